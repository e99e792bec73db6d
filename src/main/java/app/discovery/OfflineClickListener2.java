/*
 * Click handler for the buttons of OfflineDownloadFragment, where one class serves four buttons
 * picked by action. Action 0 plays the listed songs in shuffle order from a random start, 1 enters
 * edit mode, 2 toggles select-all, and any other value leaves edit mode. Each branch first
 * debounces against the last click time kept as a Long in the ShapeTextView's tag. It passes the
 * new time to LogUtils.recordClick before acting.
 */
package app.discovery;

import app.util.LogUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineDownloadBinding;

import java.util.ArrayList;

import app.home.AppPrefs;
import app.core.AppContext;
import app.playback2.PlayerViewModel;
import app.playback2.PlayerViewModel;
import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class OfflineClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0, 1 and 2 are separate actions and every other value exits
     * edit mode.
     */
    public final int action;

    /**
     * Its tag holds the last accepted click time; a missing or non-Long tag counts as 0, so the
     * first click passes.
     */
    public final ShapeTextView shapeTextView;

    public final OfflineDownloadFragment fragment;

    public OfflineClickListener2(ShapeTextView shapeTextView, OfflineDownloadFragment downloadFragment, int i2) {
        this.action = i2;
        this.shapeTextView = shapeTextView;
        this.fragment = downloadFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0: {
                long currentTime = System.currentTimeMillis();
                ShapeTextView shapeTextView = this.shapeTextView;
                Object tag = shapeTextView.getTag();
                // Example: a tag of 10,000 and a click at 10,500 give a gap of 500, so the click
                // is ignored; a click at 10,900 gives 900 and is handled.
                Long lastClickTime = tag instanceof Long ? (Long) tag : null;

                // ignore clicks that follow the previous one within 800 ms
                if (currentTime - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
                    LogUtils.recordClick(currentTime, shapeTextView, view);

                    RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) fragment.getBinding()).recyclerView;

                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

                    // Only SongEntity items are copied out below, so no other model type reaches
                    // the player.
                    Iterable models = RecyclerUtilsKt.getModels(recyclerView);

                    if (models != null) {
                        ArrayList songs = new ArrayList<>();
                        for (Object item : models) {
                            if (item instanceof SongEntity) {
                                songs.add(item);
                            }
                        }

                        if (!songs.isEmpty()) {
                            // The shuffle flag is set before playSongs is called, so it is already
                            // on when the list is handed to the player.
                            AppPrefs.instance.getIsShuffle().setValue(Boolean.TRUE);

                            PlayerViewModel player = AppContext.getPlayer();
                            // For five songs getIndices is 0..4 and nextInt picks any index in
                            // that inclusive range. The isEmpty check above keeps the range from
                            // being empty, which nextInt rejects with an exception.
                            IntRange indices = CollectionsKt.getIndices(songs);
                            // start shuffled playback at a random song
                            int index = RandomKt.nextInt(Random.Default, indices);

                            ((PlayerViewModel) player).playSongs(index, songs, true);
                        }
                    }
                }

                return;
            }

            case 1: {
                long currentTime = System.currentTimeMillis();

                ShapeTextView shapeTextView = this.shapeTextView;
                Object tag = shapeTextView.getTag();
                Long lastClickTime = tag instanceof Long ? (Long) tag : null;
                if (currentTime - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
                    LogUtils.recordClick(currentTime, shapeTextView, view);

                    // Enters edit mode; the default branch does the reverse with false.
                    fragment.setEditMode(true);
                }

                return;
            }

            case 2: {
                long currentTime = System.currentTimeMillis();
                ShapeTextView shapeTextView = this.shapeTextView;

                Object tag = shapeTextView.getTag();
                Long lastClickTime = tag instanceof Long ? (Long) tag : null;

                if (currentTime - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
                    LogUtils.recordClick(currentTime, shapeTextView, view);

                    OfflineDownloadFragment offlineDownload2 = this.fragment;

                    // The flag is flipped first and the drawable is chosen from the old value:
                    // turning select-all on shows 2131230980, and turning it off shows 2131230979.
                    boolean wasAllSelected = offlineDownload2.allSelected;
                    offlineDownload2.allSelected = !wasAllSelected;
                    int drawableId = !wasAllSelected ? 2131230980 : 2131230979;

                    ((FragmentOfflineDownloadBinding) offlineDownload2.getBinding()).tvSelectAll
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(offlineDownload2.requireContext(), drawableId),
                                    null, null, null);

                    RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) offlineDownload2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // getMutable returns the adapter's own model list, so the setSelected calls
                    // below change the items that are displayed.
                    Iterable models = RecyclerUtilsKt.getMutable(recyclerView);
                    ArrayList songs = new ArrayList<>();
                    for (Object item : models) {
                        if (item instanceof SongEntity) {
                            songs.add(item);
                        }
                    }
                    // Every song gets the new flag, so after this pass all rows agree with
                    // select-all whatever their earlier individual selection was.
                    for (SongEntity song : (ArrayList<SongEntity>) songs) {
                        song.setSelected(offlineDownload2.allSelected);
                    }

                    RecyclerView recyclerView1 = ((FragmentOfflineDownloadBinding) offlineDownload2.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView");
                    // The items were changed in place without the adapter being told, so the whole
                    // list is redrawn and then the selected count is refreshed.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView1).notifyDataSetChanged();
                    offlineDownload2.updateSelectedCount();
                }

                return;
            }

            default: {
                long currentTime = System.currentTimeMillis();
                ShapeTextView shapeTextView = this.shapeTextView;

                Object tag = shapeTextView.getTag();
                Long lastClickTime = tag instanceof Long ? (Long) tag : null;

                if (currentTime - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
                    LogUtils.recordClick(currentTime, shapeTextView, view);

                    // Leaves edit mode, behind the same debounce as the other branches.
                    fragment.setEditMode(false);
                }

                return;
            }
        }
    }
}
