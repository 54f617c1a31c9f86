/*
 * On create, takes a DialogQuitBinding for R.layout.dialog_quit, keeps its ad slot in adContainer
 * and gives exit, rate and share each a listener that holds this activity. It then starts a native
 * ad request built from the admobnative string, with NativeAdListener and QuitAdListener attached.
 */
package funny.piano.music;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;

import funny.piano.music.databinding.DialogQuitBinding;

/**
 * The screen that the song list's back opens: exit, rate, share, and a native ad.
 */
public class QuitActivity extends android.support.v7.app.AppCompatActivity {
    View adContainer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogQuitBinding binding = android.databinding.e.a(this, R.layout.dialog_quit);
        adContainer = binding.adContainer;
        binding.exit.setOnClickListener(new FinishActivityClickListener(this));
        binding.rate.setOnClickListener(new RateAppClickListener(this));
        binding.share.setOnClickListener(new ShareAppClickListener(this));
        // This runs on every onCreate, so a recreated activity starts a fresh request.
        new c_2.a_2(this, getString(R.string.admobnative))
                .a(new NativeAdListener(this))
                .a(new QuitAdListener(this))
                .a()
                .a(new d_2.a_2().a());
    }

    /** Opens the store page of the given package. */
    void rateApp(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
