package k7;

import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.ExitViewActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Swaps the exit screen's banner with the app icon: the ad shows once one loads, the icon when none
 * does.
 */
public class ExitAdListener extends AdListener {
    private final ExitViewActivity activity;

    public ExitAdListener(ExitViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
        activity.appIcon.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.adView.setVisibility(View.GONE);
        activity.appIcon.setVisibility(View.VISIBLE);
    }
}
