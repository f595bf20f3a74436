package vr.vrvideos360.virtualreality3dhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's Application sets up the SDKs; the rate notification's action opens the store.
 */
public class AppStartTest extends AppTestSupport {

    private final Application mApplication = RuntimeEnvironment.getApplication();

    /**
     * A notification opened with the given action id.
     */
    private static OSNotificationOpenResult opened(String sActionId) {
        OSNotificationOpenResult mResult = new OSNotificationOpenResult();
        mResult.action = new OSNotificationAction();
        mResult.action.actionID = sActionId;
        return mResult;
    }

    /**
     * The manifest's Application sets up the ad SDK with admobAppId.
     */
    @Test
    public void startSetsUpTheAdSdkWithTheAppId() {
        assertTrue(mApplication instanceof AppApplication);
        assertEquals(mApplication.getString(R.string.admobAppId), MobileAds.sApplicationCode);
    }

    /**
     * Action id0 saves that the app was opened from it and opens the rating page.
     */
    @Test
    public void rateActionSavesAndOpensTheRatingPage() {
        OneSignal.notificationOpened(opened("id0"));

        assertTrue(AppPreferences.getInstance(mApplication).getOpenFromRateNotification());
        Intent mIntent = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mIntent.getAction());
        assertEquals("market://details?id=vr.vrvideos360.virtualreality3dhd", mIntent.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, mIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * A tap on the body or another action starts nothing.
     */
    @Test
    public void bodyTapOrOtherActionDoesNothing() {
        OneSignal.notificationOpened(opened(null));
        OneSignal.notificationOpened(opened("id1"));

        assertFalse(AppPreferences.getInstance(mApplication).getOpenFromRateNotification());
        assertNull(shadowOf(mApplication).getNextStartedActivity());
    }
}
