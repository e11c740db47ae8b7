package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import java.util.List;

/** Data access for AdaptiveEntity; implemented by AdaptiveDAO_Impl. */
public interface AdaptiveDAO {
    void saveAdaptiveObjInDB(AdaptiveEntity adaptiveEntity);
    List<AdaptiveEntity> getAllAdaptiveData();
}
