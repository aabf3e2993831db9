// Stand-in for the photo filter library's tint effect: blends a warm tint colour over the picture.
package r7;

import static android.graphics.Color.*;

import android.content.Context;

import q7.Effect;

public class TintEffect extends Effect {
    private static final int TINT = 0xFFE8A060;
    private final float strength;

    /** strength 0-255: 0 leaves the picture unchanged, 255 paints it the tint colour. */
    public TintEffect(Context context, int strength) {
        this.strength = strength / 255f;
    }

    @Override
    public int apply(int c) {
        return argb(alpha(c), red(c) + (red(TINT) - red(c)) * strength,
                green(c) + (green(TINT) - green(c)) * strength, blue(c) + (blue(TINT) - blue(c)) * strength);
    }
}
