// Stand-in for the photo filter library's brightness effect: adds the amount to each channel.
package r7;

import static android.graphics.Color.*;

import q7.Effect;

public class BrightnessEffect extends Effect {
    private final int amount;

    public BrightnessEffect(int amount) {
        this.amount = amount;
    }

    @Override
    public int apply(int c) {
        return argb(alpha(c), red(c) + amount, green(c) + amount, blue(c) + amount);
    }
}
