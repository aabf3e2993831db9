// Stand-in for the ad SDK's banner view. There is no ad network here: every load fails, reported to the
// listener (if one is set by then) after the current work on the main thread, as a real load ends later.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Stops loading; the listener hears no more. */
    public void destroy() {
        adListener = null;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}
