/*
 * Shows the effects screen's static previewBitmap in flGalleryImg and layers edits into mainFrame:
 * one frame image that changes on each tap, a brightness bar that redraws the photo from
 * previewBitmap, and centred text and sticker views stacked as new children. Save draws all of
 * mainFrame, so every layer and the current brightness end up in one PNG in
 * OwnAlbumListActivity.albumDir. It then opens the album and sends the starting intent's
 * "instafilter" receiver before finishing. previewBitmap must be set before this activity is
 * created.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendazo.Love.photo.lovephotoframe.R;

import h.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import q7.EffectChain;
import r7.BrightnessEffect;

/**
 * Frame editor: puts frames, text and stickers over the effects screen's preview, changes its
 * brightness, and saves the result into the album folder.
 */
public class FrameImageEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each Frames tap moves to the next entry and wraps to the first after the last.
     */
    private static final int[] FRAMES = {R.drawable.frame_red, R.drawable.frame_green, R.drawable.frame_blue};
    /**
     * Stickers cycle the same way, but each tap adds a new view instead of replacing one.
     */
    private static final int[] STICKERS = {R.drawable.sticker_circle, R.drawable.sticker_square, R.drawable.sticker_triangle};
    @BindView(R.id.flGalleryImg)
    public ImageView flGalleryImg;
    @BindView(R.id.flFrame)
    public ImageView flFrame;
    @BindView(R.id.imgBack1)
    public ImageView imgBack1;
    @BindView(R.id.lyFrames)
    public LinearLayout lyFrames;
    @BindView(R.id.lyBrightness)
    public LinearLayout lyBrightness;
    @BindView(R.id.lyText)
    public LinearLayout lyText;
    @BindView(R.id.lySticker)
    public LinearLayout lySticker;
    @BindView(R.id.lySave)
    public LinearLayout lySave;
    @BindView(R.id.lyBright)
    public LinearLayout lyBright;
    @BindView(R.id.sbBrightness)
    public SeekBar sbBrightness;
    @BindView(R.id.main_frame)
    public FrameLayout mainFrame;
    /**
     * -1 means nothing has been chosen yet, so the first tap gives (-1 + 1) % 3 = 0 and a tap
     * after index 2 wraps back to 0.
     */
    private int frameIndex = -1, stickerIndex = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_image_edit);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // previewBitmap is only read here and in the brightness listener, so it stays the base for
        // every brightness change.
        flGalleryImg.setImageBitmap(FilterEffectActivity.previewBitmap);

        for (View tool : new View[]{imgBack1, lyFrames, lyBrightness, lyText, lySticker, lySave}) {
            tool.setOnClickListener(this);
        }
        sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The middle of the bar leaves the photo as it is.
                EffectChain brightness = new EffectChain();
                // Example: if the bar's max were 200, progress 150 gives +50 and progress 0 gives
                // -100. The chain is rebuilt from previewBitmap on each change, so repeated moves
                // never add up.
                brightness.addEffect(new BrightnessEffect(progress - seekBar.getMax() / 2));
                flGalleryImg.setImageBitmap(brightness.apply(FilterEffectActivity.previewBitmap));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack1) {
            finish();
        } else if (view == lyFrames) {
            frameIndex = (frameIndex + 1) % FRAMES.length;
            // This replaces the frame image instead of adding a view, so only one frame ever lies
            // over the photo.
            flFrame.setImageResource(FRAMES[frameIndex]);
        } else if (view == lyBrightness) {
            // Hiding the panel keeps the brightness already applied to the photo.
            lyBright.setVisibility(lyBright.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view == lyText) {
            final EditText input = new EditText(this);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.text)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Empty input adds nothing, and the dialog still closes.
                            if (input.getText().length() > 0) {
                                TextView text = new TextView(FrameImageEditActivity.this);
                                text.setText(input.getText());
                                text.setTextSize(28);
                                text.setTextColor(Color.WHITE);
                                text.setShadowLayer(4, 0, 0, Color.BLACK);
                                addOverPhoto(text);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (view == lySticker) {
            stickerIndex = (stickerIndex + 1) % STICKERS.length;
            ImageView sticker = new ImageView(this);
            sticker.setImageResource(STICKERS[stickerIndex]);
            addOverPhoto(sticker);
        } else if (view == lySave) {
            // The snapshot is mainFrame's laid-out size, so the file matches the screen, including
            // every view added since. mainFrame must already be laid out, because createBitmap
            // rejects a zero width or height.
            Bitmap framed = Bitmap.createBitmap(mainFrame.getWidth(), mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
            mainFrame.draw(new Canvas(framed));
            // The millisecond timestamp keeps successive saves from overwriting each other.
            File file = new File(OwnAlbumListActivity.albumDir(this), "frame_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 changes nothing. A failed write is
                // only logged, and the screen still goes on to the album.
                framed.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            startActivity(new Intent(this, OwnAlbumListActivity.class));
            // Closes the effects, crop and home screens behind this one.
            ((ResultReceiver) getIntent().getParcelableExtra("instafilter")).send(1, new Bundle());
            finish();
        }
    }

    /**
     * Views added last are drawn by FrameLayout above the photo, the frame and earlier additions,
     * each centred at its own wrapped size.
     */
    private void addOverPhoto(View view) {
        mainFrame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
