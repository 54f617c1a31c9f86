/*
 * Decline-button handler: it calls MainActivity.superOnBackPressed, so QuitActivity is not opened,
 * then dismisses the dialog. ads_consent stays false and onAccept never runs.
 */
package funny.piano.music;

import android.content.DialogInterface;
import android.view.View;

class ConsentDeclineListener implements View.OnClickListener {
    final ConsentDialogCallback consent;
    final DialogInterface dialog;

    ConsentDeclineListener(ConsentDialogCallback consentDialogCallback, DialogInterface dialogInterface) {
        this.consent = consentDialogCallback;
        this.dialog = dialogInterface;
    }

    @Override
    public void onClick(View v) {
        consent.activity.superOnBackPressed();
        dialog.dismiss();
    }
}
