// Stand-in for the photo filter library's saturation effect: moves each channel away from (or towards)
// the pixel's grey level.
package r7;

import static android.graphics.Color.*;

import q7.Effect;

public class SaturationEffect extends Effect {
    private final float factor;

    /** 0 leaves the picture unchanged; -1 and below turn it grey; above 0 makes colours stronger. */
    public SaturationEffect(float saturation) {
        factor = Math.max(0f, 1f + saturation);
    }

    @Override
    public int apply(int c) {
        float grey = GrayscaleEffect.luminance(c);
        return argb(alpha(c), grey + (red(c) - grey) * factor, grey + (green(c) - grey) * factor,
                grey + (blue(c) - grey) * factor);
    }
}
