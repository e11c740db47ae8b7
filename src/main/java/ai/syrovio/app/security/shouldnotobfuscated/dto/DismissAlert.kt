/*
 * Pairs a nullable vulnerability code with the dialog that shows it, which is either a platform
 * AlertDialog or a CommonBottomSheetDialog.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto

import ai.syrovio.app.security.main.scan.CommonBottomSheetDialog
import android.app.AlertDialog

/**
 * Class to align with dismiss the alert Dialog.
 */
class DismissAlert {
    /**
     * Each constructor sets the code and just one dialog field, so the other dialog field stays
     * null and callers check both.
     */
    constructor(vulnerabilityCode: Int?, vulnerabilityAlert: AlertDialog?) {
        this.vulnerabilityCode = vulnerabilityCode
        this.vulnerabilityAlert = vulnerabilityAlert
    }
    constructor(vulnerabilityCode: Int?, vulnerabilityAlert: CommonBottomSheetDialog?) {
        this.vulnerabilityCode = vulnerabilityCode
        this.vulnerabilityBottomSheet = vulnerabilityAlert
    }
    /**
     * This field has no initializer, so both constructors must assign it.
     */
    var vulnerabilityCode: Int?
    var vulnerabilityAlert: AlertDialog? = null
    var vulnerabilityBottomSheet: CommonBottomSheetDialog? = null

}
