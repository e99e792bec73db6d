/*
 * Registers a Room callback that, when the database file is first created, launches DatabaseSeeder
 * on the IO dispatcher so seeding runs off the calling thread.
 */
package app.data.playlist;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineLauncher;

import androidx.room.RoomDatabase;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        Intrinsics.checkNotNullParameter(connection, "db");
        CoroutineLauncher.launch(Dispatchers.getIO(), new DatabaseSeeder(2, null));
    }
}
