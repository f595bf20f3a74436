package vr.vrvideos360.virtualreality3dhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start: serves the stand-in API and starts the app from its launcher as a user would,
 * printing what the screens show. Not a test: it asserts nothing and the test run skips it.
 */
public class LaunchApp extends AppTestSupport {

    /**
     * Runs the launch under Robolectric.
     *
     * @param args Unused.
     */
    public static void main(String[] args) {
        Result mResult = JUnitCore.runClasses(LaunchApp.class);
        mResult.getFailures().forEach(mFailure -> System.out.println(mFailure.getTrace()));
        System.exit(mResult.wasSuccessful() ? 0 : 1);
    }

    /**
     * Starts the launcher, accepts the consent and prints the screen that it hands on to.
     */
    @Test
    public void launch() throws Exception {
        Process mApi = startStubApi();
        try {
            Intent mLaunch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity mLoader = Robolectric.buildActivity(
                    Class.forName(mLaunch.getComponent().getClassName()).asSubclass(Activity.class), mLaunch)
                    .setup().get();
            AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
            System.out.println("Dialog: " + ((TextView) mDialog.findViewById(android.R.id.message)).getText());
            mDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            System.out.println("Accepted.");
            Intent mNext = awaitStartedActivity(mLoader);
            Activity mScreen = Robolectric.buildActivity(
                    Class.forName(mNext.getComponent().getClassName()).asSubclass(Activity.class), mNext)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + mScreen.getClass().getSimpleName() + ", titled " + mScreen.getTitle());
            ListAdapter mAdapter = ((ListView) mScreen.findViewById(R.id.videoList)).getAdapter();
            for (int i = 0; i < mAdapter.getCount(); i++) System.out.println("  " + mAdapter.getItem(i));
        } finally {
            mApi.destroyForcibly().waitFor();
        }
    }
}
