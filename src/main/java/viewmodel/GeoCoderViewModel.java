package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.Resource;
import results.GeoCodeResult;

// Holds the reverse-geocoded address under the map pin; GoogleMapsAddressActivity geocodes and posts it here
public final class GeoCoderViewModel extends ViewModel {
    public final MutableLiveData<Resource<GeoCodeResult>> resultLiveData = new MutableLiveData<>();
}
