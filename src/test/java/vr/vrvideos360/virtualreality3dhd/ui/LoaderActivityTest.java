package vr.vrvideos360.virtualreality3dhd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import vr.vrvideos360.virtualreality3dhd.AppData;
import vr.vrvideos360.virtualreality3dhd.AppPreferences;
import vr.vrvideos360.virtualreality3dhd.AppTestSupport;
import vr.vrvideos360.virtualreality3dhd.R;
import vr.vrvideos360.virtualreality3dhd.data.ApiVideo;
import vr.vrvideos360.virtualreality3dhd.ui.dialogs.CookiesPrivacyPolicyDialog;
import vr.vrvideos360.virtualreality3dhd.ui.loader.LoaderActivity;
import vr.vrvideos360.virtualreality3dhd.ui.videolist.VideoListActivity;

/**
 * The loader asks for the consent once, loads the API's data and hands on to the video list.
 */
public class LoaderActivityTest extends AppTestSupport {

    /**
     * Starts the loader screen.
     */
    private static LoaderActivity startLoader() {
        return Robolectric.buildActivity(LoaderActivity.class).setup().get();
    }

    /**
     * The first start asks; accepting loads the served data and hands on to the list.
     */
    @Test
    public void firstStartAsksConsentThenLoadsTheApi() throws Exception {
        Process mApi = startStubApi();
        try {
            LoaderActivity mLoader = startLoader();
            AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(mDialog instanceof CookiesPrivacyPolicyDialog && mDialog.isShowing());

            mDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Intent mIntent = awaitStartedActivity(mLoader);

            assertTrue(AppPreferences.getInstance(mLoader).getCookiesPrivacyPolicyAccepted());
            assertEquals(VideoListActivity.class.getName(), mIntent.getComponent().getClassName());
            assertTrue(mLoader.isFinishing());
            assertEquals("Roller coaster 360", AppData.getApiVideos(mLoader).get(0).getApiVideoTitle());
            assertTrue(AppData.getApiAppConfiguration(mLoader).isApiAppCrossPromotionEnabled());
        } finally {
            mApi.destroyForcibly().waitFor();
        }
    }

    /**
     * Once accepted no dialog shows, and without the API the cache is kept.
     */
    @Test
    public void laterStartWithoutTheApiKeepsTheCache() throws Exception {
        ApiVideo mVideo = new ApiVideo();
        mVideo.setApiVideoTitle("Cached");
        Context mContext = RuntimeEnvironment.getApplication();
        AppData.setApiVideos(mContext, Collections.singletonList(mVideo));
        AppPreferences.getInstance(mContext).setCookiesPrivacyPolicyAccepted(true);

        LoaderActivity mLoader = startLoader();
        Intent mIntent = awaitStartedActivity(mLoader);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(VideoListActivity.class.getName(), mIntent.getComponent().getClassName());
        assertEquals("Cached", AppData.getApiVideos(mLoader).get(0).getApiVideoTitle());
        assertEquals(3, AppData.getApiAppConfiguration(mLoader).getApiAppRaterViews());
    }

    /**
     * The policy button opens the page and the dialog stays up.
     */
    @Test
    public void privacyPolicyOpensThePageAndKeepsAsking() throws Exception {
        LoaderActivity mLoader = startLoader();
        AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();

        mDialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Intent mIntent = awaitStartedActivity(mLoader);

        assertEquals(Intent.ACTION_VIEW, mIntent.getAction());
        assertEquals(mLoader.getString(R.string.uriPrivacyPolicy), mIntent.getDataString());
        assertTrue(mDialog.isShowing());
        assertFalse(AppPreferences.getInstance(mLoader).getCookiesPrivacyPolicyAccepted());
    }
}
