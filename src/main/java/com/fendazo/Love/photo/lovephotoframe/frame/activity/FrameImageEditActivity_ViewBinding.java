/*
 * Binds FrameImageEditActivity's two image views, its frame, brightness, text, sticker and save
 * panels, its brightness slider, its main frame and its back button from the layout by id into the
 * target's public fields.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendazo.Love.photo.lovephotoframe.R;

public class FrameImageEditActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so a missing id or a view of another class stops binding with an
     * exception. When this constructor returns, all eleven fields are set.
     */
    public FrameImageEditActivity_ViewBinding(FrameImageEditActivity target, View source) {
        target.flGalleryImg = Utils.findRequiredViewAsType(source, R.id.flGalleryImg, "field 'flGalleryImg'", ImageView.class);
        target.flFrame = Utils.findRequiredViewAsType(source, R.id.flFrame, "field 'flFrame'", ImageView.class);
        target.lyFrames = Utils.findRequiredViewAsType(source, R.id.lyFrames, "field 'lyFrames'", LinearLayout.class);
        target.lyBrightness = Utils.findRequiredViewAsType(source, R.id.lyBrightness, "field 'lyBrightness'", LinearLayout.class);
        target.lyText = Utils.findRequiredViewAsType(source, R.id.lyText, "field 'lyText'", LinearLayout.class);
        target.lySticker = Utils.findRequiredViewAsType(source, R.id.lySticker, "field 'lySticker'", LinearLayout.class);
        target.lySave = Utils.findRequiredViewAsType(source, R.id.lySave, "field 'lySave'", LinearLayout.class);
        target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sbBrightness, "field 'sbBrightness'", SeekBar.class);
        target.lyBright = Utils.findRequiredViewAsType(source, R.id.lyBright, "field 'lyBright'", LinearLayout.class);
        // Here the layout id main_frame differs from the field name mainFrame. The string passed
        // is the field name and serves only to label the error if the lookup fails.
        target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
        target.imgBack1 = Utils.findRequiredViewAsType(source, R.id.imgBack1, "field 'imgBack1'", ImageView.class);
    }

    /** Keeps no view references, so there is nothing to clear. */
    @Override
    public void unbind() {
    }
}
