/*
 * Turns a map of download tasks into the discovery screen's download indicator. invoke builds a
 * fresh instance through create, stores the map in value and runs invokeSuspend directly; the body
 * never suspends. Only tasks in state 0 or 2 are kept. If any remain, the downloading badge is
 * shown with a count and an icon; if none remain, the idle view is shown instead.
 */
package app.discovery;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.raldeza.player.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.download.DownloadController;
import androidx.media3.exoplayer.offline.Download;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the map of download tasks passed to create; only its values are read.
     */
    public Object value;
    public final DiscoveryFragment fragment;

    public DownloadCountCollector(DiscoveryFragment discoveryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = discoveryFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets its own instance, so value is never shared between invocations.
        DownloadCountCollector downloadCountCollector = (DownloadCountCollector) create((Map) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        downloadCountCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadCountCollector downloadCountCollector = new DownloadCountCollector(this.fragment, continuation);
        downloadCountCollector.value = obj;
        return downloadCountCollector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        Map tasks = (Map) this.value;
        Collection collection = tasks.values();
        Collection arrayList = new ArrayList();
        Iterator it = collection.iterator();
        // Keep only the tasks whose status counts as active (0 or 2).
        while (true) {
            boolean z = false;
            if (!it.hasNext()) {
                break;
            }
            Download task = (Download) it.next();
            // In media3's Download, these values are the queued and downloading states. Completed,
            // failed, stopped and all other states are left out.
            if (task.state == 0 || task.state == 2) {
                z = true;
            }
            if (z) {
                arrayList.add(task);
            }
        }
        List taskList = (List) arrayList;
        DiscoveryFragment discoveryFragment = this.fragment;
        View view = discoveryFragment.getBinding().downloadingLayout;
        Intrinsics.checkNotNullExpressionValue(view, "downloadingLayout");
        // Visibilities are set here and set again in the branch below with the same result. The
        // two views always end up opposite: the badge when tasks remain, the idle view when none
        // do.
        view.setVisibility(taskList.isEmpty() ^ true ? 0 : 8);
        View view2 = discoveryFragment.getBinding().downloadIdle;
        Intrinsics.checkNotNullExpressionValue(view2, "downloadIdle");
        view2.setVisibility(taskList.isEmpty() ? 0 : 8);
        if (!taskList.isEmpty()) {
            View view3 = discoveryFragment.getBinding().downloadingLayout;
            Intrinsics.checkNotNullExpressionValue(view3, "downloadingLayout");
            view3.setVisibility(0);
            View view4 = discoveryFragment.getBinding().downloadIdle;
            Intrinsics.checkNotNullExpressionValue(view4, "downloadIdle");
            view4.setVisibility(8);
            // The count is capped for display. For example, 5 tasks show "5", and 100 or more
            // tasks show "99".
            String downloadNum = taskList.size() < 100 ? String.valueOf(taskList.size()) : "99";
            discoveryFragment.getBinding().downloadNum.setText(downloadNum);
            // A flag on the shared DownloadController chooses a still drawable instead of the
            // cloud animation. The animation is started right after it is loaded.
            if (DownloadController.instance.useStaticIcon) {
                discoveryFragment.getBinding().lottieDownload.setImageResource(R.drawable.download);
            } else {
                discoveryFragment.getBinding().lottieDownload.setAnimation(R.raw.download_cloud);
                LottieAnimationView lottieAnimationView = discoveryFragment.getBinding().lottieDownload;
                lottieAnimationView.playAnimation();
            }
        } else {
            View view5 = discoveryFragment.getBinding().downloadIdle;
            Intrinsics.checkNotNullExpressionValue(view5, "downloadIdle");
            view5.setVisibility(0);
            View view6 = discoveryFragment.getBinding().downloadingLayout;
            Intrinsics.checkNotNullExpressionValue(view6, "downloadingLayout");
            view6.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
