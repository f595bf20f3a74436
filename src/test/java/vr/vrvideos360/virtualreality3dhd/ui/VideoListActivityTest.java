package vr.vrvideos360.virtualreality3dhd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import vr.vrvideos360.virtualreality3dhd.AppData;
import vr.vrvideos360.virtualreality3dhd.AppPreferences;
import vr.vrvideos360.virtualreality3dhd.AppTestSupport;
import vr.vrvideos360.virtualreality3dhd.R;
import vr.vrvideos360.virtualreality3dhd.data.ApiAppConfiguration;
import vr.vrvideos360.virtualreality3dhd.data.ApiVideo;
import vr.vrvideos360.virtualreality3dhd.ui.dialogs.MarketRateDialog;
import vr.vrvideos360.virtualreality3dhd.ui.videolist.VideoListActivity;

/**
 * The video list plays, shares, offers the promoted app and the player's install, and the rate
 * dialog after the configured plays.
 */
public class VideoListActivityTest extends AppTestSupport {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Starts the list with one video for each YouTube id given, or with none.
     */
    private VideoListActivity startList(String... sIds) {
        List<ApiVideo> mVideos = new ArrayList<>();
        for (String sId : sIds) {
            ApiVideo mVideo = new ApiVideo();
            mVideo.setApiVideoTitle("Title " + sId);
            mVideo.setApiVideoUrl("https://www.youtube.com/watch?v=" + sId);
            mVideos.add(mVideo);
        }
        if (sIds.length > 0) AppData.setApiVideos(mContext, mVideos);
        return Robolectric.buildActivity(VideoListActivity.class).setup().get();
    }

    /**
     * The screen's list view.
     */
    private static ListView list(Activity mActivity) {
        return mActivity.findViewById(R.id.videoList);
    }

    /**
     * Titles show in order; a tap plays the video in the YouTube app for result 202.
     */
    @Test
    public void listShowsTitlesAndTapPlaysInYouTube() {
        VideoListActivity mActivity = startList("aaa", "bbb");
        ListView mList = list(mActivity);
        assertEquals("Title aaa", mList.getAdapter().getItem(0));
        assertEquals("Title bbb", mList.getAdapter().getItem(1));
        assertEquals(View.GONE, mActivity.findViewById(R.id.videoListEmpty).getVisibility());

        mList.performItemClick(null, 1, 1);

        ShadowActivity.IntentForResult mPlay = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(202, mPlay.requestCode);
        assertEquals(Intent.ACTION_VIEW, mPlay.intent.getAction());
        assertEquals("vnd.youtube:bbb", mPlay.intent.getDataString());
    }

    /**
     * With no videos the empty word shows.
     */
    @Test
    public void noVideosShowsTheWord() {
        VideoListActivity mActivity = startList();
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.videoListEmpty).getVisibility());
    }

    /**
     * A long press shares the video's title, address and the app's line.
     */
    @Test
    public void longPressSharesTheVideo() {
        VideoListActivity mActivity = startList("aaa");
        ListView mList = list(mActivity);

        mList.getOnItemLongClickListener().onItemLongClick(mList, null, 0, 0);

        Intent mChooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mChooser.getAction());
        Intent mShare = mChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mShare.getAction());
        assertEquals("text/plain", mShare.getType());
        assertEquals("Title aaa - https://www.youtube.com/watch?v=aaa\n\n"
                        + mContext.getString(R.string.videoPlayerShareText, "vr.vrvideos360.virtualreality3dhd"),
                mShare.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Builds the options menu as the action bar does.
     */
    private static Menu optionsMenu(VideoListActivity mActivity) {
        Menu mMenu = new PopupMenu(mActivity, list(mActivity)).getMenu();
        mActivity.onCreateOptionsMenu(mMenu);
        return mMenu;
    }

    /**
     * The promoted app shows by name only with all four values set, and opens its link as given,
     * percent-encoded referrer included.
     */
    @Test
    public void promotedAppIsOfferedOnlyWhenFullyConfigured() {
        ApiAppConfiguration mConfiguration = new ApiAppConfiguration();
        mConfiguration.setApiAppCrossPromotion(true);
        mConfiguration.setApiAppCrossPromotionName("Coaster");
        mConfiguration.setApiAppCrossPromotionUrl("market://details?id=promoted.app&referrer=utm_source%3Dlist");
        AppData.setApiAppConfiguration(mContext, mConfiguration);
        VideoListActivity mActivity = startList("aaa");
        assertNull(optionsMenu(mActivity).findItem(R.id.menuCrossPromotion));

        mConfiguration.setApiAppCrossPromotionThumbnail("thumb.png");
        assertEquals("Coaster", optionsMenu(mActivity).findItem(R.id.menuCrossPromotion).getTitle().toString());
        assertTrue(shadowOf(mActivity).clickMenuItem(R.id.menuCrossPromotion));

        assertEquals("market://details?id=promoted.app&referrer=utm_source%3Dlist", shadowOf(mActivity).getNextStartedActivity().getDataString());
    }

    /**
     * The install item opens the YouTube player's store page.
     */
    @Test
    public void installItemOpensThePlayersStorePage() {
        VideoListActivity mActivity = startList("aaa");

        assertTrue(shadowOf(mActivity).clickMenuItem(R.id.menuInstallYouTubePlayer));

        Intent mIntent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mIntent.getAction());
        assertEquals("market://details?id=com.google.android.youtube", mIntent.getDataString());
    }

    /**
     * Plays the first video and returns from the player, the given number of times.
     */
    private static void playAndReturn(VideoListActivity mActivity, int iTimes) {
        for (int i = 0; i < iTimes; i++) {
            list(mActivity).performItemClick(null, 0, 0);
            Intent mPlay = shadowOf(mActivity).getNextStartedActivityForResult().intent;
            shadowOf(mActivity).receiveResult(mPlay, Activity.RESULT_OK, null);
        }
    }

    /**
     * The rate dialog shows at the third return, and its rate button rates.
     */
    @Test
    public void rateDialogShowsAtTheThirdReturnAndRates() {
        VideoListActivity mActivity = startList("aaa");
        playAndReturn(mActivity, 2);
        assertNull(ShadowDialog.getLatestDialog());

        playAndReturn(mActivity, 1);
        AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(mDialog instanceof MarketRateDialog && mDialog.isShowing());
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppPreferences.getInstance(mContext).getMarketRated());
        assertEquals("market://details?id=vr.vrvideos360.virtualreality3dhd",
                shadowOf(mActivity).getNextStartedActivity().getDataString());
    }

    /**
     * No rate dialog when the rater is off or the app is rated.
     */
    @Test
    public void rateDialogIsNotOfferedWhenOffOrRated() {
        ApiAppConfiguration mConfiguration = new ApiAppConfiguration();
        mConfiguration.setApiAppRater(false);
        AppData.setApiAppConfiguration(mContext, mConfiguration);
        VideoListActivity mActivity = startList("aaa");
        playAndReturn(mActivity, 3);
        assertNull(ShadowDialog.getLatestDialog());

        mConfiguration.setApiAppRater(true);
        AppPreferences.getInstance(mContext).setMarketRated(true);
        playAndReturn(mActivity, 3);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(mActivity.isFinishing());
    }
}
