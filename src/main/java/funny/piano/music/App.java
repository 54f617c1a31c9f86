/*
 * Keeps one default SharedPreferences for the whole process and wraps int and boolean reads and
 * writes on it in static helpers that swallow failures. On launch it also configures the object
 * that com.onesignal's Ua.g returns, making its three a(...) calls in order.
 */
package funny.piano.music;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onesignal.Ua;

public final class App extends Application {
    private static App instance;

    /**
     * Assigned only in onCreate; before that it is null, and the helpers catch the resulting
     * exception.
     */
    private static SharedPreferences prefs;

    public static int getIntPref(String key, int def) {
        try {
            // Example: if this runs before onCreate, getIntPref("best5", 0) prints the stack trace
            // and returns 0.
            return prefs.getInt(key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static void putIntPref(String key, int val) {
        try {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the caller is not blocked.
            prefs.edit().putInt(key, val).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        Ua.a_2 onesignal = Ua.g(this);
        onesignal.a(Ua.m.Notification);
        onesignal.a(true);
        onesignal.a();
    }

    public static boolean getBooleanPref(String key, boolean def) {
        try {
            return prefs.getBoolean(key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static void putBooleanPref(String key, boolean val) {
        try {
            prefs.edit().putBoolean(key, val).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
