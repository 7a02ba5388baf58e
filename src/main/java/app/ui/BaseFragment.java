package app.ui;

// Base of the app's full-screen fragments (bookings, edit booking, help, order confirmation, prescriptions): a Hilt screen fragment.
public abstract class BaseFragment extends BaseScreenFragment {
}
