package vr.vrvideos360.virtualreality3dhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import vr.vrvideos360.virtualreality3dhd.data.ApiAppConfiguration;
import vr.vrvideos360.virtualreality3dhd.data.ApiVideo;

/**
 * AppData keeps the configuration and videos across a restart, and falls back when nothing
 * readable was saved.
 */
public class AppDataTest extends AppTestSupport {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * What was set is read back from the saved JSON after a restart.
     */
    @Test
    public void savedDataSurvivesARestart() throws Exception {
        ApiAppConfiguration mConfiguration = new ApiAppConfiguration();
        mConfiguration.setApiAppRater(false);
        mConfiguration.setApiAppRaterViews(7);
        ApiVideo mVideo = new ApiVideo();
        mVideo.setApiVideoTitle("Reef");
        mVideo.setApiVideoUrl("https://www.youtube.com/watch?v=abc");
        AppData.setApiAppConfiguration(mContext, mConfiguration);
        AppData.setApiVideos(mContext, Collections.singletonList(mVideo));
        forgetMemory();

        assertFalse(AppData.getApiAppConfiguration(mContext).isApiAppRater());
        assertEquals(7, AppData.getApiAppConfiguration(mContext).getApiAppRaterViews());
        assertEquals("Reef", AppData.getApiVideos(mContext).get(0).getApiVideoTitle());
        assertEquals("https://www.youtube.com/watch?v=abc", AppData.getApiVideos(mContext).get(0).getApiVideoUrl());
    }

    /**
     * With nothing saved the configuration is the defaults and there are no videos.
     */
    @Test
    public void nothingSavedGivesDefaultsAndNoVideos() {
        assertTrue(AppData.getApiAppConfiguration(mContext).isApiAppRater());
        assertEquals(3, AppData.getApiAppConfiguration(mContext).getApiAppRaterViews());
        assertNull(AppData.getApiVideos(mContext));
    }

    /**
     * Unreadable saved JSON counts as nothing saved.
     */
    @Test
    public void unreadableJsonGivesDefaultsAndNoVideos() {
        AppPreferences.getInstance(mContext).setApiConfiguration("{not json");
        AppPreferences.getInstance(mContext).setApiVideos("{\"title\": 1}");

        assertEquals(3, AppData.getApiAppConfiguration(mContext).getApiAppRaterViews());
        assertFalse(AppData.getApiAppConfiguration(mContext).isApiAppCrossPromotionEnabled());
        assertNull(AppData.getApiVideos(mContext));
    }
}
