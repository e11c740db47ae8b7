/*
 * Authenticates the customer: it adds the SIM binding and selected CIF IDs to the request map,
 * calls customerAuthenticate, and routes by status code to the MPIN screen, the 420 handler or the
 * terms error dialog.
 */
package com.evroren.mb.loginsignup

import com.evroren.mb.tranction.Logges
import java.util.TreeMap
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LoginSignUpViewModel.authenticateCustomer(tmap: TreeMap<String, Any>) {
    try {
        // If either model is null, the !! throws before any request, and the catch hides the
        // loader, logs and shows an error.
        tmap["simBindingId"] = simBindingInitModel?.simBindingId!!
        tmap["customerGUId"] = selectedCifModel?.customerGUId!!


        Logges.i("simcifmodelList", tmap.toString())

        // A null apiRepository gives a null model, which ends the call with no navigation and no
        // dialog.
        val model= apiRepository?.customerAuthenticate(tmap)

        Logges.i("simcifmodelListResponse", model.toString())
        if (model != null) {
            if (model.statusCode == 200) {
                openMpinFragment()

            } else if (model.statusCode == 420||model.statusCode == 307){
                // Status 307 takes the same path as 420; a null title or message becomes an empty
                // string.
                handle420(model.titleMessage?:"",model.message?:"")
            } else {
                // Any other code, for example 500, shows the server message.
                this.errorDialogForTerm(model.message)
            }
        }

    } catch (e: Exception) {
        this.apiRepository?.loder(false)
        // The loader is hidden first; rethrowing keeps coroutine cancellation propagating instead
        // of showing it as an error.
        if (e is CancellationException) throw e
        Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
        this.errorDialogForTerm(e.message.toString())
    }
}
