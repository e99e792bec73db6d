/*
 * Bundles many unrelated one-argument callbacks into one class, and an integer kind fixed at
 * construction picks which branch of invoke runs. Several branches bind a recycled list row: each
 * fetches or creates the row's view binding, caches it on the holder, then fills in text and
 * queues a Coil image load from the row's model. Other branches read rows from SQLite statements,
 * configure Ktor client plugins and a kotlinx Json builder, and map values such as text runs,
 * transcript cues and bytes to strings. Kind 9 builds its Json by passing a new kind-13 instance
 * as the builder block, so those two branches work as a pair.
 */
package app.discovery;

import com.drake.spannable.span.ColorSpan;
import com.drake.spannable.SpanUtilsKt;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binders.AdapterHelper;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemChartArtistBinding;
import com.raldeza.player.databinding.ItemCustomAlbumBinding;
import com.raldeza.player.databinding.ItemLikeAlbumBinding;
import com.raldeza.player.databinding.ItemMoodBinding;
import com.raldeza.player.databinding.ItemMoodRecyBinding;
import com.raldeza.player.databinding.ItemSongTitleBinding;
import com.raldeza.player.ui.view.PlayerView;
import com.zionhuang.innertube.models.Run;
import com.zionhuang.innertube.models.response.GetTranscriptResponse;
import com.zionhuang.innertube.pages.MoodAndGenres;
import com.zionhuang.innertube.pages.SearchSummaryPage;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

/**
 * Each instance serves as a Kotlin Function1, so it can be passed wherever a one-argument lambda
 * is expected. Examples are the onBind call in ArtistListHandler and the Json builder in kind 9.
 * Every call runs only the branch that kind selects.
 */
