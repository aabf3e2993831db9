package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.fendazo.Love.photo.lovephotoframe.R;

import s2.a_2;

public class FilterEffectActivity_ViewBinding implements Unbinder {
    public FilterEffectActivity_ViewBinding(FilterEffectActivity target, View source) {
        target.imgBack1 = (ImageView) a_2.a(source, R.id.imgBack1, "field 'imgBack1'", ImageView.class);
        target.imgForward = (ImageView) a_2.a(source, R.id.imgForward, "field 'imgForward'", ImageView.class);

        target.imginstafilter = (PhotoView) a_2.a(source, R.id.imginstafilter, "field 'imginstafilter'", PhotoView.class);
        // lyEffect1 is looked up but stored nowhere, since the activity has no such field.
        a_2.a(source, R.id.lyEffect1, "field 'lyEffect1'", LinearLayout.class);

        target.effctlistview1 = (RecyclerView) a_2.a(source, R.id.effctlistview1, "field 'effctlistview1'", RecyclerView.class);
        target.adView = (AdView) a_2.a(source, R.id.adView, "field 'adView'", AdView.class);
    }
}
