/*
 * Close-button handler for the result dialog; it calls cancel rather than dismiss, so the dialog's
 * cancel path runs, and ResultDialogCallback handles that by going back.
 */
package funny.piano.music;

import android.content.DialogInterface;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final ResultDialogCallback host;
    final DialogInterface dialog;

    CancelDialogClickListener(ResultDialogCallback host, DialogInterface dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
