package app.dispatch;

import app.adapter.TestCriteriaAdapter;
import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import app.ui.OrderConfirmFragment;

/**
 * 11 = the booking-confirmed screen loads the new booking (the server has had time to record it);
 * 6 = the criteria list's arrow finished turning: the list is open or closed now.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int id;

    public TaskRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (target instanceof OrderConfirmFragment && id == 11) {
            OrderConfirmFragment fragment = (OrderConfirmFragment) target;
            if (!fragment.isAdded() || fragment.getContext() == null || fragment.myOrdersViewModel == null) {
                return;
            }
            OtpVerifyUserResponse user = new SharedPreferenceHelper(fragment.requireContext()).getLoginResponse();
            String token = user == null ? null : user.getToken();
            fragment.myOrdersViewModel.loadOrders("Token " + token, "pending");
        } else if (target instanceof TestCriteriaAdapter && id == 6) {
            TestCriteriaAdapter adapter = (TestCriteriaAdapter) target;
            adapter.expanded = !adapter.expanded;
            adapter.arrowAnimating = false;
        }
    }
}
