/*
 * Sends encrypted JSON requests through a Retrofit service and decrypts the replies. The
 * constructor builds the Retrofit instance and the service helper once, and every suspend method
 * reuses them. Each call serializes its map to JSON, encrypts it with
 * RSAEncryptionWithAES.encryption, wraps the resulting key and ciphertext with a device type and
 * version into a JSON body via requestBody, and sends it. The reply's data field is then decrypted
 * with the mainKey entry from that same encryption result. Failures are logged rather than thrown,
 * so callers get null for an unsuccessful response, a missing body or any exception, and the work
 * runs on Dispatchers.Default.
 */
package com.evroren.mb.apikt.repository

import android.content.Context
import com.evroren.mb.apikt.api.ApiHelperSetu
import com.evroren.mb.apikt.api.RetrofitBuilder
import com.evroren.mb.setu.RSAEncryptionWithAES
import com.evroren.mb.setu.model.EncryptedRequest
import com.evroren.mb.tranction.Logges
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

class ApiSetuRepository(val mContext: Context) {

   var retrofit: Retrofit? = null
    var apiHelper: ApiHelperSetu? = null

    /**
     * If getRetrofitSetu returns null, the `!!` below throws, so constructing the repository fails
     * instead of leaving apiHelper unset.
     */
    init {
        retrofit = RetrofitBuilder.getRetrofitSetu()
        val apiService = RetrofitBuilder.getApiServiceSetu(retrofit!!)
        apiHelper = ApiHelperSetu(apiService)
    }

     suspend fun callAccountsList(headermap: HashMap<String,String>, obj: HashMap<String,String>): String? {
        var result_final: String? = null
        return withContext(Dispatchers.Default) {
            try {
                val data = Gson().toJson(obj)
                // The returned map is read for three entries: "key" and "data" go into the
                // request, and "mainKey" is kept locally to decrypt the reply.
                val keyMaps: HashMap<String, String>? = RSAEncryptionWithAES.encryption(data)
                // Line breaks are stripped from the key and ciphertext so each goes into the body
                // as a single-line JSON string.
                val key = keyMaps!!["key"]!!.replace("\n", "")
                val dataEn = keyMaps["data"]!!.replace("\n", "")

                val map = HashMap<String,String>()
                map.put("data",dataEn)
                map.put("key",key)
                map.put("deviceType","Android")
                map.put("version","2.19.4")

                val request = EncryptedRequest(dataEn, key)


                val body_obj = requestBody(map)
                // If apiHelper were null, response would be null and the `!!` on the next line
                // would throw, which the catch turns into a null result.
                val response = apiHelper?.callAccountsList(headermap, body_obj)


                Logges.i("callAccountsList", "code ${response!!.code()}")
                if (response.isSuccessful && response.body()!=null){
                    val resp = response.body()
                    val res =  resp!!.data
                    Logges.i("errorisR",Gson().toJson(res))
                    // Decryption needs the mainKey from this call's own encryption, so a reply can
                    // only be decoded inside the call that sent the request.
                    val decode_data = RSAEncryptionWithAES.decryptTextUsingEcbAES(res,keyMaps["mainKey"])
                    Logges.i("errorisRAccount",decode_data)
                    result_final = decode_data

                }

            } catch (e: Exception) {
                Logges.i("callAccountsList",e.message)
                Logges.i("callAccountsList","$e")
            }
            // result_final is set only in the success branch, so any other path returns null.
            return@withContext result_final
        }
    }


     suspend fun callSetuPayment(headermap: HashMap<String,String>, obj: HashMap<String,String>): String? {
        var result_final: String? = null
        return withContext(Dispatchers.Default) {
            try {
                val data = Gson().toJson(obj)
                val keyMaps: HashMap<String, String>? = RSAEncryptionWithAES.encryption(data)
                val key = keyMaps!!["key"]!!.replace("\n", "")
                val dataEn = keyMaps["data"]!!.replace("\n", "")

                val map = HashMap<String,String>()
                map.put("data",dataEn)
                map.put("key",key)
                map.put("deviceType","Android")
                map.put("version","2.19.4")


                val request = EncryptedRequest(dataEn, key)

                val body_obj = requestBody(map)
                // Same flow as callAccountsList, differing only in the helper endpoint invoked.
                val response = apiHelper?.callSetuPayment(headermap, body_obj)


                Logges.i("callAccountsList", "code ${response!!.code()}")
                if (response.isSuccessful && response.body()!=null){
                    val resp = response.body()
                    val res =  resp!!.data
                    Logges.i("errorisR",Gson().toJson(res))
                    val decode_data = RSAEncryptionWithAES.decryptTextUsingEcbAES(res,keyMaps["mainKey"])
                    Logges.i("errorisRAccount",decode_data)
                    result_final = decode_data

                }

            } catch (e: Exception) {
                Logges.i("callAccountsList",e.message)
                Logges.i("callAccountsList","$e")
            }
            return@withContext result_final
        }
    }


     /**
      * Unlike the other two calls, this one takes no header map and sends only the encrypted body.
      */
     suspend fun callSetuWeblink(obj: HashMap<String,String>): String? {
        var result_final: String? = null
        return withContext(Dispatchers.Default) {
            try {
                val data = Gson().toJson(obj)
                val keyMaps: HashMap<String, String>? = RSAEncryptionWithAES.encryption(data)
                val key = keyMaps!!["key"]!!.replace("\n", "")
                val dataEn = keyMaps["data"]!!.replace("\n", "")

                val map = HashMap<String,String>()
                map.put("data",dataEn)
                map.put("key",key)
                map.put("deviceType","Android")
                map.put("version","2.19.4")

                Logges.i("callsetulink", Gson().toJson(map))

                val body_obj = requestBody(map)
                val response = apiHelper?.callSetuLink(body_obj)

                Logges.i("callsetulink", " response code" + response?.code())


                // Here an unsuccessful status and an empty body are logged separately, but both
                // still return null.
                if (response!!.isSuccessful) {

                    if (response.body() != null) {
                        val resp = response.body()
                        val res = resp!!.data
                        Logges.i("callsetulink data", Gson().toJson(res))
                        val decode_data =
                            RSAEncryptionWithAES.decryptTextUsingEcbAES(res, keyMaps["mainKey"])
                        Logges.i("callsetulink", decode_data)
                        result_final = decode_data
                    } else {
                        Logges.i("callsetulink", "body empty")
                    }
                } else {
                    Logges.i("callsetulink", "Server error conversion")
                }
            } catch (e: Exception) {
                Logges.i("callsetulink",e.message)

            }
            return@withContext result_final
        }
    }


    /**
     * Produces a JSON object body such as {"data":…,"key":…,"deviceType":"Android","version":…}
     * with an application/json media type.
     */
    fun requestBody(map: HashMap<String, String>) : RequestBody {

        return Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
    }

}
