// Stand-in for the photo filter library's tone curve effect: maps every channel through the "all" curve,
// then each channel through its own curve. Curves pass straight between their points; null = identity.
package r7;

import static android.graphics.Color.*;

import p7.CurvePoint;
import q7.Effect;

public class CurveEffect extends Effect {
    private final int[] all, red, green, blue;

    public CurveEffect(CurvePoint[] all, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        this.all = table(all);
        this.red = table(red);
        this.green = table(green);
        this.blue = table(blue);
    }

    /** The 256 output levels of a curve through points listed with rising x from 0 to 255. */
    private static int[] table(CurvePoint[] points) {
        int[] levels = new int[256];
        for (int i = 0; i < 256; i++) {
            levels[i] = i;
        }
        for (int k = 1; points != null && k < points.length; k++) {
            CurvePoint a = points[k - 1], b = points[k];
            for (int x = a.x; x <= b.x; x++) {
                levels[x] = a.y + (b.y - a.y) * (x - a.x) / (b.x - a.x);
            }
        }
        return levels;
    }

    @Override
    public int apply(int c) {
        return argb(alpha(c), red[all[red(c)]], green[all[green(c)]], blue[all[blue(c)]]);
    }
}
