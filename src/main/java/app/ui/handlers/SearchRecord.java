/*
 * Immutable value holding one search history entry's text, which must not be null. Equality, hash
 * code and string form depend only on that text, so two records with the same text are equal and
 * collapse into one entry in hash-based collections.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRecord {
    public final String text;

    public SearchRecord(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRecord)) {
            return false;
        }
        SearchRecord searchRecord = (SearchRecord) obj;
        if (!Intrinsics.areEqual(this.text, searchRecord.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchRecord(text=" + this.text + ')';
    }
}
