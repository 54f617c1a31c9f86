/*
 * Closes the result dialog with dismiss rather than cancel, so the cancel handling that leaves the
 * game does not run.
 */
package funny.piano.music;

class DismissDialogRunnable implements Runnable {
    final DelayedDismissListener dialogHolder;

    DismissDialogRunnable(DelayedDismissListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        dialogHolder.dialog.dismiss();
    }
}
