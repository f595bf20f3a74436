package vr.vrvideos360.virtualreality3dhd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import java.util.Objects;

import vr.vrvideos360.virtualreality3dhd.data.ApiVideo;
import vr.vrvideos360.virtualreality3dhd.ui.dialogs.CookiesPrivacyPolicyDialog;
import vr.vrvideos360.virtualreality3dhd.ui.dialogs.MarketRateDialog;
import vr.vrvideos360.virtualreality3dhd.ui.loader.LoaderActivity;
import vr.vrvideos360.virtualreality3dhd.ui.videolist.VideoListActivity;

public class AppNavigation {

    /**
     * Launches the video list activity.
     *
     * @param context Context currently running.
     */
    public static void navigateToVideoList(Context context) {
        // The context must be an Activity; finishing it removes the current screen from the back
        // stack.
        context.startActivity(new Intent(context, VideoListActivity.class));
        ((Activity) context).finish();
    }

    /**
     * Launches the YouTube player.
     *
     * @param context Context currently running.
     */
    public static void navigateToVideoPlayer(Context context) {
        // Requires an AppCompatActivity, and AppData.mApiVideo must be set beforehand.
        AppCompatActivity mActivity = (AppCompatActivity) context;
        ApiVideo mApiVideo = AppData.mApiVideo;
        String sVideoId = "";

        try {
            sVideoId = Objects.requireNonNull(Uri.parse(mApiVideo.getApiVideoUrl()).getQueryParameter("v"));

            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + sVideoId));
            // 202 is the request code the calling activity receives in onActivityResult.
            mActivity.startActivityForResult(mIntent, 202);

        } catch (NullPointerException e) {

            // A missing video, URL or video id closes the calling screen instead of crashing.
            mActivity.finish();

        } catch (ActivityNotFoundException e) {

            // Browser player.
            if (!sVideoId.equals("")) {
                // With no app handling the vnd.youtube scheme, the same id is opened as a web
                // page, but only if an id was extracted.
                Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + sVideoId));
                mActivity.startActivityForResult(mIntent, 202);
            }
        }
    }

    /**
     * Launches Google Play Store to the cross-promoted app page.
     *
     * @param context Context currently running.
     */
    public static void navigateToGooglePlay(Context context) {
        if (AppData.getApiAppConfiguration(context) != null) {
            // Nothing happens when the configuration carries no promotion link.
            if (AppData.getApiAppConfiguration(context).getApiAppCrossPromotionUrl() != null) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppData
                            .getApiAppConfiguration(context).getApiAppCrossPromotionUrl())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Launches Google Play Store to the YouTube Player install page.
     *
     * @param context Context currently running.
     */
    public static void installYouTubePlayer(Context context) {
        try {
            // Any failure is only logged, so callers get no signal that the store could not open.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=com.google.android.youtube")));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds an intent to share a video.
     *
     * @return Intent to share the video.
     */
    public static Intent getShareIntent(Context context, ApiVideo mVideoItem) {
        String sVideoTitle = mVideoItem.getApiVideoTitle();
        String sVideoUrl = mVideoItem.getApiVideoUrl();
        // The uriMarketRate and videoPlayerShareText resources each expect the package name as
        // their format argument.
        String sShareText = context.getString(R.string.videoPlayerShareText, context.getPackageName());

        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_SEND);
        // Share text layout: "Title - url", a blank line, then the localized share line.
        mIntent.putExtra(Intent.EXTRA_TEXT, sVideoTitle + " - " + sVideoUrl + "\n\n" + sShareText);
        mIntent.setType("text/plain");

        return mIntent;
    }

    /**
     * Navigates to the market evaluation page.
     *
     * @param context Context currently running.
     */
    public static void navigateToMarketRate(Context context) {
        try {
            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    String.format(context.getString(R.string.uriMarketRate), context.getPackageName())));
            // NEW_TASK is required because this is also called with the Application context from
            // the notification handler.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates to the rate app dialog.
     *
     * @param context Context currently running.
     */
    public static void navigateToMarketRateDialog(Context context) {
        try {
            MarketRateDialog mMarketRateDialog = new MarketRateDialog(context);
            mMarketRateDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates to the cookies & privacy policy dialog.
     *
     * @param context Context currently running.
     */
    public static void navigateToCookiesPrivacyPolicyDialog(LoaderActivity context) {
        try {
            CookiesPrivacyPolicyDialog mCookiesPrivacyPolicyDialog = new CookiesPrivacyPolicyDialog(context);
            mCookiesPrivacyPolicyDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the privacy policy page.
     *
     * @param context Context currently running.
     */
    public static void navigateToCookiesPrivacyPolicy(Context context) {
        try {
            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            mIntent.setData(Uri.parse(context.getString(R.string.uriPrivacyPolicy)));
            context.startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
