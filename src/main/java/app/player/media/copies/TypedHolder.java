// Library internals that R8 merged into app.player.media.TypedHolder (first commit): Coil's
// RealWeakMemoryCache, media3's DefaultActionFactory media-button intent (typed with
// PlaybackService), an EBML varint reader, Google Mobile Ads internals (HashManager,
// BufferingUrlPinger), kotlinx.serialization's CharArrayPool and JSON writer, and a Material
// BottomSheetBehavior accessibility action. Moved here unchanged (only this header and the package
// differ); app/player/media/TypedHolder.java keeps the app's part, the (int, char) constructor of
// the view-binding holder (app.binding.BindingHolder). The real libraries run this code; like the
// other copies of library internals, this file is left out of the build.
package app.player.media.copies;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.D5_2;
import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.Ur;
import com.google.android.gms.internal.ads.Xr;
import com.google.android.gms.internal.ads.Zl;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.zq;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.raldeza.player.function.audio.PlaybackService;

import adreport.ReportWriter;
import adservices.AdServices;
import adutil.AdLogger;
import adutil.JsonMaps;
import adutil.JsonWritable;
import app.flow.ListUtils;
import attach.Attachment;
import extract.ExtractorSource;
import imagecache.CacheKey;
import imagecache.CachedBitmap;
import imagecache.WeakBitmapCache;
import imagecache.WeakBitmapEntry;
import mediautil.ParsableBytes;
import precheck.Guards;
import runtime.Intrinsics;
import textpool.CharBufferPool;
import ui.ViewAction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Holds one of several payloads chosen by the constructor. Each method casts data without
 * checking, so calling a method meant for another payload throws ClassCastException.
 */
public final class TypedHolder implements ViewAction, WeakBitmapCache, JsonWritable, ew, Continuation {
    public final int kind;
    public Object data;
    /**
     * Its meaning depends on the payload: operations since the last trim for the bitmap cache,
     * bytes consumed for the varint readers, used length for the char buffer, and queue capacity
     * for computeHash.
     */
    public int counter;

    /**
     * Leaves data null and counter zero, so isAttached reports false until data is set.
     */
    public TypedHolder(int kind, char marker) {
        this.kind=kind;
    }

    public TypedHolder(int counter, Object data, int kind) {
        this.kind=kind;
        this.counter=counter;
        this.data=data;
    }

    public TypedHolder(Object data, int counter, int kind) {
        this.kind=kind;
        this.data=data;
        this.counter=counter;
    }

    /**
     * limit becomes the PriorityQueue capacity and the Xr.L base in computeHash. PriorityQueue
     * rejects a capacity below 1.
     */
    public TypedHolder(int limit) {
        this.kind=10;
        this.data=new D5_2(2);
        this.counter=limit;
    }


    public TypedHolder(ConnectionResult connectionResult, int code) {
        this.kind=8;
        // Rejects a null result before it is stored.
        Guards.checkNotNull(connectionResult);
        this.data=connectionResult;
        this.counter=code;
    }

    /**
     * marker only selects this overload. Kinds 9 and 14 get an 8-byte buffer for the varint
     * readers, which covers the first byte plus up to seven more. Any unlisted kind gets the map
     * used by the bitmap cache.
     */
    public TypedHolder(byte marker, int kind) {
        this.kind=kind;
        switch(kind) {
            case 6:
                this.counter=255;
                this.data=null;
                return;
            case 9:
                this.data=new Zl(8);
                return;
            case 14:
                this.data=new ParsableBytes(8);
                return;
            case 16:
                this.data=new ArrayList();
                this.counter=128;
                return;
            default:
                this.data=new LinkedHashMap();
                return;
        }
    }
    public TypedHolder(PlaybackService playbackService) {
        this.kind=0;
        this.counter=0;
        this.data=playbackService;
    }

    public TypedHolder(int code, Notification notification) {
        this.kind=1;
        this.counter=code;
        // getClass() makes a null notification throw NullPointerException here rather than later.
        notification.getClass();
        this.data=notification;
    }

