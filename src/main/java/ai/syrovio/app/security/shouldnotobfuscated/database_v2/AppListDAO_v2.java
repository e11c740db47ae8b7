/*
 * Declares how AppListEntity_v2 rows are saved, fetched by package name, and listed either whole
 * or as plain strings.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import java.util.List;

/** Data access for AppListEntity_v2; implemented by AppListDAO_v2_Impl. */
public interface AppListDAO_v2 {
    void saveParamsInDB(AppListEntity_v2 rowData);
    void saveAndUpdateParamsInDB(AppListEntity_v2 rowData);
    AppListEntity_v2 getRowById(String packageName);
    List<AppListEntity_v2> getAllAppList();
    List<String> getListofAppFromDB();
}
