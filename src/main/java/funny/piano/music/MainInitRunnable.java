package funny.piano.music;

import android.support.v7.widget.LinearLayoutManager;

import com.google.android.gms.ads.e_2;

class MainInitRunnable extends AdBaseActivity.AdCompletionRunnable {
    final MainCreateRunnable owner;

    MainInitRunnable(MainCreateRunnable owner) {
        owner.activity.super();
        this.owner = owner;
    }

    @Override
    public void run() {
        MainActivity activity = owner.activity;
        activity.binding = (funny.piano.music.databinding.ActivityMainBinding) android.databinding.e.a(activity, R.layout.activity_main);

        owner.activity.initViews();

        MainActivity host = owner.activity;

        funny.piano.music.support.SectionAdapter.Section<funny.piano.music.model.Song, funny.piano.music.databinding.HolderItemBinding> songAdapter
                = new SongListAdapter(this, R.layout.holder_item, host.loadSongs());
        songAdapter.addClickId(R.id.play);
        host.songSection = songAdapter;

        owner.activity.adapter = new funny.piano.music.support.SectionAdapter();
        owner.activity.adapter.addSection(owner.activity.songSection);

        owner.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(owner.activity));
        owner.activity.binding.recyclerView.setHasFixedSize(true);
        owner.activity.binding.recyclerView.setAdapter(owner.activity.adapter);
        MainActivity main = owner.activity;
        main.bannerAd = main.createBannerAd(e_2.g, main.binding.adContainer);
        super.run();
    }
}
