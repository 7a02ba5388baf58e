package com.jallelia.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import com.jallelia.R;

// The screens that are one fragment: the fragment fills the activity's flFragment container and gets the
// activity's intent extras as its arguments (url, pageName, bundle_key, …), so later screens stack in the same container
final class FragmentHost {
    private FragmentHost() {
    }

    static void show(AppCompatActivity activity, Bundle savedInstanceState, Fragment fragment, String tag) {
        activity.setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            fragment.setArguments(new Bundle(extras));
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.flFragment, fragment, tag)
                .commit();
    }
}
