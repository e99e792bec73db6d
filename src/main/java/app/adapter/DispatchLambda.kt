/*
 * Turns one class into many small callbacks, chosen by the number passed to the constructor, with
 * invoke switching on that number to run one body. Most variants bind a BRV list row. They pull
 * the row's binding and model from the holder, fill in text and images, and hand nested lists to
 * child RecyclerViews. The remaining variants do other work: they set up the global Net
 * configuration, add a JSON body to each request, read or clear the songList table, return an
 * artist's name, or record the played song in AppPrefs. No state is kept between calls except the
 * variant itself, so one instance can be reused for as many calls as needed.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import app.player.actions.DownloadMapper
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import binders.AdapterHelper
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.R
import com.raldeza.player.data.model.AboutModel
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.Charts100Model
import com.raldeza.player.data.model.Charts50Model
import com.raldeza.player.data.model.LocalAlbumModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.databinding.ItemAboutBinding
import com.raldeza.player.databinding.ItemAlbumBinding
import com.raldeza.player.databinding.ItemAlbumRecyBinding
import com.raldeza.player.databinding.ItemArtistBinding
import com.raldeza.player.databinding.ItemArtistRecyBinding
import com.raldeza.player.databinding.ItemChartArtistBinding
import com.raldeza.player.databinding.ItemChartSong100RecyBinding
import com.raldeza.player.databinding.ItemChartSong50RecyBinding
import com.raldeza.player.databinding.ItemChartSongBinding
import com.raldeza.player.databinding.ItemDownloadBinding
import com.raldeza.player.databinding.ItemSongBinding
import com.raldeza.player.databinding.ItemSongRecyBinding
import com.raldeza.player.databinding.ItemSongRecyHomeBinding
import com.zionhuang.innertube.models.Artist
import converter.ResponseConverter
import app.core.AppContext
import app.discovery.SongBindContinuation
import app.discovery.SongStateUpdater
import app.home.AppPrefs.instance as AppPrefs
import loader.LoaderState
import okhttp3.OkHttpClient
import app.coroutines.CoroutineLauncher
import java.util.Locale

// Several lambdas merged into one class; [variant] selects the body that runs:
//   0 = OkHttp setup, 1 = common request parameters,
//   2, 3 = read songList, 4 = clear songList, 5-7 = artist name,
//   8 = remember a played song, 9 and above = list item binders.
class DispatchLambda(val variant: Int) : Function1<Any?, Any?> {

    /**
     * Fills the numbered chart row for variant 17. Only the number and title are set; no image is
     * loaded here.
     */
    private fun bindChartSongItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemChartSongBinding>()
        if (binding != null) {
            // The row number is 1-based and padded to two digits: position 0 shows "01.".
            binding.tvNum.text = (holder.modelPosition + 1).toString().padStart(2, '0') + "."
            val entity = holder.getModel<SongEntity>()
            binding.tvTitle.text = entity.title
        }
        return Unit
    }

    /**
     * Binds one Media3 Download row. DownloadMapper turns the download into a SongEntity for the
     * title and cover, and the raw state drives which status label shows.
     */
    private fun bindDownloadItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemDownloadBinding>()
        if (binding != null) {
            val download = holder.getModel<Download>()
            val entity = DownloadMapper.toSong(download)
            binding.tvTitle.text = entity.title
            binding.ivImage.load(entity.coverUrl)
            // Media3 states used here are 2 = downloading, 0 = queued and 4 = failed. Visibility 0
            // is VISIBLE and 4 is INVISIBLE, which keeps the label's space in the layout. For any
            // other state, such as completed (3) or stopped (1), all three labels are hidden.
            binding.statusDownloading.visibility = if (download.state != 2) 4 else 0
            binding.statusWaiting.visibility = if (download.state != 0) 4 else 0
            binding.statusFailed.visibility = if (download.state != 4) 4 else 0
            // Media3 reports an unknown percentage as -1, so the check leaves the bar and text as
            // they were. Example: 37.9 becomes 37 and shows "37%".
            val percent = download.percentDownloaded.toInt()
            if (percent >= 0) {
                binding.progressBar.progress = percent
                binding.statusDownloading.text = "$percent%"
            }
        }
        return Unit
    }

    /**
     * A home row is either an album strip or a song grid. Each block runs only when
     * getBindingOrNull returns a binding of its type, so one row fills at most the matching part.
     */
    private fun bindHomeRecyItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val albumBinding = holder.getBindingOrNull<ItemAlbumRecyBinding>()
        if (albumBinding != null) {
            val model = holder.getModel<AlbumModel>()
            albumBinding.tvTitle.text = model.title
            albumBinding.recyAlbum.models = model.list
            // The playlist type rides on the child RecyclerView's tag, where code bound to that
            // list can read it back.
            albumBinding.recyAlbum.tag = model.playlistType
        }
        val songBinding = holder.getBindingOrNull<ItemSongRecyHomeBinding>()
        if (songBinding != null) {
            // Example of the span rule: 2 songs give spanCount 2, 9 songs give 4, and an empty
            // list still gives 1 because coerceIn lifts 0 to its lower bound.
            val model = holder.getModel<SongModel>()
            // The grid of four rows a page keeps four rows' room; fewer songs take the room of theirs.
            (songBinding.recySong.layoutManager as GridLayoutManager).spanCount = model.list.size.coerceIn(1, 4)
            songBinding.recySong.models = model.list
            songBinding.tvTitle.text = model.title
        }
        return Unit
    }

    /**
     * Binds a plain song row for variant 23. The more button is hidden and the artist text is
     * dimmed before the per-song work starts.
     */
    private fun bindSongItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemSongBinding>()
        if (binding != null) {
            val entity = holder.getModel<SongEntity>()
            binding.ivImage.load(entity.coverUrl)
            binding.tvTitle.text = entity.title
            binding.tvArtist.text = entity.artistName
            binding.ivMore.visibility = View.GONE
            // The colour is ARGB, so it is white at alpha 0x66, about 40 percent opacity.
            binding.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"))
            // The SongStateUpdater work runs through CoroutineLauncher tied to the row's itemView;
            // what it changes on the binding is decided there, not here.
            CoroutineLauncher.launch(holder.itemView, SongStateUpdater(null, entity, binding))
        }
        return Unit
    }

    /**
     * Binds a local album row, using the first song's cover as the album art.
     */
    private fun bindAlbumItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemAlbumBinding>()
        if (binding != null) {
            val model = holder.getModel<LocalAlbumModel>()
            // An empty album list gives a null cover. Coil then shows the error drawable, because
            // no fallback is set.
            val coverUrl = model.list.firstOrNull()?.coverUrl
            binding.ivImage.load(coverUrl) {
                // The same drawable id serves as both placeholder and error image, so loading and
                // failure look alike.
                placeholder(2131231296)
                error(2131231296)
            }
            binding.tvAlbum.text = model.title
            binding.tvArtist.text = model.artist
        }
        return Unit
    }

    /**
     * Like bindSongItem, but this one hides downloadView and starts SongBindContinuation for the
     * song instead.
     */
    private fun bindDownloadableSongItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemSongBinding>()
        if (binding != null) {
            val entity = holder.getModel<SongEntity>()
            binding.ivImage.load(entity.coverUrl) {
                placeholder(2131231296)
                error(2131231296)
            }
            binding.tvTitle.text = entity.title
            binding.tvArtist.text = entity.artistName
            binding.downloadView.visibility = View.GONE
            CoroutineLauncher.launch(holder.itemView, SongBindContinuation(null, entity, binding))
        }
        return Unit
    }

    /**
     * Reads every row of songList into a new list of SongEntity. There is no ORDER BY, so the row
     * order is whatever SQLite returns. An empty table gives an empty list.
     */
    private fun songList(connection: Any?): Any {
        val statement = (connection as SQLiteConnection).prepare("SELECT * FROM songList")
        try {
            // Each lookup throws if the column is missing. Because that happens inside the try,
            // the finally block still closes the statement.
            val isOfflineIndex = getColumnIndexOrThrow(statement, "isOffline")
            val mediaIdIndex = getColumnIndexOrThrow(statement, "mediaId")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val artistIdIndex = getColumnIndexOrThrow(statement, "artistId")
            val artistNameIndex = getColumnIndexOrThrow(statement, "artistName")
            val albumIdIndex = getColumnIndexOrThrow(statement, "albumId")
            val albumNameIndex = getColumnIndexOrThrow(statement, "albumName")
            val coverUrlIndex = getColumnIndexOrThrow(statement, "coverUrl")
            val durationIndex = getColumnIndexOrThrow(statement, "duration")
            val filePathIndex = getColumnIndexOrThrow(statement, "filePath")
            val isNewIndex = getColumnIndexOrThrow(statement, "isNew")
            val releaseDateIndex = getColumnIndexOrThrow(statement, "releaseDate")
            val result = ArrayList<SongEntity>()
            // step() returns false once the rows run out, which ends the loop.
            while (statement.step()) {
                val row = SongEntity()
                // isOffline, duration and isNew are read without a null check; the text columns
                // read SQL NULL as "".
                row.isOffline = statement.getLong(isOfflineIndex).toInt() != 0
                row.mediaId = if (statement.isNull(mediaIdIndex)) "" else statement.getText(mediaIdIndex)
                row.title = if (statement.isNull(titleIndex)) "" else statement.getText(titleIndex)
                row.artistId = if (statement.isNull(artistIdIndex)) "" else statement.getText(artistIdIndex)
                row.artistName = if (statement.isNull(artistNameIndex)) "" else statement.getText(artistNameIndex)
                row.albumId = if (statement.isNull(albumIdIndex)) "" else statement.getText(albumIdIndex)
                row.albumName = if (statement.isNull(albumNameIndex)) "" else statement.getText(albumNameIndex)
                row.coverUrl = if (statement.isNull(coverUrlIndex)) "" else statement.getText(coverUrlIndex)
                row.duration = statement.getLong(durationIndex)
                row.filePath = if (statement.isNull(filePathIndex)) "" else statement.getText(filePathIndex)
                row.isNew = statement.getLong(isNewIndex).toInt() != 0
                row.releaseDate = if (statement.isNull(releaseDateIndex)) "" else statement.getText(releaseDateIndex)
                result.add(row)
            }
            return result
        } finally {
            statement.close()
        }
    }

    /**
     * The artist row reuses SongEntity: its title holds the artist's name and its coverUrl holds
     * the picture.
     */
    private fun bindArtistItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemArtistBinding>()
        if (binding != null) {
            val entity = holder.getModel<SongEntity>()
            binding.ivImage.load(entity.coverUrl) {
                placeholder(R.mipmap.icon_artist)
                error(R.mipmap.icon_artist)
            }
            binding.tvArtist.text = entity.title
        }
        return Unit
    }

    /**
     * A detail-page row can be a song strip, album strip, artist strip or about text. Each block
     * fills only when its binding type matches the row.
     */
    private fun bindArtistDetailSongs(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val songBinding = holder.getBindingOrNull<ItemSongRecyBinding>()
        if (songBinding != null) {
            val model = holder.getModel<SongModel>()
            songBinding.recySong.models = model.list
            // The arrow appears only when moreEndpoint is present and its params are non-null;
            // either one null hides it.
            songBinding.ivArrow.visibility = if (model.moreEndpoint?.params != null) View.VISIBLE else View.GONE
        }
        val albumBinding = holder.getBindingOrNull<ItemAlbumRecyBinding>()
        if (albumBinding != null) {
            val model = holder.getModel<AlbumModel>()
            albumBinding.recyAlbum.models = model.list
            albumBinding.ivArrow.visibility = if (model.moreEndpoint?.params != null) View.VISIBLE else View.GONE
        }
        val artistBinding = holder.getBindingOrNull<ItemArtistRecyBinding>()
        if (artistBinding != null) {
            val model = holder.getModel<ArtistModel>()
            artistBinding.recyArtist.models = model.list
            artistBinding.ivArrow.visibility = if (model.moreEndpoint?.params != null) View.VISIBLE else View.GONE
        }
        val aboutBinding = holder.getBindingOrNull<ItemAboutBinding>()
        if (aboutBinding != null) {
            val model = holder.getModel<AboutModel>()
            aboutBinding.tvAbout.text = model.text
        }
        return Unit
    }

    /**
     * Chart artist tile, with the name again taken from SongEntity.title. Only an error image is
     * set, so no placeholder shows while the picture loads.
     */
    private fun bindChartArtistItem(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemChartArtistBinding>()
        if (binding != null) {
            val entity = holder.getModel<SongEntity>()
            binding.ivArtist.load(entity.coverUrl) {
                error(R.mipmap.icon_artist)
            }
            binding.tvArtist.text = entity.title
        }
        return Unit
    }

    /**
     * Has the same body as bindChartSongItem; variant 15 routes here and variant 17 routes there.
     */
    private fun bindChartSongRow(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding = holder.getBindingOrNull<ItemChartSongBinding>()
        if (binding != null) {
            binding.tvNum.text = (holder.modelPosition + 1).toString().padStart(2, '0') + "."
            val entity = holder.getModel<SongEntity>()
            binding.tvTitle.text = entity.title
        }
        return Unit
    }

    /**
     * A chart row is either the 100-song or the 50-song layout. Only the 50 layout sets a title;
     * both load the thumbnail and hand the song list to their child RecyclerView.
     */
    private fun bindChartSong100Item(value: Any?): Any? {
        val holder = value as BindingAdapter.BindingViewHolder
        val binding100 = holder.getBindingOrNull<ItemChartSong100RecyBinding>()
        if (binding100 != null) {
            val model = holder.getModel<Charts100Model>()
            binding100.recySong100.models = model.list
            binding100.ivImage.load(model.thumbnail)
        }
        val binding50 = holder.getBindingOrNull<ItemChartSong50RecyBinding>()
        if (binding50 != null) {
            val model = holder.getModel<Charts50Model>()
            binding50.recySong50.models = model.list
            binding50.tvTitle.text = model.title
            binding50.ivImage.load(model.thumbnail)
        }
        return Unit
    }

    /**
     * Picks the body by variant. Binding variants return Unit and variant 4 returns null. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                (value as OkHttpClient.Builder).apply {
                    NetConfig.converter = ResponseConverter()
                    NetConfig.requestInterceptor = SongAdapter()
                    retryOnConnectionFailure(true)
                }
                return Unit
            }
            1 -> {
                // Adds a fixed set of app, device and locale fields to the request's JSON body.
                // Each lookup that can fail is wrapped so it falls back to an empty string or zero
                // instead of throwing.
                val request = value as BodyRequest
                val application = AppContext.get()
                request.json(
                    Pair("app_name", "com.wavemusicplayer.app"),
                    Pair("releaseId", run {
                        val applicationContext = application
                        // releaseId comes from three checks in order: first X1_2.l() picks the
                        // branch, then LoaderState.isReady(), then AppPrefs.userFirstRequested.
                        // For example, with X1_2.l() false, the loader not ready and
                        // userFirstRequested true, it sends the app's versionCode, or 0 if the
                        // package lookup throws.
                        if (X1_2.l()) {
                            when {
                                LoaderState.isReady() -> 23456
                                AppPrefs.userFirstRequested -> 23458
                                else -> 23457
                            }
                        } else {
                            when {
                                LoaderState.isReady() -> 34567
                                AppPrefs.userFirstRequested -> {
                                    try {
                                        applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionCode
                                    } catch (e: Exception) { 0 }
                                }
                                else -> 54321
                            }
                        }
                    }),
                    Pair("deviceId", DeviceInfo.getDeviceId(application)),
                    Pair("advertNum", try {
                        // getAdvertisingIdInfo blocks and throws on the main thread, so a call
                        // made there falls into the catch and sends "". A null id is also sent as
                        // "".
                        AdvertisingIdClient.getAdvertisingIdInfo(application).id ?: ""
                    } catch (e: Exception) { "" }),
                    Pair("phoneSdk", Build.VERSION.SDK_INT),
                    Pair("language", Locale.getDefault().language),
                    Pair("appCountry", Locale.getDefault().country),
                    Pair("time_stamp", System.currentTimeMillis()),
                    Pair("publicLand", try {
                        val manager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // networkOperator is the registered network's MCC+MNC. When it is empty,
                        // the SIM's operator is used instead, and if both are empty the field is
                        // "".
                        manager.networkOperator.ifEmpty { manager.simOperator }
                    } catch (e: Exception) { "" }),
                    Pair("nationSim", try {
                        (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                    } catch (e: Exception) { "" }),
                    Pair("openAppTime", try {
                        // firstInstallTime is in epoch milliseconds; 0 is sent if the lookup
                        // fails.
                        application.packageManager.getPackageInfo(application.packageName, 0)?.firstInstallTime ?: 0L
                    } catch (e: Exception) { 0L }),
                )
                return Unit
            }
            // Variants 2 and 3 both run the same full read of songList.
            2 -> return songList(value)
            3 -> return songList(value)
            4 -> {
                // Deletes every row in songList; the single step() executes the statement.
                val statement = (value as SQLiteConnection).prepare("DELETE FROM songList")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                // Returns null rather than Unit, so a caller using the result must allow for null.
                return null
            }
            // Variants 5 to 7 each return the artist's name unchanged.
            5 -> return (value as Artist).name
            6 -> return (value as Artist).name
            7 -> return (value as Artist).name
            8 -> {
                // lastSong is overwritten on every call, including with null. firstSong is set
                // only while it is still null, so the first non-null song stays once stored.
                val entity = value as SongEntity?
                AppPrefs.lastSong = entity
                if (AppPrefs.firstSong == null) AppPrefs.firstSong = entity
                return Unit
            }
            9 -> {
                // Variants 9, 10, 19 and 25 all hand the holder to AdapterHelper.bindAlbum.
                AdapterHelper.bindAlbum(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            10 -> {
                AdapterHelper.bindAlbum(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            11 -> return bindArtistItem(value)
            12 -> return bindArtistDetailSongs(value)
            13 -> {
                // Variants 13, 20, 22, 24 and 28 use AdapterHelper.bindSong for the row.
                AdapterHelper.bindSong(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            14 -> return bindChartArtistItem(value)
            15 -> return bindChartSongRow(value)
            16 -> return bindChartSong100Item(value)
            17 -> return bindChartSongItem(value)
            18 -> return bindDownloadItem(value)
            19 -> {
                AdapterHelper.bindAlbum(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            20 -> {
                AdapterHelper.bindSong(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            21 -> return bindHomeRecyItem(value)
            22 -> {
                AdapterHelper.bindSong(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            23 -> return bindSongItem(value)
            24 -> {
                AdapterHelper.bindSong(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            25 -> {
                AdapterHelper.bindAlbum(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            26 -> return bindAlbumItem(value)
            27 -> return bindDownloadableSongItem(value)
            28 -> {
                AdapterHelper.bindSong(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
            else -> {
                // Any other variant, including negatives or numbers above 28, binds as a song and
                // expects a BindingViewHolder.
                AdapterHelper.bindSong(value as BindingAdapter.BindingViewHolder)
                return Unit
            }
        }
    }
}
