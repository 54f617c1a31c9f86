/*
 * Turns views of six known layouts into their binding classes. A static table gives each layout ID
 * a case number 1–6. Before a binding is built, the view's tag must equal that layout's expected
 * tag string. a(String) goes the other way, from a tag string to a layout ID, through
 * LayoutTagMap. Unknown layouts give null and unknown tags give 0, and a() lists one more mapper
 * from the library's baseAdapters package.
 */
package funny.piano.music;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import funny.piano.music.databinding.ActivityGameBindingImpl;
import funny.piano.music.databinding.ActivityMainBindingImpl;
import funny.piano.music.databinding.DialogConsentBindingImpl;
import funny.piano.music.databinding.DialogFinishBindingImpl;
import funny.piano.music.databinding.DialogQuitBindingImpl;
import funny.piano.music.databinding.HolderItemBindingImpl;

public class DataBinderMapperImpl extends android.databinding.c_2 {
    /**
     * Keys are layout IDs and values are the switch case numbers. SparseIntArray.get returns 0 for
     * a missing key, and 0 is what marks a layout as unknown.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_game, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.dialog_consent, 3);
        layoutIds.put(R.layout.dialog_finish, 4);
        layoutIds.put(R.layout.dialog_quit, 5);
        layoutIds.put(R.layout.holder_item, 6);
    }

    @Override
    public ViewDataBinding a(android.databinding.d bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_quit gives 5. Any layout not listed gives 0, and the method
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For a known layout, a missing tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag "layout/<name>_0". A view of activity_game tagged
            // "layout/activity_main_0" throws IllegalArgumentException, and the message quotes the
            // tag it received.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_game_0".equals(tag)) {
                        return new ActivityGameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_consent_0".equals(tag)) {
                        return new DialogConsentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_consent is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_finish_0".equals(tag)) {
                        return new DialogFinishBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_quit_0".equals(tag)) {
                        return new DialogQuitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit is invalid. Received: " + tag);
                case 6:
                    if ("layout/holder_item_0".equals(tag)) {
                        return new HolderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_item is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(android.databinding.d bindingComponent, View[] views, int layoutId) {
        // Only checks that the first view of a known layout has a tag. It never builds a binding,
        // so every call that does not throw returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int a(String tag) {
        // A null tag returns 0 without a map lookup, and an unmapped tag also returns 0.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/holder_item_0" gives R.layout.holder_item.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public List<android.databinding.c_2> a() {
        // Exactly one extra mapper is listed, with capacity sized to match.
        ArrayList<android.databinding.c_2> result = new ArrayList<>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The nested holder's static table is built on the first call to a(String). It is the exact
     * inverse of the tags that the switch above checks.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> layoutTags = new HashMap<>(6);

        static {
            layoutTags.put("layout/activity_game_0", R.layout.activity_game);
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/dialog_consent_0", R.layout.dialog_consent);
            layoutTags.put("layout/dialog_finish_0", R.layout.dialog_finish);
            layoutTags.put("layout/dialog_quit_0", R.layout.dialog_quit);
            layoutTags.put("layout/holder_item_0", R.layout.holder_item);
        }
    }
}
