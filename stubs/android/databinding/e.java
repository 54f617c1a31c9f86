// Stand-in for the data-binding runtime's utility (DataBindingUtil): inflates or sets a layout and
// binds it through the app's mapper, then the mappers that it names.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class e {
    private static final c_2 mapper = new funny.piano.music.DataBinderMapperImpl();

    private e() {
    }

    /** Sets the activity's content view to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last child is bound here; DataBindingUtil binds every child that a layout with
        // several roots adds.
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Inflates the layout and returns its binding. */
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding binding = mapper.a(null, root, layoutId);
        for (int i = 0; binding == null && i < mapper.a().size(); i++) {
            binding = mapper.a().get(i).a(null, root, layoutId);
        }
        return (T) binding;
    }
}
