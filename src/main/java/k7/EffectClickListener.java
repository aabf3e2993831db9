package k7;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FilterEffectActivity;

import s7.FrameStore;

/**
 * Shows the effects screen's photo with the tapped preview's chain applied. The chain always runs on
 * the untouched source bitmap, so taps don't stack.
 */
public class EffectClickListener {
    private final FilterEffectActivity activity;

    public EffectClickListener(FilterEffectActivity activity) {
        this.activity = activity;
    }

    public void onClick(int position) {
        activity.imginstafilter.setImageBitmap(FrameStore.frames.get(position).effect.apply(activity.sourceBitmap));
    }
}
