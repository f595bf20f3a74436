package vr.vrvideos360.virtualreality3dhd.data;

import com.google.gson.annotations.SerializedName;

/**
 * One video entry from the API, parsed by Gson and cached as a JSON list by AppData. Strings
 * missing from the JSON stay null and counters stay 0.
 */
public class ApiVideo {

    /**
     * The SerializedName keys must match both the API response and the cached JSON. Changing one
     * makes old cached lists parse with that field empty.
     */
    @SerializedName("_id")
    private String apiVideoId;

    @SerializedName("title")
    private String apiVideoTitle;

    @SerializedName("url")
    private String apiVideoUrl;

    @SerializedName("thumbnail")
    private String apiVideoThumbnail;

    @SerializedName("numLikes")
    private int apiVideoLikes;

    @SerializedName("numShares")
    private int apiVideoShares;

    @SerializedName("numViews")
    private int apiVideoViews;

    /**
     * Creates an object of ApiVideo class.
     */
    public ApiVideo() {
    }

    /**
     * Obtains the video id.
     *
     * @return ApiVideo ID.
     */
    public String getApiVideoId() {
        return apiVideoId;
    }

    /**
     * Sets the video id.
     *
     * @param apiVideoId ApiVideo ID.
     */
    public void setApiVideoId(String apiVideoId) {
        this.apiVideoId = apiVideoId;
    }

    /**
     * Obtains the video title.
     *
     * @return ApiVideo title.
     */
    public String getApiVideoTitle() {
        return apiVideoTitle;
    }

    /**
     * Sets the video title.
     *
     * @param apiVideoTitle ApiVideo title.
     */
    public void setApiVideoTitle(String apiVideoTitle) {
        this.apiVideoTitle = apiVideoTitle;
    }

    /**
     * Obtains the video url.
     *
     * @return ApiVideo url.
     */
    public String getApiVideoUrl() {
        // AppNavigation takes the YouTube id from this value's v parameter and also shares it as
        // is.
        return apiVideoUrl;
    }

    /**
     * Sets the video url.
     *
     * @param apiVideoUrl ApiVideo url.
     */
    public void setApiVideoUrl(String apiVideoUrl) {
        this.apiVideoUrl = apiVideoUrl;
    }

    /**
     * Obtains the video thumbnail.
     *
     * @return ApiVideo thumbnail.
     */
    public String getApiVideoThumbnail() {
        return apiVideoThumbnail;
    }

    /**
     * Sets the video thumbnail.
     *
     * @param apiVideoThumbnail ApiVideo thumbnail.
     */
    public void setApiVideoThumbnail(String apiVideoThumbnail) {
        this.apiVideoThumbnail = apiVideoThumbnail;
    }

    /**
     * Obtains the video likes.
     *
     * @return ApiVideo likes.
     */
    public int getApiVideoLikes() {
        return apiVideoLikes;
    }

    /**
     * Sets the video likes.
     *
     * @param apiVideoLikes ApiVideo likes.
     */
    public void setApiVideoLikes(int apiVideoLikes) {
        this.apiVideoLikes = apiVideoLikes;
    }

    /**
     * Obtains the video shares.
     *
     * @return ApiVideo shares.
     */
    public int getApiVideoShares() {
        return apiVideoShares;
    }

    /**
     * Sets the video shares.
     *
     * @param apiVideoShares ApiVideo shares.
     */
    public void setApiVideoShares(int apiVideoShares) {
        this.apiVideoShares = apiVideoShares;
    }

    /**
     * Obtains the video views.
     *
     * @return ApiVideo views.
     */
    public int getApiVideoViews() {
        return apiVideoViews;
    }

    /**
     * Sets the video views.
     *
     * @param apiVideoViews ApiVideo views.
     */
    public void setApiVideoViews(int apiVideoViews) {
        this.apiVideoViews = apiVideoViews;
    }
}
