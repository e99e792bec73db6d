package app.util;

import kotlin.text.StringsKt;

/**
 * Text replacement for log lines: every [oldValue] in [text] becomes [newValue] (e.g. the "Bundle"
 * prefix dropped from Bundle.toString()); [ignoreCase] as in Kotlin's String.replace.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String replace(boolean ignoreCase, String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String formatBundle(boolean ignoreCase, String text, String oldValue, String newValue) {
        return replace(ignoreCase, text, oldValue, newValue);
    }

    public static String formatText(boolean ignoreCase, String text, String oldValue, String newValue) {
        return replace(ignoreCase, text, oldValue, newValue);
    }
}
