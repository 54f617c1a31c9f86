/*
 * The layout's binding is created on the first show() and reused for every later one. The callback
 * set at create() or through show(Callback) fills that binding before each display and also
 * receives cancels, because the dialog registers itself as its own OnCancelListener.
 */
package funny.piano.music.support;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;

/**
 * A dialog of one bound layout; each show() binds the view through the current callback first.
 */
public class BindingDialog<T extends ViewDataBinding> extends AppCompatDialog implements DialogInterface.OnCancelListener {
    private final int layoutId;
    private Callback<T> callback;
    private T binding;

    /**
     * Private, so every dialog comes from create(); registering this as the cancel listener routes
     * cancels to whichever callback was set last.
     */
    private BindingDialog(Context context, int theme, int layoutId, boolean cancelable, Callback<T> callback) {
        super(context, theme);
        this.layoutId = layoutId;
        this.callback = callback;
        setCancelable(cancelable);
        setOnCancelListener(this);
    }

    public static <T extends ViewDataBinding> BindingDialog<T> create(Context context, int theme, int layoutId) {
        // Cancelable with no callback, so a plain show() displays the layout without any onBind
        // until show(Callback) supplies one.
        return create(context, theme, layoutId, true, null);
    }

    public static <T extends ViewDataBinding> BindingDialog<T> create(Context context, int theme, int layoutId, boolean cancelable, Callback<T> callback) {
        return new BindingDialog<>(context, theme, layoutId, cancelable, callback);
    }

    /** Keeps the callback for the next show(); the dialog is not shown yet. */
    public void show(Callback<T> callback) {
        // Swapping the callback also changes who receives later cancels.
        this.callback = callback;
    }

    @Override
    public void show() {
        // Only the first show creates the binding; later shows reuse the same views, so onBind
        // must reset any state that an earlier show left behind.
        if (binding == null) {
            binding = android.databinding.e.a(LayoutInflater.from(getContext()), layoutId, null, false);
            setContentView(binding.e());
        }
        // With no callback the dialog still appears, only without binding.
        if (callback != null) {
            callback.onBind(this, binding);
        }
        super.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (callback != null) {
            callback.onCancel(dialog);
        }
    }

    public abstract static class Callback<T extends ViewDataBinding> {
        public abstract void onBind(DialogInterface dialog, T binding);

        public void onCancel(DialogInterface dialog) {
        }
    }
}