public final class ActionHandler implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 21 have their own cases, and any other value,
     * negative ones included, falls to the default null test.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the argument to the type its branch expects, so passing the wrong type for a kind
     * throws ClassCastException. Binding and configuration branches return Unit, and the others
     * return the computed value, boxed where it is a primitive.
     */
    @Override
    public final Object invoke(final Object it) {
        // Any throwable is rethrown unchanged through sneakyThrow rather than wrapped, including
        // checked ones from reflection.
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    // Delegates the whole row binding to AdapterHelper; this branch neither reads
                    // nor caches a binding itself.
                    BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) it;
                    AdapterHelper.bindItem(itemViewHolder);
                    return unit;
                case 1:
                    BindingAdapter.BindingViewHolder itemViewHolder2 = (BindingAdapter.BindingViewHolder) it;
                    // Reuse the holder's cached binding, or bind the item view through the generated bind(View)
                    ViewBinding viewBinding2 = itemViewHolder2.viewBinding;
                    ItemChartArtistBinding itemChartArtistBinding;
                    // Only a holder without a cached binding goes through reflection. Later binds
                    // of the same recycled holder take the else branch.
                    if (viewBinding2 == null) {
                        try {
                            Object bound = ItemChartArtistBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder2.itemView);
                            // The instanceof guard turns an unexpected result into null. A null
                            // result leaves the holder uncached, so the next bind tries again.
                            itemChartArtistBinding = bound instanceof ItemChartArtistBinding ? (ItemChartArtistBinding) bound : null;
                            itemViewHolder2.viewBinding = itemChartArtistBinding;
                        } catch (InvocationTargetException e) {
                            // A failure inside bind, such as a required view missing from this
                            // layout, arrives wrapped as InvocationTargetException and leaves the
                            // row unfilled for this call. A missing bind method raises
                            // NoSuchMethodException instead, which this catch does not take; the
                            // outer catch rethrows it.
                            itemChartArtistBinding = null;
                        }
                    } else {
                        // A cached binding of another row type yields null, so the row is skipped
                        // rather than miscast.
                        itemChartArtistBinding = viewBinding2 instanceof ItemChartArtistBinding ? (ItemChartArtistBinding) viewBinding2 : null;
                    }
                    if (itemChartArtistBinding != null) {
                        // The holder's model must be a SongEntity here. Its cover URL goes to the
                        // artist image and its title to the artist text.
                        SongEntity songEntity = (SongEntity) itemViewHolder2.getModel();
                        ImageFilterView imageFilterView = itemChartArtistBinding.ivArtist;
                        String coverUrl = songEntity.getCoverUrl();
                        ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(imageFilterView);
                        // The load is queued on the context's shared Coil loader with the image
                        // view as its target. Setting the text below does not wait for the image.
                        imageLoader.enqueue(requestBuilder.build());
                        itemChartArtistBinding.tvArtist.setText(songEntity.getTitle());
                    }
                    return unit;
                case 2:
                    BindingAdapter.BindingViewHolder itemViewHolder3 = (BindingAdapter.BindingViewHolder) it;
                    ViewBinding viewBinding3 = itemViewHolder3.viewBinding;
                    ItemMoodRecyBinding itemMoodRecyBinding;
                    if (viewBinding3 == null) {
                        try {
                            Object bound = ItemMoodRecyBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder3.itemView);
                            itemMoodRecyBinding = bound instanceof ItemMoodRecyBinding ? (ItemMoodRecyBinding) bound : null;
                            itemViewHolder3.viewBinding = itemMoodRecyBinding;
                        } catch (InvocationTargetException e) {
                            itemMoodRecyBinding = null;
                        }
                    } else {
                        itemMoodRecyBinding = viewBinding3 instanceof ItemMoodRecyBinding ? (ItemMoodRecyBinding) viewBinding3 : null;
                    }
                    if (itemMoodRecyBinding != null) {
                        // Hands the group's items to the nested RecyclerView as its models, and
                        // shows the group's title above them.
                        MoodAndGenres moodAndGenres = (MoodAndGenres) itemViewHolder3.getModel();
                        RecyclerView recyclerView = itemMoodRecyBinding.recyMood;
                        RecyclerUtilsKt.setModels(recyclerView, moodAndGenres.getItems());
                        itemMoodRecyBinding.tvTitle.setText(moodAndGenres.getTitle());
                    }
                    return unit;
                case 3:
                    BindingAdapter.BindingViewHolder itemViewHolder4 = (BindingAdapter.BindingViewHolder) it;
                    ViewBinding viewBinding4 = itemViewHolder4.viewBinding;
                    ItemMoodBinding itemMoodBinding;
                    if (viewBinding4 == null) {
                        try {
                            Object bound = ItemMoodBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder4.itemView);
                            itemMoodBinding = bound instanceof ItemMoodBinding ? (ItemMoodBinding) bound : null;
                            itemViewHolder4.viewBinding = itemMoodBinding;
                        } catch (InvocationTargetException e) {
                            itemMoodBinding = null;
                        }
                    } else {
                        itemMoodBinding = viewBinding4 instanceof ItemMoodBinding ? (ItemMoodBinding) viewBinding4 : null;
                    }
                    if (itemMoodBinding != null) {
                        MoodAndGenres.Item item = (MoodAndGenres.Item) itemViewHolder4.getModel();
                        com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder = itemMoodBinding.colorView.getShapeDrawableBuilder();
                        // Colours the swatch with the item's solid colour and then clears any
                        // gradient colours, so only the solid fill is drawn. intoBackground
                        // afterwards applies the built drawable to the view.
                        shapeDrawableBuilder.setSolidColor(item.getColor());
                        shapeDrawableBuilder.clearSolidGradientColors();
                        shapeDrawableBuilder.intoBackground();
                        itemMoodBinding.tvTitle.setText(item.getTitle());
                    }
                    return unit;
                case 4:
                    BindingAdapter.BindingViewHolder itemViewHolder5 = (BindingAdapter.BindingViewHolder) it;
                    // Delegates row binding to AdapterHelper.
                    AdapterHelper.bindItemExtras(itemViewHolder5);
                    return unit;
                case 5:
                    BindingAdapter.BindingViewHolder itemViewHolder6 = (BindingAdapter.BindingViewHolder) it;
                    ViewBinding viewBinding6 = itemViewHolder6.viewBinding;
                    ItemLikeAlbumBinding itemLikeAlbumBinding;
                    // Tries the like-album binding first. If the row's layout lacks its views,
                    // bind fails and nothing is cached, so the custom-album attempt below starts
                    // from an empty cache. If bind succeeds, the cache holds a like-album binding
                    // and the second attempt resolves to null. Either way, a row fills only the
                    // block that matches its layout.
                    if (viewBinding6 == null) {
                        try {
                            Object bound = ItemLikeAlbumBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder6.itemView);
                            itemLikeAlbumBinding = bound instanceof ItemLikeAlbumBinding ? (ItemLikeAlbumBinding) bound : null;
                            itemViewHolder6.viewBinding = itemLikeAlbumBinding;
                        } catch (InvocationTargetException e) {
                            itemLikeAlbumBinding = null;
                        }
                    } else {
                        itemLikeAlbumBinding = viewBinding6 instanceof ItemLikeAlbumBinding ? (ItemLikeAlbumBinding) viewBinding6 : null;
                    }
                    // The context is taken once, before either block, and both blocks use it for
                    // the song-count string.
                    Context context = itemViewHolder6.getContext();
                    if (itemLikeAlbumBinding != null) {
                        CustomPlaylist customPlaylist = (CustomPlaylist) itemViewHolder6.getModel();
                        ImageFilterView imageFilterView2 = itemLikeAlbumBinding.ivImage;
                        // The like-album cover comes from the playlist's last song. An empty
                        // playlist gives a null URL, and the placeholder and error resource set
                        // below stand in.
                        SongEntity songEntity2 = (SongEntity) CollectionsKt.lastOrNull(customPlaylist.getSongs());
                        String coverUrl2 = songEntity2 != null ? songEntity2.getCoverUrl() : null;
                        ImageLoader imageLoader2 = Coil.imageLoader(imageFilterView2.getContext());
                        ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(imageFilterView2.getContext());
                        requestBuilder2.data(coverUrl2);
                        requestBuilder2.target(imageFilterView2);
                        requestBuilder2.placeholder(2131230935);
                        requestBuilder2.error(2131230935);
                        imageLoader2.enqueue(requestBuilder2.build());
                        // Formats the count text from a string resource with the playlist size as
                        // its argument; for example, 12 songs passes 12.
                        itemLikeAlbumBinding.tvNum.setText(context.getString(2131951732, Integer.valueOf(customPlaylist.getSongs().size())));
                    }
                    // Reads the cache again after the first block, because that block may just
                    // have filled it.
                    ViewBinding viewBinding7 = itemViewHolder6.viewBinding;
                    ItemCustomAlbumBinding itemCustomAlbumBinding;
                    if (viewBinding7 == null) {
                        try {
                            Object bound = ItemCustomAlbumBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder6.itemView);
                            itemCustomAlbumBinding = bound instanceof ItemCustomAlbumBinding ? (ItemCustomAlbumBinding) bound : null;
                            itemViewHolder6.viewBinding = itemCustomAlbumBinding;
                        } catch (InvocationTargetException e) {
                            itemCustomAlbumBinding = null;
                        }
                    } else {
                        itemCustomAlbumBinding = viewBinding7 instanceof ItemCustomAlbumBinding ? (ItemCustomAlbumBinding) viewBinding7 : null;
                    }
                    if (itemCustomAlbumBinding != null) {
                        CustomPlaylist customPlaylist2 = (CustomPlaylist) itemViewHolder6.getModel();
                        ImageFilterView imageFilterView3 = itemCustomAlbumBinding.ivImage;
                        // Unlike the block above, this block takes the cover from the first song.
                        SongEntity songEntity3 = (SongEntity) CollectionsKt.firstOrNull(customPlaylist2.getSongs());
                        String coverUrl3 = songEntity3 != null ? songEntity3.getCoverUrl() : null;
                        ImageLoader imageLoader3 = Coil.imageLoader(imageFilterView3.getContext());
                        ImageRequest.Builder requestBuilder3 = new ImageRequest.Builder(imageFilterView3.getContext());
                        requestBuilder3.data(coverUrl3);
                        requestBuilder3.target(imageFilterView3);
                        requestBuilder3.placeholder(2131230935);
                        requestBuilder3.error(2131230935);
                        imageLoader3.enqueue(requestBuilder3.build());
                        itemCustomAlbumBinding.tvTitle.setText(customPlaylist2.getTitle());
                        itemCustomAlbumBinding.tvNum.setText(context.getString(2131951732, Integer.valueOf(customPlaylist2.getSongs().size())));
                        View ivMore = itemCustomAlbumBinding.ivMore;
                        // 8 is View.GONE, so the more button is removed from the layout, not just
                        // hidden.
                        ivMore.setVisibility(8);
                    }
                    return unit;
                case 6:
                    SQLiteStatement statement = (SQLiteStatement) it;
                    // Advances the statement one step and returns, boxed as a Boolean, whether
                    // that step produced a row. No column is read.
                    return statement.step();
                case 7:
                    SQLiteStatement statement2 = (SQLiteStatement) it;
                    // Collects column 0 of every remaining row as an int. The cast keeps only the
                    // low 32 bits of each long, so 4294967297 becomes 1. A capacity of 10 is only
                    // the starting size, and a statement with no rows gives an empty list.
                    ListBuilder ids = new ListBuilder(10);
                    while (statement2.step()) {
                        ids.add((int) statement2.getLong(0));
                    }
                    return ids.build();
                case 8:
                    // Static read whose value is not used further
                    androidx.lifecycle.MutableLiveData playerState = PlayerView.companion;
                    BindingAdapter.BindingViewHolder itemViewHolder7 = (BindingAdapter.BindingViewHolder) it;
                    ViewBinding viewBinding8 = itemViewHolder7.viewBinding;
                    ItemSongTitleBinding itemSongTitleBinding;
                    if (viewBinding8 == null) {
                        try {
                            Object bound = ItemSongTitleBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder7.itemView);
                            itemSongTitleBinding = bound instanceof ItemSongTitleBinding ? (ItemSongTitleBinding) bound : null;
                            itemViewHolder7.viewBinding = itemSongTitleBinding;
                        } catch (InvocationTargetException e) {
                            itemSongTitleBinding = null;
                        }
                    } else {
                        itemSongTitleBinding = viewBinding8 instanceof ItemSongTitleBinding ? (ItemSongTitleBinding) viewBinding8 : null;
                    }
                    if (itemSongTitleBinding != null) {
                        SongEntity songEntity4 = (SongEntity) itemViewHolder7.getModel();
                        // An empty artist name shows the title alone. Otherwise " - " and the artist
                        // name follow the title, with the title length and a ColorSpan built from
                        // #CCCCCC passed alongside.
                        if (songEntity4.getArtistName().length() == 0) {
                            itemSongTitleBinding.tvTitle.setText(songEntity4.getTitle());
                        } else {
                            // For title "Intro" and artist "Ana", the call receives "Intro", 5 and
                            // " - Ana".
                            itemSongTitleBinding.tvTitle.setText(SpanUtilsKt.addSpan(String.valueOf(songEntity4.getTitle()),
                                    songEntity4.getTitle().length(), " - " + songEntity4.getArtistName(),
                                    new ColorSpan(Color.parseColor("#CCCCCC"))));
                        }
                    }
                    return unit;
                case 9:
                    io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config negotiationConfig = (io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config) it;
                    // The new kind-13 handler runs as the builder block, so this Json keeps the
                    // defaults plus kind 13's three settings.
                    kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new ActionHandler(13));
                    // Static read whose value is not used further
                    // JSON bodies go through kotlinx.serialization with that Json.
                    io.ktor.serialization.kotlinx.json.JsonSupportKt.json(negotiationConfig, json, io.ktor.http.ContentType.Application.INSTANCE.getJson());
                    return unit;
                case 10:
                    io.ktor.client.plugins.compression.ContentEncoding.Config encodingConfig = (io.ktor.client.plugins.compression.ContentEncoding.Config) it;
                    // Quality values rank the encodings: gzip is preferred at 1.0, then deflate at
                    // 0.9, then an unencoded body at 0.8.
                    encodingConfig.gzip(Float.valueOf(1.0f));
                    encodingConfig.deflate(Float.valueOf(0.9f));
                    encodingConfig.identity(Float.valueOf(0.8f));
                    return unit;
                case 11:
                    io.ktor.client.plugins.HttpRequestRetry.Configuration retryConfig = (io.ktor.client.plugins.HttpRequestRetry.Configuration) it;
                    // Up to 3 retries of server errors and failed requests, with the default
                    // exponential delay (base 2, at most 60 s, up to 1 s of jitter).
                    retryConfig.retryOnExceptionOrServerErrors(3);
                    // The final true lets a server's Retry-After header take precedence over the
                    // computed delay.
                    retryConfig.exponentialDelay(2.0, 60000L, 1000L, true);
                    return unit;
                case 12:
                    io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder defaultRequest = (io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder) it;
                    // Sets the base that request URLs are resolved against, so callers can pass
                    // just an endpoint path. The trailing slash makes that path append after the
                    // last segment instead of replacing it.
                    io.ktor.http.URLParserKt.takeFrom(defaultRequest.getUrl(), "https://music.youtube.com/youtubei/v1/");
                    return unit;
                case 13:
                    kotlinx.serialization.json.JsonBuilder jsonBuilder = (kotlinx.serialization.json.JsonBuilder) it;
                    // Unknown keys in responses are skipped instead of failing decoding. Null
                    // properties are left out of encoded JSON, while properties at their default
                    // values are still written.
                    jsonBuilder.setIgnoreUnknownKeys(true);
                    jsonBuilder.setExplicitNulls(false);
                    jsonBuilder.setEncodeDefaults(true);
                    return unit;
                case 14:
                    io.ktor.http.HeadersBuilder headers = (io.ktor.http.HeadersBuilder) it;
                    // Country and language are read from the device's default locale on each call,
                    // so a locale change shows up in the next headers built.
                    String country = Locale.getDefault().getCountry();
                    String language = Locale.getDefault().getLanguage();
                    // The user-agent ends with the locale's country code, for example "US".
                    headers.append("user-agent", "com.google.android.youtube/18.15.35 (Linux; U; Android 12; " + country + ") gzip");
                    headers.append("x-goog-api-format-version", "2");
                    Locale locale = Locale.ROOT;
                    String lowerCase = language.toLowerCase(locale);
                    String lowerCase2 = language.toLowerCase(locale);
                    // Both parts come from the same lowercased language, so for language "en" the
                    // header reads "en, en;q=0.9". Using Locale.ROOT keeps the lowercasing
                    // independent of the device locale.
                    headers.append("accept-language", lowerCase + ", " + lowerCase2 + ";q=0.9");
                    headers.append("accept-encoding", "gzip");
                    return unit;
                case 15:
                    // Maps a text run to its text, with no trimming or joining.
                    return ((Run) it).getText();
                case 16:
                    GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup cueGroup = (GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup) it;
                    // Only the group's first cue is read, for both its start time and its text, so
                    // a group with no cues throws.
                    long startOffsetMs = ((GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue) cueGroup.getTranscriptCueGroupRenderer().getCues().get(0)).getTranscriptCueRenderer().getStartOffsetMs();
                    // Builds a timed line of the form [mm:ss.mmm] followed by the text. For
                    // example, 83456 ms gives 83456/60000 = 1 minute, 83456/1000 % 60 = 23 seconds
                    // and 83456 % 1000 = 456, so "[01:23.456]". The cue text is trimmed of (char)
                    // 9834 at both ends, then of spaces, and appended to the pattern before
                    // formatting. Minutes past 99 print in full rather than wrapping.
                    return String.format(("[%02d:%02d.%03d]" + StringsKt.trim(StringsKt.trim(((GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue) cueGroup.getTranscriptCueGroupRenderer().getCues().get(0)).getTranscriptCueRenderer().getCue().getSimpleText(), new char[]{(char) 9834}), new char[]{' '})), Arrays.copyOf(new Object[]{Long.valueOf(startOffsetMs / 60000), Long.valueOf((startOffsetMs / 1000) % 60), Long.valueOf(startOffsetMs % 1000)}, 3));
                case 17:
                    // The SearchSummaryPage companion's result is returned unchanged; kind 18 does
                    // the same with albumOf.
                    return SearchSummaryPage.Companion.artistOf((Run) it);
                case 18:
                    return SearchSummaryPage.Companion.albumOf((Run) it);
                case 19:
                    Byte value = (Byte) it;
                    // Formats one byte as two lowercase hex digits: 10 gives "0a". A negative byte
                    // such as -1 gives "ff" because the formatter adds 256 to negative byte
                    // values.
                    return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                case 20:
                    // Returns the sequence's iterator without consuming any element.
                    return ((Sequence) it).iterator();
                case 21:
                    // Identity: the argument comes back unchanged.
                    return it;
                default:
                    // Any other kind reports, as a boxed Boolean, whether the argument is null.
                    return Boolean.valueOf(it == null);
            }
        } catch (Throwable undeclared) {
            // Callers see the same exception type the branch raised, not a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the erased type T lets a checked throwable leave a method that
     * declares none. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
