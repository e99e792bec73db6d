/*
 * Click handler for two image views on the song list screen: variant 0 goes back, and any other
 * value opens the search screen. A tap within 800 ms of the last time stored as a Long tag on the
 * stored ImageView is dropped.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SongListActivity;

import app.util.LogUtils;

public final class SongListClickListener implements View.OnClickListener {
    public final int variant;
    public final ImageView view;
    public final SongListActivity activity;

    public SongListClickListener(ImageView imageView, SongListActivity songListActivity, int i) {
        this.variant = i;
        this.view = imageView;
        this.activity = songListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis;
        Long lastClick;
        switch (variant) {
            case 0:
                currentTimeMillis = System.currentTimeMillis();
                SongListActivity songListActivity = this.activity;
                ImageView imageView = this.view;
                Object tag = imageView.getTag();
                lastClick = tag instanceof Long ? (Long) tag : null;
                // With no Long tag the last time counts as 0, so the first tap passes; with tag
                // 2000 and now 2900 the gap is 900 and the tap is accepted.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // LogUtils.recordClick gets the time, the guarded image and the clicked view
                    // before the activity goes back.
                    LogUtils.recordClick(currentTimeMillis, imageView, view);
                    songListActivity.onBackPressed();
                }
                break;
            default:
                currentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                SongListActivity songListActivity2 = this.activity;
                Object tag2 = view2.getTag();
                lastClick = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // The new time is stored before the search screen starts, so a second tap
                    // within 800 ms is ignored.
                    view2.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    Intent intent = new Intent(songListActivity2, (Class<?>) SearchActivity.class);
                    songListActivity2.startActivity(intent);
                }
                break;
        }
    }
}
