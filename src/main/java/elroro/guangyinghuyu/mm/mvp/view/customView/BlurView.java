package elroro.guangyinghuyu.mm.mvp.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A veil over the comic cover that the details page thickens or thins as its header collapses.
 */
public class BlurView extends View {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets how much the veil covers, 0 (clear) to 1 (full); other values are clamped. */
    public void setBlurAmount(float amount) {
        // Values are clamped, so 1.4 gives 1 and -0.2 gives 0. The view's alpha is the veil's
        // strength.
        setAlpha(Math.max(0f, Math.min(1f, amount)));
    }
}
