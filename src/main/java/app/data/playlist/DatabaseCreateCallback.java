package app.data.playlist;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dispatch.AppDispatchers;

import kotlin.jvm.internal.Intrinsics;

import launcher.CoroutineLauncher;

import room.RoomDatabaseCallback;

public final class DatabaseCreateCallback extends RoomDatabaseCallback {
    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        Intrinsics.checkNotNullParameter(connection, "db");
        // Seeding is launched on the io dispatcher, so onCreate returns before the seeding has
        // finished.
        CoroutineLauncher.launch(AppDispatchers.io, new DatabaseSeeder(2, null));
    }
}
