package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import androidx.room.RoomDatabase;

/** Room database of adaptive alert texts; implemented by AdaptiveDB_Impl. */
public abstract class AdaptiveDB extends RoomDatabase {
    public abstract AdaptiveDAO AdaptiveDAO();
}
