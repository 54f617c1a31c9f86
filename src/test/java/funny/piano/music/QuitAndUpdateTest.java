/*
 * Checks the screens that lead out of the app: the quit screen that back on the song list opens,
 * and the update screen a remote config redirect opens. Config tests start an HTTP server on a
 * free loopback port, write its address into AdBaseActivity's static configUrl by reflection,
 * launch MainActivity, then poll the main looper until the fetch's outcome shows as a finishing
 * activity or a toast. The latch answered records the server's first reply, and stopServer shuts
 * the server after each test.
 */
package funny.piano.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuitAndUpdateTest {
    /**
     * Expected target of the share text and of an update with no link; rate uses the market:
     * scheme instead.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=funny.piano.music";

    private HttpServer server;
    private final CountDownLatch answered = new CountDownLatch(1);

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves body as the remote config on 127.0.0.1 and points the app's config URL at it. */
    private void serveConfig(final String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every path, so the app's /redirect.json request lands here.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // Counted down only after the body is written and the exchange closed, so a waiter
            // knows the full reply went out.
            answered.countDown();
        });
        server.start();
        pointConfigAt(server.getAddress().getPort());
    }

    private static void pointConfigAt(int port) throws ReflectiveOperationException {
        // A static field, set by reflection with a null target; serveConfig calls this after
        // start, so the launch's fetch finds a listening server.
        Field configUrl = AdBaseActivity.class.getDeclaredField("configUrl");
        configUrl.setAccessible(true);
        configUrl.set(null, "http://127.0.0.1:" + port + "/redirect.json");
    }

    /** Idles the main looper until the fetch's result has landed there, for at most 5 s. */
    private static void awaitFetch(Activity activity) throws InterruptedException {
        // Stops at the first toast or once the activity is finishing, the outcomes the tests look
        // for; 500 rounds of 10 ms cap the wait near 5 s.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null && !activity.isFinishing(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void backOnTheSongListOpensTheQuitScreen() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(QuitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        QuitActivity quit = Robolectric.buildActivity(QuitActivity.class).setup().get();
        // After idling, the my_template view holds one child and the ad container is visible.
        idle();
        assertEquals(1, ((android.view.ViewGroup) quit.findViewById(R.id.my_template)).getChildCount());
        assertEquals(android.view.View.VISIBLE, quit.adContainer.getVisibility());
        quit.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(quit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=funny.piano.music", rate.getDataString());
        quit.findViewById(R.id.share).performClick();
        Intent share = shadowOf(quit).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the app name joined straight to the store page, with no separator.
        assertEquals("Piano Music" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        quit.findViewById(R.id.exit).performClick();
        assertTrue(quit.isFinishing());
    }

    @Test
    public void aRedirectInTheRemoteConfigOpensTheUpdateScreen() throws Exception {
        serveConfig("{\"redirect\":[{\"status\":\"1\",\"link\":\"https://example.org/new\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A redirect entry with status "1" finishes MainActivity and starts UpdateActivity with
        // the entry's link in the "link" extra.
        awaitFetch(main);
        assertTrue(main.isFinishing());
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("https://example.org/new", update.getStringExtra("link"));
    }

    @Test
    public void remoteConfigWithStatusZeroChangesNothing() throws Exception {
        serveConfig("{\"redirect\":[{\"status\":\"0\",\"link\":\"https://example.org/new\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // awaitFetch would spin its full 5 s here, since status "0" gives neither outcome; the
        // latch shows the reply went out instead.
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remoteConfigErrorsShowToasts() throws Exception {
        serveConfig("<html>not json</html>");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitFetch(main);
        // A body that is not JSON gives a toast starting "Json parsing error: " and no finish.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
        assertFalse(main.isFinishing());

        // With the server stopped, configUrl points at a closed port; the toast reset makes
        // awaitFetch wait for the new toast instead of returning on the old one.
        server.stop(0);
        ShadowToast.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitFetch(main);
        assertEquals("Couldn't get json from server.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateOpensTheLinkInThePlayStoreWhenInstalled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("link", "https://example.org/new");
        UpdateActivity withoutStore = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        withoutStore.findViewById(R.id.update).performClick();
        // Without the store package installed, the link opens in any viewer: the intent names no
        // package.
        Intent view = shadowOf(withoutStore).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/new", view.getDataString());
        assertNull(view.getPackage());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a bare PackageInfo named com.android.vending is enough for the update intent
        // to target it, and the screen then finishes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        UpdateActivity withStore = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        withStore.findViewById(R.id.update).performClick();
        view = shadowOf(withStore).getNextStartedActivity();
        assertEquals("com.android.vending", view.getPackage());
        assertTrue(withStore.isFinishing());

        // An intent with another extra but no "link" opens the store page.
        UpdateActivity withoutLink = Robolectric.buildActivity(UpdateActivity.class, new Intent().putExtra("other", 1)).setup().get();
        withoutLink.findViewById(R.id.update).performClick();
        assertEquals(STORE_PAGE, shadowOf(withoutLink).getNextStartedActivity().getDataString());
    }
}
