package vr.vrvideos360.virtualreality3dhd.ui.dialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import vr.vrvideos360.virtualreality3dhd.AppNavigation;
import vr.vrvideos360.virtualreality3dhd.AppPreferences;
import vr.vrvideos360.virtualreality3dhd.R;

/**
 * Asks the user to rate the app on the store.
 */
public class MarketRateDialog extends AlertDialog {

    /**
     * Creates the dialog: rate saves that the app was rated and opens the store's rating page,
     * later just closes it.
     *
     * @param context Context currently running.
     */
    public MarketRateDialog(Context context) {
        super(context);
        setTitle(R.string.marketRateTitle);
        setMessage(context.getString(R.string.marketRateText));
        setButton(BUTTON_POSITIVE, context.getString(R.string.marketRateAccept), (dialog, which) -> {
            AppPreferences.getInstance(context).setMarketRated(true);
            AppNavigation.navigateToMarketRate(context);
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.marketRateLater), (OnClickListener) null);
    }
}
