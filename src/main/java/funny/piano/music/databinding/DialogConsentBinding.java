/*
 * Typed references for the accept and decline buttons of dialog_consent, found once by id under
 * the root; an id missing from the layout leaves its field null.
 */
package funny.piano.music.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.view.View;
import android.widget.Button;

import funny.piano.music.R;

/**
 * Binding of layout dialog_consent: each field is the view of that id under the root.
 */
public abstract class DialogConsentBinding extends ViewDataBinding {
    public final Button accept;
    public final Button decline;

    protected DialogConsentBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
        accept = root.findViewById(R.id.accept);
        decline = root.findViewById(R.id.decline);
    }
}
