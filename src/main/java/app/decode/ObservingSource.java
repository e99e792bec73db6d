/*
 * Wraps an okio Source and watches its reads. In mode 0 it only forwards reads and records the
 * last exception thrown; in mode 1 the same field holds a stats object whose callback runs when
 * the stream ends or a read fails.
 */
package app.decode;

import okio.Source;
import okio.ForwardingSource;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

public final class ObservingSource extends ForwardingSource {
    public final int mode;
    /**
     * Shared slot: the last read exception in mode 0, the stats object in mode 1.
     */
    public Object error;

    public ObservingSource(Source m_2) {
        super(m_2);
        this.mode = 0;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        switch (this.mode) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    this.error = e;
                    // Stored before rethrowing, so the caller still receives the original
                    // exception.
                    throw e;
                }
            default:
                v3.d_2 stats = (v3.d_2) this.error;
                try {
                    long read = super.read(sink, byteCount);
                    Collection collection = stats.b;
                    if (collection != null && !collection.isEmpty()) {
                        SystemClock.elapsedRealtime();
                        Iterator it = stats.b.iterator();
                        if (it.hasNext()) {
                            if (it.next() != null) {
                                throw new ClassCastException();
                            }
                            throw null;
                        }
                    }
                    // okio returns -1 once the source is exhausted; only then, not on ordinary
                    // reads, is the end callback run.
                    if (read == -1) {
                        z3.b_2 endCallback = stats.c;
                        if (endCallback != null) {
                            endCallback.invoke();
                        }
                        return read;
                    }
                    return read;
                } catch (Exception e2) {
                    z3.b_2 failureCallback = stats.c;
                    if (failureCallback != null) {
                        failureCallback.invoke();
                    }
                    // The callback runs before the exception is rethrown unchanged.
                    throw e2;
                }
        }
    }

    public ObservingSource(okio.Source m_2, v3.d_2 stats) {
        super(m_2);
        this.mode = 1;
        this.error = stats;
    }
}
