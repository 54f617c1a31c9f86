/*
 * Typed references for dialog_quit: the FrameLayout ad slot that QuitActivity keeps, plus three
 * buttons, each found once by id under the root.
 */
package funny.piano.music.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import funny.piano.music.R;

/**
 * Binding of layout dialog_quit: each field is the view of that id under the root.
 */
public abstract class DialogQuitBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    /**
     * QuitActivity attaches its finish, rate and share listeners to these three buttons.
     */
    public final Button exit;
    public final Button rate;
    public final Button share;

    protected DialogQuitBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
        adContainer = root.findViewById(R.id.ad_container);
        exit = root.findViewById(R.id.exit);
        rate = root.findViewById(R.id.rate);
        share = root.findViewById(R.id.share);
    }
}
