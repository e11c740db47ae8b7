package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import androidx.room.RoomDatabase;

/** Room database of the server's app list; implemented by AppListDB_v2_Impl. */
public abstract class AppListDB_v2 extends RoomDatabase {
    public abstract AppListDAO_v2 AppListDAO_v2();
}
