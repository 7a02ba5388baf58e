/*
 * Builds the form's view lookups in onCreateView, then fills the fields once in onViewCreated from
 * the profile kept in SharedPreferenceHelper. It wires the gender list and both buttons before it
 * subscribes to the view model. The view model's result then drives the screen: loading shows the
 * progress bar, success closes the hosting activity, and an error keeps the form open with a
 * snackbar. The listeners reach the fields through the public binding, which is set only between
 * onCreateView and onDestroyView and is null outside that window.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallelia.R;

import app.api.ApiRepositoryImpl;
import app.api.MainApi;
import app.api.Resource;
import app.model.ProfileData;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.LocationViewModel;
import app.viewmodel.ViewModelFactory;

// The profile form (name, email, age, gender): filled from the saved profile and saved through the edit-profile call.
// Its first-commit listeners know it as GetInfoLeadGenerateViewModel: EditProfileClickListener (0 back, 1 validate and
// submit) and DropdownTouchListener (1 opens the gender list).
public final class EditProfileFragment extends Fragment {

    public static final class Binding {
        public final View editProfileParentView;
        public final EditText fullNameEdit;
        public final EditText emailEdit;
        public final EditText ageEdit;
        public final AutoCompleteTextView genderEdit;
        // the gender field, as DropdownTouchListener opens it
        public final AutoCompleteTextView dropdown;
        public final View backButton;
        public final View saveButton;
        public final ProgressBar progressBar;

        Binding(View root) {
            editProfileParentView = root;
            fullNameEdit = root.findViewById(R.id.et_name);
            emailEdit = root.findViewById(R.id.et_email);
            ageEdit = root.findViewById(R.id.et_age);
            // genderEdit and dropdown hold the same view, so changing this id moves both names at
            // once.
            genderEdit = dropdown = root.findViewById(R.id.et_gender);
            backButton = root.findViewById(R.id.iv_back);
            saveButton = root.findViewById(R.id.btn_save);
            progressBar = root.findViewById(R.id.progressBar);
        }
    }

    public Binding binding;
    public SharedPreferenceHelper sharedPreference;
    /**
     * Set in onViewCreated, so it is null before then. Because it is scoped to this fragment, it
     * survives a rebuild of the view but not the fragment.
     */
    public LocationViewModel editProfileViewModel;
    // what an email address must look like (EditProfileClickListener checks it)
    public String pattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}";
    // the saved designation, sent back unchanged
    public String designation = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        binding = new Binding(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreference = new SharedPreferenceHelper(requireContext());
        ProfileData profile = sharedPreference.getProfileData();
        if (profile != null) {
            binding.fullNameEdit.setText(profile.getFullname());
            binding.emailEdit.setText(profile.getEmail());
            // A missing age gives an empty field rather than the text "null".
            binding.ageEdit.setText(profile.getAge() == null ? "" : String.valueOf(profile.getAge()));
            binding.genderEdit.setText(profile.getGender());
            // Null becomes empty text, so designation is never null when the form is sent.
            designation = profile.getDesignation() == null ? "" : profile.getDesignation();
        }
        // The three choices are fixed here, and the gender text set above is not checked against
        // them.
        binding.genderEdit.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                new String[]{"Male", "Female", "Other"}));
        binding.genderEdit.setOnTouchListener(new DropdownTouchListener(this, 1));
        binding.backButton.setOnClickListener(new EditProfileClickListener(this, 0));
        binding.saveButton.setOnClickListener(new EditProfileClickListener(this, 1));
        // The factory gives the view model a repository over the shared MainApi service. Clicks
        // arrive only after this method returns, so the buttons wired above always find the view
        // model set.
        editProfileViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(MainApi.mainService)))
                .get(LocationViewModel.class);
        // It is tied to the view's lifecycle, so updates stop at onDestroyView, before binding is
        // cleared.
        editProfileViewModel.result.observe(getViewLifecycleOwner(), result -> {
            // Every result sets the bar: it is visible only while loading and hidden for any other
            // status.
            binding.progressBar.setVisibility(result.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
            if (result.status == Resource.Status.SUCCESS) {
                // Success finishes the whole hosting activity, not just this fragment.
                requireActivity().finish();
            } else if (result.status == Resource.Status.ERROR) {
                // Any failure shows the same generic text.
                showMessage(getString(R.string.something_went_wrong));
            }
        });
    }

    public final void showMessage(String message) {
        AppUtils.showSnackbar(binding.editProfileParentView, message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no views after its view is gone.
        binding = null;
    }
}
