package vr.vrvideos360.virtualreality3dhd;

import android.app.Application;

/**
 * Application subclass whose onCreate runs before any activity, so SDKs are ready app-wide.
 */
public class AppApplication extends Application {

    /**
     * First application method that's called after it's started.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize third-party SDKs.
        AppSDKs.initializeAll(this);
    }
}
