/*
 * Concrete HolderItemBinding that adds nothing and only forwards to the field lookups.
 */
package funny.piano.music.databinding;

import android.databinding.d;
import android.view.View;

public class HolderItemBindingImpl extends HolderItemBinding {
    public HolderItemBindingImpl(d bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
