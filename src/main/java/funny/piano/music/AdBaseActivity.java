/*
 * Base activity that adds two ad networks and a remote redirect check to every screen built on it.
 * onCreate makes the window fullscreen and, when a network is up, starts ConfigFetchTask, whose
 * result may replace the screen with UpdateActivity. Ads load only in initAds, which is reached
 * only through AdCompletionRunnable.run, so a subclass must run a completion runnable before the
 * show methods can find a loaded ad. Each show method tries its ad sources in order and, when none
 * is ready, runs its callback directly.
 */
package funny.piano.music;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdBaseActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Address read by ConfigFetchTask; being static, it is the same for every subclass.
     */
    private static String configUrl = "https://config.example/redirect.json";
    private String logTag = MainActivity.class.getSimpleName();
    /**
     * Defaults used until the config answers; ConfigFetchTask overwrites both from a worker
     * thread, and a status of "0" means no redirect.
     */
    public String updateLink = "http://config.example/redirect.json";
    public String updateStatus = "0";

    /**
     * True only when an active network exists and reports both connected and available; a null
     * NetworkInfo, as when offline, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    /**
     * Can run many times: each ad object is created once and is reloaded only when it is not
     * ready, while rewardedAd is fetched again and reloaded on every call. A finishing activity
     * returns at once, so no ads are built for a screen that is closing.
     */
    private void initAds() {
        if (this.isFinishing()) return;
        if (this.startAppAd == null) {
            this.startAppAd = new StartAppAd(this);
        }

        if (!this.startAppAd.isReady()) {
            this.startAppAd.loadAd();
        }

        if (this.interstitialAd == null) {
            this.interstitialAd = new com.google.android.gms.ads.i(this);
            this.interstitialAd.a(this.getString(R.string.admobinter));
        }

        // A fresh request is built and sent only when both checks on interstitialAd return false.
        if (!this.interstitialAd.c() && !this.interstitialAd.b()) {
            this.interstitialAd.a((new d_2.a_2()).a());
            Log.e("ADS", this.getClass().getSimpleName() + " admob loading");
        }

        this.rewardedAd = com.google.android.gms.ads.j.a(this);
        this.loadRewardedAd();
    }

    // Opens the update screen when the remote config asks for a redirect
    public void openUpdateScreen() {
        // Only the exact string "1" triggers the redirect, and finish() then removes this screen
        // so back navigation cannot return to it.
        if (this.updateStatus.equals("1")) {
            Intent intent = new Intent(this.getApplicationContext(), UpdateActivity.class);
            intent.putExtra("link", this.updateLink);
            this.startActivity(intent);
            this.finish();
        }


    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Theme, title removal and fullscreen flags are set before super.onCreate, because window
        // features must be requested before any content view exists.
        this.setTheme(R.style.AppTheme);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // An offline start skips the config check, so updateStatus stays "0" and no redirect
        // happens.
        if (this.isNetworkAvailable()) {
            new ConfigFetchTask().execute();
        }

        super.onCreate(bundle);
    }

    private com.google.android.gms.ads.i interstitialAd;
    private com.google.android.gms.ads.d.c_2 rewardedAd;
    private StartAppAd startAppAd;
    protected com.google.android.gms.ads.f bannerAd;

    /**
     * rewardedAd is assigned in initAds, so this needs initAds to have run first.
     */
    public void loadRewardedAd() {
        this.rewardedAd.a(this.getString(R.string.reward_video), (new d_2.a_2()).a());
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name));
        // The message links to the Play Store page built from this app's own package name.
        String text = "Hai, let's play " + this.getString(R.string.app_name) + ". Download now on Google Play! https://play.google.com/store/apps/details?id=" + this.getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, text);
        this.startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Initializes StartApp with the id from resources and records user consent stamped with the
     * current time. It then runs onComplete at once on the calling thread, and through
     * AdCompletionRunnable that ends in initAds.
     */
    protected void initStartApp(Bundle bundle, AdBaseActivity.AdCompletionRunnable onComplete) {
        StartAppSDK.init(this, this.getString(R.string.startapp), true);
        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
        onComplete.run();
    }

    /**
     * Tries interstitialAd first, then StartApp, and otherwise runs onComplete right away, so the
     * caller's next step happens whether or not an ad shows. In the two ad branches onComplete
     * goes to the listener instead of running here.
     */
    public void showInterstitial(AdBaseActivity.AdCompletionRunnable onComplete) {
        if (this.interstitialAd != null && this.interstitialAd.b()) {
            this.interstitialAd.a(new AdClosedListener(this, onComplete));
            this.interstitialAd.d();
        } else if (this.startAppAd != null && this.startAppAd.isReady()) {
            this.startAppAd.showAd(new StartAppDisplayListener(this, onComplete));
        } else {
            onComplete.run();
        }
    }

    /**
     * Uses the same fallback order as showInterstitial, but with rewardedAd first, and StartApp
     * gets a hidden-ad listener that carries onComplete.
     */
    public void showRewardedAd(AdBaseActivity.AdCompletionRunnable onComplete) {
        if (this.rewardedAd != null && this.rewardedAd.B()) {
            this.rewardedAd.i();
        } else if (this.startAppAd != null && this.startAppAd.isReady()) {
            this.startAppAd.showAd(new StartAppAdHiddenListener(this, onComplete));
        } else {
            onComplete.run();
        }

        if (this.rewardedAd != null) {
            this.rewardedAd.a(new RewardedAdListener(this, onComplete));
        }
    }

    /**
     * Returns null for a finishing activity, so callers may store null. The new view gets the
     * banner unit id, the size and a load request, but it is not added to container here; both go
     * to BannerAdListener.
     */
    public com.google.android.gms.ads.f createBannerAd(e_2 adSize, View container) {
        if (this.isFinishing()) {
            return null;
        }
        com.google.android.gms.ads.f adView = new com.google.android.gms.ads.f(this);
        adView.setAdUnitId(this.getString(R.string.admobbanner));
        adView.setAdSize(adSize);
        adView.a((new d_2.a_2()).a());
        adView.setAdListener(new BannerAdListener(this, container, adView));
        return adView;
    }

    /**
     * Fetches the config off the main thread and acts on it back on the main thread.
     */
    class ConfigFetchTask extends AsyncTask<Void, Void, Void> {
        AdBaseActivity getActivity() {
            return AdBaseActivity.this;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Copies status and link from each entry of the "redirect" array in turn, so the last
         * entry wins and an empty array keeps the defaults. A missing key stops parsing at that
         * entry. The error toasts go through runOnUiThread because this method runs on a worker
         * thread.
         */
        protected Void doInBackground(Void... params) {
            HttpFetcher fetcher = new HttpFetcher();
            String response = fetcher.fetch(configUrl);
            Log.e(logTag, "Response from url: " + response);
            if (response != null) {
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray redirects = root.getJSONArray("redirect");

                    for (int index = 0; index < redirects.length(); ++index) {
                        JSONObject entry = redirects.getJSONObject(index);
                        updateStatus = entry.getString("status");
                        updateLink = entry.getString("link");
                        Log.e(logTag, "Response from link: " + updateLink);
                    }
                } catch (JSONException e) {
                    Log.e(logTag, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new JsonErrorToast(this, e));
                }
            } else {
                Log.e(logTag, "Couldn't get json from server.");
                runOnUiThread(new ServerErrorToast(this));
            }

            return null;
        }

        /**
         * Runs on the main thread after doInBackground, so it sees the fields just written and may
         * replace this screen.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            openUpdateScreen();
        }
    }

    /**
     * Completion callback whose base run() reloads ads; subclasses do their own step first and
     * then call super.run().
     */
    public class AdCompletionRunnable implements Runnable {
        @Override
        public void run() {
            initAds();
        }
    }
}
