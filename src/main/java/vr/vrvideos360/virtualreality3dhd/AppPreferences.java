package vr.vrvideos360.virtualreality3dhd;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Process-wide wrapper over the default SharedPreferences. Each setter calls commit(), which
 * writes synchronously before returning.
 */
public class AppPreferences {

    private static AppPreferences mAppPreferences;

    private SharedPreferences mSharedPreferences;

    /**
     * Constructor to prevent instantiation but allow extending.
     *
     * @param context Context where the getDefaultSharedPreferences will be used.
     */
    protected AppPreferences(Context context) {
        // Default preferences are shared by every context in the app, so the context chosen does
        // not change which file is used.
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Gets an instance of AppPreferences for use by all. If there's
     * no instance, then it first initializes a new instance of
     * AppPreferences and returns that solo instance.
     *
     * @param context Context where the getInstance will be used.
     * @return Static instance of the AppPreferences.
     */
    public static AppPreferences getInstance(Context context) {
        // The first caller's context creates the single instance; later contexts are ignored.
        if (mAppPreferences == null) {
            mAppPreferences = new AppPreferences(context);
        }
        return mAppPreferences;
    }

    /**
     * Saves if the app was opened from the rate notification.
     *
     * @param bOpenFromRateNotification true or false.
     */
    public void setOpenFromRateNotification(boolean bOpenFromRateNotification) {
        // Keys are persisted on disk. Renaming any key string loses previously stored values.
        mSharedPreferences.edit().putBoolean("open_from_rate_notification", bOpenFromRateNotification).commit();
    }

    /**
     * Gets if the app was opened from the rate notification.
     */
    public boolean getOpenFromRateNotification() {
        return mSharedPreferences.getBoolean("open_from_rate_notification", false);
    }

    /**
     * Saves if the app was rated from the rate app page.
     *
     * @param bMarketRated true or false.
     */
    public void setMarketRated(boolean bMarketRated) {
        mSharedPreferences.edit().putBoolean("market_rated", bMarketRated).commit();
    }

    /**
     * Gets if the app was rated from the rate app page.
     */
    public boolean getMarketRated() {
        return mSharedPreferences.getBoolean("market_rated", false);
    }

    /**
     * Saves if the cookies privacy policy was accepted.
     *
     * @param bCookiesPrivacyPolicyAccepted true or false.
     */
    public void setCookiesPrivacyPolicyAccepted(boolean bCookiesPrivacyPolicyAccepted) {
        mSharedPreferences.edit().putBoolean("cookies_privacy_policy_accepted", bCookiesPrivacyPolicyAccepted).commit();
    }

    /**
     * Gets if the cookies privacy policy was accepted.
     */
    public boolean getCookiesPrivacyPolicyAccepted() {
        return mSharedPreferences.getBoolean("cookies_privacy_policy_accepted", false);
    }

    /**
     * Saves the last API app configuration.
     *
     * @param sApiApplicationConfig Last known API configuration.
     */
    public void setApiConfiguration(String sApiApplicationConfig) {
        mSharedPreferences.edit().putString("api_configuration", sApiApplicationConfig).commit();
    }

    /**
     * Gets the last API app configuration.
     */
    public String getApiConfiguration() {
        // The empty-string default is what AppData checks to detect "never saved".
        return mSharedPreferences.getString("api_configuration", "");
    }

    /**
     * Saves the last API video list.
     *
     * @param sApiVideos Last known API video list.
     */
    public void setApiVideos(String sApiVideos) {
        mSharedPreferences.edit().putString("api_videos", sApiVideos).commit();
    }

    /**
     * Gets the last API video list.
     */
    public String getApiVideos() {
        // Holds the JSON array written by AppData; an empty string means no cached list.
        return mSharedPreferences.getString("api_videos", "");
    }
}
