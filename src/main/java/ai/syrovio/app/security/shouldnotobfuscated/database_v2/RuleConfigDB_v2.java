package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import androidx.room.RoomDatabase;

/** Room database of rule configs; implemented by RuleConfigDB_v2_Impl. */
public abstract class RuleConfigDB_v2 extends RoomDatabase {
    public abstract RuleConfigDAO_v2 ruleDAO_v2();
}