    @Override
    public final synchronized CachedBitmap get(CacheKey key) {
        CachedBitmap candidate;
        ArrayList arrayList = (ArrayList) ((LinkedHashMap) this.data).get(key);
        CachedBitmap found = null;
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            WeakBitmapEntry entry = (WeakBitmapEntry) arrayList.get(i);
            Bitmap bitmap = (Bitmap) entry.bitmapRef.get();
            if (bitmap != null) {
                candidate = new CachedBitmap(bitmap, entry.extras);
            } else {
                candidate = null;
            }
            if (candidate != null) {
                found = candidate;
                break;
            }
        }
        // Every get and put counts toward a trim. Once ten operations have passed since the last
        // trim, the next one sweeps and resets the count, so a trim runs on every eleventh
        // operation.
        int previous = this.counter;
        this.counter = previous + 1;
        if (previous >= 10) {
            trimCache();
        }
        return found;
    }

    @Override
    public synchronized void trimMemory(int level) {
        // Levels below 10, and exactly 20, leave the cache as it is. Every other level sweeps
        // cleared references.
        if (level >= 10 && level != 20) {
            trimCache();
        }
    }

    /**
     * The copy is taken under the lock so callers can iterate without holding it. This needs an
     * ArrayList payload.
     */
    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.data));
    }

    @Override
    public final synchronized void clear() {
        // The count is reset together with the map, so the next trim comes after ten further
        // operations.
        this.counter = 0;
        ((LinkedHashMap) this.data).clear();
    }


    public boolean isAttached() {
        if (((Attachment) this.data) != null) {
            return true;
        }
        return false;
    }

    @Override // com.google.android.gms.internal.ads.ew
    public void c(Object value) {
        String url = (String) value;
        zq owner = (zq) this.data;
        mq config = owner.a;
        if (config.i0) {
            String tag = owner.b.b;
            Cr reporter = owner.d;
            reporter.getClass();
            AdServices.instance.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            int code = this.counter;
            r3_2 record = new r3_2(currentTimeMillis, tag, url, code);
            Bm store = reporter.a;
            store.getClass();
            store.c(new ej(store, false, record, 11));
            return;
        }
        owner.c.b(url, config.x0, owner.e);
    }


    @Override // com.google.android.gms.internal.ads.ew
    public void k(Throwable error) {
        AdServices.instance.errorReporter.report("BufferingUrlPinger.attributionReportingManager", error);
    }

    /**
     * Returns the array to the shared pool only while the pool total stays under maxTotalChars;
     * otherwise the array is dropped. The pool statics are updated under the pool's lock.
     */
    public void recycle() {
        CharBufferPool pool = CharBufferPool.instance;
        char[] chars = (char[]) this.data;
        Intrinsics.checkNotNullParameter(chars, "array");
        synchronized (pool) {
            int total = CharBufferPool.totalChars;
            if (chars.length + total < CharBufferPool.maxTotalChars) {
                CharBufferPool.totalChars = total + chars.length;
                CharBufferPool.arrays.addLast(chars);
            }
        }
    }


    @Override
    public String toString() {
        switch (this.kind) {
            case 19:
                // Only the first counter chars are text; the rest of the array is spare capacity.
                return new String((char[]) this.data, 0, this.counter);
            default:
                return super.toString();
        }
    }

    /**
     * Grows to the larger of the needed size and twice oldSize. Example: oldSize 10, additional 3
     * and length 12 give a new length of 20. Growth also happens when the length exactly equals
     * the needed size.
     */
    public void ensureCapacity(int oldSize, int additional) {
        int newSize = oldSize + additional;
        char[] chars = (char[]) this.data;
        int length = chars.length;
        if (length <= newSize) {
            int doubled = oldSize * 2;
            if (newSize < doubled) {
                newSize = doubled;
            }
            char[] copyOf = Arrays.copyOf(chars, newSize);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    public void append(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        // Empty text returns before any capacity check.
        if (length == 0) {
            return;
        }
        ensureCapacity(this.counter, length);
        char[] chars = (char[]) this.data;
        int offset = this.counter;
        text.getChars(0, text.length(), chars, offset);
        this.counter += length;
    }

    @Override // adutil.JsonWritable
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.counter);
        jsonWriter.endObject();
        JsonMaps.writeMap(jsonWriter, (Map) this.data);
        jsonWriter.endObject();
    }


    @Override
    public synchronized void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
        ArrayList arrayList = (ArrayList) ((LinkedHashMap) this.data).get(key);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((LinkedHashMap) this.data).put(key, arrayList);
        }
        int entrySize = size;
        int identityHashCode = System.identityHashCode(bitmap);
        WeakBitmapEntry newEntry = new WeakBitmapEntry(identityHashCode, new WeakReference(bitmap), extras, size);
        int count = arrayList.size();
        boolean sameBitmap = true;
        int index = 0;
        // Entries stay sorted by descending size
        while (true) {
            if (index >= count) {
                arrayList.add(newEntry);
                break;
            }
            WeakBitmapEntry existing = (WeakBitmapEntry) arrayList.get(index);
            // The new entry goes before the first entry whose size is less than or equal to its
            // own, so among equal sizes the newest comes first. Example: putting size 5 into [9,
            // 5, 5] lands at index 1.
            if (entrySize < existing.size) {
                index++;
            } else {
                // The identity hash is a cheap first test. Only the entry at the insertion point
                // is compared, and a match is replaced instead of duplicated.
                if (existing.identityHash != identityHashCode || existing.bitmapRef.get() != bitmap) {
                    sameBitmap = false;
                }
                if (sameBitmap) {
                    arrayList.set(index, newEntry);
                } else {
                    arrayList.add(index, newEntry);
                }
                break;
            }
        }
        int previous = this.counter;
        this.counter = previous + 1;
        if (previous >= 10) {
            trimCache();
        }
    }

    /**
     * The caller must hold this instance's lock; get, put and trimMemory call it from synchronized
     * methods.
     */
    public void trimCache() {
        this.counter = 0;
        Iterator iterator = ((LinkedHashMap) this.data).values().iterator();
        while (iterator.hasNext()) {
            ArrayList arrayList = (ArrayList) iterator.next();
            // Lists of zero or one entry are dropped when they hold no live bitmap.
            if (arrayList.size() <= 1) {
                WeakBitmapEntry entry = (WeakBitmapEntry) ListUtils.firstOrNull(arrayList);
                Reference reference = entry != null ? entry.bitmapRef : null;
                Bitmap bitmap = reference != null ? (Bitmap) reference.get() : null;
                if (bitmap == null) {
                    iterator.remove();
                }
            } else {
                int size = arrayList.size();
                int removed = 0;
                for (int i = 0; i < size; i++) {
                    // Each removal shifts later entries left, so the index is reduced by the
                    // removals so far. Example: [dead, live, dead] removes position 0, then
                    // position 1.
                    int position = i - removed;
                    if (((WeakBitmapEntry) arrayList.get(position)).bitmapRef.get() == null) {
                        arrayList.remove(position);
                        removed++;
                    }
                }
                // Keys whose entries were all collected are dropped, so the map keeps no empty
                // lists.
                if (arrayList.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The number of leading zero bits in the first byte gives how many extra bytes follow, and the
     * marker bit is cleared from the value. Example: bytes 0x40 0x02 give mask 0x40, one extra
     * byte and value 2, and counter grows by 2.
     */
    public long readVarIntFromInput(y_2 input) {
        Zl zl = (Zl) this.data;
        input.o(zl.a, 0, 1, false);
        int firstByte = zl.a[0] & 255;
        // A zero first byte has no marker bit. Long.MIN_VALUE signals this, and counter is left
        // unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        int length;
        int i = 0;
        while (true) {
            length = extraBytes + 1;
            if ((firstByte & mask) != 0) {
                break;
            }
            mask >>= 1;
            extraBytes = length;
        }
        int value = firstByte & (~mask);
        input.o(zl.a, 1, extraBytes, false);
        while (i < extraBytes) {
            i++;
            value = (zl.a[i] & 255) + (value << 8);
        }
        this.counter += length;
        return value;
    }

    /**
     * Same decoding as readVarIntFromInput, but peeks through ExtractorSource into the
     * ParsableBytes payload. Example: 0x81 decodes to 1, and counter grows by 1.
     */
    public long readVarIntFromExtractor(ExtractorSource input) {
        ParsableBytes buffer = (ParsableBytes) this.data;
        byte[] bytes = buffer.data;
        input.peekFully(bytes, 0, 1, false);
        int i = 0;
        int firstByte = buffer.data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = firstByte & (~mask);
        input.peekFully(buffer.data, 1, extraBytes, false);
        while (i < extraBytes) {
            value = ((buffer.data)[i + 1] & 255) + (value << 8);
            i++;
        }
        // counter accumulates the full encoded length, including the marker byte.
        this.counter = extraBytes + 1 + this.counter;
        return (long) value;
    }

    /**
     * Needs the kind 10 payload: counter supplies the queue capacity and base, and data supplies
     * U0 for each queued element.
     */
    public String computeHash(ArrayList filter) {
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < filter.size(); i++) {
            // Locale.US keeps lowercasing independent of the device locale. Entries containing
            // newlines become several lines after the split.
            string.append (((String) filter.get(i)).toLowerCase(Locale.US));
            string.append ("\n");
        }

        String[] lines = string.toString().split("\n");

        String hash = "";
        // The split yields no lines only when every entry is empty. An empty filter still yields
        // one empty line, because "".split returns [""].
        if (lines.length == 0) {
            return hash;
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
        // Flags 10 combine NO_WRAP and URL_SAFE: a single line, with - and _ in place of + and /.
        Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 10);

        Comparator comparator = new n2_2(3);
        // PriorityQueue rejects a capacity below 1, so counter must be positive here.
        PriorityQueue queue = new PriorityQueue(this.counter, comparator);

        Iterator iterator;
        int base;

        for (int line = 0; line < lines.length; line++) {
            String[] words = Ur.I(lines[line], false);

            if (words.length == 0) {
                continue;
            }

            base = this.counter;
            int word_length = 6;

            // Lines shorter than six words are hashed once, as a whole.
            if (words.length >= word_length) {
                long hash_value = Xr.P(word_length, words);
                Xr.L(base, hash_value, Xr.t(words, 0, word_length), word_length, queue);
                // Rolling hash over each window of six words
                for (int start = 1; start < words.length - (word_length - 1); start++) {
                    long left_hash_value = Ur.d(words[start - 1]);
                    long right_hash_value = Ur.d(words[start + (word_length - 1)]);
                    String word = Xr.t(words, start, word_length);
                    // power is the base raised to the fifth, which is the weight of the word
                    // leaving the window.
                    long power = Xr.c(word_length - 1, 16785407L);
                    long modulus = 1073807359L;
                    // Adding modulus before subtracting keeps the intermediate result
                    // non-negative.
                    hash_value =
                            (hash_value + modulus - (left_hash_value + 2147483647L) % modulus * power % modulus) % modulus * 16785407L % modulus;
                    hash_value = ((right_hash_value + 2147483647L) % modulus + hash_value) % modulus;
                    Xr.L(base, hash_value, word, words.length, queue);
                }
            } else {
                Xr.L(base, Xr.P(words.length, words), Xr.t(words, 0, words.length), words.length, queue);
            }
        }

        // PriorityQueue iteration follows heap order, not comparator order, so the output is not
        // sorted.
        iterator = queue.iterator();
        while (iterator.hasNext()) {
            E5_2 element = (E5_2) iterator.next();
            try {
                // A write failure stops encoding; whatever was already written is still returned.
                base64Stream.write(((D5_2) this.data).U0(element.b));
            } catch (IOException e) {
                AdLogger.error("Error while writing hash to byteStream", e);
                break;
            }
        }

        try {
            // close must come before reading byteStream, because it flushes the buffered final
            // bytes.
            base64Stream.close();
        } catch (IOException e3) {
            AdLogger.error("HashManager: Unable to convert to Base64.", e3);
        }
        try {
            byteStream.close();
            return byteStream.toString();
        } catch (IOException e4) {
            AdLogger.error("HashManager: Unable to convert to Base64.", e4);
            return "";
        }
    }

    @Override
    public Object then(Task task) {
        Boolean bool = Boolean.FALSE;
        // getResult is read only after success, since it throws on a failed task.
        if (task.isSuccessful()) {
            at result = (at) task.getResult();
            E3_2 source = (E3_2) this.data;
            H3_2 payload = (H3_2) source.b();
            byte[] bytes = payload.d();
            result.getClass();
            ReportWriter writer = new ReportWriter(result, bytes);
            writer.code = this.counter;
            writer.submit();
            bool = Boolean.TRUE;
        }
        return bool;
    }

    public Intent buildMediaButtonIntent(MediaSessionHolder sessionHolder, int keyCode) {
        Intent intent=new Intent("android.intent.action.MEDIA_BUTTON");
        // Intent.filterEquals ignores extras but compares data, so the session URI keeps intents
        // for different sessions distinct.
        intent.setData(sessionHolder.session.uri);
        // The explicit component delivers the intent only to this service class. This requires the
        // PlaybackService payload.
        intent.setComponent(new ComponentName((PlaybackService) this.data, ((PlaybackService) this.data).getClass()));
        // Action 0 is KeyEvent.ACTION_DOWN.
        intent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(0, keyCode));
        return intent;
    }

    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) this.data).C(this.counter);
        return true;
    }
}
