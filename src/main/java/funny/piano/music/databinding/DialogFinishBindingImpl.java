/*
 * Concrete DialogFinishBinding that adds nothing and only forwards to the field lookups.
 */
package funny.piano.music.databinding;

import android.databinding.d;
import android.view.View;

public class DialogFinishBindingImpl extends DialogFinishBinding {
    public DialogFinishBindingImpl(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
