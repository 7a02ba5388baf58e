/*
 * Shows a bottom-sheet form for adding or editing one family member's name, age, gender, title and
 * relation. `configure()` supplies the listener, an optional record to prefill and two mode flags,
 * and it must run before the view is created, because `onViewCreated` reads those fields.
 * `onCreateView` inflates the layout and builds the binding by hand. `onViewCreated` then picks
 * the heading and button row, attaches listeners and dropdown adapters, creates two view models
 * observed on the view lifecycle, and either prefills the fields from the record or leaves them
 * blank with hints. `onMemberUpdated` forwards the update to the caller's listener and closes the
 * sheet, and `binding` is only usable between `onCreateView` and `onDestroyView`.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import com.jallelia.R;

import app.activity.ClickDispatcher;
import app.adapter.AddressArrayAdapter;
import app.functions.AlertFragmentFactory;
import app.api.MainApi;
import app.api.ApiRepositoryImpl;
import app.api.ApiService;
import app.base.BaseBottomSheetFragment;
import app.binding.ButtonItemBinding;
import app.binding.FamilyBottomSheetBinding;
import app.apiobservers.ResponseObserver;
import kotlin.jvm.internal.Intrinsics;
import app.listener.FamilyFriendsListener;
import app.model.AddMemberResponse;
import app.model.EditAddMemberResponse;
import app.model.MemberRecord;
import app.apiobservers.ObserverDispatcher;
import app.prefs.SharedPreferenceHelper;
import app.util.AppUtils;
import app.viewmodel.AddFamilyViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.ViewModelFactory;

import java.util.List;
import java.util.Locale;

/**
 * The fragment is also a `FamilyFriendsListener`, so it can receive member callbacks itself. Of
 * those callbacks, only `onMemberUpdated` does anything. It relays the update to the listener
 * passed to `configure()`, so changes reach the screen that opened the sheet.
 */
