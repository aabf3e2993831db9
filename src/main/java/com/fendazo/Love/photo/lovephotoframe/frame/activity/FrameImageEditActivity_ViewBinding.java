package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.fendazo.Love.photo.lovephotoframe.R;

import s2.a_2;

/**
 * Fills FrameImageEditActivity's view fields from its layout. Each line pairs a layout id with the
 * field named in quotes, and lyBright and lyBrightness are separate ids bound to separate fields.
 */
public class FrameImageEditActivity_ViewBinding implements Unbinder {
    public FrameImageEditActivity_ViewBinding(FrameImageEditActivity target, View source) {
        target.flGalleryImg = a_2.a(source, R.id.flGalleryImg, "field 'flGalleryImg'", ImageView.class);
        target.flFrame = ((ImageView) a_2.a(source, R.id.flFrame, "field 'flFrame'", ImageView.class));
        target.lyFrames = a_2.a(source, R.id.lyFrames, "field 'lyFrames'", LinearLayout.class);
        target.lyBrightness = a_2.a(source, R.id.lyBrightness, "field 'lyBrightness'", LinearLayout.class);
        target.lyText = a_2.a(source, R.id.lyText, "field 'lyText'", LinearLayout.class);
        target.lySticker = a_2.a(source, R.id.lySticker, "field 'lySticker'", LinearLayout.class);
        target.lySave = a_2.a(source, R.id.lySave, "field 'lySave'", LinearLayout.class);
        target.sbBrightness = (SeekBar) a_2.a(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
        target.lyBright = a_2.a(source, R.id.lyBright, "field 'lyBright'", LinearLayout.class);
        target.mainFrame = a_2.a(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
        target.imgBack1 = (ImageView) a_2.a(source, R.id.imgBack1, "field 'imgBack1'", ImageView.class);
    }
}
