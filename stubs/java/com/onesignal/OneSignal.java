/*
 * Stand-in for the OneSignal push-notification SDK, which no registry here serves: it keeps the
 * opened-handler that init() registers, and notificationOpened hands that handler a notification
 * that the user opened, as the SDK does.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private static NotificationOpenedHandler sNotificationOpenedHandler;

    /**
     * How a notification shows while the app is in focus.
     */
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    /**
     * Called when the user opens a notification or one of its action buttons.
     */
    public interface NotificationOpenedHandler {

        /**
         * @param result The opened notification and the action taken.
         */
        void notificationOpened(OSNotificationOpenResult result);
    }

    /**
     * Starts setting up the SDK.
     *
     * @param context Context currently running.
     * @return Builder whose init() completes the set-up.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Hands an opened notification to the handler registered by init(); none registered, nothing
     * happens.
     *
     * @param result The opened notification and the action taken.
     */
    public static void notificationOpened(OSNotificationOpenResult result) {
        if (sNotificationOpenedHandler != null) sNotificationOpenedHandler.notificationOpened(result);
    }

    /**
     * Collects the set-up options.
     */
    public static class Builder {

        private NotificationOpenedHandler mNotificationOpenedHandler;

        /**
         * @param mInFocusDisplayOption How notifications show in focus.
         * @return This builder.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption mInFocusDisplayOption) {
            return this;
        }

        /**
         * @param bUnsubscribe Whether to unsubscribe when notifications are off.
         * @return This builder.
         */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean bUnsubscribe) {
            return this;
        }

        /**
         * @param mHandler Handler for opened notifications.
         * @return This builder.
         */
        public Builder setNotificationOpenedHandler(NotificationOpenedHandler mHandler) {
            this.mNotificationOpenedHandler = mHandler;
            return this;
        }

        /**
         * Completes the set-up and registers the opened-handler.
         */
        public void init() {
            sNotificationOpenedHandler = mNotificationOpenedHandler;
        }
    }
}
