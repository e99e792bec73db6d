/*
 * Picks at most one reminder notification to show at startup: after a 2-second pause, it collects
 * a show attempt for each notify setting whose show time is not today, tries them in random order
 * and stops at the first one that reports it was shown. Each attempt is a NotificationHelper call
 * returning Boolean, so a false result just moves on to the next candidate. When the loop ends,
 * whether or not anything was shown, it logs and cancels SettingClickListener.job if one is set.
 */
package app.notification

import android.util.Log
import app.flow.SettingClickListener
import app.home.AppSettings
import kotlinx.coroutines.delay
import util.isToday

suspend fun notificationTask() {
    delay(2000)
    // Lambdas are only collected here, not run, so no helper is called until the shuffled loop
    // below.
    val tasks = mutableListOf<suspend () -> Boolean>()
    if(!AppSettings.notify10ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showAlbumListNotification()
        }
    }
    if(!AppSettings.notify11ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showRecommendedSongsNotification()
        }
    }
    if(!AppSettings.notify12ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showRandomSongsNotification()
        }
    }
    if(!AppSettings.notify13ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showAlbumDetailNotification()
        }
    }
    if(!AppSettings.notify14ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showAlbumsNotification()
        }
    }
    if(!AppSettings.notify1ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showCurrentSongNotification()
        }
    }
    if(!AppSettings.notify2ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showOfflineSongsNotification()
        }
    }
    if(!AppSettings.notify3ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showLikedSongsNotification()
        }
    }
    if(!AppSettings.notify4ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showPlaylistNotification()
        }
    }
    if(!AppSettings.notify5ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showTopArtistNotification()
        }
    }
    if(!AppSettings.notify6ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showArtistSongsNotification()
        }
    }
    if(!AppSettings.notify7ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showFrequentArtistNotification()
        }
    }
    if(!AppSettings.notify8ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showSearchSongNotification()
        }
    }
    if(!AppSettings.notify9ShowTime.isToday) {
        tasks.add {
            NotificationHelper.showEmptyLibraryNotification()
        }
    }
    //按随机顺序尝试,有一个返回true即停止
    for (task in tasks.shuffled()) {
        // With all 14 settings stale, up to 14 helpers may run; if every one returns false,
        // nothing is shown, and an empty list goes straight to the log.
        if(task()) break
    }
    Log.i("logEvent notification", "showNotification end ")
    SettingClickListener.job?.cancel()
}
