// The app's data-binding mapper (what the databinding compiler would generate): the binding class of each data-bound layout.
package androidx.databinding;

import android.view.View;

import app.binding.PackageDetailBinding;
import app.binding.PackageDetailBindingImpl;

import com.jallelia.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_package_detail_new) {
            return new PackageDetailBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_package_short_detail) {
            return new PackageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("No data binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
