/*
 * Shows the update layout and points its update button at a store link. The link is the intent's
 * "link" extra, or this package's store page when that key is absent.
 */
package funny.piano.music;

import android.content.pm.PackageManager;
import android.os.Bundle;

public class UpdateActivity extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_update);
        // getExtras() is null when the intent has no extras at all, so the default only applies
        // when extras exist without a "link" key.
        findViewById(R.id.update).setOnClickListener(new OpenLinkClickListener(this, getIntent().getExtras().getString("link", "https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    boolean isPackageInstalled(String packageName) {
        try {
            // A package counts as installed exactly when this lookup does not throw
            // NameNotFoundException.
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
