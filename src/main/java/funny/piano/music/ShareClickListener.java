/*
 * Share-button handler for the result dialog that forwards to GameActivity's shareApp, which opens
 * the system share chooser.
 */
package funny.piano.music;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ResultDialogCallback host;

    ShareClickListener(ResultDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.activity.shareApp();
    }
}
