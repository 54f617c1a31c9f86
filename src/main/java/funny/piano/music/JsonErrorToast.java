/*
 * Shows a long toast with the JSON parse message. ConfigFetchTask posts it with runOnUiThread from
 * its worker thread, and it reaches the application context through the task's getActivity.
 */
package funny.piano.music;

import android.widget.Toast;

import org.json.JSONException;

class JsonErrorToast implements Runnable {

    final AdBaseActivity.ConfigFetchTask task;
    final JSONException error;

    JsonErrorToast(AdBaseActivity.ConfigFetchTask task, JSONException error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(task.getActivity().getApplicationContext(),
                "Json parsing error: " + error.getMessage(),
                Toast.LENGTH_LONG).show();
    }
}
