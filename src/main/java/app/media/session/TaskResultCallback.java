/*
 * Provides two callbacks that share four loosely typed fields: d completes a TaskCompletionSource,
 * and e builds one P0.d_2 for each index of a group. d either fails the source with the given
 * exception or, when value is set, first starts a DispatchRunnable of kind 0 on a new thread and
 * waits up to two seconds for its latch before setting payload as the result.
 */
package app.media.session;

import A6.f_2;

import P0.h_2;
import P0.l;
import P0.o_2;

import c6.N_2;
import c6.S_2;
import c6.n0_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import n4.g_2;

import t6.z_2;

import u0.g0_2;

public final class TaskResultCallback implements g_2, l {
    public final Object payload;
    public final Object string;
    public final boolean value;
    public final Object context;

    /**
     * Arguments are stored crosswise: the second goes to string and the third to payload.
     */
    public TaskResultCallback(Object context, Object object, Object string, boolean value) {
        this.context = context;
        this.string = object;
        this.value = value;
        this.payload = string;
    }

    @Override
    public final void d(Exception exception) {
        f_2 queue = (f_2) this.context;
        queue.getClass();
        TaskCompletionSource completion = (TaskCompletionSource) this.string;
        // trySetException and trySetResult leave an already completed source unchanged instead of
        // throwing.
        if (exception != null) {
            completion.trySetException(exception);
        } else {
            if (this.value) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new DispatchRunnable(0, queue, latch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executor = z_2.a;
                // Waits up to two seconds for the flush, restoring the interrupt flag afterwards.
                boolean interrupted = false;
                try {
                    long remainingNanos = unit.toNanos(2L);
                    long deadline = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            // await returns after at most the remaining time even if the latch has
                            // not reached zero, and the loop then exits, so the result is set
                            // whether or not kind 0 finished. After an interrupt half a second in,
                            // about 1.5 seconds remain for the next wait.
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            remainingNanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            completion.trySetResult((t6.a_2) this.payload);
        }
    }

    @Override
    public final n0_2 e(int i, g0_2 group, int[] formatSupports) {
        o_2 selector = (o_2) this.context;
        selector.getClass();
        h_2 parameters = (h_2) this.string;
        P0.c_2 filter = new P0.c_2(selector, parameters);
        // payload is an int array indexed by group position i, so it needs more than i entries.
        int groupSupport = ((int[]) this.payload)[i];
        N_2 builder = S_2.q();
        int startIndex = 0;
        // Builds one P0.d_2 per index from 0 to group.a - 1; for example, group.a = 3 yields
        // entries for 0, 1 and 2. Each entry takes formatSupports at that index plus the shared
        // filter and groupSupport, so formatSupports needs at least group.a entries.
        while (startIndex < group.a) {
            builder.a(new P0.d_2(i, group, startIndex, parameters, formatSupports[startIndex], this.value, filter, groupSupport));
            startIndex++;
        }
        return builder.o();
    }
}
