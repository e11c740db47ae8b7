package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import java.util.List;

/** Data access for AddParamsEntity_v2; implemented by AddParamsDAO_v2_Impl. */
public interface AddParamsDAO_v2 {
    void saveParamsInDB(AddParamsEntity_v2 rowData);
    List<AddParamsEntity_v2> getParamsConfig(String rowData);
    List<AddParamsEntity_v2> getAllParams();
}
