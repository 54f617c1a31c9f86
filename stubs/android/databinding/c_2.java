// Stand-in for the data-binding runtime's layout-to-binding mapper, which the app's mapper extends.
package android.databinding;

import android.view.View;

import java.util.List;

public abstract class c_2 {
    public abstract ViewDataBinding a(d bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding a(d bindingComponent, View[] views, int layoutId);

    public abstract int a(String tag);

    public abstract List<c_2> a();
}
