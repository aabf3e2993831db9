package j7;

import android.graphics.Bitmap;

/**
 * Holds the photo picked on the home screen until the crop screen shows it.
 */
public class ImageCache {
    public static Bitmap bitmap;
}
