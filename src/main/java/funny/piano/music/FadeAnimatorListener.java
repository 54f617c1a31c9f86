/*
 * Links the game's fade animation to the finish dialog. The fade view becomes visible when the
 * animation starts, and the finish dialog shows only when it ends, so results appear after the
 * fade.
 */
package funny.piano.music;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FadeAnimatorListener extends AnimatorListenerAdapter {
    final GameActivity activity;

    FadeAnimatorListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.finishDialog.show();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        activity.binding.fadeView.setVisibility(View.VISIBLE);
    }
}
