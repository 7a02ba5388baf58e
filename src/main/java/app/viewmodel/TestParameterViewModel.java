/*
 * Holds the test parameter live data and, on getData, launches TestParameterCoroutine in
 * viewModelScope with this view model and the test id.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.api.ApiHelper;
import app.api.Resource;
import app.model.PrescriptionResultsHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TestParameterViewModel extends androidx.lifecycle.ViewModel {
    public final ApiHelper apiHelper;
    public final MutableLiveData<Resource<PrescriptionResultsHolder>> testParameterLiveData;
    public TestParameterViewModel(ApiHelper apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.testParameterLiveData = new MutableLiveData<>();
    }

    public final void getData(String testId) {
        // testId is not null-checked here and goes into the coroutine as given; the launch uses
        // the scope's main dispatcher with the default start.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestParameterCoroutine(this, testId, null));
    }
}
