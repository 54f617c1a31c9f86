/*
 * Builds MainActivity's screen once StartApp is initialized: the binding, the views, the song
 * section and its adapter, the list layout and a banner. It then calls super.run so ads load last.
 */
package funny.piano.music;

import android.support.v7.widget.LinearLayoutManager;

import com.google.android.gms.ads.e_2;

class MainInitRunnable extends AdBaseActivity.AdCompletionRunnable {
    final MainCreateRunnable owner;

    MainInitRunnable(MainCreateRunnable owner) {
        // Qualified super call that binds this inner AdCompletionRunnable to the MainActivity as
        // its enclosing instance, so initAds runs on that activity.
        owner.activity.super();
        this.owner = owner;
    }

    @Override
    public void run() {
        MainActivity activity = owner.activity;
        activity.binding = android.databinding.e.a(activity, R.layout.activity_main);

        activity.initViews();

        funny.piano.music.support.SectionAdapter.Section<funny.piano.music.model.Song, funny.piano.music.databinding.HolderItemBinding> songAdapter
                = new SongListAdapter(this, R.layout.holder_item, activity.loadSongs());
        // Registers the play view for clicks; onItemClick acts only on that id.
        songAdapter.addClickId(R.id.play);
        activity.songSection = songAdapter;

        activity.adapter = new funny.piano.music.support.SectionAdapter();
        activity.adapter.addSection(activity.songSection);

        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerView.setHasFixedSize(true);
        activity.binding.recyclerView.setAdapter(activity.adapter);
        // createBannerAd returns null if the activity is finishing, so bannerAd may be null.
        activity.bannerAd = activity.createBannerAd(e_2.g, activity.binding.adContainer);
        super.run();
    }
}
