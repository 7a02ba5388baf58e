/*
 * Bottom sheet that lists family members for merging and tracks which ones the user ticks.
 * onViewCreated logs the screen view, labels the proceed button, and wires the close and proceed
 * clicks to dispatcher objects. It then hands members to FamilyMemberAdapter3, with this fragment
 * as the item listener. The adapter reports taps through toggleMember, which adds the member to
 * selectedMembers or removes it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallelia.R;

import java.util.ArrayList;

import app.activity.ClickDispatcher;
import app.activity.ClickDispatcher2;
import app.adapter.FamilyMemberAdapter3;
import app.base.BaseBottomSheetFragment;
import app.binding.FragmentMergeMemberBinding;
import app.util.AppUtils;
import app.listener.MemberActionListener;
import app.listener.PatientItemClickListener;
import app.model.MemberRecord;

public final class MergeMemberFragment extends BaseBottomSheetFragment implements PatientItemClickListener {
    @Nullable
    public FragmentMergeMemberBinding binding;

    @Nullable
    public FamilyMemberAdapter3 mergeMemberListAdapter;
    @Nullable
    public MemberActionListener listener;
    /**
     * The getter's name differs from the field. It returns listener as is, which is null until a
     * caller sets it.
     */
    public MemberActionListener getUpdateMergeMemberClickListener() { return listener; }

    /**
     * Passed to the adapter in onViewCreated, so it should be filled before the view is created.
     */
    public ArrayList<MemberRecord> members = new ArrayList<>();


    /**
     * Keeps tap order. A member tapped twice ends up out of the list.
     */
    public ArrayList<MemberRecord> selectedMembers = new ArrayList<>();


    @Override
    public void toggleMember(@Nullable MemberRecord member){
        // contains and remove use equals, so MemberRecord's equality decides a match. A null
        // member is toggled like any other entry.
        if (selectedMembers.contains(member)) {
            selectedMembers.remove(member);
        }
        else {
            selectedMembers.add(member);
        }
    }
    @Override
    public int getBackgroundColor() {
        return -65536;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        View view = inflater.inflate(R.layout.fragment_merge_member, container, false);
        binding = FragmentMergeMemberBinding.bind(view);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppUtils.logScreenView(requireContext(), "rcl_merge_member_view", "MergeMemberFragment");

        // binding is used without a null check, so this must run between onCreateView and
        // onDestroyView.
        binding.buttonProceed.buttonNameText.setText("Proceed");

        binding.icCross.setOnClickListener(new ClickDispatcher2(this, 12));
        binding.buttonProceed.contentLayout.setOnClickListener(new ClickDispatcher(this, 20));
        // Passes this fragment as the PatientItemClickListener, which routes item taps to
        // toggleMember.
        mergeMemberListAdapter = new FamilyMemberAdapter3(requireContext(), members, MergeMemberFragment.this);
        // Tells RecyclerView that adapter changes do not alter its own size, which saves layout
        // passes.
        binding.rlMemberList.setHasFixedSize(true);
        binding.rlMemberList.setAdapter(mergeMemberListAdapter);
    }

    @Override
    public float getCornerRadius() {
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public int getPeekHeight() {
        return 1000;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAdded() && getContext() != null) {
            SharedPreferences pref = requireContext().getSharedPreferences("RedCliffe_Labs", Context.MODE_PRIVATE);
        }
    }

}
