/*
 * Carries a username, password, client id and client secret that Gson writes under the annotated
 * JSON keys, and that Android components pass to each other as a Parcelable.
 */
package ai.syrovio.app.security.shouldnotobfuscated.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JTokenRequest() : Parcelable {
    @SerializedName("username")
    var username: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("client_id")
    var client_id: String? = null

    @SerializedName("client_secret")
    var client_secret: String? = null

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        username = parcel.readString()
        password = parcel.readString()
        client_id = parcel.readString()
        client_secret = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(client_id)
        parcel.writeString(client_secret)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform needs this companion to be named CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<JTokenRequest> {
        override fun createFromParcel(parcel: Parcel): JTokenRequest {
            return JTokenRequest(parcel)
        }

        override fun newArray(size: Int): Array<JTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
