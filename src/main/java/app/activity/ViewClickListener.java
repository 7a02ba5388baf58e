package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallelia.MainActivity;

/** Click on a screen's view, the case chosen by id; 23 is the Home tab of the order-confirmation screen: back to the home screen. */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ViewClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 23:
            default: {
                Fragment fragment = (Fragment) target;
                Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                intent.putExtra("openFragment", "bnvHome");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
