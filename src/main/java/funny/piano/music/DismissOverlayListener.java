/*
 * Click handler that hides the game overlay and then resumes the tile view, so play continues once
 * the overlay is gone.
 */
package funny.piano.music;

import android.view.View;

class DismissOverlayListener implements View.OnClickListener {
    final GameActivity activity;

    DismissOverlayListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.overlay.setVisibility(View.GONE);
        activity.binding.tileView.resume();
    }
}
