package com.evroren.mb.loginsignup

import com.evroren.mb.TestBank
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.utils.MySharedPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TreeMap

/**
 * A new phone registers with the bank server stand-in through the app's ApiRepository, with the requests that
 * LoginSignUpViewModel and its fragments send, and then logs in with the MPIN it set.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationServerTest {

    private fun body(vararg fields: Pair<String, Any>) = TreeMap<String, Any>(fields.toMap())

    @Test
    fun aNewPhoneRegistersAndLogsInWithItsNewMpin() {
        val bank = TestBank.start()
        try {
            val sim = "89910000000000000033"
            val mpin = "250814"
            TestBank.registeredPhone(sim)
            val preference = MySharedPreference(RuntimeEnvironment.getApplication())
            preference.saveUserId("")  // a new phone holds no registration
            val signUp = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
            val api = ApiRepository(signUp)

            val registered = runBlocking {
                val init = api.simBindingInit(body("simType" to "Physical", "simReferenceId" to sim, "simPort" to "0",
                    "networkName" to "Carrier", "countryCode" to ApiHelperPerameter.getCountryCode(signUp)!!))!!
                val binding = "simBindingId" to init.simBindingId
                api.statusUpdate(body(binding))
                val cif = api.callbackStatusCheck(body(binding))!!.cifDetailsList!!.single()
                assertEquals("Vikram Singh XX0003", cif.customerName + " " + cif.maskedCif)
                val customer = "customerGUId" to cif.customerGUId!!
                api.customerAuthenticate(body(binding, customer, "emailId" to "", "pan" to "BXKPS4321L",
                    "mobileNumber" to "", "dob" to "23/09/1985", "operationType" to "cif"))
                val otp = api.validateCustomer(body(binding, customer, "customerName" to cif.customerName!!, "mpin" to mpin))!!
                api.setMPin(body(binding, "mpin" to mpin, "otp" to bank.otps["signUp " + otp.referenceNumber]!!,
                    "biometricEnabled" to "false", "referenceNumber" to otp.referenceNumber, "customerName" to cif.customerName!!))!!
                    .also { preference.saveUserId(it.userId); preference.saveUserName(cif.customerName!!) }
            }
            assertEquals(200, registered.statusCode)
            assertEquals("100003", registered.plainCif)

            val login = Robolectric.buildActivity(LoginSignUpActivity::class.java).setup().get()
            assertEquals(DashBoardActivity::class.java.name, TestBank.enterMpin(login, mpin).component!!.className)
        } finally {
            bank.stop()
        }
    }
}
