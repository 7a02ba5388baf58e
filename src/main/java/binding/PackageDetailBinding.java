package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallelia.R;

/**
 * The package short-detail sheet's data binding as its observers see it (its loading indicator); the generated
 * PackageDetailBinding2 / PackageDetailBindingImpl of fragment_package_short_detail build on it.
 */
public abstract class PackageDetailBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected PackageDetailBinding(View root, Object bindingComponent) {
        super(root, bindingComponent);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    /** Inflates fragment_package_short_detail with its binding (PackageDetailBinding2.inflate). */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_package_short_detail, parent, attachToParent);
    }
}
