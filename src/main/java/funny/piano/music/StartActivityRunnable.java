/*
 * Completion step after the interstitial for the first song: it starts GameActivity from
 * MainActivity, then calls super.run so ads reload. The qualified super call binds the enclosing
 * AdBaseActivity.
 */
package funny.piano.music;

import android.content.Intent;

class StartActivityRunnable extends AdBaseActivity.AdCompletionRunnable {
    final SongListAdapter adapter;
    final Intent intent;

    StartActivityRunnable(SongListAdapter adapter, Intent intent) {
        adapter.owner.owner.activity.super();
        this.adapter = adapter;
        this.intent = intent;
    }

    @Override
    public void run() {
        adapter.owner.owner.activity.startActivity(intent);
        super.run();
    }
}
