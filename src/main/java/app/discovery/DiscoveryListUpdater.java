/*
 * Coroutine body that replaces the models of DiscoveryFragment's recycler view with a given song
 * list. The caller supplies the fragment and the list, and create copies them into a fresh
 * instance for each continuation. invoke runs that instance's invokeSuspend, which sets the models
 * and finishes in one step because it never suspends.
 */
package app.discovery;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentDiscoveryBinding;

import java.util.ArrayList;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DiscoveryListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DiscoveryFragment fragment;
    /**
     * Handed to setModels unchanged; nothing here filters or sorts it, so the view shows these
     * items in this order.
     */
    public final ArrayList songs;


    public DiscoveryListUpdater(DiscoveryFragment fragment, ArrayList songs, Continuation continuation) {

        super(2, continuation);

        this.fragment = fragment;
        this.songs = songs;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new DiscoveryListUpdater(fragment, songs, continuation);
    }


    @Override
    public final Object invoke(Object arg0, Object obj) {

        return invoke((CoroutineScope) arg0, (Continuation) obj);
    }


    public final Object invoke(CoroutineScope topCoroutineScope, Continuation continuation) {

        return ((DiscoveryListUpdater) create(topCoroutineScope, continuation)).invokeSuspend(
                Unit.INSTANCE
        );
    }


    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, so the view is never touched after
        // an error.
        ResultKt.throwOnFailure(obj);

        // getBinding is cast to FragmentDiscoveryBinding, so the fragment must have inflated that
        // layout or the cast throws.
        RecyclerView recyclerView = ((FragmentDiscoveryBinding) fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

        RecyclerUtilsKt.setModels(recyclerView, songs);

        return Unit.INSTANCE;
    }
}
