/*
 * A single Matrix maps photo pixels to cropImage's coordinates. The posted runnable sets its first
 * scale and offset, drags add clamped shifts to it, and Forward inverts it to turn the window's
 * bounds back into photo pixels. The window's bounds come from getLeft and getTop in its parent,
 * while touches arrive in cropImage's coordinates, so the math treats the two as one space.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.fendazo.Love.photo.lovephotoframe.R;

import h.BaseActivity;
import j7.ImageCache;

/**
 * Crop screen: the picked photo lies under a square window and the user drags it to choose the part
 * to keep. Forward stores that part in croppedBitmap and opens the effects screen.
 */
public class PhotoCropActivity extends BaseActivity {
    /**
     * Static hand-off read by the effects screen; each Forward tap overwrites it.
     */
    public static Bitmap croppedBitmap;
    public ImageView cropImage;
    public View cropWindow;
    private final Matrix matrix = new Matrix();
    /**
     * Updated on every event, including DOWN, so the first MOVE measures from where the finger
     * went down.
     */
    private float lastX, lastY;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);
        cropImage = findViewById(R.id.cropImage);
        cropWindow = findViewById(R.id.cropWindow);
        cropImage.setImageBitmap(ImageCache.bitmap);
        // Once laid out, the photo's shorter side fills the window, centred on it.
        cropWindow.post(new Runnable() {
            // The runnable runs through the view's message queue after onCreate returns, so the
            // window's size and position are read once the views are laid out.
            @Override
            public void run() {
                Bitmap photo = ImageCache.bitmap;
                // Example: a 300x100 photo in a 600 px window gives scale 6, so the photo becomes
                // 1800x600. Its x offset is the window's left plus (600 - 1800) / 2, which leaves
                // 600 px of photo outside the window on each side.
                float scale = (float) cropWindow.getWidth() / Math.min(photo.getWidth(), photo.getHeight());
                matrix.setScale(scale, scale);
                matrix.postTranslate(cropWindow.getLeft() + (cropWindow.getWidth() - photo.getWidth() * scale) / 2,
                        cropWindow.getTop() + (cropWindow.getHeight() - photo.getHeight() * scale) / 2);
                cropImage.setImageMatrix(matrix);
            }
        });
        cropImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // The photo moves with the finger but always covers the window.
                    RectF photo = new RectF(0, 0, ImageCache.bitmap.getWidth(), ImageCache.bitmap.getHeight());
                    matrix.mapRect(photo);
                    // dx is kept between window.right - photo.right and window.left - photo.left.
                    // In the example above, a 1000 px drag to the right is cut to 600, which puts
                    // the photo's left edge on the window's left edge.
                    float dx = Math.max(cropWindow.getRight() - photo.right, Math.min(cropWindow.getLeft() - photo.left, event.getX() - lastX));
                    float dy = Math.max(cropWindow.getBottom() - photo.bottom, Math.min(cropWindow.getTop() - photo.top, event.getY() - lastY));
                    matrix.postTranslate(dx, dy);
                    cropImage.setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                // Returning true claims the gesture, so its MOVE events keep coming to this
                // listener.
                return true;
            }
        });

        findViewById(R.id.imgBack1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.imgForward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window's rectangle in the photo's own pixels.
                Matrix inverse = new Matrix();
                // The matrix holds only a scale and translations, so its inverse is the reverse
                // shift and scale.
                matrix.invert(inverse);
                RectF window = new RectF(cropWindow.getLeft(), cropWindow.getTop(), cropWindow.getRight(), cropWindow.getBottom());
                inverse.mapRect(window);
                Rect part = new Rect();
                window.round(part);
                // This clips any rounding past the photo's edges. In the example the window maps
                // to (0,0)-(100,100), which is the left band.
                part.intersect(0, 0, ImageCache.bitmap.getWidth(), ImageCache.bitmap.getHeight());
                croppedBitmap = Bitmap.createBitmap(ImageCache.bitmap, part.left, part.top, part.width(), part.height());

                Intent intent = new Intent(PhotoCropActivity.this, FilterEffectActivity.class);
                // When the effects screen reports back, the home screen is told and this screen closes.
                intent.putExtra("cropactivity", new ResultReceiver(null) {
                    @Override
                    public void onReceiveResult(int resultCode, Bundle resultData) {
                        ((ResultReceiver) getIntent().getParcelableExtra("mainactivity")).send(1, new Bundle());
                        finish();
                    }
                });
                startActivity(intent);
            }
        });
    }
}
