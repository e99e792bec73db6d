/*
 * invoke() uses create() to build a fresh instance holding the same names and the given scope,
 * then runs invokeSuspend() on it. That body only starts the network check, which launches its own
 * job, so it returns Unit at once.
 */
package app.ad.loader;

import java.util.List;

/**
 * Suspend block launched by AdLoadCoroutine: starts the debug network check
 * (AttributionChecks.secondary) in the scope it is given.
 */
public final class SecondaryAdsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;

    public final List names;

    public SecondaryAdsCoroutine(List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.names = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        SecondaryAdsCoroutine check = new SecondaryAdsCoroutine(names, completion);
        check.scope = value;
        return check;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SecondaryAdsCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resume result is a failure. The body has no suspension point, so it
        // finishes in a single pass.
        kotlin.ResultKt.throwOnFailure(obj);
        AttributionChecks.secondary((kotlinx.coroutines.CoroutineScope) scope, names);
        return kotlin.Unit.INSTANCE;
    }
}
