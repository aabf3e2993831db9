// Stand-in for the photo filter library's grayscale effect: each pixel becomes its luminance.
package r7;

import static android.graphics.Color.*;

import q7.Effect;

public class GrayscaleEffect extends Effect {
    static float luminance(int c) {
        return 0.299f * red(c) + 0.587f * green(c) + 0.114f * blue(c);
    }

    @Override
    public int apply(int c) {
        float grey = luminance(c);
        return argb(alpha(c), grey, grey, grey);
    }
}
