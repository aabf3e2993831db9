// Stand-in for the photo filter library's effect chain: runs its effects in the order added.
package q7;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class EffectChain {
    private final ArrayList<Effect> effects = new ArrayList<>();

    public EffectChain() {
    }

    /** The library's chain with a kind number; every kind runs the same way here. */
    public EffectChain(int kind) {
    }

    public void addEffect(Effect effect) {
        effects.add(effect);
    }

    /** Returns a new bitmap with every effect applied; the input is left untouched. */
    public Bitmap apply(Bitmap input) {
        Bitmap output = input.copy(Bitmap.Config.ARGB_8888, true);
        int width = output.getWidth(), height = output.getHeight();
        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        for (Effect effect : effects) {
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = effect.apply(pixels[i]);
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }
}
