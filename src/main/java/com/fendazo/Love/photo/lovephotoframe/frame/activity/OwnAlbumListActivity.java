/*
 * Lists every file in the app's external pictures folder, which is the same folder the frame
 * editor writes to. Each file is shown as an image, sorted by last-modified time with the newest
 * first, and the albumEmpty view appears only when the folder is empty.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendazo.Love.photo.lovephotoframe.R;

import h.BaseActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * My album: the pictures that the frame editor saved, newest first.
 */
public class OwnAlbumListActivity extends BaseActivity {

    /** The folder that the frame editor saves into. */
    public static File albumDir(Context context) {
        // The frame editor, this screen and the tests all call this one method, so they agree on
        // the folder.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_album_list);
        LinearLayout albumList = findViewById(R.id.albumList);
        File[] files = albumDir(this).listFiles();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped to sort in descending order: a file modified at
                // 2,000,000 ms sorts before one modified at 1,000,000 ms.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            ImageView image = new ImageView(this);
            // Lets each view's height follow its picture's aspect ratio.
            image.setAdjustViewBounds(true);
            // Images are added after any children the layout already gives albumList.
            image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            albumList.addView(image);
        }
        findViewById(R.id.albumEmpty).setVisibility(files.length == 0 ? View.VISIBLE : View.GONE);
    }
}
