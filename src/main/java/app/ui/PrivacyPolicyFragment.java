/*
 * Inflates the onboarding layout and gathers its views by id into a BannerBinding. Once the view
 * exists it attaches a MobileNumberWatcher to the phone field. The binding is dropped when the
 * view is destroyed, so it is only usable between onCreateView and onDestroyView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.binding.BannerBinding;
import app.binding.ButtonItemBinding;
import app.binding.PhoneInputBinding;
import com.jallelia.R;
import me.relex.circleindicator.CircleIndicator;

// Phone-number entry screen on the onboarding layout: MobileNumberWatcher shows the clear icon for a valid number.
public final class PrivacyPolicyFragment extends Fragment {
    public BannerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        // Each child is found by id. The button and phone rows are bound through their own binding
        // classes, which the watcher later reaches as binding.phoneInput.
        binding = new BannerBinding(root, ButtonItemBinding.bind(view.findViewById(R.id.btn_continue)),
                (CheckBox) view.findViewById(R.id.cb_term), PhoneInputBinding.bind(view.findViewById(R.id.et_phone_number)),
                (CircleIndicator) view.findViewById(R.id.indicator), root, (ProgressBar) view.findViewById(R.id.progressBar),
                (RelativeLayout) view.findViewById(R.id.rl_term), (TextView) view.findViewById(R.id.tv_skip),
                (AppCompatTextView) view.findViewById(R.id.tv_term), (ViewPager) view.findViewById(R.id.viewpager));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding is already set when the watcher is attached to
        // the phone field.
        super.onViewCreated(view, savedInstanceState);
        ((android.widget.EditText) binding.phoneInput.phoneInput).addTextChangedListener(new MobileNumberWatcher(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding keeps the fragment from holding views after they are gone. Later
        // callbacks that read it find null instead of dead views.
        binding = null;
    }
}
