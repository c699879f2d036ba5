package elroro.guangyinghuyu.mm.mvp.view.customView;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Input field of the login and register forms; its icons are the compound drawables set in the
 * layout.
 */
public class DrawableEditText extends AppCompatEditText {

    /**
     * All three constructors only pass their arguments on to AppCompatEditText. This class adds no
     * behaviour.
     */
    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
