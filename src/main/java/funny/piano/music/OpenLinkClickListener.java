/*
 * Opens the stored link when the view is tapped. If package com.android.vending is installed, the
 * view intent targets that package and UpdateActivity finishes. Otherwise any app that handles the
 * link opens it, and the activity stays open.
 */
package funny.piano.music;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkClickListener implements View.OnClickListener {
    final UpdateActivity activity;
    final String link;

    OpenLinkClickListener(UpdateActivity updateActivity, String link) {
        this.activity = updateActivity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isPackageInstalled("com.android.vending")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(this.link));
            intent.setPackage("com.android.vending");
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        // With no package set, the system picks the handler. If no app can handle the link,
        // startActivity throws ActivityNotFoundException.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.link)));
    }
}
