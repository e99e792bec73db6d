/*
 * Handles clicks for the offline list's buttons, with one class serving four actions chosen by
 * type: 0 shuffles and plays the listed songs, 1 enters edit mode, 2 toggles select-all, and any
 * other value leaves edit mode. Each action first reads the button's tag as the last click time
 * and does nothing within 800 ms of it. Otherwise it calls LogUtils.markClicked with the new time
 * before acting. Edit mode, the allSelected flag and the song models live in the fragment and its
 * RecyclerView, and this listener reads and changes them there.
 */
package app.discovery;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;
import app.core.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import app.home.AppPrefs;
import app.util.LogUtils;
import app.playback2.PlayerViewModel;
import app.playback2.PlayerViewModel;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.random.RandomKt;

public final class OfflineClickListener implements View.OnClickListener {

    /**
     * Picks the action in onClick; values other than 0, 1 and 2 all reach the default branch.
     */
    public final int type;

    /**
     * The button whose tag holds the last click time; it may be a different view from the one
     * passed to onClick, and both are handed to markClicked.
     */
    public final ShapeTextView view;

    public final OfflineAllFragment fragment;

    public OfflineClickListener(ShapeTextView shapeTextView, OfflineAllFragment offlineAllFragment, int type) {

        this.type = type;

        this.view = shapeTextView;

        this.fragment = offlineAllFragment;

    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {

            case 0:

                long currentTimeMillis = System.currentTimeMillis();

                Object tag = this.view.getTag();

                // A missing or non-Long tag counts as time 0, so the first click always passes the
                // 800 ms check.
                Long lastClickTime = tag instanceof Long ? (Long) tag : null;

                // clicks within 800 ms of the previous one are ignored
                if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800) {

                    LogUtils.markClicked(currentTimeMillis, this.view, view);

                    OfflineAllFragment offlineAllFragment = this.fragment;

                    RecyclerView recyclerView = ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).recyclerView;

                    // Keeps only SongEntity models; a null model list or one without songs makes
                    // the click do nothing.
                    Iterable models = RecyclerUtilsKt.getModels(recyclerView);

                    if (models != null) {

                        ArrayList arrayList = new ArrayList();

                        for (Object obj : models) {

                            if (obj instanceof SongEntity) {

                                arrayList.add(obj);

                            }

                        }

                        if (!arrayList.isEmpty()) {

                            // Turns on the shared shuffle preference before playback starts.
                            AppPrefs.instance.getIsShuffle().setValue(Boolean.TRUE);

                            // getIndices spans 0 to size minus 1, so with 5 songs the start index
                            // is drawn from 0 to 4. The emptiness check above keeps nextInt from
                            // getting an empty range, which it rejects.
                            PlayerViewModel player = AppContext.getPlayer();

                            // starts playback at a random song of the list
                            ((PlayerViewModel) player).playSongs(RandomKt.nextInt(Random.Default, CollectionsKt.getIndices(arrayList)), arrayList, true);

                        }

                    }

                }

                break;

            case 1:

                long currentTimeMillis2 = System.currentTimeMillis();

                Object tag2 = this.view.getTag();

                Long lastClickTime2 = tag2 instanceof Long ? (Long) tag2 : null;

                if (currentTimeMillis2 - (lastClickTime2 != null ? lastClickTime2.longValue() : 0L) > 800) {

                    LogUtils.markClicked(currentTimeMillis2, this.view, view);

                    this.fragment.setEditMode(true);

                }

                break;

            case 2:

                long currentTimeMillis3 = System.currentTimeMillis();

                Object tag3 = this.view.getTag();

                Long lastClickTime3 = tag3 instanceof Long ? (Long) tag3 : null;

                if (currentTimeMillis3 - (lastClickTime3 != null ? lastClickTime3.longValue() : 0L) > 800) {

                    LogUtils.markClicked(currentTimeMillis3, this.view, view);

                    OfflineAllFragment offlineAllFragment2 = this.fragment;

                    // Because this toggles, a second press deselects every song even if some were
                    // picked by hand; the check icon then mirrors the new flag.
                    offlineAllFragment2.allSelected = !offlineAllFragment2.allSelected;

                    ((FragmentOfflineAllBinding) offlineAllFragment2.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(offlineAllFragment2.requireContext(), offlineAllFragment2.allSelected ? R.drawable.icon_check : R.drawable.icon_unchecked), (Drawable) null, (Drawable) null, (Drawable) null);

                    RecyclerView recyclerView2 = ((FragmentOfflineAllBinding) offlineAllFragment2.getBinding()).recyclerView;

                    // Collects the SongEntity models first, then sets each one's selected flag to
                    // the new allSelected value.
                    Iterable mutableModels = RecyclerUtilsKt.getMutable(recyclerView2);

                    ArrayList<SongEntity> arrayList2 = new ArrayList();

                    Iterator it = mutableModels.iterator();

                    while (it.hasNext()) {

                        Object next = it.next();

                        if (next instanceof SongEntity) {

                            arrayList2.add((SongEntity) next);

                        }

                    }

                    for (SongEntity songEntity : arrayList2) {

                        songEntity.setSelected(offlineAllFragment2.allSelected);

                    }

                    RecyclerView recyclerView3 = ((FragmentOfflineAllBinding) offlineAllFragment2.getBinding()).recyclerView;

                    // This must follow the loop: notifyDataSetChanged rebinds every row so each
                    // select indicator shows the new flags. updateSelectedCount runs last so the
                    // count also sees them.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();

                    offlineAllFragment2.updateSelectedCount();

                }

                break;

            default:

                long currentTimeMillis4 = System.currentTimeMillis();

                Object tag4 = this.view.getTag();

                Long lastClickTime4 = tag4 instanceof Long ? (Long) tag4 : null;

                if (currentTimeMillis4 - (lastClickTime4 != null ? lastClickTime4.longValue() : 0L) > 800) {

                    LogUtils.markClicked(currentTimeMillis4, this.view, view);

                    // Any type other than 0, 1 or 2 just leaves edit mode.
                    this.fragment.setEditMode(false);

                }

                break;

        }

    }

}
