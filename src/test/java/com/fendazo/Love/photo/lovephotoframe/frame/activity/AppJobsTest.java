/*
 * Drives the app as a user would, under Robolectric with native graphics so that bitmaps hold real
 * pixels. tap clicks a view and builds whichever activity that click started, from its recorded
 * intent, so each screen receives the extras the previous one attached. openCrop inserts a 300x100
 * photo in red, green and blue bands into the media store and returns it through Home's gallery
 * pick, so most tests begin at the crop screen with known colours. Checks read pixels within
 * assertClose's tolerance, and finishing flags show which screens a step closed.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendazo.Love.photo.lovephotoframe.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Each job run as a user would: from the launcher activity, through taps on the screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {
    /**
     * Three colours far apart, so a pixel still shows which band it came from after lossy storage.
     */
    private static final int RED = Color.rgb(230, 20, 20), GREEN = Color.rgb(20, 200, 20), BLUE = Color.rgb(20, 20, 230);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openCrop and some tests. The save test checks it finishes at the end of the chain.
     */
    private HomeDirectActivity home;

    /** Starts the app as the launcher does; the README's start command. */
    @Test
    public void startsFromLauncherAndHomeButtonsOpenTheirScreens() {
        // The cast fails unless the launcher intent resolves to HomeDirectActivity.
        home = (HomeDirectActivity) start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ViewGroup policy = tap(home, R.id.back).findViewById(android.R.id.content);
        assertEquals(context.getString(R.string.privacy_policy), ((TextView) ((ViewGroup) policy.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(OwnAlbumListActivity.class, tap(home, R.id.ownalbum).getClass());
        assertEquals(ExitViewActivity.class, tap(home, R.id.Exit).getClass());
        home.findViewById(R.id.galleryalbum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1, pick.requestCode);
        // Cleared so that the assertNull below sees only what the cancelled result starts.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pickedPhotoIsCroppedWhereTheUserDragsIt() throws Exception {
        PhotoCropActivity crop = openCrop();
        assertEquals("frame", crop.getIntent().getStringExtra("flag"));
        // The window starts over the middle band; dragging right brings the left band under it.
        crop.cropImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The MOVE is 1000 px right of the DOWN. The clamp cuts that to the window's width, which
        // puts the left band exactly under the window.
        crop.cropImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1100, 100, 0));
        Bitmap shown = shown(((FilterEffectActivity) tap(crop, R.id.imgForward)).imginstafilter);
        // The crop is a square the size of the photo's 100 px height.
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());
        assertClose(RED, shown.getPixel(50, 50));
        assertClose(RED, shown.getPixel(90, 10));
        crop.findViewById(R.id.imgBack1).performClick();
        assertTrue(crop.isFinishing());
        // A file manager hands back a file:// uri, which has no DATA column to look up.
        save("pick.png", BLUE, 0);
        // Only checks that the crop screen shows a bitmap for a file uri.
        assertNotNull(shown(pick(Uri.fromFile(new File(OwnAlbumListActivity.albumDir(context), "pick.png"))).cropImage));
    }

    @Test
    public void effectPreviewsApplyTheirChainToTheUntouchedPhoto() {
        FilterEffectActivity effects = (FilterEffectActivity) tap(openCrop(), R.id.imgForward);
        assertEquals(17, effects.effctlistview1.getAdapter().getItemCount());
        int original = effects.sourceBitmap.getPixel(50, 50);
        assertClose(GREEN, original);
        // Preview 13's chain leaves the middle pixel with equal red, green and blue.
        int black = tapPreview(effects, 13);
        assertTrue(Color.red(black) == Color.green(black) && Color.green(black) == Color.blue(black));
        // Preview 0 gives back the original pixel even after preview 13 was tapped, so effects are
        // not applied on top of each other.
        assertEquals(original, tapPreview(effects, 0));
        int applied = tapPreview(effects, 1);
        assertTrue(applied != original && applied != black);
        // The source itself is never changed.
        assertEquals(original, effects.sourceBitmap.getPixel(50, 50));
        effects.imgBack1.performClick();
        assertTrue(effects.isFinishing());
    }

    @Test
    public void frameEditorToolsChangeThePictureAndSaveOpensTheAlbum() {
        PhotoCropActivity crop = openCrop();
        FilterEffectActivity effects = (FilterEffectActivity) tap(crop, R.id.imgForward);
        FrameImageEditActivity editor = (FrameImageEditActivity) tap(effects, R.id.imgForward);
        // The effects screen's Forward set this static before the editor opened.
        Bitmap preview = FilterEffectActivity.previewBitmap;
        int x = preview.getWidth() / 2, y = preview.getHeight() / 2;

        editor.lyFrames.performClick();
        assertNotNull(editor.flFrame.getDrawable());
        editor.lyBrightness.performClick();
        assertEquals(View.VISIBLE, editor.lyBright.getVisibility());
        // setProgress calls the editor's listener, which must raise red by more than 50.
        editor.sbBrightness.setProgress(200);
        assertTrue(Color.red(shown(editor.flGalleryImg).getPixel(x, y)) > Color.red(preview.getPixel(x, y)) + 50);
        editor.lyBrightness.performClick();
        assertEquals(View.GONE, editor.lyBright.getVisibility());
        int children = editor.mainFrame.getChildCount();
        // Empty text must leave the child count unchanged.
        enterText(editor, "");
        assertEquals(children, editor.mainFrame.getChildCount());
        enterText(editor, "Hello");
        // The text view is added after the existing children.
        assertEquals("Hello", ((TextView) editor.mainFrame.getChildAt(children)).getText().toString());
        editor.lySticker.performClick();
        assertTrue(editor.mainFrame.getChildAt(children + 1) instanceof ImageView);

        ViewGroup album = tap(editor, R.id.lySave).findViewById(R.id.albumList);
        // The receivers passed along the chain close every earlier screen.
        assertTrue(editor.isFinishing() && effects.isFinishing() && crop.isFinishing() && home.isFinishing());
        File[] saved = OwnAlbumListActivity.albumDir(context).listFiles();
        assertEquals(1, saved.length);
        Bitmap file = BitmapFactory.decodeFile(saved[0].getPath());
        // The frame's colour a few pixels in from the left edge.
        assertClose(Color.rgb(229, 57, 53), file.getPixel(3, file.getHeight() / 2));
        // 60 px above the centre is photo: the green middle band, because no drag happened.
        int photo = file.getPixel(file.getWidth() / 2, file.getHeight() / 2 - 60);
        assertTrue(Color.green(photo) > Color.red(photo) + 100);
        // albumEmpty plus the one saved picture.
        assertEquals(2, album.getChildCount());

        // Restarting from the editor's own intent still works, and back only finishes.
        FrameImageEditActivity again = (FrameImageEditActivity) start(editor.getIntent());
        again.imgBack1.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void myAlbumListsSavedPicturesNewestFirstOrSaysItIsEmpty() throws Exception {
        home = (HomeDirectActivity) Robolectric.buildActivity(HomeDirectActivity.class).setup().get();
        // With no files, the empty notice shows.
        assertEquals(View.VISIBLE, tap(home, R.id.ownalbum).findViewById(R.id.albumEmpty).getVisibility());
        save("old.png", RED, 1_000_000L);
        // The modified times set the expected order: new.png before old.png.
        save("new.png", BLUE, 2_000_000L);
        ViewGroup list = tap(home, R.id.ownalbum).findViewById(R.id.albumList);
        // Child 0 is albumEmpty, now hidden, and the images follow it.
        assertEquals(View.GONE, list.getChildAt(0).getVisibility());
        assertEquals(3, list.getChildCount());
        assertEquals(BLUE, shown((ImageView) list.getChildAt(1)).getPixel(0, 0));
        assertEquals(RED, shown((ImageView) list.getChildAt(2)).getPixel(0, 0));
    }

    @Test
    public void exitScreenConfirmsCancelsRatesAndShares() {
        home = (HomeDirectActivity) Robolectric.buildActivity(HomeDirectActivity.class).setup().get();
        ExitViewActivity exit = (ExitViewActivity) tap(home, R.id.Exit);
        // No ad loads here, so the icon shows and the banner is hidden.
        assertEquals(View.VISIBLE, exit.appIcon.getVisibility());
        assertEquals(View.GONE, exit.adView.getVisibility());
        exit.onBackPressed();
        // Back press alone does not close the exit screen.
        assertFalse(exit.isFinishing());

        exit.rateLayout.performClick();
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(exit).getNextStartedActivity().getDataString());
        exit.shareLayout.performClick();
        // The share goes through a chooser, so the real share intent is inside EXTRA_INTENT.
        Intent share = shadowOf(exit).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(context.getString(R.string.app_name) + "\nCreated By : " + context.getString(R.string.app_company),
                share.getStringExtra(Intent.EXTRA_TEXT));
        Uri icon = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The icon is written to the media store and shared by its uri.
        assertEquals("media", icon.getAuthority());
        exit.shareLayout.performClick();
        assertEquals(icon, sharedIcon(exit)); // stored once, not at each tap

        exit.exitCancelText.performClick();
        assertTrue(exit.isFinishing());
        // Cancel closes only the exit screen, while confirm also closes Home.
        assertFalse(home.isFinishing());
        ExitViewActivity again = (ExitViewActivity) tap(home, R.id.Exit);
        // Where the media store refuses the icon, the text is shared alone.
        shadowOf(again.getContentResolver()).registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/2"), () -> {
            throw new SecurityException();
        });
        again.shareLayout.performClick();
        assertNull(sharedIcon(again));
        again.exitConfirmText.performClick();
        assertTrue(again.isFinishing() && home.isFinishing());
    }

    /** Taps the view and starts the screen that the tap asked for. */
    private static Activity tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Pops the next started intent, so each call uses up one started screen.
        return start(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds the activity named by the intent's component through create, start and resume, then
     * idles the main looper. This runs posted work such as the crop layout runnable and ad
     * callbacks. An unknown class becomes an AssertionError.
     */
    private static Activity start(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Home, then a gallery pick of a 300x100 photo in red, green and blue bands: the crop screen. */
    private PhotoCropActivity openCrop() {
        home = (HomeDirectActivity) Robolectric.buildActivity(HomeDirectActivity.class).setup().get();
        Bitmap photo = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, x < 100 ? RED : x < 200 ? GREEN : BLUE);
            }
        }
        // insertImage returns the new image's uri as a string.
        return pick(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), photo, "bands", null)));
    }

    /** Picks the uri from Home's gallery button: the crop screen. */
    private PhotoCropActivity pick(Uri uri) {
        home.findViewById(R.id.galleryalbum).performClick();
        // Returns the picked uri as Home's result for its pick intent.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        return (PhotoCropActivity) start(shadowOf(home).getNextStartedActivity());
    }

    /** Taps the strip's preview at position and returns the middle pixel of the photo shown. */
    private static int tapPreview(FilterEffectActivity effects, int position) {
        RecyclerView strip = effects.effctlistview1;
        strip.scrollToPosition(position);
        // Scrolling and then idling makes sure a holder is bound, because
        // findViewHolderForAdapterPosition finds only bound positions.
        shadowOf(Looper.getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        // (50, 50) is the middle of the 100x100 crop.
        return shown(effects.imginstafilter).getPixel(50, 50);
    }

    private static Uri sharedIcon(Activity exit) {
        // Unwraps the chooser to reach the shared uri; null means only text was shared.
        return ((Intent) shadowOf(exit).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void enterText(FrameImageEditActivity editor, String text) {
        editor.lyText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the looper so the dialog's click has finished before the caller counts children.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(String name, int color, long modified) throws Exception {
        Bitmap picture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = new File(OwnAlbumListActivity.albumDir(context), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sets the timestamp the album sorts by.
        file.setLastModified(modified);
    }

    /** The same colour within JPEG's error. */
    private static void assertClose(int expected, int actual) {
        // Adds up the channel differences: expected (230,20,20) against actual (220,30,25) gives
        // 10 + 10 + 5 = 25, which passes.
        int error = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        // On failure, the message shows the actual colour in hex.
        assertTrue(Integer.toHexString(actual), error < 60);
    }
}
