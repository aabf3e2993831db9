// Stand-in for the photo filter library's contrast effect: scales each channel around middle grey.
package r7;

import static android.graphics.Color.*;

import q7.Effect;

public class ContrastEffect extends Effect {
    private final float contrast;

    /** 1.0 leaves the picture unchanged. */
    public ContrastEffect(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public int apply(int c) {
        return argb(alpha(c), (red(c) - 128) * contrast + 128, (green(c) - 128) * contrast + 128,
                (blue(c) - 128) * contrast + 128);
    }
}
