package vr.vrvideos360.virtualreality3dhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;

/**
 * Base of the app's tests: each starts as a new process would, with AppData and AppPreferences
 * holding nothing.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * Forgets the in-memory copies, as a restart does.
     */
    @Before
    public void forgetMemory() throws Exception {
        for (String sName : new String[]{"mApiAppConfiguration", "mApiVideos", "mApiVideo"}) {
            setStatic(AppData.class, sName);
        }
        setStatic(AppPreferences.class, "mAppPreferences");
    }

    /**
     * Forgets what the SDKs were set up with, so that each start is seen afresh.
     */
    @After
    public void forgetSdks() throws Exception {
        MobileAds.sApplicationCode = null;
        setStatic(OneSignal.class, "sNotificationOpenedHandler");
    }

    /**
     * Sets a private static field to null.
     */
    private static void setStatic(Class<?> mClass, String sName) throws Exception {
        Field mField = mClass.getDeclaredField(sName);
        mField.setAccessible(true);
        mField.set(null, null);
    }

    /**
     * Serves stubs/api on port 8080 with Python's http.server, as README's start does.
     *
     * @return The server's process, to destroy.
     */
    public static Process startStubApi() throws Exception {
        Process mApi = new ProcessBuilder("python3", "-m", "http.server", "8080")
                .directory(new File("stubs/api")).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 100; i++) {
            try (Socket mSocket = new Socket("localhost", 8080)) {
                return mApi;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        mApi.destroy();
        throw new IllegalStateException("stub API did not start on port 8080");
    }

    /**
     * Runs the main looper until the activity starts another one, for up to ten seconds.
     *
     * @param mActivity The starting activity.
     * @return The started intent, or null.
     */
    public static Intent awaitStartedActivity(Activity mActivity) throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(mActivity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(mActivity).getNextStartedActivity();
    }
}
