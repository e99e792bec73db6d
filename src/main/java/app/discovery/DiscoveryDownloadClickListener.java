/*
 * Handles clicks on an image view of the discovery screen, chosen by lambdaId. Id 0 opens the
 * download list; any other id hides the fragment's tip layout. Both paths apply an 800 ms
 * debounce, read from the image view's tag. Before acting, each passes the click time, the image
 * view and the clicked view to Joiner.recordClick.
 */
package app.discovery;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.DownloadListActivity;

import app.click.Joiner;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryDownloadClickListener implements View.OnClickListener {
    // Selects the action: 0 opens the download list, otherwise hides the tip.
    public final int lambdaId;
    public final DiscoveryFragment fragment;
    public final ImageView imageView;

    public DiscoveryDownloadClickListener(ImageView imageView, DiscoveryFragment discoveryFragment, int i) {
        this.lambdaId = i;
        this.imageView = imageView;
        this.fragment = discoveryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DiscoveryFragment discoveryFragment = this.fragment;
        ImageView imageView = this.imageView;
        switch (this.lambdaId) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = imageView.getTag();
                // A tag that is not a Long counts as 0, so the first click passes the gate.
                Long l = tag instanceof Long ? (Long) tag : null;
                long timeDifference = currentTimeMillis - (l != null ? l.longValue() : 0L);
                // Ignore clicks within 800 ms of the previous one.
                if (timeDifference > 800) {
                    // Recording happens before the launch, so the action runs only after the click
                    // has been handed to Joiner.
                    Joiner.recordClick(currentTimeMillis, imageView, view);
                    Context requireContext = discoveryFragment.requireContext();
                    requireContext.startActivity(new Intent(requireContext, DownloadListActivity.class));
                    break;
                }
                break;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = imageView.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    Joiner.recordClick(currentTimeMillis2, imageView, view);
                    // Setting the visibility to GONE (8) also frees the space the tip took in the
                    // layout.
                    View tipLayout = discoveryFragment.getBinding().tipLayout;
                    Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
                    tipLayout.setVisibility(8);
                    break;
                }
                break;
        }
    }
}
