package funny.piano.music;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final QuitActivity activity;

    FinishActivityClickListener(QuitActivity quitActivity) {
        this.activity = quitActivity;
    }

    @Override
    public void onClick(View view) {
        // Closes only the quit screen.
        this.activity.finish();
    }
}
