// Stand-in for the data-binding runtime's base binding: holds the bound layout's root view.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * The binding component is dropped here, while ViewDataBinding keeps it for its generated
     * bindings.
     */
    protected ViewDataBinding(d bindingComponent, View root) {
        this.root = root;
    }

    /** The root view of the bound layout. */
    public View e() {
        return root;
    }
}
