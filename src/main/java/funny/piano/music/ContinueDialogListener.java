/*
 * Positive-button handler for the Continue prompt. Through the adapter's owner chain it asks
 * MainActivity for a rewarded ad, passing a runnable that launches the stored game intent once the
 * ad is done.
 */
package funny.piano.music;

import android.content.DialogInterface;
import android.content.Intent;

class ContinueDialogListener implements DialogInterface.OnClickListener {
    final SongListAdapter adapter;
    final Intent intent;

    ContinueDialogListener(SongListAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.owner.owner.activity.showRewardedAd(new StartActivityAfterAdRunnable(this));
    }
}
