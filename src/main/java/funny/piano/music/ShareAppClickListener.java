/*
 * Shares the app through a plain-text ACTION_SEND intent. The text is the app_name string with a
 * store page link appended, built from the runtime package name: a package P gives
 * "...details?id=P". The intent is started as is, without a chooser wrapper.
 */
package funny.piano.music;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final QuitActivity activity;

    ShareAppClickListener(QuitActivity quitActivity) {
        this.activity = quitActivity;
    }

    @Override
    public void onClick(View view) {
        String storeLink = "https://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, this.activity.getResources().getString(R.string.app_name) + storeLink);
        intent.setType("text/plain");
        this.activity.startActivity(intent);
    }
}
