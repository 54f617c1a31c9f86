/*
 * Completion step for the rewarded ad from the Continue prompt: it starts the stored game intent
 * on MainActivity, then calls super.run to reload ads.
 */
package funny.piano.music;

class StartActivityAfterAdRunnable extends AdBaseActivity.AdCompletionRunnable {

    final ContinueDialogListener parent;

    StartActivityAfterAdRunnable(ContinueDialogListener parent) {
        parent.adapter.owner.owner.activity.super();
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.adapter.owner.owner.activity.startActivity(parent.intent);
        super.run();
    }
}
