/*
 * Replay handler for the result dialog: it restarts the tile view at once and dismisses the dialog
 * 50 ms later through DismissDialogRunnable, which is posted on the clicked view.
 */
package funny.piano.music;

import android.content.DialogInterface;
import android.view.View;

class DelayedDismissListener implements View.OnClickListener {
    final ResultDialogCallback host;
    final DialogInterface dialog;

    DelayedDismissListener(ResultDialogCallback host, DialogInterface dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        host.activity.binding.tileView.restart();
        view.postDelayed(new DismissDialogRunnable(this), 50L);
    }
}
