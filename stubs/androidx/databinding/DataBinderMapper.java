// Stands in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here): maps a layout to its binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * Only the one-view getDataBinder here; the library's class also declares the View[] overload
     * and getLayoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
