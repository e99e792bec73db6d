/*
 * Parses strings to Double or Float, returning null instead of throwing. NumberValidator gates
 * each parse, so parsing only sees strings it accepts; a NumberFormatException that still occurs
 * also yields null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberParseKt {
    public static Double parseDoubleOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            if (NumberValidator.INSTANCE.isValid(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /** AdSignalUtils's name for parseFloatOrNull. */
    public static Float toFloatOrNull(String str) {
        return parseFloatOrNull(str);
    }

    public static Float parseFloatOrNull(String str) {
        Float fValueOf;
        try {
            // Unlike parseDoubleOrNull, no receiver null check runs before the validator.
            if (NumberValidator.INSTANCE.isValid(str)) {
                fValueOf = Float.valueOf(Float.parseFloat(str));
            } else {
                fValueOf = null;
            }
            return fValueOf;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

}
