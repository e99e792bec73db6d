/*
 * Resumption frame for a suspending call: it keeps the result, marks itself resumed, and hands
 * itself back to the owner's a method.
 */
package app.decode;

import I8.c_2;

public final class SuspendContinuation extends c_2 {
    public Object argument;
    public qa.i_2 cacheKey;
    public Object result;
    public final g_2 owner;
    public int state;

    public SuspendContinuation(g_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
