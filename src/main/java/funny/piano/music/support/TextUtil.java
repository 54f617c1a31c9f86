/*
 * A static text helper; the private constructor prevents instances.
 */
package funny.piano.music.support;

public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Upper-cases the first letter of each space-separated word: "fefe nicki minaj" gives
     * "Fefe Nicki Minaj".
     */
    public static String toTitle(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            // Only a plain space starts a new word, so tabs and hyphens do not: "a-b" gives "A-b".
            wordStart = c == ' ';
        }
        return builder.toString();
    }
}