public final class PatientBottomSheetFragment extends BaseBottomSheetFragment
  implements FamilyFriendsListener {
  /**
   * Holds the constant 0, which is set in the static initializer below rather than at the
   * declaration.
   */
  public static final int defaultIndex;

  /**
   * Non-null only from the end of `onCreateView` until `onDestroyView`. Every access goes through
   * `Intrinsics.checkNotNull`, which throws at once if the view has already been torn down,
   * instead of failing later on a view call.
   */
  public FamilyBottomSheetBinding binding;

  /**
   * Created in `onCreate` only when the fragment is attached and has a context. Otherwise it stays
   * null, so code that reads it must expect that.
   */
  public SharedPreferenceHelper sessionManager;

  /**
   * Created in `onViewCreated` through a `ViewModelProvider` scoped to this fragment. A recreated
   * view therefore gets the same instance back, along with its pending result.
   */
  public AddFamilyViewModel addFamilyViewModel;

  /**
   * Built the same way as `addFamilyViewModel`, with its own factory over the same `MainApi`
   * service. Its `result` stream is observed on the view lifecycle.
   */
  public SearchViewModel addFamilyMemberViewModel;

  /**
   * Set by `configure()` and null until then. `onMemberUpdated` checks it for null before
   * forwarding, so a sheet shown without `configure()` still dismisses without crashing there.
   */
  public FamilyFriendsListener familyOnItemClickListener;

  /**
   * The record used to prefill the form. When it is null, `onViewCreated` takes the blank add path
   * with "Select" hints.
   */
  public MemberRecord familyMember;

  /**
   * Together with `showCancel`, this flag chooses the heading, the delete icon and which button
   * row is visible in `onViewCreated`.
   */
  public boolean isEditMode;

  /**
   * When true, the row with Cancel and Save is shown whatever `isEditMode` says. When false, the
   * row with the primary button is shown, and that button gets the white-on-rounded styling.
   */
  public boolean showCancel;

  /**
   * Defaults to "Mr". Prefill sets it to "Mr" for a male record and "Ms" for every other one,
   * which is a shorter string than the "Ms (Mrs/Miss)" entry in `titles`.
   */
  public String title;

  /**
   * Holds the relation key and defaults to "self". Picking from the dropdown stores the lowercased
   * list entry, but prefill stores the record's relation exactly as returned. For example, a
   * record relation of "Father" stays "Father" here, not "father".
   */
  public String relation;

  /**
   * Backs the title dropdown (`tvMr`). The order of entries is the order shown to the user.
   */
  public List<String> titles;

  /**
   * Backs the relation dropdown. The item-click listener indexes this same list by position, so
   * the adapter and this list must keep the same order. For example, position 1 maps to "Spouse",
   * which is stored as "spouse".
   */
  public List<String> relations;

  /**
   * Backs the gender dropdown. Prefill writes "Male" or "Female", matching these entries exactly.
   */
  public List<String> genders;

  /**
   * Fills in the defaults that apply before `configure()` runs. Nothing here touches views or
   * context, so this is safe to run when the fragment is recreated.
   */
  public PatientBottomSheetFragment() {
    title = "Mr";
    relation = "self";
    titles = AppUtils.listOf(new String[] {"Mr", "Ms (Mrs/Miss)", "Baby Boy", "Baby Girl"});
    relations =
      AppUtils.listOf(
        new String[] {
          "Self",
          "Spouse",
          "Mother",
          "Father",
          "Daughter",
          "Son",
          "Grandparents",
          "Siblings",
          "In-laws",
          "Other"
        });
    genders = AppUtils.listOf(new String[] {"Male", "Female"});
  }

  /**
   * Must be called before the view is created. `z` becomes `isEditMode` and `z2` becomes
   * `showCancel`. The listener is checked and throws if it is null, while `memberRecord` may be
   * null to request a blank add form.
   */
  public final void configure(
    FamilyFriendsListener familyFriendsListener,
    MemberRecord memberRecord,
    boolean z,
    boolean z2) {
    Intrinsics.checkNotNullParameter(familyFriendsListener, "familyOnItemClickListener");
    this.familyOnItemClickListener = familyFriendsListener;
    this.familyMember = memberRecord;
    this.isEditMode = z;
    this.showCancel = z2;
  }

  @Override
  public int getSheetBackgroundColor() {
    return -65536;
  }

  /**
   * Does nothing when called. Edit responses do not change this sheet.
   */
  @Override
  public void onMemberEdited(EditAddMemberResponse editAddMemberResponse) {
  }

  /**
   * Relays the update and then closes the sheet. The dialog is dismissed only if it exists and is
   * still showing, so a late call after the sheet has closed does not try to dismiss again.
   */
  @Override
  public void onMemberUpdated(MemberRecord memberRecord) {
    FamilyFriendsListener familyFriendsListener = this.familyOnItemClickListener;
    if (familyFriendsListener != null) {
      familyFriendsListener.onMemberUpdated(memberRecord);
    }
    if (getDialog() != null) {
      Dialog dialog = getDialog();
      Intrinsics.checkNotNull(dialog);
      if (dialog.isShowing()) {
        dismiss();
      }
    }
  }

  /**
   * Does nothing when called. Clicking a member has no effect inside this sheet.
   */
  @Override
  public void onMemberClicked(MemberRecord memberRecord) {
  }

  /**
   * Creates the preferences helper only when the fragment is attached and has a context. This
   * guard avoids the exception that `requireContext()` would throw otherwise.
   */
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (isAdded() && getContext() != null) {
      Context requireContext = requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
      this.sessionManager = new SharedPreferenceHelper(requireContext);
    }
  }

  /**
   * Drops the binding so the destroyed view hierarchy is not held in memory. After this, any
   * access to `binding` fails at its `checkNotNull`.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }

  /**
   * Depends on `onCreateView` having set `binding`, and on `configure()` having set the flags and
   * the record. Listeners are attached, adapters set and view models observed on every view
   * creation, so a recreated view is fully wired again.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    String str;
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // The first pass sets the heading, the primary button label and the delete icon from edit mode
    // alone. The block below may then overwrite the label again.
    if (this.isEditMode) {
      FamilyBottomSheetBinding familyBottomSheetBinding = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding);
      familyBottomSheetBinding.tvLabelCity.setText("Edit member");
      FamilyBottomSheetBinding familyBottomSheetBinding2 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding2);
      familyBottomSheetBinding2.btnEdit.buttonNameText.setText("Save");
      FamilyBottomSheetBinding familyBottomSheetBinding3 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding3);
      familyBottomSheetBinding3.ivDelete.setVisibility(View.VISIBLE);
    } else {
      FamilyBottomSheetBinding familyBottomSheetBinding4 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding4);
      familyBottomSheetBinding4.tvLabelCity.setText("Add member");
      FamilyBottomSheetBinding familyBottomSheetBinding5 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding5);
      familyBottomSheetBinding5.btnEdit.buttonNameText.setText("Add member");
      FamilyBottomSheetBinding familyBottomSheetBinding6 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding6);
      familyBottomSheetBinding6.ivDelete.setVisibility(View.GONE);
    }
    // Chooses one of three button rows. Edit mode without cancel shows the delete row labelled
    // Save. Any case with `showCancel` shows the row with Cancel and Save. The remaining case, add
    // without cancel, shows the delete row labelled "Add member". For example, `isEditMode=true`
    // and `showCancel=true` hides the delete row, even though `ivDelete` was just made visible
    // inside it.
    if (this.isEditMode && !this.showCancel) {
      FamilyBottomSheetBinding familyBottomSheetBinding7 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding7);
      familyBottomSheetBinding7.llSaveWithDelete.setVisibility(View.VISIBLE);
      FamilyBottomSheetBinding familyBottomSheetBinding8 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding8);
      familyBottomSheetBinding8.llSaveWithCancel.setVisibility(View.GONE);
      FamilyBottomSheetBinding familyBottomSheetBinding9 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding9);
      familyBottomSheetBinding9.btnEdit.buttonNameText.setText("Save");
    } else if (this.showCancel) {
      FamilyBottomSheetBinding familyBottomSheetBinding10 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding10);
      familyBottomSheetBinding10.llSaveWithDelete.setVisibility(View.GONE);
      FamilyBottomSheetBinding familyBottomSheetBinding11 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding11);
      familyBottomSheetBinding11.llSaveWithCancel.setVisibility(View.VISIBLE);
      FamilyBottomSheetBinding familyBottomSheetBinding12 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding12);
      familyBottomSheetBinding12.btnCancel.buttonNameText.setText("Cancel");
      FamilyBottomSheetBinding familyBottomSheetBinding13 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding13);
      // Passing a null theme to `getColor` and `getDrawable` resolves the resources without any
      // theme attributes applied.
      familyBottomSheetBinding13.btnCancel.buttonNameText.setTextColor(getResources().getColor(R.color.madison, null));
      FamilyBottomSheetBinding familyBottomSheetBinding14 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding14);
      familyBottomSheetBinding14.btnCancel.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_rounded_corner_with_blue_stroke, null));
      FamilyBottomSheetBinding familyBottomSheetBinding15 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding15);
      familyBottomSheetBinding15.btnEditWithCancel.buttonNameText.setText("Save");
    } else {
      FamilyBottomSheetBinding familyBottomSheetBinding16 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding16);
      familyBottomSheetBinding16.llSaveWithCancel.setVisibility(View.GONE);
      FamilyBottomSheetBinding familyBottomSheetBinding17 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding17);
      familyBottomSheetBinding17.llSaveWithDelete.setVisibility(View.VISIBLE);
      FamilyBottomSheetBinding familyBottomSheetBinding18 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding18);
      familyBottomSheetBinding18.btnEdit.buttonNameText.setText("Add member");
    }
    // The cancel layout keeps its own button styling
    if (!this.showCancel) {
      FamilyBottomSheetBinding familyBottomSheetBinding19 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding19);
      // Only the primary button in the visible delete row is restyled here.
      familyBottomSheetBinding19.btnEdit.buttonNameText.setTextColor(getResources().getColor(R.color.white, null));
      FamilyBottomSheetBinding familyBottomSheetBinding20 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding20);
      familyBottomSheetBinding20.btnEdit.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_button_rounded, null));
    }
    FamilyBottomSheetBinding familyBottomSheetBinding21 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding21);
    // `setOnTouchListener` keeps only one listener per view. The call on this same field further
    // down therefore replaces this one, and that later listener is the one that takes effect.
    familyBottomSheetBinding21.etEditGender.setOnTouchListener(new TouchListener(this, 1));
    FamilyBottomSheetBinding familyBottomSheetBinding22 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding22);
    familyBottomSheetBinding22.etEditGender.setOnItemClickListener(new GenderSelectListener(this));
    FamilyBottomSheetBinding familyBottomSheetBinding23 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding23);
    familyBottomSheetBinding23.actRelation.setOnTouchListener(new DropdownTouchListener(this, 3));
    FamilyBottomSheetBinding familyBottomSheetBinding24 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding24);
    // Looks up the tapped position in `relations` and lowercases it with `Locale.ROOT`, so the
    // result does not depend on the device language. For example, position 8 gives "in-laws", the
    // same form the prefill comparisons use.
    familyBottomSheetBinding24.actRelation.setOnItemClickListener((parentView, itemView, itemPosition, itemId) -> relation = relations.get(itemPosition).toLowerCase(Locale.ROOT));
    FamilyBottomSheetBinding familyBottomSheetBinding25 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding25);
    familyBottomSheetBinding25.etEditName.addTextChangedListener(new TrimmingTextWatcher(this));
    FamilyBottomSheetBinding familyBottomSheetBinding26 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding26);
    // This replaces the touch listener set on `etEditGender` earlier in this method.
    familyBottomSheetBinding26.etEditGender.setOnTouchListener(new DropdownTouchListener2(this, 1));
    FamilyBottomSheetBinding familyBottomSheetBinding27 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding27);
    familyBottomSheetBinding27.ivDelete.setOnClickListener(new FamilyMemberClickListener(this, 1));
    FamilyBottomSheetBinding familyBottomSheetBinding28 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding28);
    familyBottomSheetBinding28.btnEditWithCancel.contentLayout.setOnClickListener(new ClickDispatcher(this, 27));
    FamilyBottomSheetBinding familyBottomSheetBinding29 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding29);
    familyBottomSheetBinding29.btnCancel.contentLayout.setOnClickListener(new KeyboardDismissClickListener(this, 1));
    FamilyBottomSheetBinding familyBottomSheetBinding30 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding30);
    // Each dropdown gets an adapter over its own list. Relation taps resolve through `relations`
    // by index, so the relation adapter must be built from that exact list.
    AutoCompleteTextView autoCompleteTextView = familyBottomSheetBinding30.etEditGender;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
    autoCompleteTextView.setAdapter(new AddressArrayAdapter(requireContext, this.genders));
    Context requireContext2 = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
    List<String> list = this.titles;
    AddressArrayAdapter addressArrayAdapter = new AddressArrayAdapter(requireContext2, list);
    FamilyBottomSheetBinding familyBottomSheetBinding31 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding31);
    familyBottomSheetBinding31.tvMr.setAdapter(addressArrayAdapter);
    Context requireContext3 = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
    List<String> list2 = this.relations;
    AddressArrayAdapter addressArrayAdapter2 = new AddressArrayAdapter(requireContext3, list2);
    FamilyBottomSheetBinding familyBottomSheetBinding32 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding32);
    familyBottomSheetBinding32.actRelation.setAdapter(addressArrayAdapter2);
    // Both view models share one `ApiService` instance, but each provider gets its own factory and
    // repository wrapper.
    ApiService apiService = MainApi.mainService;
    this.addFamilyViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(AddFamilyViewModel.class);
    this.addFamilyMemberViewModel = new ViewModelProvider(this, new ViewModelFactory(new ApiRepositoryImpl(apiService))).get(SearchViewModel.class);
    AddFamilyViewModel addFamilyViewModel2 = this.addFamilyViewModel;
    if (addFamilyViewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFamilyViewModel");
      throw null;
    }
    // Observing with the view lifecycle owner removes these observers when the view is destroyed.
    // Results therefore cannot arrive after `binding` has been set to null.
    addFamilyViewModel2.familyResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 21));
    SearchViewModel searchViewModel = this.addFamilyMemberViewModel;
    if (searchViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("addFamilyMemberViewModel");
      throw null;
    }
    searchViewModel.result.observe(getViewLifecycleOwner(), new ResponseObserver(this, 18));
    Context requireContext4 = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
    AppUtils.logEvent(requireContext4, "rcl_patient_bottom_view", "PatientBottomSheetFragment");
    // Prefill path. Name, age, gender, title and relation are copied from the record into the
    // form.
    if (this.familyMember != null) {
      FamilyBottomSheetBinding familyBottomSheetBinding33 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding33);
      familyBottomSheetBinding33.etEditName.setText(this.familyMember.getName());
      FamilyBottomSheetBinding familyBottomSheetBinding34 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding34);
      familyBottomSheetBinding34.etEditAge.setText(this.familyMember.getAge());
      MemberRecord memberRecord = this.familyMember;
      // Gender is compared after lowercasing. Any value other than "male", including null or an
      // empty string, falls into the female branch. For example, "MALE" becomes "male" and gives
      // Male/Mr, while "other" gives Female/Ms.
      String gender = memberRecord == null ? null : memberRecord.getGender();
      if (gender == null) {
        str = null;
      } else {
        String lowerCase = gender.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        str = lowerCase;
      }
      if (Intrinsics.areEqual(str, "male")) {
        FamilyBottomSheetBinding familyBottomSheetBinding35 = this.binding;
        Intrinsics.checkNotNull(familyBottomSheetBinding35);
        familyBottomSheetBinding35.etEditGender.setText("Male");
        this.title = "Mr";
      } else {
        FamilyBottomSheetBinding familyBottomSheetBinding36 = this.binding;
        Intrinsics.checkNotNull(familyBottomSheetBinding36);
        familyBottomSheetBinding36.etEditGender.setText("Female");
        this.title = "Ms";
      }
      // The record's relation is stored as-is, with null becoming "self". It is not lowercased on
      // this path, unlike when the user picks from the dropdown.
      MemberRecord memberRecord2 = this.familyMember;
      String str2 = "self";
      if (memberRecord2 != null) {
        String lowerCase2 = memberRecord2.getRelation();
        if (lowerCase2 != null) {
          str2 = lowerCase2;
        }
      }
      this.relation = str2;
      MemberRecord memberRecord3 = this.familyMember;
      String e = memberRecord3 == null ? null : memberRecord3.getRelation();
      String str3 = null;
      // Relations are matched case-insensitively; unknown or empty ones show as "Self"
      if (e != null && e.length() != 0) {
        MemberRecord memberRecord4 = this.familyMember;
        String str4 = null;
        if (memberRecord4 != null) {
          String lowerCase3 = memberRecord4.getRelation();
          if (lowerCase3 != null) {
            String lowerCase4 = lowerCase3.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            str4 = lowerCase4;
          }
        }
        // For example, "Self" lowercases to "self", fails this test and falls to the Self label in
        // the matching else branch.
        if (!Intrinsics.areEqual(str4, "self")) {
          MemberRecord memberRecord5 = this.familyMember;
          String str5 = null;
          if (memberRecord5 != null) {
            String lowerCase5 = memberRecord5.getRelation();
            if (lowerCase5 != null) {
              String lowerCase6 = lowerCase5.toLowerCase(Locale.ROOT);
              Intrinsics.checkNotNullExpressionValue(lowerCase6, "this as java.lang.String).toLowerCase(Locale.ROOT)");
              str5 = lowerCase6;
            }
          }
          // Both the in-law key and the plain key end on the same label. For example,
          // "Father_In_Law" becomes "father_in_law" and displays as "Father".
          if (!Intrinsics.areEqual(str5, "father_in_law")) {
            MemberRecord memberRecord6 = this.familyMember;
            String str6 = null;
            if (memberRecord6 != null) {
              String lowerCase7 = memberRecord6.getRelation();
              if (lowerCase7 != null) {
                String lowerCase8 = lowerCase7.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase8, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                str6 = lowerCase8;
              }
            }
            if (!Intrinsics.areEqual(str6, "father")) {
              MemberRecord memberRecord7 = this.familyMember;
              String str7 = null;
              if (memberRecord7 != null) {
                String lowerCase9 = memberRecord7.getRelation();
                if (lowerCase9 != null) {
                  String lowerCase10 = lowerCase9.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(lowerCase10, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                  str7 = lowerCase10;
                }
              }
              if (!Intrinsics.areEqual(str7, "mother_in_law")) {
                MemberRecord memberRecord8 = this.familyMember;
                String str8 = null;
                if (memberRecord8 != null) {
                  String lowerCase11 = memberRecord8.getRelation();
                  if (lowerCase11 != null) {
                    String lowerCase12 = lowerCase11.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase12, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    str8 = lowerCase12;
                  }
                }
                if (!Intrinsics.areEqual(str8, "mother")) {
                  MemberRecord memberRecord9 = this.familyMember;
                  String str9 = null;
                  if (memberRecord9 != null) {
                    String lowerCase13 = memberRecord9.getRelation();
                    if (lowerCase13 != null) {
                      String lowerCase14 = lowerCase13.toLowerCase(Locale.ROOT);
                      Intrinsics.checkNotNullExpressionValue(lowerCase14, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                      str9 = lowerCase14;
                    }
                  }
                  if (!Intrinsics.areEqual(str9, "son_in_law")) {
                    MemberRecord memberRecord10 = this.familyMember;
                    String str10 = null;
                    if (memberRecord10 != null) {
                      String lowerCase15 = memberRecord10.getRelation();
                      if (lowerCase15 != null) {
                        String lowerCase16 = lowerCase15.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase16, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        str10 = lowerCase16;
                      }
                    }
                    if (!Intrinsics.areEqual(str10, "son")) {
                      MemberRecord memberRecord11 = this.familyMember;
                      String str11 = null;
                      if (memberRecord11 != null) {
                        String lowerCase17 = memberRecord11.getRelation();
                        if (lowerCase17 != null) {
                          String lowerCase18 = lowerCase17.toLowerCase(Locale.ROOT);
                          Intrinsics.checkNotNullExpressionValue(lowerCase18, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                          str11 = lowerCase18;
                        }
                      }
                      if (!Intrinsics.areEqual(str11, "daughter_in_law")) {
                        MemberRecord memberRecord12 = this.familyMember;
                        String str12 = null;
                        if (memberRecord12 != null) {
                          String lowerCase19 = memberRecord12.getRelation();
                          if (lowerCase19 != null) {
                            String lowerCase20 = lowerCase19.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase20, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            str12 = lowerCase20;
                          }
                        }
                        if (!Intrinsics.areEqual(str12, "daughter")) {
                          MemberRecord memberRecord13 = this.familyMember;
                          String str13 = null;
                          if (memberRecord13 != null) {
                            String lowerCase21 = memberRecord13.getRelation();
                            if (lowerCase21 != null) {
                              String lowerCase22 = lowerCase21.toLowerCase(Locale.ROOT);
                              Intrinsics.checkNotNullExpressionValue(lowerCase22, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                              str13 = lowerCase22;
                            }
                          }
                          // "spouse" is one of the keys that maps straight to a label of its own,
                          // rather than sharing one with an in-law key.
                          if (Intrinsics.areEqual(str13, "spouse")) {
                            FamilyBottomSheetBinding familyBottomSheetBinding37 = this.binding;
                            Intrinsics.checkNotNull(familyBottomSheetBinding37);
                            familyBottomSheetBinding37.actRelation.setText("Spouse");
                          } else {
                            MemberRecord memberRecord14 = this.familyMember;
                            String str14 = null;
                            if (memberRecord14 != null) {
                              String lowerCase23 = memberRecord14.getRelation();
                              if (lowerCase23 != null) {
                                String lowerCase24 = lowerCase23.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase24, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                str14 = lowerCase24;
                              }
                            }
                            // "friend" has no entry in `relations`, so it is shown as "Other" by
                            // the else branch of this test.
                            if (!Intrinsics.areEqual(str14, "friend")) {
                              MemberRecord memberRecord15 = this.familyMember;
                              String str15 = null;
                              if (memberRecord15 != null) {
                                String lowerCase25 = memberRecord15.getRelation();
                                if (lowerCase25 != null) {
                                  String lowerCase26 = lowerCase25.toLowerCase(Locale.ROOT);
                                  Intrinsics.checkNotNullExpressionValue(lowerCase26, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                  str15 = lowerCase26;
                                }
                              }
                              if (Intrinsics.areEqual(str15, "grandparents")) {
                                FamilyBottomSheetBinding familyBottomSheetBinding38 = this.binding;
                                Intrinsics.checkNotNull(familyBottomSheetBinding38);
                                familyBottomSheetBinding38.actRelation.setText("Grandparents");
                              } else {
                                MemberRecord memberRecord16 = this.familyMember;
                                String str16 = null;
                                if (memberRecord16 != null) {
                                  String lowerCase27 = memberRecord16.getRelation();
                                  if (lowerCase27 != null) {
                                    String lowerCase28 = lowerCase27.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase28, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    str16 = lowerCase28;
                                  }
                                }
                                if (Intrinsics.areEqual(str16, "siblings")) {
                                  FamilyBottomSheetBinding familyBottomSheetBinding39 = this.binding;
                                  Intrinsics.checkNotNull(familyBottomSheetBinding39);
                                  familyBottomSheetBinding39.actRelation.setText("Siblings");
                                } else {
                                  MemberRecord memberRecord17 = this.familyMember;
                                  String str17 = null;
                                  if (memberRecord17 != null) {
                                    String lowerCase29 = memberRecord17.getRelation();
                                    if (lowerCase29 != null) {
                                      String lowerCase30 = lowerCase29.toLowerCase(Locale.ROOT);
                                      Intrinsics.checkNotNullExpressionValue(lowerCase30, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                      str17 = lowerCase30;
                                    }
                                  }
                                  if (Intrinsics.areEqual(str17, "in-laws")) {
                                    FamilyBottomSheetBinding familyBottomSheetBinding40 = this.binding;
                                    Intrinsics.checkNotNull(familyBottomSheetBinding40);
                                    familyBottomSheetBinding40.actRelation.setText("In-laws");
                                  } else {
                                    MemberRecord memberRecord18 = this.familyMember;
                                    if (memberRecord18 != null) {
                                      String lowerCase31 = memberRecord18.getRelation();
                                      if (lowerCase31 != null) {
                                        String lowerCase32 = lowerCase31.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase32, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                        str3 = lowerCase32;
                                      }
                                    }
                                    // This is the last key tested. If it fails, every unmatched
                                    // value ends at "Self". For example, "cousin" is shown as
                                    // "Self".
                                    if (Intrinsics.areEqual(str3, "other")) {
                                      FamilyBottomSheetBinding familyBottomSheetBinding41 = this.binding;
                                      Intrinsics.checkNotNull(familyBottomSheetBinding41);
                                      familyBottomSheetBinding41.actRelation.setText("Other");
                                    } else {
                                      FamilyBottomSheetBinding familyBottomSheetBinding42 = this.binding;
                                      Intrinsics.checkNotNull(familyBottomSheetBinding42);
                                      familyBottomSheetBinding42.actRelation.setText("Self");
                                    }
                                  }
                                }
                              }
                            } else {
                              FamilyBottomSheetBinding familyBottomSheetBinding43 = this.binding;
                              Intrinsics.checkNotNull(familyBottomSheetBinding43);
                              familyBottomSheetBinding43.actRelation.setText("Other");
                            }
                          }
                        } else {
                          FamilyBottomSheetBinding familyBottomSheetBinding44 = this.binding;
                          Intrinsics.checkNotNull(familyBottomSheetBinding44);
                          familyBottomSheetBinding44.actRelation.setText("Daughter");
                        }
                      } else {
                        FamilyBottomSheetBinding familyBottomSheetBinding45 = this.binding;
                        Intrinsics.checkNotNull(familyBottomSheetBinding45);
                        familyBottomSheetBinding45.actRelation.setText("Daughter");
                      }
                    } else {
                      FamilyBottomSheetBinding familyBottomSheetBinding46 = this.binding;
                      Intrinsics.checkNotNull(familyBottomSheetBinding46);
                      familyBottomSheetBinding46.actRelation.setText("Son");
                    }
                  } else {
                    FamilyBottomSheetBinding familyBottomSheetBinding47 = this.binding;
                    Intrinsics.checkNotNull(familyBottomSheetBinding47);
                    familyBottomSheetBinding47.actRelation.setText("Son");
                  }
                } else {
                  FamilyBottomSheetBinding familyBottomSheetBinding48 = this.binding;
                  Intrinsics.checkNotNull(familyBottomSheetBinding48);
                  familyBottomSheetBinding48.actRelation.setText("Mother");
                }
              } else {
                FamilyBottomSheetBinding familyBottomSheetBinding49 = this.binding;
                Intrinsics.checkNotNull(familyBottomSheetBinding49);
                familyBottomSheetBinding49.actRelation.setText("Mother");
              }
            } else {
              FamilyBottomSheetBinding familyBottomSheetBinding50 = this.binding;
              Intrinsics.checkNotNull(familyBottomSheetBinding50);
              familyBottomSheetBinding50.actRelation.setText("Father");
            }
          } else {
            FamilyBottomSheetBinding familyBottomSheetBinding51 = this.binding;
            Intrinsics.checkNotNull(familyBottomSheetBinding51);
            familyBottomSheetBinding51.actRelation.setText("Father");
          }
        } else {
          FamilyBottomSheetBinding familyBottomSheetBinding52 = this.binding;
          Intrinsics.checkNotNull(familyBottomSheetBinding52);
          familyBottomSheetBinding52.actRelation.setText("Self");
        }
      } else {
        FamilyBottomSheetBinding familyBottomSheetBinding53 = this.binding;
        Intrinsics.checkNotNull(familyBottomSheetBinding53);
        familyBottomSheetBinding53.actRelation.setText("Self");
      }
    } else {
      // Blank add form. The title field shows "Mr", matching the default `title`, and gender and
      // relation show only "Select" hints, with no text set.
      FamilyBottomSheetBinding familyBottomSheetBinding54 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding54);
      familyBottomSheetBinding54.tvMr.setText("Mr");
      FamilyBottomSheetBinding familyBottomSheetBinding55 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding55);
      familyBottomSheetBinding55.etEditGender.setHint("Select");
      FamilyBottomSheetBinding familyBottomSheetBinding56 = this.binding;
      Intrinsics.checkNotNull(familyBottomSheetBinding56);
      familyBottomSheetBinding56.actRelation.setHint("Select");
    }
    FamilyBottomSheetBinding familyBottomSheetBinding57 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding57);
    // The back button and the primary button are wired last, after the form has been filled, so
    // their handlers see a completed form.
    familyBottomSheetBinding57.backButton.setOnClickListener(new KeyboardDismissClickListener(this, 0));
    FamilyBottomSheetBinding familyBottomSheetBinding58 = this.binding;
    Intrinsics.checkNotNull(familyBottomSheetBinding58);
    familyBottomSheetBinding58.btnEdit.contentLayout.setOnClickListener(new FamilyMemberClickListener(this, 0));
  }

  @Override
  public void onMemberAdded(AddMemberResponse addMemberResponse) {
    Intrinsics.checkNotNullParameter(addMemberResponse, "addMemberResponse");
  }

  /**
   * `requireContext()` throws if the fragment is detached. `getDimension` returns the dimension
   * already converted to pixels as a float.
   */
  @Override
  public float getCornerRadius() {
    return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
  }

  /**
   * Returns a fixed pixel value, the same on every call whatever the screen size.
   */
  @Override
  public int getPeekHeight() {
    return 1300;
  }

  static {
    defaultIndex = 0;
  }

  /**
   * Returns silently when the fragment is not attached, has no context or activity, or the
   * activity has no fragment manager. The alert goes on the activity's fragment manager, so it is
   * hosted by the activity rather than by this sheet.
   */
  public final void showAlert(String str) {
    if (!isAdded() || getContext() == null) {
      return;
    }
    DialogFragment alertDialog = AlertFragmentFactory.create(R.drawable.ic_empty, str);
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    if (supportFragmentManager == null) {
      return;
    }
    alertDialog.show(supportFragmentManager, "AlertFragment");
  }

  /**
   * Uses the same silent guards as `showAlert`. The message and icon are written to the dialog's
   * public fields before `show`, so they are in place when the dialog builds its view.
   */
  public final void showSuccess(String str) {
    if (!isAdded() || getContext() == null) {
      return;
    }
    SuccessDialogFragment successDialogFragment = new SuccessDialogFragment();
    successDialogFragment.message = str;
    successDialogFragment.iconResId = R.drawable.ic_prescription_upload;
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    if (supportFragmentManager == null) {
      return;
    }
    successDialogFragment.show(supportFragmentManager, "SuccessFragment");
  }

  /**
   * The superclass result is discarded, and this method returns its own inflated root instead.
   * Before inflating, it sets the dialog window's soft-input mode to 16, the platform's
   * adjust-resize mode, so the window resizes when the keyboard opens. This is only done if a
   * dialog window already exists.
   */
  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    super.onCreateView(layoutInflater, viewGroup, bundle);
    if (isAdded() && getContext() != null && getDialog() != null) {
      Dialog dialog = this.getDialog();
      if ((dialog == null ? null : dialog.getWindow()) != null) {
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
          Window window = dialog2.getWindow();
          if (window != null) {
            window.setSoftInputMode(16);
          }
        }
      }
    }
    // Inflates without attaching to the parent. The fragment framework attaches the returned root
    // itself.
    View inflate = layoutInflater.inflate(R.layout.fragment_patient_bottom_sheet_new, viewGroup, false);
    // `i` always holds the ID currently being looked up. When a lookup returns null, the chain
    // falls through and the error message names that ID. For example, a layout without
    // `et_edit_gender` leaves `i` at that ID and fails with its resource name.
    int i = R.id.act_relation;
    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.act_relation);
    if (autoCompleteTextView != null) {
      i = R.id.back_button;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
      if (imageButton != null) {
        i = R.id.btn_cancel;
        View v = ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (v != null) {
          ButtonItemBinding bind = ButtonItemBinding.bind(v);
          i = R.id.btn_edit;
          View v2 = ViewBindings.findChildViewById(inflate, R.id.btn_edit);
          if (v2 != null) {
            ButtonItemBinding bind2 = ButtonItemBinding.bind(v2);
            i = R.id.btn_edit_with_cancel;
            View v3 = ViewBindings.findChildViewById(inflate, R.id.btn_edit_with_cancel);
            if (v3 != null) {
              ButtonItemBinding bind3 = ButtonItemBinding.bind(v3);
              i = R.id.cl_city_layout;
              // Some views, such as this one, are only checked for presence and are not kept.
              // Removing one from the layout still makes inflation fail.
              if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_city_layout) != null) {
                i = R.id.constraintLayout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout) != null) {
                  i = R.id.et_edit_age;
                  AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.et_edit_age);
                  if (autoCompleteTextView2 != null) {
                    i = R.id.et_edit_gender;
                    AutoCompleteTextView autoCompleteTextView3 = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.et_edit_gender);
                    if (autoCompleteTextView3 != null) {
                      i = R.id.et_edit_name;
                      AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.et_edit_name);
                      if (appCompatEditText != null) {
                        i = R.id.iv_delete;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_delete);
                        if (imageView != null) {
                          i = R.id.linearLayout7;
                          if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout7) != null) {
                            i = R.id.ll_save_with_cancel;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_save_with_cancel);
                            if (linearLayout2 != null) {
                              i = R.id.ll_save_with_delete;
                              LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_save_with_delete);
                              if (linearLayout3 != null) {
                                i = R.id.rl_address_title;
                                if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_address_title) != null) {
                                  // The root is cast to `RelativeLayout`, so the layout's
                                  // top-level element must be one. It is passed to the binding
                                  // twice, as its root and as a field.
                                  RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                  i = R.id.tv_edit_age;
                                  if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_edit_age) != null) {
                                    i = R.id.tv_edit_label_gender;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_edit_label_gender) != null) {
                                      i = R.id.tv_edit_label_name;
                                      if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_edit_label_name) != null) {
                                        i = R.id.tv_edit_mobile;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_edit_mobile) != null) {
                                          i = R.id.tv_label_city;
                                          TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_label_city);
                                          if (textView5 != null) {
                                            i = R.id.tv_mr;
                                            AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.tv_mr);
                                            if (autoCompleteTextView4 != null) {
                                              i = R.id.view7;
                                              View v4 = ViewBindings.findChildViewById(inflate, R.id.view7);
                                              if (v4 != null) {
                                                // The arguments must follow the binding
                                                // constructor's parameter order. Several of them
                                                // share a type, such as the three
                                                // `ButtonItemBinding` values and four
                                                // `AutoCompleteTextView` fields, so a swap would
                                                // still compile but bind the wrong views.
                                                this.binding = new FamilyBottomSheetBinding(relativeLayout2, autoCompleteTextView, imageButton, bind, bind2, bind3, autoCompleteTextView2, autoCompleteTextView3, appCompatEditText, imageView, linearLayout2, linearLayout3, relativeLayout2, textView5, autoCompleteTextView4, v4);
                                                return relativeLayout2;
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some required view was missing. The exception names the ID from `i`, so
    // the view that was not found is identified.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
