/*
 * Typed references for dialog_finish, the result dialog after a game: title, score and best-score
 * texts, three star images, three buttons and an ad slot, each found once by id under the root.
 */
package funny.piano.music.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import funny.piano.music.R;

/**
 * Binding of layout dialog_finish: each field is the view of that id under the root.
 */
public abstract class DialogFinishBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView scoreText;
    public final TextView bestScoreText;
    /**
     * Each star shows ic_star_fill when earned and ic_star_border otherwise; a loss at 15 of 20
     * tiles fills star2 but not star3.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    /**
     * Replay hides the dialog and starts a new game, close finishes the activity, and share opens
     * a chooser whose text holds the store link.
     */
    public final Button replayButton;
    public final Button closeButton;
    public final Button shareButton;
    public final FrameLayout adContainer;

    protected DialogFinishBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.title_text);
        scoreText = root.findViewById(R.id.score_text);
        bestScoreText = root.findViewById(R.id.best_score_text);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        replayButton = root.findViewById(R.id.replay_button);
        closeButton = root.findViewById(R.id.close_button);
        shareButton = root.findViewById(R.id.share_button);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
