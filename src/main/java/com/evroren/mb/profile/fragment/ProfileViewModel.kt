/*
 * Wraps ApiRepository calls for the profile screen: loading profile details, freezing or
 * unfreezing an account, and deleting or uploading the profile image. initVariable must run first,
 * because it sets mContext and builds the repository; until then each call gets a null response
 * and does nothing. Every call runs in viewModelScope, and any exception inside it is caught,
 * ending that call without a result. Results reach the screen through the status LiveData, the
 * freeze callback and toasts, or by redrawing the passed ImageView.
 */
package com.evroren.mb.profile.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.model.FreezeResponse
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.model.UpdateImageResponse
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.RunTimePerameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.TreeMap

class ProfileViewModel : ViewModel() {

    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context
    var apiRepository: ApiRepository? = null
    /**
     * Receives 200 only after a profile load succeeds; other outcomes post nothing.
     */
    val status = MutableLiveData<Int>()
    var profileModel: ProfileModelResponse? = null
    var accountList: ArrayList<AccountInfoModel>? = null

    fun initVariable(context: Context) {
        try {
            mContext = context
            apiRepository = ApiRepository(mContext)
        } catch (e: Exception) {
        }
    }

    fun getProfileDetails(): Job = viewModelScope.launch {
        try {
            val t: ProfileModelResponse? = apiRepository?.getProfileDetails()

            try {
                if (t?.statusCode == 200) {
                    profileModel = t
                    status.postValue(200)
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {

        }
    }

    fun freezeUnfreezeAccount(
        type: String,
        model: AccountInfoModel? = null,
        callback: AccountDetailsFragment.FreezeCallBack? = null
    ): Job = viewModelScope.launch {
        try {
            // TreeMap keeps the request entries sorted by key.
            val map = TreeMap<String, Any>()
            // Without a model, the accountNumber entry is still sent, as an empty string.
            map["accountNumber"] = model?.accountNumber ?: ""
            // Type "1" maps to unfreeze and any other value, such as "2", maps to freeze; the raw
            // type is sent too, as operationType.
            map["operation"] = if (type == "1") {
                "unfreeze"
            } else {
                "freeze"
            }
            map["operationType"] = type
            val t: FreezeResponse? = apiRepository?.freezeUnfreezeAccount(map)

            try {
                Logges.i("checkforsession", "checkforsession $t")
                // A null response shows nothing, and a non-200 response shows its message through
                // the toast call with the extra 0 argument. The callback fires only on 200 and
                // gets the same type that was sent.
                if (t != null) {
                    if (t.statusCode == 200) {
                        callback?.callBack(type)
                        CommonDialog.showSuccToast(mContext, t.message)
                    } else {
                        CommonDialog.showSuccToast(mContext, t.message, 0)
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {

        }
    }

    fun deleteProfileImage(image: ImageView): Job = viewModelScope.launch {
        try {

            val t: UpdateImageResponse? = apiRepository?.deleteProfileImage()
            try {
                if (t?.statusCode == 200) {
                    // The shared RunTimePerameter values are cleared before setImageProfile
                    // redraws the view, so the redraw sees the deleted state.
                    RunTimePerameter.bitmap = null
                    RunTimePerameter.imagePath = null
                    AppUtilities.setImageProfile(image, mContext)
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }

    fun updateProfileImage(path: String, image: ImageView): Job = viewModelScope.launch {
        try {
            Logges.i("lastimagepath::", path)
            val t: UpdateImageResponse? = apiRepository?.updateProfileImage(path)
            try {
                if (t?.statusCode == 200) {
                    // The path is stored and the bitmap cleared before setImageProfile runs.
                    RunTimePerameter.imagePath = path
                    RunTimePerameter.bitmap = null
                    AppUtilities.setImageProfile(image, mContext)
                }
            } catch (e: Exception) {
                // On an exception, loder(false) is called on the repository; the other methods
                // make no such call.
                apiRepository?.loder(false)
            }


        } catch (e: Exception) {
            apiRepository?.loder(false)
        }
    }

}
