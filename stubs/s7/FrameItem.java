// Stand-in for the photo filter library's preview item: a thumbnail and the effect chain it shows.
package s7;

import android.graphics.Bitmap;

import q7.EffectChain;

public class FrameItem {
    public Bitmap bitmap;
    /** Starts empty, so an item with no effect set shows its picture unchanged. */
    public EffectChain effect = new EffectChain();
}
