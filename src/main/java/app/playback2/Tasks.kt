@file:JvmName("Tasks")

package app.playback2

import android.app.PendingIntent
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Joins the two styles of this package: the Java suspend blocks (SuspendLambda classes built as
 * `X(args, completion)`) and the Kotlin tasks (`X(args)` with `suspend operator fun invoke()`).
 */

/** Runs a Java suspend block with [arg] as its first value and returns what the block returns. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> Function2<*, *, *>.await(arg: Any?): R = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
    (this as Function2<Any?, Continuation<Any?>, Any?>).invoke(arg, cont as Continuation<Any?>)
} as R

// Kotlin callers: the Java blocks as plain suspend functions.
fun FetchSongsJob(vm: PlayerViewModel): suspend () -> List<SongEntity> = { FetchSongsJob(vm, null).await(null) }
fun FetchSongsTransformJob(vm: PlayerViewModel): suspend () -> MutableList<SongEntity> =
    { FetchSongsTransformJob(vm, null).await(null) }
fun UpdateSongsJob(vm: PlayerViewModel, songs: List<SongEntity>): suspend () -> Unit =
    { UpdateSongsJob(vm, null, songs).await<Any?>(null) }
fun SongEntityHandler(service: PlaybackService): suspend (Any?) -> Unit =
    { SongEntityHandler(service, null).await<Any?>(it) }
fun CustomPlaylistHandler(service: PlaybackService): suspend (Any?) -> Unit =
    { CustomPlaylistHandler(service, null).await<Any?>(it) }
fun MediaIdFilterHandler(service: PlaybackService): suspend (Any?) -> Unit =
    { MediaIdFilterHandler(service, null).await<Any?>(it) }
fun LibrarySessionSetup(service: PlaybackService, buttons: List<*>, intent: PendingIntent?): suspend () -> Unit =
    { LibrarySessionSetup(service, ArrayList(buttons), intent, null).await<Any?>(null) }

// Java callers: the Kotlin tasks as coroutine blocks for launch().
fun asBlock(task: QueueUpdater): suspend CoroutineScope.() -> Unit = { task() }
fun asBlock(task: PlaySongsTask): suspend CoroutineScope.() -> Unit = { task() }
fun asBlock(task: RetryPlaybackTask): suspend CoroutineScope.() -> Unit = { task() }
fun asBlock(task: ServiceStartTask): suspend CoroutineScope.() -> Unit = { task() }
fun asBlock(task: DatabaseInitTask): suspend CoroutineScope.() -> Unit = { task() }
fun asBlock(task: ObserveTask): suspend CoroutineScope.() -> Unit = { task() }
