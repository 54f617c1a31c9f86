/*
 * Negative-button handler for the song Continue prompt; it only cancels the dialog, so no ad plays
 * and no game starts.
 */
package funny.piano.music;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SongListAdapter adapter;

    CancelDialogListener(SongListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
