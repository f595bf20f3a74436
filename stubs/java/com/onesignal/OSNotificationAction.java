/*
 * Stand-in for the OneSignal push-notification SDK, which no registry here serves: the action
 * taken on an opened notification.
 */
package com.onesignal;

public class OSNotificationAction {

    /**
     * Id of the action button pressed, or null for a tap on the body.
     */
    public String actionID;
}
