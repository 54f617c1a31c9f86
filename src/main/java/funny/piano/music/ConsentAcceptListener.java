/*
 * Accept-button handler for the consent dialog: it saves ads_consent as true, runs the callback's
 * deferred action, then dismisses the dialog.
 */
package funny.piano.music;

import android.content.DialogInterface;
import android.view.View;

class ConsentAcceptListener implements View.OnClickListener {
    final ConsentDialogCallback consent;
    final DialogInterface dialog;

    ConsentAcceptListener(ConsentDialogCallback consentDialogCallback, DialogInterface dialogInterface) {
        this.consent = consentDialogCallback;
        this.dialog = dialogInterface;
    }

    @Override
    public void onClick(View v) {
        // The flag is written first so that later launches skip the dialog; showConsentThen runs
        // the action directly once ads_consent is true.
        App.putBooleanPref("ads_consent", true);
        consent.onAccept.run();
        dialog.dismiss();
    }
}
