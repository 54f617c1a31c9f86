/*
 * Deferred start step for MainActivity: it initializes StartApp with the saved state and passes
 * MainInitRunnable as the completion step that builds the song list screen.
 */
package funny.piano.music;

import android.os.Bundle;

class MainCreateRunnable implements Runnable {
    final MainActivity activity;
    final Bundle savedState;

    MainCreateRunnable(MainActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        activity.initStartApp(savedState, new MainInitRunnable(this));
    }
}
