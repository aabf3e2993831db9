/*
 * Serves as the home screen, offering a system gallery pick, an in-app album list, a policy screen
 * and an exit prompt. A picked image is decoded into the shared ImageCache.bitmap, and then the
 * crop screen opens with the "frame" flag. Both the exit prompt and the crop screen get a
 * ResultReceiver that finishes this screen when they report back, so closing the home screen is
 * left to them.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import com.fendazo.Love.photo.lovephotoframe.R;

import h.BaseActivity;
import j7.ImageCache;

import java.io.IOException;

public class HomeDirectActivity extends BaseActivity {
    /**
     * The request code of the gallery pick started below; results under any other code are
     * ignored in onActivityResult.
     */
    public int pickRequestCode = 1;
    /**
     * The field is static, so the last picked URI is reachable from other code without being
     * passed along. It is set before decoding, even when decoding then fails.
     */
    public static Uri selectedImageUri;

    /**
     * Back does not close this screen directly. It opens the exit prompt, whose confirm button
     * sends to this receiver and so ends this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, ExitViewActivity.class);
        intent.putExtra("activityexit", new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int i, Bundle bundle) {
                finish();
            }
        });
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewById(R.id.Exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Exit button takes the same path as the back key.
                onBackPressed();
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeDirectActivity.this,PolicyActActivity.class));
            }
        });

        findViewById(R.id.galleryalbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any failure to start the picker, such as no app handling ACTION_PICK, is
                    // logged, and the tap does nothing more.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.ownalbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent galleryintent = new Intent(HomeDirectActivity.this, OwnAlbumListActivity.class);
                startActivity(galleryintent);
            }
        });

    }

    /**
     * The parameter i is the request code. Only pickRequestCode with non-null data goes on, and
     * every other result, cancelled ones included, returns early.
     */
    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent) {
        super.onActivityResult(i, resultCode, intent);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (i == this.pickRequestCode && intent != null) {
            try {
                selectedImageUri = intent.getData();
                // Decoded from the URI where it has no file path. An IOException opens no crop screen.
                Bitmap picked = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                // The DATA column gives a file path when the provider has one. The cursor is
                // closed in finally even if reading it throws.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImageUri,
                        filePathColumn, null, null, null);
                String picturePath = null;
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            picturePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // The file decode is preferred. When the path is null or decodeFile returns null,
                // the bitmap decoded from the URI above is used instead, so ImageCache.bitmap is
                // set whenever no IOException occurred.
                Bitmap fromPath = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
                ImageCache.bitmap = fromPath != null ? fromPath : picked;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else {
            return;
        }
        // This line is reached only after ImageCache.bitmap was set, because every failing branch
        // returns first.
        Intent shapeintent = new Intent(HomeDirectActivity.this, PhotoCropActivity.class);
        shapeintent.putExtra("flag","frame");
        // When the crop screen reports back through this receiver, the home screen finishes.
        shapeintent.putExtra("mainactivity", new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                finish();
            }
        });
        startActivity(shapeintent);
    }
}
