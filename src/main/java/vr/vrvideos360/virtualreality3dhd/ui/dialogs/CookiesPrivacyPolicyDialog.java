package vr.vrvideos360.virtualreality3dhd.ui.dialogs;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import vr.vrvideos360.virtualreality3dhd.AppNavigation;
import vr.vrvideos360.virtualreality3dhd.AppPreferences;
import vr.vrvideos360.virtualreality3dhd.R;
import vr.vrvideos360.virtualreality3dhd.ui.loader.LoaderActivity;

/**
 * Asks for the cookies & privacy consent; accepting it lets the loader load.
 */
public class CookiesPrivacyPolicyDialog extends AlertDialog {

    /**
     * Creates the dialog, which back does not dismiss.
     *
     * @param context The loader that goes on once the consent is given.
     */
    public CookiesPrivacyPolicyDialog(LoaderActivity context) {
        super(context);
        setTitle(R.string.cookiesPrivacyPolicyTitle);
        setMessage(context.getString(R.string.cookiesPrivacyPolicyText));
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.cookiesPrivacyPolicyAccept), (dialog, which) -> {
            AppPreferences.getInstance(context).setCookiesPrivacyPolicyAccepted(true);
            context.loadApiData();
        });
        setButton(BUTTON_NEUTRAL, context.getString(R.string.cookiesPrivacyPolicyOpen),
                (OnClickListener) null);
    }

    /**
     * Lets the privacy-policy button open the page without dismissing the dialog, so the user can
     * still accept afterwards.
     *
     * @param savedInstanceState Saved state, if any.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getButton(BUTTON_NEUTRAL).setOnClickListener(
                view -> AppNavigation.navigateToCookiesPrivacyPolicy(getContext()));
    }
}
