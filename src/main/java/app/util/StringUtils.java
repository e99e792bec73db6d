package app.util;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin string helpers under the names the Java callers use (split on delimiters, blank
 * check, trim, drop). Each one is Kotlin's own function of the same name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * text split at each of delimiters, as Kotlin's CharSequence.split. The last argument says
     * which of ignoreCase (2) and limit (4) are left at their defaults, false and 0.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text without its first n characters (the whole text dropped when n is past its end). */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
