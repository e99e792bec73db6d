package listeners;

import android.view.View;

import app.home.HomeFeedState;

/**
 * A click on a view, debounced by 800 ms (the last click time is kept in the view's tag). Kind 2:
 * the Discover error view's retry button loads the home feed again.
 */
public final class ViewClickLambda implements View.OnClickListener {
    public final int kind;
    public final View view;

    public ViewClickLambda(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        Object tag = view.getTag();
        long last = tag instanceof Long ? (Long) tag : 0L;
        if (now - last <= 800) {
            return;
        }
        view.setTag(now);
        HomeFeedState.loadChartsIfOnline();
    }
}
