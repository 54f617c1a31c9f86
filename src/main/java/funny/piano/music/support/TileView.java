/*
 * start() reads the raw song into column indexes and calls restart(), which clears the fall and
 * waits. The first correct tap sets running and posts the frame runnable, which adds speed pixels
 * to offset every 16 ms until the lowest untapped tile's top reaches the bottom edge. Taps are
 * checked only against that tile's row. A wrong column or a tile falling out ends the game as
 * lost, and tapping the last tile ends it as won. The listener hears reset, score, panel and
 * game-over events in that flow.
 */
package funny.piano.music.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The game: a song's tiles fall down four columns and each must be tapped, in order, before it
 * leaves the bottom of the view. A raw song is the column (0 to 3) of each tile in playing order,
 * separated by white space. Each row is a quarter of the view's height.
 */
public class TileView extends View {
    public interface Listener {
        void resetState();

        void onScoreUpdated(int score, int progress);

        void slideInPanel();

        void onGameOver(int score, int progress, boolean lost);
    }

    private static final int COLUMNS = 4;
    private static final int ROWS = 4;
    private static final long FRAME_MS = 16;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            fall();
        }
    };
    /**
     * The column of each tile in playing order; it stays empty until start().
     */
    private int[] tiles = new int[0];
    /**
     * The speed given to start(), restored by each restart(); speed is the current pixels per
     * frame and only accelerate() raises it.
     */
    private float startSpeed;
    private float speed;
    private Drawable tileDrawable;
    private Listener listener;
    /** How far the tiles have fallen, in pixels. */
    private float offset;
    /**
     * The tiles tapped so far, which is also the score and the index of the next tile to tap.
     */
    private int tapped;
    /**
     * running means the fall is active, over blocks taps until restart(), and released blocks
     * frames and taps for good, since nothing here clears it.
     */
    private boolean running;
    private boolean over;
    private boolean released;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(int songResId, float speed, int tileDrawableId, Listener listener) {
        tiles = readSong(songResId);
        startSpeed = speed;
        tileDrawable = getResources().getDrawable(tileDrawableId);
        this.listener = listener;
        restart();
    }

    /** Puts the song's first tiles back in view; nothing falls until the first tile is tapped. */
    public void restart() {
        // Cancels any pending frame before resetting, so an old loop cannot keep moving the new
        // game.
        removeCallbacks(frame);
        speed = startSpeed;
        offset = 0;
        tapped = 0;
        running = false;
        over = false;
        // The listener is only set by start(), so restart() works only after start() has run.
        listener.resetState();
        invalidate();
    }

    public void pause() {
        removeCallbacks(frame);
    }

    public void resume() {
        // Posts only while a game is falling, so resuming before the first tap or after the end
        // does nothing; removing the frame first stops a second resume from starting a parallel
        // loop that would move tiles twice per frame.
        if (running && !released) {
            removeCallbacks(frame);
            postDelayed(frame, FRAME_MS);
        }
    }

    public void release() {
        released = true;
        pause();
    }

    /** Raises the speed by step, never above max. */
    public void accelerate(float step, float max) {
        // With speed 8, accelerate(1, 12) gives 9; at 12 the speed stays 12.
        speed = Math.min(speed + step, max);
    }

    /**
     * Reads whitespace-separated ints until the first non-integer token and ignores anything after
     * it; values are taken as they are.
     */
    private int[] readSong(int songResId) {
        List<Integer> columns = new ArrayList<>();
        InputStream in = getResources().openRawResource(songResId);
        Scanner scanner = new Scanner(in);
        while (scanner.hasNextInt()) {
            columns.add(scanner.nextInt());
        }
        scanner.close();
        int[] result = new int[columns.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = columns.get(i);
        }
        return result;
    }

    private float rowHeight() {
        // Float division keeps rows exact: a 1000 px view gives 250.0.
        return getHeight() / (float) ROWS;
    }

    /**
     * A tile sits index + 1 rows up from the bottom, lowered by offset: with height 1000 and
     * offset 0, index 0 has top 750 and index 2 has top 250.
     */
    private float tileTop(int index) {
        return getHeight() - (index + 1) * rowHeight() + offset;
    }

    private int progress() {
        // An integer percent rounded down: 3 of 20 gives 15, and 20 of 20 gives 100.
        return tapped * 100 / tiles.length;
    }

    private void fall() {
        // Moves a fixed number of pixels per frame, so the real speed depends on how often frames
        // run, not on elapsed time.
        offset += speed;
        invalidate();
        // Lost once the next tile has wholly left the view: with height 1000, tile 0 goes when
        // offset reaches 250.
        if (tileTop(tapped) >= getHeight()) {
            end(true);
        } else {
            postDelayed(frame, FRAME_MS);
        }
    }

    private void end(boolean lost) {
        running = false;
        over = true;
        // Also clears a frame posted before a wrong tap ended the game mid-fall.
        removeCallbacks(frame);
        listener.onGameOver(tapped, progress(), lost);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-down action counts, and returning true still consumes every event.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || over || released) {
            return true;
        }
        float top = tileTop(tapped);
        // Only the row of the lowest untapped tile accepts taps; touches above or below it are
        // ignored without penalty.
        if (event.getY() < top || event.getY() >= top + rowHeight()) {
            return true;
        }
        // Maps x to a column: with width 400, x 150 gives 150 * 4 / 400 = 1.
        int column = (int) (event.getX() * COLUMNS / getWidth());
        if (column != tiles[tapped]) {
            end(true);
            return true;
        }
        tapped++;
        // The first correct tap starts the fall and tells the listener to slide the panel.
        if (!running) {
            running = true;
            listener.slideInPanel();
            postDelayed(frame, FRAME_MS);
        }
        listener.onScoreUpdated(tapped, progress());
        // The win check comes after the score update, so the listener sees the final score before
        // onGameOver.
        if (tapped == tiles.length) {
            end(false);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float columnWidth = getWidth() / (float) COLUMNS;
        // Draws from the next untapped tile upward and stops at the first tile wholly above the
        // top edge, since every later tile is higher still.
        for (int i = tapped; i < tiles.length; i++) {
            float top = tileTop(i);
            if (top + rowHeight() <= 0) {
                break;
            }
            // The bounds are truncated to ints on every draw, and the column picks the horizontal
            // slot.
            tileDrawable.setBounds((int) (tiles[i] * columnWidth), (int) top, (int) ((tiles[i] + 1) * columnWidth), (int) (top + rowHeight()));
            tileDrawable.draw(canvas);
        }
    }
}
