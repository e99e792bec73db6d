package app.util.copies;

/*
 * Library code that was merged into CommonKt (Guava lenientFormat, kotlin trimIndent/trimMargin and
 * prependIndent, kotlin-reflect visibility mapping, ktor URLBuilder.takeFrom, kotlinx-serialization
 * and ktor state mapping, kotlin joinTo's appendElement), moved here so that CommonKt keeps only
 * the app's own helpers. Not unchanged: it carries the renames made while CommonKt was made to
 * compile (imports, kotlin CollectionsKt / StringsKt). Nothing in the project calls these methods; the real libraries hold
 * this code, so this file is not part of the build (like the other library copies the build leaves out).
 */

import app.flow.LineSequence;
import mappings.ItemTypeInfo;
import z9.e0_2;
import z9.y_2;
import g9.n_2;
import g9.o_2;
import l8.B_2;
import l8.D_2;
import l8.z_2;
import functions.ElementTransform;
import helper.AdapterHelper;
import sequence.SequenceOps;
import execution.ExceptionCollector;
import execution.Executable;
import execution.ExecutionContext;
import execution.ExecutionResult;
import com.google.android.gms.internal.ads.JA;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import app.data.playlist.PlaylistLookupFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CommonKt {
    /**
     * Appends obj to sb. A non-null transform takes precedence for every value, including null.
     * Without one, null appends "null", CharSequences and Characters are appended directly, and
     * anything else goes through toString.
     */
    public static void appendElement(StringBuilder sb, Object obj, ElementTransform elementTransform) throws IOException {
        if (elementTransform != null) {
            sb.append((CharSequence) elementTransform.invoke(obj));
        } else {
            if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
                return;
            }
            if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
    }

    /**
     * Maps switch-map position 1 to o_2.d, 2 to a, 3 to b, 4 to c, 5 to e and 6 to f. Null, and
     * any other position, fall back to o_2.a.
     */
    public static final n_2 toDescriptorVisibility(e0_2 visibility) {
        int i10 = visibility == null ? -1 : ItemTypeInfo.$SwitchMap$z9$e0_2[visibility.ordinal()];
        return i10 != 1 ? i10 != 2 ? i10 != 3 ? i10 != 4 ? i10 != 5 ? i10 != 6 ? o_2.a : o_2.f : o_2.e : o_2.c : o_2.b : o_2.a : o_2.d;
    }

    /**
     * Runs executable and wraps the outcome. The context value starts as the executable's class
     * and is replaced only by a non-null return value. Exceptions are collected into the result
     * rather than thrown, while Errors are not caught.
     */
    public static ExecutionResult executeWithResult(Executable executable) {
        ExecutionContext executionContext = new ExecutionContext();
        executionContext.collector = new ExceptionCollector();
        ExecutionResult executionResult = new ExecutionResult(executionContext);
        executionContext.result = executionResult;
        executionContext.value = executable.getClass();
        try {
            Object execute = executable.execute(executionContext);
            if (execute != null) {
                executionContext.value = execute;
            }
        } catch (Exception e10) {
            executionResult.collector.collect(e10);
        }
        return executionResult;
    }

    /* Replaces each "%s" in the template with the next argument; arguments left over are appended in square brackets. */
    public static String lenientFormat(String template, Object... args) {
        // args is rewritten in place, with each element replaced by its string form.
        int argIndex = 0;
        for (int i10 = 0; i10 < args.length; i10++) {
            Object arg = args[i10];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e10) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e10);
                    arg = JA.p("<", objectToString, " threw ").append(e10.getClass().getName()).append(">").toString();
                }
            }
            args[i10] = arg;
        }
        // The capacity guesses 16 characters per argument; the builder grows if that falls short.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        // Placeholders are searched only in the template, so an argument containing "%s" is
        // inserted verbatim. Surplus "%s" with no argument left stay as literal text.
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        sb.append(template, templateStart, template.length());
        // For example, lenientFormat("a%sb", 1, 2) gives "a1b [2]", and lenientFormat("%s-%s", 1)
        // gives "1-%s".
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i11 = argIndex + 1; i11 < args.length; i11++) {
                sb.append(", ");
                sb.append(args[i11]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Switch-map positions 2, 3 and 4 map to the same numbers; null and every other position map
     * to 1.
     */
    public static final int mapStateCode(y_2 stateCode) {
        int i10 = stateCode == null ? -1 : ItemTypeInfo.$SwitchMap$z9$y_2[stateCode.ordinal()];
        return i10 == 2 ? 2 : i10 == 3 ? 3 : i10 == 4 ? 4 : 1;
    }

    public static String prefixLinesWithIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return SequenceOps.joinToString(SequenceOps.map(new LineSequence(4, str), new PlaylistLookupFunction("    ")), "\n");
    }

    /**
     * Copies every field of url into urlBuilder. scheme, host, pathSegments and fragment are
     * null-checked, while c, e, f and d are copied as they are.
     */
    public static final void copyUrlInto(B_2 urlBuilder, B_2 url) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        D_2 scheme = url.a;
        Intrinsics.checkNotNullParameter(scheme, "<set-?>");
        urlBuilder.a = scheme;
        String host = url.b;
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        urlBuilder.b = host;
        urlBuilder.c = url.c;
        List pathSegments = url.h;
        Intrinsics.checkNotNullParameter(pathSegments, "<set-?>");
        urlBuilder.h = pathSegments;
        urlBuilder.e = url.e;
        urlBuilder.f = url.f;
        // The builder gets a new z_2 rather than url.i's own instance. j is rebuilt around that
        // same new object, so the two stay paired.
        z_2 parameters = new z_2(8);
        q8.m_2.b(parameters, url.i);
        urlBuilder.i = parameters;
        urlBuilder.j = new k.y_2(parameters);
        String fragment = url.g;
        Intrinsics.checkNotNullParameter(fragment, "<set-?>");
        urlBuilder.g = fragment;
        urlBuilder.d = url.d;
    }

    /**
     * Removes the smallest indentation shared by non-blank lines, and drops the first and last
     * line when blank. Example: "\n    a\n      b\n" gives "a\n  b".
     */
    public static String removeCommonIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        LineIterator lineIterator = new LineIterator(str);
        ArrayList arrayList = new ArrayList();
        while (lineIterator.hasNext()) {
            arrayList.add(lineIterator.next());
        }
        ArrayList arrayList2 = new ArrayList();
        // Whitespace-only lines do not count toward the common indent.
        for (Object obj : arrayList) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int length = str2.length();
            int i10 = 0;
            while (true) {
                if (i10 >= length) {
                    i10 = -1;
                    break;
                }
                if (!AdapterHelper.isWhitespace(str2.charAt(i10))) {
                    break;
                }
                i10++;
            }
            if (i10 == -1) {
                i10 = str2.length();
            }
            arrayList3.add(Integer.valueOf(i10));
        }
        Iterator it2 = arrayList3.iterator();
        Object obj3;
        if (!it2.hasNext()) {
            obj3 = null;
        } else {
            Object next = it2.next();
            while (it2.hasNext()) {
                Comparable comparable = (Comparable) next;
                Object next2 = it2.next();
                Comparable comparable2 = (Comparable) next2;
                if (comparable.compareTo(comparable2) > 0) {
                    next = next2;
                }
            }
            obj3 = next;
        }
        Integer num = (Integer) obj3;
        // With no non-blank lines, nothing is dropped from any line.
        int iIntValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        int size = arrayList.size();
        int lastIndex = CollectionsKt.getLastIndex(arrayList);
        ArrayList arrayList4 = new ArrayList();
        int i11 = 0;
        for (Object obj4 : arrayList) {
            int i12 = i11 + 1;
            if (i11 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj4;
            String strDrop = null;
            // Only a blank first or last line is removed. Blank lines in between are kept,
            // shortened by the common indent.
            if ((i11 == 0 || i11 == lastIndex) && StringUtils.isBlank(str3)) {
                str3 = null;
            } else {
                strDrop = StringUtils.drop(iIntValue, str3);
            }
            if (strDrop != null) {
                arrayList4.add(strDrop);
            }
            i11 = i12;
        }
        // Lines are always joined with "\n", and the builder is sized to the input length.
        return CollectionsKt.joinTo(arrayList4, new StringBuilder(length2), "\n", null, null, null, 124).toString();
    }

    /**
     * Strips leading whitespace plus a "|" margin from each line, and drops the first and last
     * line when blank. Lines with no "|" after their leading whitespace stay unchanged, as do
     * blank lines in between. Example: "  |a\n  |b" gives "a\nb".
     */
    public static String stripMarginPrefix(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringUtils.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        LineIterator lineIterator = new LineIterator(str);
        ArrayList arrayList = new ArrayList();
        while (lineIterator.hasNext()) {
            arrayList.add(lineIterator.next());
        }
        int length = str.length();
        int size = arrayList.size();
        int lastIndex = CollectionsKt.getLastIndex(arrayList);
        ArrayList arrayList2 = new ArrayList();
        int i10 = 0;
        for (Object obj : arrayList) {
            int i11 = i10 + 1;
            if (i10 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            String strSubstring = null;
            if (!((i10 == 0 || i10 == lastIndex) && StringUtils.isBlank(str2))) {
                int length2 = str2.length();
                int i12 = 0;
                while (true) {
                    if (i12 >= length2) {
                        i12 = -1;
                        break;
                    }
                    if (!AdapterHelper.isWhitespace(str2.charAt(i12))) {
                        break;
                    }
                    i12++;
                }
                // Only the first "|" is removed, so "||x" becomes "|x", and any spaces after it
                // are kept.
                if (i12 != -1 && StringsKt.startsWith(str2, "|", i12, false)) {
                    strSubstring = str2.substring(i12 + 1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                }
                if (strSubstring == null) {
                    strSubstring = str2;
                }
            }
            if (strSubstring != null) {
                arrayList2.add(strSubstring);
            }
            i10 = i11;
        }
        return CollectionsKt.joinTo(arrayList2, new StringBuilder(length), "\n", null, null, null, 124).toString();
    }
}
