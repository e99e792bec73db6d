/*
 * Serves the offline list fragment as Function1 callbacks, with one class whose type picks the
 * job. Type 0 records new-song ids from a playlist, and 1 shows a song list or the empty state and
 * reports the list size to the host activity. Types 2 and 3 merge a list with the local or
 * downloaded songs into the fragment's songsLiveData, and 4 leaves edit mode when a flag turns
 * false. Any other type binds one song row. Each branch returns Unit. The row binder reads the
 * fragment's edit mode and newSongIds, so rows show the right markers only if these are set before
 * binding.
 */
package app.discovery;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import com.drake.brv.BindingAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import app.download.DownloadController;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import coil.Coil;
import coil.ImageLoader;
import app.coroutines.CoroutineLauncher;
import app.local.LocalSongsLiveData;
import com.drake.brv.utils.RecyclerUtilsKt;
import coil.request.ImageRequest;
import app.util.TimeFormatter;

public final class OfflineSongsCallback implements Function1 {

    /**
     * Selects the branch in invoke; every value above 4 binds rows.
     */
    public final int type;

    public final OfflineAllFragment fragment;

    public OfflineSongsCallback(OfflineAllFragment offlineAllFragment, int type) {

        this.type = type;

        this.fragment = offlineAllFragment;

    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;

        OfflineAllFragment fragment = this.fragment;

        switch (this.type) {

            case 0: {

                // remembers the media ids of the playlist's new songs, only the first time
                CustomPlaylist playlist = (CustomPlaylist) obj;

                if (playlist != null) {

                    Iterable songs = playlist.getSongs();

                    if (songs != null) {

                        ArrayList newSongs = new ArrayList();

                        for (Object song : songs) {

                            if (((SongEntity) song).isNew()) {

                                newSongs.add(song);

                            }

                        }

                        ArrayList mediaIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(newSongs, 10));

                        for (SongEntity songEntity : (ArrayList<SongEntity>) newSongs) {

                            mediaIds.add(songEntity.getMediaId());

                        }

                        ArrayList newSongIds = (ArrayList) CollectionsKt.toMutableList(mediaIds);

                        // An empty fragment list is replaced and a non-empty one is kept, so later
                        // playlist updates don't change which songs count as new. If no new songs
                        // were found, the list stays empty and a later update may still fill it.
                        if (fragment.newSongIds.isEmpty()) {

                            fragment.newSongIds = newSongIds;

                        }

                    }

                }

                return unit;

            }

            case 1: {

                List songs = (List) obj;

                if (!songs.isEmpty()) {

                    // In this case the rows are filled by ShowOfflineSongsCoroutine, launched with
                    // the fragment, and not by this callback.
                    CoroutineLauncher.launch(fragment, new ShowOfflineSongsCoroutine(songs, fragment, null));

                } else {

                    // empty: show the content state with no rows
                    ((FragmentOfflineAllBinding) fragment.getBinding()).state.showEmpty();

                    View defaultLayout = ((FragmentOfflineAllBinding) fragment.getBinding()).defaultLayout;

                    // 8 is View.GONE.
                    defaultLayout.setVisibility(8);

                    RecyclerView recyclerView = ((FragmentOfflineAllBinding) fragment.getBinding()).recyclerView;

                    // Setting an empty model list removes any rows left from an earlier list.
                    RecyclerUtilsKt.setModels(recyclerView, EmptyList.INSTANCE);

                }

                // The count is published whether or not the list was empty, but only when the host
                // is an OfflineActivity whose getAllSongs LiveData is non-null.
                FragmentActivity hostActivity = fragment.getActivity();

                OfflineActivity offlineActivity = hostActivity instanceof OfflineActivity ? (OfflineActivity) hostActivity : null;

                if (offlineActivity != null) {

                    MutableLiveData songCount = offlineActivity.getAllSongs();

                    if (songCount != null) {

                        songCount.setValue(songs.size());

                    }

                }

                return unit;

            }

            case 2: {

                List songs = (List) obj;

                ArrayList allSongs = new ArrayList();

                // The given songs come first and the local songs follow. With 2 given and 3 local,
                // the fragment receives 5 songs in that order. A null local value adds nothing.
                allSongs.addAll(songs);

                List localSongs = (List) LocalSongsLiveData.songs.getValue();

                if (localSongs != null) {

                    allSongs.addAll(localSongs);

                }

                fragment.songsLiveData.setValue(allSongs);

                return unit;

            }

            case 3: {

                List songs = (List) obj;

                ArrayList allSongs = new ArrayList();

                allSongs.addAll(songs);

                // Same merge as the branch above, with DownloadController's songs appended after
                // the given list.
                List downloadedSongs = (List) DownloadController.songs.getValue();

                if (downloadedSongs != null) {

                    allSongs.addAll(downloadedSongs);

                }

                fragment.songsLiveData.setValue(allSongs);

                return unit;

            }

            case 4: {

                Boolean enabled = (Boolean) obj;

                // Only false acts; true leaves edit mode as it is.
                if (!enabled) {

                    fragment.setEditMode(false);

                }

                return unit;

            }

            default: {

                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;

                ViewBinding viewBinding = holder.viewBinding;

                ItemSongOfflineBinding binding;

                // The binding is created by reflection only when the holder has none. It is then
                // stored on the holder, so later binds of the same row reuse it.
                if (viewBinding == null) {

                    // the row's binding is created once through the generated static bind(View)
                    try {

                        Object bound = ItemSongOfflineBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);

                        binding = bound instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) bound : null;

                        holder.viewBinding = binding;

                    } catch (InvocationTargetException e) {

                        // If bind itself throws, binding stays null and the row is returned
                        // without being drawn.
                        binding = null;

                    } catch (NoSuchMethodException | IllegalAccessException e) {

                        // A missing or inaccessible bind method is rethrown without wrapping.
                        throw rethrow(e);

                    }

                } else {

                    binding = viewBinding instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) viewBinding : null;

                }

                if (binding != null) {

                    SongEntity song = (SongEntity) holder.getModel();

                    ImageFilterView ivImage = binding.ivImage;

                    String coverUrl = song.getCoverUrl();

                    ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());

                    // Coil loads the cover asynchronously into ivImage, and the same drawable
                    // resource is shown while loading and on failure.
                    ImageRequest.Builder request = new ImageRequest.Builder(ivImage.getContext());

                    request.data(coverUrl);

                    request.target(ivImage);

                    request.placeholder(2131231296);

                    request.error(2131231296);

                    imageLoader.enqueue(request.build());

                    binding.tvTitle.setText(song.getTitle());

                    View ivSelect = binding.ivSelect;

                    // 0 is View.VISIBLE and 8 is View.GONE, so the select box appears only in edit
                    // mode; its selected state follows the song's flag.
                    ivSelect.setVisibility(fragment.isEditMode ? 0 : 8);

                    binding.ivSelect.setSelected(song.getSelected());

                    View ivMark = binding.ivMark;

                    // Offline songs hide the mark with View.INVISIBLE (4), which keeps its space;
                    // other songs show it.
                    ivMark.setVisibility(song.isOffline() ? 4 : 0);

                    // A zero duration shows just the artist name. Otherwise the row joins the
                    // artist, a middle dot and TimeFormatter's text for the duration.
                    if (song.getDuration() == 0L) {

                        binding.tvArtist.setText(song.getArtistName());

                    } else {

                        binding.tvArtist.setText(song.getArtistName() + "\u00b7" + TimeFormatter.formatDuration(song.getDuration()));

                    }

                    // the red dot marks offline songs that are new
                    View redDot = binding.redDot;

                    // An id in newSongIds alone is not enough, because the song must also be
                    // offline for the dot to show.
                    redDot.setVisibility((song.isOffline() ? fragment.newSongIds.contains(song.getMediaId()) : false) ? 0 : 8);

                    View itemView = holder.itemView;

                    // Each bind starts OfflineSongBindingCoroutine for this song and binding
                    // through launchForView with the row's item view.
                    CoroutineLauncher.launchForView(itemView, new OfflineSongBindingCoroutine(song, binding, null));

                }

                return unit;

            }

        }

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        // The unchecked cast is erased, so the original checked exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;

    }

}
