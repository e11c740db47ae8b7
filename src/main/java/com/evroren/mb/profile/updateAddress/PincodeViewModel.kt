/*
 * Looks up state data for a pin code through ApiRepository and reports success through the status
 * LiveData. initVariable must run first: until then apiRepository is null, and getPinCode finishes
 * without doing anything. A 200 response is kept in pinCodeModel and 200 is posted; any other
 * code, or any exception, posts nothing.
 */
package com.evroren.mb.profile.updateAddress

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.model.PincodeResponse
import java.util.TreeMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class PincodeViewModel : ViewModel() {
    var apiRepository: ApiRepository? = null

    var pinCodeModel: PincodeResponse? = null
    val status = MutableLiveData<Int>()

    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context

    fun getPinCode(pinCode: String): Job {
        return viewModelScope.launch {
            try {
                // The request map holds a single key, pinCode.
                val map = TreeMap<String, Any>()
                //passing values
                map["pinCode"] = pinCode

                val response = apiRepository?.getState(map)
                //if the status code is 200 the response object will be assigned with the response body
                if (response != null) {
                    if (response.statusCode == 200) {
                        // Stored before posting, so an observer that reacts to 200 can already
                        // read pinCodeModel.
                        pinCodeModel = response
                        status.postValue(200)
                    }
                }
            } catch (ignore: Exception) {
            }
        }
    }

    fun initVariable(context: Context) {
        try {
            this.mContext = context
            apiRepository = ApiRepository(context)
        } catch (ex: Exception) {
        }
    }
}
