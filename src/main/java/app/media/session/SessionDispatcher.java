/*
 * Implements many callback interfaces in one class, where the kind passed to the constructor picks
 * what each interface method does. The constructors that also take an owner keep only kind.
 * Instances are also created inside the class: k for kind 6 registers a new SessionDispatcher(3)
 * under 26, and that instance's invoke calls F() on the U_2 it is given. DispatchRunnable kind 5
 * calls k on any i0_2, which this class is.
 */
package app.media.session;

import A6.b_2;

import E0.q_2;

import E1.B_2;
import E1.D1_2;
import E1.F0_2;
import E1.G0_2;
import E1.K1;
import E1.M1_2;
import E1.N0_2;
import E1.X_2;
import E1.i0_2;
import E1.m0_2;
import E1.m_2;
import E1.s1_2;
import E1.t0_2;
import E1.t1_2;
import E1.u0_2;
import E1.v0_2;
import E1.x_2;

import I.u_2;

import android.os.Looper;
import android.os.RemoteException;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import o2.t_2;

import u0.U_2;

import w6.O0_2;

import x0.g_2;
import x0.k_2;
import x0.r_2;

public final class SessionDispatcher implements n4.e_2, b6.e_2, k_2, m_2, i0_2, N0_2, g_2, t1_2, s1_2 {

    /**
     * Selects which of the callbacks merged into this class an instance performs.
     */
    public final int kind;

    public SessionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(D1_2 block, G0_2 connectedControllerKey, List iconsFuture) {
        // Both branches call block.b with the icons list, so kind does not change what this method
        // does.
        switch (kind) {
            case 22:
                block.b(iconsFuture);
                return;
            default:
                block.b(iconsFuture);
                return;
        }
    }

    @Override
    public void accept(Object object) {
        int kind = this.kind;
        D1_2 player = (D1_2) object;
        // Kinds 12 to 27 with a case each invoke one player method. Kinds 18, 21, 22 and 24, and
        // any kind outside that range, fall to default, which runs D0() and then R1() on the u_2
        // held in player.a.
        switch (kind) {
            case 20:
                player.g0();
                return;
            case 16:
                player.I();
                return;
            case 17:
                player.v0();
                return;
            case 19:
                player.h0();
                return;
            case 13:
                player.u0();
                return;
            case 14:
                player.d0();
                return;
            case 15:
                player.j0();
                return;
            case 25:
                player.B0();
                return;
            case 26:
                player.f();
                return;
            case 27:
                player.C();
                return;
            case 12:
                player.pause();
                return;
            case 23:
                player.i();
                return;
            default:
                player.D0();
                ((u_2) player.a).R1();
                return;
        }
    }

    @Override
    public Object apply_2(Object p0) {
        switch (kind) {
            // Kind 0 turns the O0_2 report into a String through x6.c_2.a.y and encodes it as
            // UTF-8 bytes; every other kind wraps p0, cast to r_2, in a new F0.e_2.
            case 0:
                {
                    O0_2 report = (O0_2) p0;
                    b_2.b.getClass();
                    return x6.c_2.a.y(report).getBytes(Charset.forName("UTF-8"));
                }
            default:
                return new F0.e_2((r_2) p0);
        }
    }

    @Override
    public void g(F0_2 block, int seq) throws RemoteException {
        // Kinds 9 and 10 leave the switch and only call block.getClass(), which throws
        // NullPointerException for a null block; every other kind forwards seq to block.w.
        switch (kind) {
            case 10:
                break;
            case 9:
                break;
            default:
                block.w(seq);
                return;
        }
        block.getClass();
    }

    @Override
    public Object h(v0_2 db, G0_2 listener, int nextValue) {
        // Kinds 18 and 21 both call db.B(listener) first and return what t_2.l yields for a result
        // built from -6. Kind 18 also attaches a u0_2 and a t0_2 through future.a before
        // returning. All other kinds return db.w(listener).
        switch (kind) {
            case 18:
                {
                    db.B(listener);
                    db.F.getClass();
                    g6.u_2 future = t_2.l(x_2.b(-6));
                    future.a(new u0_2(db, future, listener, 0), new t0_2(db, 0));
                    return future;
                }
            case 21:
                db.B(listener);
                db.e.getClass();
                return t_2.l(new M1_2(-6));
        }
        return db.w(listener);
    }

    @Override
    public void invoke(Object parent) {
        int kind = this.kind;
        U_2 listener = (U_2) parent;
        // Kind 2 reports a q_2 built from 2, a timeout error and 1003 to listener.b; kind 3 and
        // every other kind call F().
        switch (kind) {
            case 3:
                listener.F();
                return;
            case 2:
                C8.e_2 error = new C8.e_2("Player release timed out.");
                listener.b(new q_2(2, error, 1003));
                return;
        }
        listener.F();
    }

    @Override
    public int j(m0_2 adHolder) {
        // Returns 1001 for every kind.
        int i = 1001;
        return i;
    }

    @Override
    public void k(X_2 event) {
        int kind = this.kind;
        // Kind 6 registers a new kind-3 instance under 26 on event.i, and kind 7 hands the
        // controller an E0.b_2 built from 2 and the controller, throwing NullPointerException
        // first if event.a is null. Kind 5 compares the current Looper with controller.d's only
        // when event.M() is true. Any other kind throws ClassCastException.
        switch (kind) {
            case 6:
                {
                    SessionDispatcher listener = new SessionDispatcher(3);
                    event.i.f(26, listener);
                    return;
                }
            case 7:
                {
                    B_2 controller = event.a;
                    Objects.requireNonNull(controller);
                    controller.c(new E0.b_2(2, controller));
                    return;
                }
            case 5:
                if (event.M()) {
                    B_2 controller = event.a;
                    controller.getClass();
                    x0.d_2.g(Looper.myLooper() == controller.d.getLooper());
                    controller.c.getClass();
                }
                return;
            default:
                throw new ClassCastException();
        }
    }

    public SessionDispatcher(int kind, K1 owner) {
        this.kind = kind;
    }

    public SessionDispatcher(int kind, Object owner) {
        this.kind = kind;
    }

    public SessionDispatcher(int kind, Object owner, String name) {
        this.kind = kind;
    }
}
