/*
 * Handles the buttons of a custom playlist detail screen, with kind choosing the action. Kind 0
 * shuffles and plays the listed songs from a random position, 1 enters edit mode, 2 toggles
 * select-all for every song and refreshes the list, and any other value leaves edit mode. The last
 * accepted tap time is read from the tag of the view passed to the constructor. Each accepted tap
 * is handed to LogUtils.recordClick, with the time and both views, before the action runs.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityCustomDetailBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.home.AppPrefs;
import androidx.core.content.ContextCompat;
import app.core.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import app.playback2.PlayerViewModel;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.util.LogUtils;

public final class PlaylistDetailClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick; every value other than 0, 1 and 2 leaves edit mode.
     */
    public final int kind;
    /**
     * View whose tag is read as the time of the last accepted tap; it is not necessarily the view
     * that was clicked.
     */
    public final ShapeTextView view;
    public final CustomPlaylistDetailActivity activity;

    public PlaylistDetailClickListener(ShapeTextView view, CustomPlaylistDetailActivity activity, int kind) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    // Every branch ignores clicks that come within 800 ms of the last one stored in the view's tag.
    @Override
    public final void onClick(View view) {
        CustomPlaylistDetailActivity act = this.activity;
        ShapeTextView tagView = this.view;
        switch (this.kind) {
            case 0:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = tagView.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    // With no Long tag the last time counts as 0, so the first tap passes. If the
                    // tag holds 10000 and a tap comes at 10500, the gap is 500 and the tap is
                    // ignored.
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        // This method never writes the tag itself; recordClick receives the time
                        // and both views before any action runs.
                        LogUtils.recordClick(currentTimeMillis, tagView, view);
                        RecyclerView rv = ((ActivityCustomDetailBinding) act.binding.getBinding()).recyclerView;
                        Iterable selected = RecyclerUtilsKt.getModels(rv);
                        if (selected != null) {
                            ArrayList list = new ArrayList();
                            // Only SongEntity models are kept, so any other item types in the list
                            // are left out of playback.
                            for (Object obj : selected) {
                                if (obj instanceof SongEntity) {
                                    list.add(obj);
                                }
                            }
                            // An empty list does nothing; this also matters because nextInt throws
                            // on an empty range.
                            if (!list.isEmpty()) {
                                // Shuffle is switched on in preferences before playback starts.
                                // The start index is drawn from the list's indices, for example 0
                                // to 4 for five songs.
                                AppPrefs.instance.getIsShuffle().set(true);
                                IntRange indices = CollectionsKt.getIndices(list);
                                int startIndex = RandomKt.nextInt(Random.Default, indices);
                                PlayerViewModel vm = (PlayerViewModel) AppContext.getPlayerBase();
                                vm.playSongs(startIndex, list, true);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = tagView.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        LogUtils.recordClick(currentTimeMillis, tagView, view);
                        act.setEditMode(true);
                    }
                    return;
                }
            case 2:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = tagView.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        LogUtils.recordClick(currentTimeMillis, tagView, view);
                        // The flag is flipped first, so the icon and every song's selection follow
                        // the new value.
                        boolean newSelected = !act.allSelected;
                        act.allSelected = newSelected;
                        android.graphics.drawable.Drawable icon = ContextCompat.getDrawable(act, newSelected ? 2131230980 : 2131230979);
                        ((ActivityCustomDetailBinding) act.binding.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                        RecyclerView rv = ((ActivityCustomDetailBinding) act.binding.getBinding()).recyclerView;
                        Iterable all = RecyclerUtilsKt.getModels(rv);
                        ArrayList list = new ArrayList();
                        // A null model list is treated as empty, so the icon still changes and the
                        // selected count is still refreshed.
                        for (Object obj : all != null ? all : new ArrayList()) {
                            if (obj instanceof SongEntity) {
                                list.add(obj);
                            }
                        }
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SongEntity songEntity = (SongEntity) it.next();
                            songEntity.setSelected(act.allSelected);
                        }
                        RecyclerView rv2 = ((ActivityCustomDetailBinding) act.binding.getBinding()).recyclerView;
                        // A full refresh redraws every row because all the selection states may
                        // have changed; the selected count is updated after the redraw.
                        RecyclerUtilsKt.getBindingAdapter(rv2).notifyDataSetChanged();
                        act.updateSelectedCount();
                    }
                    return;
                }
            default:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = tagView.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        LogUtils.recordClick(currentTimeMillis, tagView, view);
                        act.setEditMode(false);
                    }
                    return;
                }
        }
    }
}
