package vr.vrvideos360.virtualreality3dhd;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class AppSDKs {

    /**
     * Initializes both OneSignal and AdMob third-party SDKs.
     *
     * @param context Context currently running.
     */
    public static void initializeAll(final Context context) {

        /* Initialize the OneSignal SDK. */
        // Runs from Application.onCreate, so this context is the Application; the handler below
        // reuses it. When the user turns notifications off, the device is also unsubscribed from
        // OneSignal.
        OneSignal.startInit(context)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                    @Override
                    public void notificationOpened(OSNotificationOpenResult result) {
                        try {
                            String actionId = result.action.actionID;
                            // Only the action button with id "id0" opens the rating page. Tapping
                            // the notification body gives no action id, and the resulting
                            // NullPointerException is caught.
                            if (actionId.equals("id0")) {
                                AppPreferences.getInstance(context).setOpenFromRateNotification(true);
                                AppNavigation.navigateToMarketRate(context);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }).init();

        /* Initialize the Admob SDK. */
        // The AdMob app id comes from a string resource, not from code.
        MobileAds.initialize(context, context.getString(R.string.admobAppId));
    }
}
