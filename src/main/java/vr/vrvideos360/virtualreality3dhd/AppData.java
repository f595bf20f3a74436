package vr.vrvideos360.virtualreality3dhd;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vr.vrvideos360.virtualreality3dhd.data.ApiAppConfiguration;
import vr.vrvideos360.virtualreality3dhd.data.ApiVideo;

/**
 * In-memory cache of API data backed by AppPreferences as JSON, so the last known values survive
 * restarts.
 */
public class AppData {

    private static ApiAppConfiguration mApiAppConfiguration;

    /**
     * Video chosen for playback; navigateToVideoPlayer reads it, so it must be set before that
     * call.
     */
    public static ApiVideo mApiVideo;

    private static List<ApiVideo> mApiVideos;

    /**
     * Sets the app configuration information obtained from the API.
     *
     * @param context               Context currently running.
     * @param mApiAppConfiguration Containing the app configuration.
     */
    public static void setApiAppConfiguration(Context context, ApiAppConfiguration mApiAppConfiguration) {
        // The memory copy is updated first, then persisted; later reads in this process never
        // touch disk.
        AppData.mApiAppConfiguration = mApiAppConfiguration;
        saveApiAppConfiguration(context, mApiAppConfiguration);
    }

    /**
     * Obtains the app configuration information obtained from the API.
     *
     * @param context Context currently running.
     * @return The app configuration information obtained from the API.
     */
    public static ApiAppConfiguration getApiAppConfiguration(Context context) {
        // Lookup order is memory, then saved JSON, then constructor defaults, so this never
        // returns null.
        if (mApiAppConfiguration == null) {
            ApiAppConfiguration mApiAppConfiguration = getSavedApiAppConfiguration(context);
            if (mApiAppConfiguration != null) {
                AppData.mApiAppConfiguration = mApiAppConfiguration;
            } else {
                AppData.mApiAppConfiguration = new ApiAppConfiguration();
            }
        }
        return mApiAppConfiguration;
    }

    /**
     * Saves the app configuration information obtained from the API.
     *
     * @param context               Context currently running.
     * @param mApiAppConfiguration Containing the app configuration.
     */
    private static void saveApiAppConfiguration(Context context, ApiAppConfiguration mApiAppConfiguration) {
        Gson gson = new Gson();
        String sApiAppConfiguration = gson.toJson(mApiAppConfiguration);
        AppPreferences.getInstance(context).setApiConfiguration(sApiAppConfiguration);
    }

    /**
     * Obtains the last saved app configuration information.
     *
     * @param context Context currently running.
     * @return The saved app configuration information.
     */
    private static ApiAppConfiguration getSavedApiAppConfiguration(Context context) {
        String sApiAppConfiguration = AppPreferences.getInstance(context).getApiConfiguration();
        // An empty string is AppPreferences' default and means nothing was ever saved.
        if (sApiAppConfiguration.equals("")) return null;
        Gson gson = new Gson();
        try {
            // Malformed or incompatible saved JSON is treated as absent instead of crashing.
            return gson.fromJson(sApiAppConfiguration, ApiAppConfiguration.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the video list information obtained from the API.
     *
     * @param context       Context currently running.
     * @param mApiVideoList Containing the video list.
     */
    public static void setApiVideos(Context context, List<ApiVideo> mApiVideoList) {
        AppData.mApiVideos = mApiVideoList;
        saveApiVideos(context, mApiVideoList);
    }

    /**
     * Obtains the video list information obtained from the API.
     *
     * @param context Context currently running.
     * @return The video list information obtained from the API.
     */
    public static List<ApiVideo> getApiVideos(Context context) {
        // Unlike the configuration, there is no default list: this returns null when nothing valid
        // was saved.
        if (mApiVideos == null) {
            List<ApiVideo> mApiVideos = getSavedApiVideos(context);
            if (mApiVideos != null) AppData.mApiVideos = mApiVideos;
        }
        return mApiVideos;
    }

    /**
     * Saves the video list information obtained from the API.
     *
     * @param context       Context currently running.
     * @param mApiVideoList Containing the video list.
     */
    private static void saveApiVideos(Context context, List<ApiVideo> mApiVideoList) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, which erasure would lose, so Gson writes
        // and reads ApiVideo items.
        Type gsonType = new TypeToken<List<ApiVideo>>() {
        }.getType();
        String sApiVideos = gson.toJson(mApiVideoList, gsonType);
        AppPreferences.getInstance(context).setApiVideos(sApiVideos);
    }

    /**
     * Obtains the last saved video list information.
     *
     * @param context Context currently running.
     * @return The saved video list information.
     */
    private static List<ApiVideo> getSavedApiVideos(Context context) {
        String sApiVideos = AppPreferences.getInstance(context).getApiVideos();
        // Empty means nothing saved; returning null lets the caller keep the in-memory value
        // unset.
        if (sApiVideos.equals("")) return null;
        Gson gson = new Gson();
        Type gsonType = new TypeToken<List<ApiVideo>>() {
        }.getType();
        try {
            // Parse failures yield null, so a corrupt cache behaves like an empty one.
            return gson.fromJson(sApiVideos, gsonType);
        } catch (Exception e) {
            return null;
        }
    }
}
