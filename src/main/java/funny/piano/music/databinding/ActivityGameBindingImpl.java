/*
 * Concrete ActivityGameBinding that adds nothing and only forwards to the field lookups.
 */
package funny.piano.music.databinding;

import android.databinding.d;
import android.view.View;

public class ActivityGameBindingImpl extends ActivityGameBinding {
    public ActivityGameBindingImpl(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
