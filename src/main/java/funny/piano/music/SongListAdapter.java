/*
 * List section that shows each song with its rank, best score and stars read from prefs, and
 * starts GameActivity when its play view is clicked. The first song starts after an interstitial.
 * Any other song first asks to continue and, on Yes, starts after a rewarded ad. Both paths end in
 * an AdCompletionRunnable, so ads reload after the launch.
 */
package funny.piano.music;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import java.util.List;

class SongListAdapter extends funny.piano.music.support.SectionAdapter.Section<funny.piano.music.model.Song, funny.piano.music.databinding.HolderItemBinding> {
    final MainInitRunnable owner;

    SongListAdapter(MainInitRunnable owner, int layoutId, List list) {
        super(layoutId, list);
        this.owner = owner;
    }

    @Override
    protected void onBind(funny.piano.music.databinding.HolderItemBinding holder, funny.piano.music.model.Song song, int position) {
        // Score and stars are reloaded from prefs on every bind, under the keys
        // ResultDialogCallback writes, so returning to the list shows the latest results; missing
        // keys give 0.
        song.bestScore = App.getIntPref("best" + song.resId, 0);
        song.stars = App.getIntPref("stars" + song.resId, 0);
        holder.titleText.setText(song.title);
        // Shown numbers start at 1: position 0 displays "1".
        holder.positionText.setText(String.valueOf(position + 1));
        holder.bestScoreText.setText(String.format("Best Score: %s", song.bestScore));
        // All stars are reset to empty first because holders are reused, then filled up to
        // song.stars; for example, 2 fills star1 and star2.
        holder.star1.setImageResource(R.drawable.ic_star_border);
        holder.star2.setImageResource(R.drawable.ic_star_border);
        holder.star3.setImageResource(R.drawable.ic_star_border);
        if (song.stars >= 1) {
            holder.star1.setImageResource(R.drawable.ic_star_fill);
        }

        if (song.stars >= 2) {
            holder.star2.setImageResource(R.drawable.ic_star_fill);
        }

        if (song.stars >= 3) {
            holder.star3.setImageResource(R.drawable.ic_star_fill);
        }

    }

    @Override
    protected void onItemClick(View view, funny.piano.music.databinding.HolderItemBinding holder, funny.piano.music.model.Song song, int position) {
        if (view.getId() == R.id.play) {
            Intent intent = new Intent(owner.owner.activity, GameActivity.class);
            // The song is taken from songSection by position rather than from the bound song
            // argument, and the cast requires it to be Parcelable.
            intent.putExtra("music", (Parcelable) owner.owner.activity.songSection.getItems().get(position));
            Log.i("data_list_music", Integer.toString(position));
            // Position 0 plays after an interstitial with no prompt; every other position needs
            // the Continue dialog.
            if (position == 0) {
                owner.owner.activity.showInterstitial(new StartActivityRunnable(this, intent));
            } else {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(owner.owner.activity);
                builder.setTitle("Continue");
                builder.setIcon(R.mipmap.ic_launcher);
                // Not cancelable, so the user must choose Yes or No.
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new ContinueDialogListener(this, intent));
                builder.setNegativeButton("No", new CancelDialogListener(this));
                android.support.v7.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }
}
