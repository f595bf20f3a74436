package vr.vrvideos360.virtualreality3dhd.ui.loader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.List;

import vr.vrvideos360.virtualreality3dhd.AppData;
import vr.vrvideos360.virtualreality3dhd.AppNavigation;
import vr.vrvideos360.virtualreality3dhd.AppPreferences;
import vr.vrvideos360.virtualreality3dhd.R;
import vr.vrvideos360.virtualreality3dhd.data.ApiAppConfiguration;
import vr.vrvideos360.virtualreality3dhd.data.ApiVideo;

/**
 * Launcher screen: asks for the cookies & privacy consent once, then loads the API data into
 * AppData and hands on to the video list.
 */
public class LoaderActivity extends AppCompatActivity {

    /**
     * Shows the consent dialog until it is accepted, else loads.
     *
     * @param savedInstanceState Saved state, if any.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPreferences.getInstance(this).getCookiesPrivacyPolicyAccepted()) {
            loadApiData();
        } else {
            AppNavigation.navigateToCookiesPrivacyPolicyDialog(this);
        }
    }

    /**
     * Loads the configuration and the video list off the main thread, then goes on to the video
     * list. What can't be loaded keeps AppData's cached copy.
     */
    public void loadApiData() {
        final String sApiUrl = getString(R.string.apiUrl);
        new Thread(() -> {
            ApiAppConfiguration mApiAppConfiguration = getApiData(sApiUrl + "configuration",
                    ApiAppConfiguration.class);
            if (mApiAppConfiguration != null) AppData.setApiAppConfiguration(this, mApiAppConfiguration);
            List<ApiVideo> mApiVideos = getApiData(sApiUrl + "videos", new TypeToken<List<ApiVideo>>() {
            }.getType());
            if (mApiVideos != null) AppData.setApiVideos(this, mApiVideos);
            runOnUiThread(() -> AppNavigation.navigateToVideoList(this));
        }).start();
    }

    /**
     * Reads one JSON document from the API.
     *
     * @param sUrl     Address of the document.
     * @param gsonType Type to read it into.
     * @return The document, or null when it can't be fetched or read.
     */
    private static <T> T getApiData(String sUrl, Type gsonType) {
        try (Reader mReader = new InputStreamReader(new URL(sUrl).openStream(), "UTF-8")) {
            return new Gson().fromJson(mReader, gsonType);
        } catch (Exception e) {
            return null;
        }
    }
}
