/*
 * Holds animation constants; the private constructor prevents instances.
 */
package funny.piano.music.anim;

public final class AnimConfig {
    /** One turn of the main screen's disc, in milliseconds. */
    public static final long ROTATE_DURATION = 10000L;

    private AnimConfig() {
    }
}
