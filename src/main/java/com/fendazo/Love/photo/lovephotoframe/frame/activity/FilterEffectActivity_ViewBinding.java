/*
 * Binds FilterEffectActivity's views from its layout by id, assigning each found view to the
 * matching public field of the target.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.fendazo.Love.photo.lovephotoframe.R;

public class FilterEffectActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup is required. A layout that lacks one of these ids, or holds a view of another
     * class, fails during binding instead of leaving a null field.
     */
    public FilterEffectActivity_ViewBinding(FilterEffectActivity target, View source) {
        target.imgBack1 = Utils.findRequiredViewAsType(source, R.id.imgBack1, "field 'imgBack1'", ImageView.class);
        target.imgForward = Utils.findRequiredViewAsType(source, R.id.imgForward, "field 'imgForward'", ImageView.class);

        target.imginstafilter = Utils.findRequiredViewAsType(source, R.id.imginstafilter, "field 'imginstafilter'", PhotoView.class);
        // The found view is not stored. This lookup only makes the view's presence and type a
        // condition of binding.
        Utils.findRequiredViewAsType(source, R.id.lyEffect1, "field 'lyEffect1'", LinearLayout.class);

        target.effctlistview1 = Utils.findRequiredViewAsType(source, R.id.effctlistview1, "field 'effctlistview1'", RecyclerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    /** Keeps no view references, so there is nothing to clear. */
    @Override
    public void unbind() {
    }
}
