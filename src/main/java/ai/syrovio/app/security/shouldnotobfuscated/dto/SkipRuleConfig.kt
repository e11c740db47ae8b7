/*
 * Carries one skip rule as five nullable strings that can be sent between Android components
 * inside a Parcel. writeToParcel writes the fields in a fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR uses that constructor to rebuild the object.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto

import android.os.Parcel
import android.os.Parcelable

class SkipRuleConfig(): Parcelable {
    var ruleid: String? = ""
    var title: String? = ""
    var skipTime: String? = ""
    var skipFlag: String? = ""
    var skipDuration: String? = ""

    /**
     * The read order must match writeToParcel exactly, or later fields get shifted values; a field
     * written as null reads back as null rather than the "" default.
     */
    constructor(parcel: Parcel) : this() {
        ruleid = parcel.readString()
        title = parcel.readString()
        skipTime = parcel.readString()
        skipFlag = parcel.readString()
        skipDuration = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ruleid)
        parcel.writeString(title)
        parcel.writeString(skipTime)
        parcel.writeString(skipFlag)
        parcel.writeString(skipDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

companion object CREATOR : Parcelable.Creator<SkipRuleConfig> {
    override fun createFromParcel(parcel: Parcel): SkipRuleConfig {
        return SkipRuleConfig(parcel)
    }

    override fun newArray(size: Int): Array<SkipRuleConfig?> {
        return arrayOfNulls(size)
    }
}

}
