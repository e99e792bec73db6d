/*
 * Coroutine body that shows a short toast with one of DiscoveryFragment's string resources, on the
 * fragment's context. invoke creates a fresh instance and runs invokeSuspend once. That call never
 * suspends, so the toast appears in one step.
 */
package app.discovery;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * requireContext is called when the toast is shown, so the fragment must be attached at that
     * moment or the call throws.
     */
    public final DiscoveryFragment fragment;


    public ShowToastCoroutine(DiscoveryFragment discoveryFragment, Continuation continuation) {

        super(2, continuation);
        this.fragment = discoveryFragment;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ShowToastCoroutine(fragment, continuation);
    }


    @Override
    public final Object invoke(Object arg0, Object obj) {

        return invoke((CoroutineScope) arg0, (Continuation) obj);
    }


    public final Object invoke(CoroutineScope topCoroutineScope, Continuation continuation) {

        return ((ShowToastCoroutine) create(topCoroutineScope, continuation)).invokeSuspend(
                Unit.INSTANCE
        );
    }


    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.requireContext(), fragment.getString(2131952166), 0).show();

        return Unit.INSTANCE;
    }
}
