/*
 * Typed references for activity_main: a RecyclerView and a FrameLayout ad slot, each found once by
 * id under the root when the binding is built.
 */
package funny.piano.music.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import funny.piano.music.R;

/**
 * Binding of layout activity_main: each field is the view of that id under the root.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    protected ActivityMainBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
