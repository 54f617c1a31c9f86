/*
 * Downloads a URL with a plain GET and returns the body as text, or null on any failure. fetch
 * opens the connection and passes its buffered stream to readStream, which joins the lines and
 * closes the stream. Every exception is logged and turned into null, so callers need only a null
 * check.
 */
package funny.piano.music;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {
    private static final String TAG = "r";

    /**
     * Exceptions are caught from most to least specific; the last catch on Exception also takes
     * runtime errors, such as a failed cast for a non-HTTP URL, so nothing propagates.
     */
    public String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();
            connection.setRequestMethod("GET");
            BufferedInputStream stream = new BufferedInputStream(connection.getInputStream());
            return this.readStream(stream);
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

        return null;
    }

    /**
     * Each line gets a trailing '\n', so a one-line body {} comes back as "{}\n". A read failure
     * returns null rather than partial text, and the stream is closed in both cases.
     */
    private String readStream(InputStream stream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return builder.toString();
    }
}
