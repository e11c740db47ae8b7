package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import androidx.room.RoomDatabase;

/** Room database of additional rule parameters; implemented by AddParamsDB_v2_Impl. */
public abstract class AddParamsDB_v2 extends RoomDatabase {
    public abstract AddParamsDAO_v2 AddParamsDAO_v2();
}
