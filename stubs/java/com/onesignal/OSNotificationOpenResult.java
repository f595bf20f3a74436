/*
 * Stand-in for the OneSignal push-notification SDK, which no registry here serves: an opened
 * notification, with the action that the user took.
 */
package com.onesignal;

public class OSNotificationOpenResult {

    /**
     * The action taken; its actionID is null when the notification's body was tapped.
     */
    public OSNotificationAction action;
}
