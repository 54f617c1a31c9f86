/*
 * Wires the consent dialog's two buttons once the dialog and its binding exist. Accept gets a
 * listener that records consent and runs onAccept; decline gets one that leaves through the
 * activity's inherited back handling. Both listeners reach activity and onAccept through this
 * shared callback, and each gets the dialog interface so it can dismiss it.
 */
package funny.piano.music;

import android.content.DialogInterface;

import funny.piano.music.databinding.DialogConsentBinding;
import funny.piano.music.support.BindingDialog;

class ConsentDialogCallback extends BindingDialog.Callback<DialogConsentBinding> {
    final MainActivity activity;
    final Runnable onAccept;

    ConsentDialogCallback(MainActivity mainActivity, Runnable runnable) {
        this.activity = mainActivity;
        this.onAccept = runnable;
    }

    @Override
    public void onBind(DialogInterface dialogInterface, DialogConsentBinding binding) {
        binding.accept.setOnClickListener(new ConsentAcceptListener(this, dialogInterface));
        binding.decline.setOnClickListener(new ConsentDeclineListener(this, dialogInterface));
    }
}
