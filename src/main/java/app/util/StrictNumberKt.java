/*
 * Strict decimal parsing of strings to Int or Long, returning null for any bad input, plus a
 * helper that always throws NumberFormatException quoting the bad text. Both parsers accept one
 * optional leading sign followed only by digits, with no spaces. They build the value as a
 * negative number so the most negative value fits, and a positive result is negated at the end.
 */
package app.util;

import app.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public abstract class StrictNumberKt extends NumberParseKt {
    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException(LogUtils.quoteWith('\'', "Invalid number format: \'", str));
    }

    /** AdSignalUtils's name for parseIntOrNull. */
    public static Integer toIntOrNull(String str) {
        return parseIntOrNull(str);
    }

    public static Integer parseIntOrNull(String str) {
        boolean z10;
        int i10;
        int i12;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        Integer num = null;
        if (length != 0) {
            int i13 = -2147483647;
            int iCharAt = str.charAt(0);
            int i14 = 1;
            boolean z11 = false;
            // A first character at or above '0' means there is no sign and digits start at index
            // 0; letters there fail later in the digit check. A lone "+" or "-" returns null, and
            // "-" switches the limit to MIN_VALUE.
            if (Intrinsics.compare(iCharAt, 48) >= 0) {
                i10 = 0;
                z10 = false;
            } else if (length == 1) {
                return null;
            } else {
                if (iCharAt != 43) {
                    if (iCharAt == 45) {
                        z11 = true;
                        i10 = 1;
                        i13 = Integer.MIN_VALUE;
                    } else {
                        return null;
                    }
                } else {
                    i10 = 1;
                }
                z10 = z11;
            }
            int i15 = -59652323;
            int i16 = 0;
            while (i10 < length) {
                // Character.digit also accepts non-ASCII decimal digits, so these count as digits
                // too.
                int iDigit = Character.digit((int) str.charAt(i10), 10);
                if (iDigit < 0) {
                    return null;
                }
                // Before multiplying, once the accumulator falls below the preset bound, that
                // bound is replaced once by limit / 10; an accumulator still below it would
                // overflow when multiplied.
                if (i16 < i15) {
                    if (i15 != -59652323) {
                        return null;
                    }
                    i15 = i13 / 10;
                    if (i16 < i15) {
                        return null;
                    }
                }
                int i17 = i16 * 10;
                // For "2147483648" the last step gives -2147483640, which is below limit + 8 =
                // -2147483639, so null; "2147483647" reaches -2147483647 and is negated to
                // 2147483647.
                if (i17 < i13 + iDigit) {
                    return null;
                }
                i16 = i17 - iDigit;
                i10 += i14;
                i14 = 1;
            }
            // z10 marks a leading minus, where the negative accumulator already is the result, so
            // "-2147483648" comes back unchanged.
            if (z10) {
                num = Integer.valueOf(i16);
                i12 = i16;
            } else {
                i12 = -i16;
                num = Integer.valueOf(i12);
            }
            return num;
        }
        return num;
    }

    public static Long parseLongOrNull(String str) {
        boolean z10;
        int i10;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        Long l10 = null;
        if (length == 0) {
            return null;
        }
        long j10 = -9223372036854775807L;
        int iCharAt = str.charAt(0);
        int i11 = 1;
        boolean z11 = false;
        // Same algorithm as parseIntOrNull with long limits; here a leading "+" also falls through
        // to start at index 1.
        if (Intrinsics.compare(iCharAt, 48) >= 0) {
            i10 = 0;
            z10 = false;
        } else if (length == 1) {
            return null;
        } else {
            if (iCharAt != 43) {
                if (iCharAt == 45) {
                    z11 = true;
                    j10 = Long.MIN_VALUE;
                } else {
                    return null;
                }
            }
            i10 = 1;
            z10 = z11;
        }
        long j11 = 0;
        long j12 = -256204778801521550L;
        while (i10 < length) {
            int iDigit = Character.digit((int) str.charAt(i10), 10);
            if (iDigit < 0) {
                return null;
            }
            if (j11 < j12) {
                if (j12 != -256204778801521550L) {
                    return null;
                }
                j12 = j10 / 10;
                if (j11 < j12) {
                    return null;
                }
            }
            long j13 = j11 * 10;
            long j14 = iDigit;
            if (j13 < j10 + j14) {
                return null;
            }
            j11 = j13 - j14;
            i10 += i11;
            i11 = 1;
        }
        if (z10) {
            l10 = Long.valueOf(j11);
        } else {
            long j15 = -j11;
            l10 = Long.valueOf(j15);
            j11 = j15;
        }
        return l10;
    }

}
