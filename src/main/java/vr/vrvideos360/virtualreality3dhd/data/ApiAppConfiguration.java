package vr.vrvideos360.virtualreality3dhd.data;

import com.google.gson.annotations.SerializedName;

/**
 * Remote app configuration parsed by Gson and also cached as JSON by AppData. The SerializedName
 * keys must match both the API and previously saved data, or values silently fall back to the
 * defaults below.
 */
public class ApiAppConfiguration {

    @SerializedName("showAppirater")
    private boolean apiAppRater;

    @SerializedName("appiraterViews")
    private int apiAppRaterViews;

    @SerializedName("showBannerAd")
    private boolean apiAppBannerAd;

    @SerializedName("showSplashAd")
    private boolean apiAppLoaderAd;

    @SerializedName("showListAd")
    private boolean apiAppVideoListAd;

    @SerializedName("showRefCruzada")
    private boolean apiAppCrossPromotion;

    @SerializedName("promotedAppName")
    private String apiAppCrossPromotionName;

    @SerializedName("promotedAppThumb")
    private String apiAppCrossPromotionThumbnail;

    @SerializedName("promotedAppLink")
    private String apiAppCrossPromotionUrl;

    /**
     * Creates an object of ApiAppConfiguration class.
     */
    public ApiAppConfiguration() {
        // Gson uses this no-arg constructor before filling fields, so a key missing from the JSON
        // keeps these values. The same defaults apply when AppData has nothing saved: rater on
        // after 3 views, all ads on, cross promotion off.
        this.apiAppRater = true;
        // The number of views before the rate dialog is offered; 3 when the API omits it.
        this.apiAppRaterViews = 3;
        this.apiAppBannerAd = true;
        this.apiAppLoaderAd = true;
        this.apiAppVideoListAd = true;
        // Promotion is off by default, and its three strings stay null until the API supplies
        // them.
        this.apiAppCrossPromotion = false;
        this.apiAppCrossPromotionName = null;
        this.apiAppCrossPromotionThumbnail = null;
        this.apiAppCrossPromotionUrl = null;
    }

    /**
     * Obtains the app rater configuration.
     * If this value isn't obtained from the API, the default is true.
     *
     * @return True if the feature is enabled, false otherwise.
     */
    public boolean isApiAppRater() {
        return apiAppRater;
    }

    /**
     * Sets the app rater configuration.
     *
     * @param apiAppRater True if the feature is enabled, false otherwise.
     */
    public void setApiAppRater(boolean apiAppRater) {
        this.apiAppRater = apiAppRater;
    }

    /**
     * Obtains the number of views required to show the Google Play rate app dialog.
     * If this value isn't obtained from the API, the default is 3.
     *
     * @return Views number.
     */
    public int getApiAppRaterViews() {
        return apiAppRaterViews;
    }

    /**
     * Sets the number of views required to show the Google Play rate app dialog.
     *
     * @param apiAppRaterViews Views number.
     */
    public void setApiAppRaterViews(int apiAppRaterViews) {
        this.apiAppRaterViews = apiAppRaterViews;
    }

    /**
     * Obtains the app banner ad feature.
     * If this value isn't obtained from the API, the default is true.
     *
     * @return True if the feature is enabled, false otherwise.
     */
    public boolean isApiAppBannerAd() {
        return apiAppBannerAd;
    }

    /**
     * Sets the app banner ad feature.
     *
     * @param apiAppBannerAd True if the feature is enabled, false otherwise.
     */
    public void setApiAppBannerAd(boolean apiAppBannerAd) {
        this.apiAppBannerAd = apiAppBannerAd;
    }

    /**
     * Obtains the loader ad feature.
     * If this value isn't obtained from the API, the default is true.
     *
     * @return True if the feature is enabled, false otherwise.
     */
    public boolean isApiAppLoaderAd() {
        return apiAppLoaderAd;
    }

    /**
     * Sets the loader ad feature.
     *
     * @param apiAppLoaderAd True if the feature is enabled, false otherwise.
     */
    public void setApiAppLoaderAd(boolean apiAppLoaderAd) {
        this.apiAppLoaderAd = apiAppLoaderAd;
    }

    /**
     * Obtains the video list ad feature.
     * If this value isn't obtained from the API, the default is true.
     *
     * @return True if the feature is enabled, false otherwise.
     */
    public boolean isApiAppVideoListAd() {
        return apiAppVideoListAd;
    }

    /**
     * Sets the video list ad feature.
     *
     * @param apiAppVideoListAd True if the feature is enabled, false otherwise.
     */
    public void setApiAppVideoListAd(boolean apiAppVideoListAd) {
        this.apiAppVideoListAd = apiAppVideoListAd;
    }

    /**
     * Obtains the cross promotion feature.
     * If this value isn't obtained from the API, the default is false.
     *
     * @return True if the feature is enabled, false otherwise.
     */
    public boolean isApiAppCrossPromotion() {
        return apiAppCrossPromotion;
    }

    /**
     * Sets the cross promotion feature.
     *
     * @param apiAppCrossPromotion True if the feature is enabled, false otherwise.
     */
    public void setApiAppCrossPromotion(boolean apiAppCrossPromotion) {
        this.apiAppCrossPromotion = apiAppCrossPromotion;
    }

    /**
     * Obtains the cross promotion app name.
     * If this value isn't obtained from the API, the default is null.
     *
     * @return Name of the cross-promoted app.
     */
    public String getApiAppCrossPromotionName() {
        return apiAppCrossPromotionName;
    }

    /**
     * Sets the cross promotion app name.
     *
     * @param apiAppCrossPromotionName Name of the cross-promoted app.
     */
    public void setApiAppCrossPromotionName(String apiAppCrossPromotionName) {
        this.apiAppCrossPromotionName = apiAppCrossPromotionName;
    }

    /**
     * Obtains the cross promotion app thumbnail.
     * If this value isn't obtained from the API, the default is null.
     *
     * @return Thumbnail url of the cross-promoted app.
     */
    public String getApiAppCrossPromotionThumbnail() {
        return apiAppCrossPromotionThumbnail;
    }

    /**
     * Sets the cross promotion app thumbnail.
     *
     * @param apiAppCrossPromotionThumbnail Thumbnail url of the cross-promoted app.
     */
    public void setApiAppCrossPromotionThumbnail(String apiAppCrossPromotionThumbnail) {
        this.apiAppCrossPromotionThumbnail = apiAppCrossPromotionThumbnail;
    }

    /**
     * Obtains the cross promotion app url.
     * If this value isn't obtained from the API, the default is null.
     *
     * @return Store url of the cross-promoted app.
     */
    public String getApiAppCrossPromotionUrl() {
        return apiAppCrossPromotionUrl;
    }

    /**
     * Sets the cross promotion app url.
     *
     * @param apiAppCrossPromotionUrl Store url of the cross-promoted app.
     */
    public void setApiAppCrossPromotionUrl(String apiAppCrossPromotionUrl) {
        this.apiAppCrossPromotionUrl = apiAppCrossPromotionUrl;
    }

    /**
     * Obtains the cross promotion availability.
     *
     * @return true if everything is set, false if any of the parameters isn't initialized.
     */
    public boolean isApiAppCrossPromotionEnabled() {
        // All four values must be present. Checking only the boolean could show a promotion with a
        // null name, link or thumbnail.
        return apiAppCrossPromotion && apiAppCrossPromotionName != null && apiAppCrossPromotionUrl != null &&
                apiAppCrossPromotionThumbnail != null;
    }
}
