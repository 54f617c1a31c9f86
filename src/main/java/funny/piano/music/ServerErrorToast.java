/*
 * A Runnable that shows a long toast reporting that the server JSON could not be fetched, using
 * the application context of the ConfigFetchTask's activity.
 */
package funny.piano.music;

import android.widget.Toast;

class ServerErrorToast implements Runnable {

    final AdBaseActivity.ConfigFetchTask task;

    ServerErrorToast(AdBaseActivity.ConfigFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.getActivity().getApplicationContext(),
                "Couldn't get json from server.",
                Toast.LENGTH_LONG).show();
    }
}
