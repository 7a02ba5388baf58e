package app.api

import android.os.Looper
import backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.OtpVerifyRequest
import request.OtpVerifyUser
import request.SendOtpRequest
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryImplTest {
    private lateinit var backend: Backend
    private lateinit var api: ApiHelper

    @Before
    fun start() {
        backend = Backend.start()
        api = ApiRepositoryImpl(MainApi.mainService)
    }

    // Retrofit answers on the main looper, as it does in the app: run it while the call is on its way
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.Unconfined) { block() }
        val until = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        result.getCompletionExceptionOrNull()?.let { throw it }
        return result.getCompleted()
    }

    @Test
    fun sendThenVerifyWithTheCodeSent() {
        val sent = call { api.sendOtp("false", SendOtpRequest("9876543210")) }
        assertEquals("9876543210", sent.phoneNumber)
        val code = backend.lastCode("9876543210")
        val verified = call { api.otpVerify(OtpVerifyRequest(OtpVerifyUser("9876543210", code))) }
        assertNotNull(verified.user!!.token)
    }

    @Test
    fun wrongOrUsedCodeAnswers400WithTheErrorBody() {
        call { api.sendOtp("false", SendOtpRequest("9876500000")) }
        val code = backend.lastCode("9876500000")
        val wrong = if (code == "0000") "1111" else "0000"
        val error = assertFails { call { api.otpVerify(OtpVerifyRequest(OtpVerifyUser("9876500000", wrong))) } }
        assertEquals(400, error.code())
        assertTrue(error.response()!!.errorBody()!!.string().contains("Invalid OTP"))
        call { api.otpVerify(OtpVerifyRequest(OtpVerifyUser("9876500000", code))) }
        assertEquals(400, assertFails { call { api.otpVerify(OtpVerifyRequest(OtpVerifyUser("9876500000", code))) } }.code())
    }

    private fun assertFails(block: () -> Unit): HttpException {
        try {
            block()
        } catch (e: HttpException) {
            return e
        }
        throw AssertionError("the call did not fail")
    }
}
