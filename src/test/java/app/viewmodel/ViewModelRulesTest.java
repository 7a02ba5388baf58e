/*
 * Checks how ContactViewModel's OTP check reports its outcome through its result LiveData, against
 * the Backend started before each test. Each round builds a fresh view model from a
 * ViewModelFactory over ApiRepositoryImpl and launches an OtpVerifyContinuation in that view
 * model's scope. Every value posted to result is recorded. The success test must call sendCode
 * before verify, so that it verifies with the code the backend actually issued.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.Resource;
import app.model.OtpVerifyResponse;
import backend.Backend;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import request.OtpVerifyRequest;
import request.OtpVerifyUser;
import request.SendOtpRequest;

// The rules every view model's coroutine shares, through the OTP check as the OTP screen launches it
@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {
    private Backend backend;
    private ViewModelFactory factory;

    @Before
    public void start() throws java.io.IOException {
        backend = Backend.start();
        factory = new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService));
    }

    /**
     * The observer is registered before the launch so the first LOADING value is recorded too. The
     * method returns whatever was seen, which may be empty if nothing arrived in time.
     */
    private List<Resource<OtpVerifyResponse>> verify(String phone, String code) throws InterruptedException {
        ContactViewModel viewModel = factory.create(ContactViewModel.class);
        List<Resource<OtpVerifyResponse>> seen = new ArrayList<>();
        viewModel.result.observeForever(seen::add);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OtpVerifyContinuation(viewModel, new OtpVerifyRequest(new OtpVerifyUser(phone, code)), null));
        // The loop idles the main looper so posted LiveData values reach the observer. It stops
        // once the last value is not LOADING or 10 s have passed; for example, [LOADING] keeps
        // waiting and [LOADING, SUCCESS] stops.
        long until = System.currentTimeMillis() + 10_000;
        while ((seen.isEmpty() || seen.get(seen.size() - 1).status == Resource.Status.LOADING) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return seen;
    }

    /**
     * The main looper is not idled here; the loop polls the backend until it holds a code for this
     * phone, and returns null after 10 s.
     */
    private String sendCode(String phone) throws InterruptedException {
        factory.create(LoginViewModel.class).sendOtp("false", new SendOtpRequest(phone));
        long until = System.currentTimeMillis() + 10_000;
        while (backend.lastCode(phone) == null && System.currentTimeMillis() < until) {
            Thread.sleep(5);
        }
        return backend.lastCode(phone);
    }

    @Test
    public void loadingThenSuccess() throws Exception {
        String code = sendCode("9000000001");
        List<Resource<OtpVerifyResponse>> seen = verify("9000000001", code);
        // This assumes at least two values, with LOADING directly before the final one.
        assertEquals(Resource.Status.LOADING, seen.get(seen.size() - 2).status);
        assertEquals(Resource.Status.SUCCESS, seen.get(seen.size() - 1).status);
        assertNotNull(seen.get(seen.size() - 1).data.getUser().getToken());
    }

    @Test
    public void failuresMapToTheKeysTheScreensActOn() throws Exception {
        // The codes and keys arrays pair by index, so 401 and 403 must both end in the logout key;
        // the two arrays must stay the same length.
        int[] codes = {0, 404, 401, 403, 500, 418};
        String[] keys = {"rcl_otp_verify_api_io_exception", "rcl_otp_verify_api_404_error", "rcl_otp_verify_api_logout",
                "rcl_otp_verify_api_logout", "rcl_otp_verify_api_server_error", "rcl_otp_verify_api_error_code_418"};
        for (int i = 0; i < codes.length; i++) {
            // The next answer is queued before each verify, so each of the six rounds fails with
            // its own status, using the same phone and code.
            backend.answerNext(codes[i]);
            Resource<OtpVerifyResponse> last = lastOf(verify("9000000003", "1234"));
            assertEquals(Resource.Status.ERROR, last.status);
            assertEquals(keys[i], last.message);
        }
    }

    private static Resource<OtpVerifyResponse> lastOf(List<Resource<OtpVerifyResponse>> seen) {
        return seen.get(seen.size() - 1);
    }
}
