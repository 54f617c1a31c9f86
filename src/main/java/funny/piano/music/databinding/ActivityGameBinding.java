/*
 * Typed view references for the game screen. The constructor looks up each id once under the root,
 * so callers read fields instead of calling findViewById.
 */
package funny.piano.music.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import funny.piano.music.R;
import funny.piano.music.support.TileView;

/**
 * Binding of layout activity_game: each field is the view of that id under the root.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    /**
     * The falling-tile game view; GameActivityTest drives it with direct touch events.
     */
    public final TileView tileView;
    public final TextView score;
    public final ProgressBar progress;
    public final TextView title;
    public final TextView bestScore;
    /**
     * After the first correct tap this is translated down by its own height, and a replay returns
     * it to zero.
     */
    public final View bottomPanel;
    /**
     * Empty while playing; it shows GAME OVER!, SO CLOSE! or GOOD JOB! when a game ends.
     */
    public final TextView resultText;
    public final View fadeView;
    /**
     * Clicking dismissButton hides overlay and lets a paused fall continue.
     */
    public final View overlay;
    public final Button dismissButton;

    protected ActivityGameBinding(d bindingComponent, View root) {
        super(bindingComponent, root);
        tileView = root.findViewById(R.id.tile_view);
        score = root.findViewById(R.id.score);
        progress = root.findViewById(R.id.progress);
        title = root.findViewById(R.id.title);
        bestScore = root.findViewById(R.id.best_score);
        bottomPanel = root.findViewById(R.id.bottom_panel);
        resultText = root.findViewById(R.id.result_text);
        fadeView = root.findViewById(R.id.fade_view);
        overlay = root.findViewById(R.id.overlay);
        dismissButton = root.findViewById(R.id.dismiss_button);
    }
}
