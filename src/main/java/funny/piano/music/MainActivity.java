/*
 * Home screen. On creation it looks up the ad card, then wraps savedInstanceState in a
 * MainCreateRunnable that runs only once ads consent exists, either stored earlier or given now in
 * the consent dialog. Back opens QuitActivity instead of leaving directly. loadSongs builds Song
 * entries from MusicTrackIds by reflection, and initViews starts an endless spin on the image
 * view.
 */
package funny.piano.music;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import funny.piano.music.anim.AnimConfig;
import funny.piano.music.databinding.ActivityMainBinding;
import funny.piano.music.model.Song;
import funny.piano.music.support.BindingDialog;
import funny.piano.music.support.SectionAdapter;

public class MainActivity extends AdBaseActivity {

    CardView adCard;
    RoundedImageView image;
    ActivityMainBinding binding;
    SectionAdapter adapter;
    SectionAdapter.Section songSection;
    RotateAnimation spinner;

    // Runs the inherited back handling, bypassing the quit screen opened by onBackPressed().
    void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishing here means that back from QuitActivity does not return to this screen.
        startActivity(new Intent(getApplicationContext(), QuitActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adCard = findViewById(R.id.iklannative);
        showConsentThen(new MainCreateRunnable(this, savedInstanceState));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter can still be null here, so the refresh is guarded.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Builds the song list from the raw resource fields, skipping the OneSignal entry.
    public List<Song> loadSongs() {
        List<Song> result = new ArrayList<Song>();
        Field[] fields = MusicTrackIds.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                // Example: field Bebe_Ft_Anuel becomes the name "Bebe Ft Anuel". Song order
                // follows getFields, which Java leaves unspecified.
                if (!fields[i].getName().startsWith("consumer_onesignal")) {
                    String name = fields[i].getName().replace("_", " ");
                    Log.e("data_error", name);
                    System.out.println(fields[i].getName());
                    // The constructor can throw IllegalAccessException. The catch below drops only
                    // that song and the loop goes on.
                    Song song = new ReflectiveSongHolder(this, fields, i, name);
                    result.add(song);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        System.out.println(result);
        return result;
    }

    public void initViews() {
        // One full turn around the image centre per AnimConfig.ROTATE_DURATION, at constant speed,
        // repeating with no end.
        spinner = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        spinner.setDuration(AnimConfig.ROTATE_DURATION);
        spinner.setRepeatCount(Animation.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        image = findViewById(R.id.image);
        image.startAnimation(spinner);
    }

    private void showConsentThen(Runnable runnable) {
        // The flag defaults to false, so on a first launch the dialog always appears. After
        // acceptance the runnable runs at once.
        if (!App.getBooleanPref("ads_consent", false)) {
            BindingDialog.create(this, R.style.AppTheme, R.layout.dialog_consent, false, new ConsentDialogCallback(this, runnable)).show();
        } else {
            runnable.run();
        }
    }
}
