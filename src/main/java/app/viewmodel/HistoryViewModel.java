package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import se.g_2;

public final class HistoryViewModel extends androidx.lifecycle.ViewModel {
    public HistoryViewModel(ApiHelper apiHelper) {
        g_2.f(apiHelper, "apiHelper");
        new MutableLiveData<>();
    }
}
