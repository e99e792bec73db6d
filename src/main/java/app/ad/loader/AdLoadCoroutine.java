/*
 * A coroutine body that starts two child coroutines in its own scope, one given the first delay
 * list and one the second. It returns without waiting for either child. create stores the
 * receiving CoroutineScope in scope, and invokeSuspend reads it, so the body must run on an
 * instance built by create, as invoke does.
 */
package app.ad.loader;

import java.util.List;

public final class AdLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create. On an instance made by the constructor alone it stays null.
     */
    public Object scope;

    public final List $firstAdsDelayConfig;

    public final List $secondAdsDelayConfig;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        AdLoadCoroutine load = new AdLoadCoroutine($firstAdsDelayConfig, $secondAdsDelayConfig, completion);
        load.scope = value;
        return load;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public AdLoadCoroutine(List list, List list2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$firstAdsDelayConfig = list;
        this.$secondAdsDelayConfig = list2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope $this$launch = (kotlinx.coroutines.CoroutineScope) scope;
        // Both launches add nothing to the scope's context and start right away, so the two
        // loaders run concurrently and this body does not join them.
        kotlinx.coroutines.BuildersKt.launch($this$launch, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrimaryAdsCoroutine($firstAdsDelayConfig, null));
        kotlinx.coroutines.BuildersKt.launch($this$launch, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondaryAdsCoroutine($secondAdsDelayConfig, null));
        return kotlin.Unit.INSTANCE;
    }
}
