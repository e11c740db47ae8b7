/*
 * Runs three repository requests in viewModelScope and hands each result back through LiveData.
 * Each call method returns a fresh MutableLiveData at once and posts a value later from a
 * coroutine. The repository result is parsed by Gson into a response model. A null result or any
 * exception becomes a locally built response with a "Failed" status. initVariable must run first
 * to create the repository; until then every call takes the fallback path.
 */
package com.evroren.mb.setu.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evroren.mb.apikt.repository.ApiSetuRepository
import com.evroren.mb.setu.model.AccountListResponse
import com.evroren.mb.setu.model.CommonResponse
import com.evroren.mb.setu.model.SetuWebLinkResponse
import com.evroren.mb.tranction.Logges
import com.google.gson.Gson
import kotlinx.coroutines.launch

class CommonViewModel : BaseViewModel() {
    /**
     * Stays null until initVariable succeeds, so each call reaches it through a safe call.
     */
    var apiRepository: ApiSetuRepository? = null

    fun callAccountsListLunch(headermap: HashMap<String, String>, obj: HashMap<String, String>, context: Context): MutableLiveData<AccountListResponse> {
        // A new LiveData per call means each observer sees only this request's outcome, delivered
        // via postValue from the coroutine.
        val mutableLiveData = MutableLiveData<AccountListResponse>()
        // The coroutine is tied to the ViewModel and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                var response = apiRepository?.callAccountsList(headermap, obj)
                Logges.i("responseNew", "" + response)
                // Null here covers both a missing repository and a null reply; either way
                // observers get a fallback instead of nothing.
                if (response != null) {
                    var data = Gson().fromJson(response, AccountListResponse::class.java)
                    mutableLiveData.postValue(data)
                }else {
                    mutableLiveData.postValue(AccountListResponse(null,"Server error ", "Failed" ))
                }
            }catch (e:Exception){
                mutableLiveData.postValue(AccountListResponse(null,"Server error account", "Failed" ))
            }
        }
        return mutableLiveData
    }

    fun callSetuPaymentLunch(headermap: HashMap<String, String>, obj: HashMap<String, String>, context: Context): MutableLiveData<CommonResponse> {
        val mutableLiveData = MutableLiveData<CommonResponse>()
        viewModelScope.launch {
            try {
                // This only logs; execution goes on, and the safe call below yields null, which
                // leads to the fallback branch.
                if(apiRepository==null){
                    Logges.i("responseNew","repository null")
                }
                var response = apiRepository?.callSetuPayment(headermap, obj)
                Logges.i("responseNew", "" + response)
                if (response != null) {
                    var data = Gson().fromJson(response, CommonResponse::class.java)
                    mutableLiveData.postValue(data)
                } else {
                    mutableLiveData.postValue(CommonResponse("Failed", 0, null, null,"Server error ", ))
                }
            } catch (e: Exception) {
                mutableLiveData.postValue(CommonResponse("Failed", 0, null, null,"Server error account", ))
            }
        }
        return mutableLiveData
    }

    fun callSetuWeblinkLunch(obj: HashMap<String, String>, context: Context): MutableLiveData<SetuWebLinkResponse> {
        val mutableLiveData = MutableLiveData<SetuWebLinkResponse>()
        viewModelScope.launch {
            try {
                // Unlike the other two requests, this one sends no header map.
                var response = apiRepository?.callSetuWeblink(obj)
                if (response != null) {
                    var data = Gson().fromJson(response, SetuWebLinkResponse::class.java)
                    mutableLiveData.postValue(data)
                } else {
                    mutableLiveData.postValue(SetuWebLinkResponse("Failed","Server error check"))
                }
            }catch (e:Exception){
                Logges.i("erroris",e.message)
                mutableLiveData.postValue(SetuWebLinkResponse("Failed","Server error new"))
            }
        }
        return mutableLiveData
    }

    /**
     * Any exception while building the repository is swallowed, leaving apiRepository unchanged,
     * so later calls post their fallback responses.
     */
    fun initVariable(context: Context) {
        try {
            apiRepository = ApiSetuRepository(context)
        } catch (e: Exception) {
        }
    }

}
