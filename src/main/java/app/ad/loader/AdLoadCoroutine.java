package app.ad.loader;

import java.util.List;

/**
 * Starts PrimaryAdsCoroutine and SecondaryAdsCoroutine, each with its own delay list, in the scope
 * passed to i.
 */
public final class AdLoadCoroutine extends I8.i_2 implements Q8.c_2 {
    public Object scope;

    public final List $firstAdsDelayConfig;

    public final List $secondAdsDelayConfig;

    @Override
    public final G8.e_2 i(G8.e_2 completion, Object value) {
        AdLoadCoroutine load = new AdLoadCoroutine($firstAdsDelayConfig, $secondAdsDelayConfig, completion);
        // m reads scope, so a runnable instance must come from i, not from the constructor alone.
        load.scope = value;
        return load;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((AdLoadCoroutine) i((G8.e_2) continuation, (ia.z_2) coroutineScope))
                .m(C8.B_2.a);
    }

    public AdLoadCoroutine(List list, List list2, G8.e_2 continuation) {
        super(2, continuation);
        this.$firstAdsDelayConfig = list;
        this.$secondAdsDelayConfig = list2;
    }

    @Override
    public final Object m(Object obj) {
        Y3.s_2.q(obj);
        ia.z_2 $this$launch = (ia.z_2) scope;
        ia.B_2.e($this$launch, null, new PrimaryAdsCoroutine($firstAdsDelayConfig, null), 3);
        ia.B_2.e($this$launch, null, new SecondaryAdsCoroutine($secondAdsDelayConfig, null), 3);
        return C8.B_2.a;
    }
}
