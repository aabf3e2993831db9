// Stand-in for the photo filter library's effect type: maps one ARGB pixel to another, alpha kept.
package q7;

import android.graphics.Color;

public abstract class Effect {
    public abstract int apply(int color);

    /** Builds a pixel with the given alpha and channels, each clamped to 0-255. */
    protected static int argb(int alpha, float red, float green, float blue) {
        return Color.argb(alpha, clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
