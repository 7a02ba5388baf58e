/*
 * Routes row clicks from several RecyclerView adapters through one View.OnClickListener. The kind
 * value picks the branch: 0 for address rows, 1 for add-on packages, 2 for cart packages, 3 for
 * compare toggles, 4 for prescription members, and any other value for choice rows. Each branch
 * casts target and payload back to its adapter and view holder, reads or changes that adapter's
 * fields and checkbox state, and then calls the adapter's listener. Which object sits in target
 * and which in payload depends on kind, so the constructor used must match the casts of the
 * branch.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.navigation.ShowMoreBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import java.util.ArrayList;

import databinding.ItemAddOnPackageBinding;
import databinding.ItemCartPackageBinding;
import databinding.ItemMemberBinding;
import kotlin.jvm.internal.Intrinsics;
import listener.ChoiceSelectListener;
import model.AddressData;
import app.model.ChoicesDetails;
import app.prefs.SharedPreferenceHelper;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls to the choice-row branch.
     */
    public final int kind;

    /**
     * The adapter for kind 0 and the default branch, or the view holder for kinds 1 to 4; it is
     * held as Object and cast in onClick, so a mismatched kind throws ClassCastException.
     */
    public final Object target;

    /**
     * The other half of the pair: the view holder for kind 0 and the default branch, or the
     * adapter for kinds 1 to 4.
     */
    public final Object payload;

    /**
     * Row index fixed when the listener is built and used at click time to index the adapter's
     * lists, so those lists must still hold that index.
     */
    public final int position;
    /**
     * Adapter-first constructor, the order that kind 0 and the default branch cast to.
     */
    public AdapterClickListener(RecyclerView.Adapter target, int position, RecyclerView.ViewHolder payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddressAdapter this$0 = (AddressAdapter) target;
                int position = (int) this.position;
                AddressAdapter.AddressViewHolder this_with = (AddressAdapter.AddressViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // Clicks within 2000 ms of the last accepted one are not forwarded. Instead the
                // radio button is unchecked unless this row's address id equals the selected
                // address id in the preferences helper. Example: a click accepted at 10,000 ms
                // followed by one at 11,500 ms gives 1,500 < 2,000, so the second is absorbed. Two
                // null ids count as equal, so the radio then stays as it is.
                if (SystemClock.elapsedRealtime() - this$0.lastSelectTime < 2000) {
                    AddressData address = this$0.addressDataList.get(position);
                    Integer addressId = address == null ? null : address.getId();
                    SharedPreferenceHelper helper = this$0.selector;
                    Integer selectedId = null;
                    if (helper != null) {
                        AddressData selectedAddress = helper.getSelectedAddress();
                        if (selectedAddress != null) {
                            selectedId = selectedAddress.getId();
                        }
                    }
                    if (!Intrinsics.areEqual(addressId, selectedId)) {
                        ((RadioButton) this_with.binding.radioButton).setChecked(false);
                    }
                } else {
                    // The time is stamped before notifying, so the next click is measured from
                    // this accepted one.
                    this$0.lastSelectTime = SystemClock.elapsedRealtime();
                    this$0.addressListener.onAddressClick(position, this$0.addressDataList.get(position));
                }
                return;
            }
            case 1: {
                AddOnPackageAdapter.AddOnPackageViewHolder this_with = (AddOnPackageAdapter.AddOnPackageViewHolder) target;
                AddOnPackageAdapter this$0 = (AddOnPackageAdapter) payload;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ItemAddOnPackageBinding binding = this_with.binding;
                Intrinsics.checkNotNull(binding);
                // Acts only when the button text is exactly Add; any other label makes the click
                // do nothing.
                if (Intrinsics.areEqual(binding.btnAdd.getText(), "Add")) {
                    // The package id goes to the cart helper first; then the listener gets the
                    // package's results.
                    this$0.cartHelper.addToCart(this$0.packages.get(position).id);
                    this$0.getListener().addPackageToCart(this$0.packages.get(position).results);
                }
                return;
            }
            case 2: {
                CartPackageAdapter.CartPackageViewHolder this_with = (CartPackageAdapter.CartPackageViewHolder) target;
                CartPackageAdapter this$0 = (CartPackageAdapter) payload;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ItemCartPackageBinding binding = this_with.binding;
                Intrinsics.checkNotNull(binding);
                // Reports checked or unchecked from the checkbox's state when the click arrives,
                // passing the adapter's selection and this package.
                if (((CheckBox) binding.checkBox).isChecked()) {
                    this$0.selectListener.onPackageChecked(this$0.selection, this$0.packages.get(position));
                } else {
                    this$0.selectListener.onPackageUnchecked(this$0.selection, this$0.packages.get(position));
                }
                return;
            }
            case 3: {
                CompareAdapter.CompareViewHolder this_with = (CompareAdapter.CompareViewHolder) target;
                CompareAdapter this$0 = (CompareAdapter) payload;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Flips the checkbox itself, then asks the listener to add or remove the package
                // code. A null code still flips the box but sends nothing.
                if (((CheckBox) this_with.binding.checkBox).isChecked()) {
                    ((CheckBox) this_with.binding.checkBox).setChecked(false);
                    String code = this$0.packages.get(position).getCode();
                    if (code != null) {
                        this$0.clickListener.removeFromCompare(code);
                    }
                } else {
                    ((CheckBox) this_with.binding.checkBox).setChecked(true);
                    String code = this$0.packages.get(position).getCode();
                    if (code != null) {
                        this$0.clickListener.addToCompare(code);
                    }
                }
                return;
            }
            case 4: {
                PrescriptionMemberAdapter2.MemberViewHolder this_with = (PrescriptionMemberAdapter2.MemberViewHolder) target;
                PrescriptionMemberAdapter2 this$0 = (PrescriptionMemberAdapter2) payload;
                int position = (int) this.position;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ItemMemberBinding binding = this_with.binding;
                Intrinsics.checkNotNull(binding);
                ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                // A selectedMemberId of 0 means no member is selected. Tapping the member already
                // selected resets it to 0 and rotates its arrow without calling the listener.
                // Tapping any other member, or any member while none is selected, reports its id
                // and name. A null member id never matches, so it is reported.
                if (this$0.selectedMemberId != 0) {
                    Integer memberId = this$0.members.get(position).getMemberId();
                    if (memberId != null && this$0.selectedMemberId == memberId.intValue()) {
                        this$0.selectedMemberId = 0;
                        ItemMemberBinding arrowBinding = this_with.binding;
                        Intrinsics.checkNotNull(arrowBinding);
                        ImageView imageView = arrowBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.ivArrow");
                        this$0.rotateArrow(imageView);
                    } else {
                        this$0.memberSelectListener.onMemberSelected(this$0.members.get(position).getMemberId(), this$0.members.get(position).getMemberName());
                    }
                } else {
                    this$0.memberSelectListener.onMemberSelected(this$0.members.get(position).getMemberId(), this$0.members.get(position).getMemberName());
                }
                // Rebinds every row so the changed selection shows across the whole list.
                this$0.notifyDataSetChanged();
                return;
            }
            default: {
                ChoiceAdapter this$0 = (ChoiceAdapter) target;
                int position = (int) this.position;
                final ChoiceAdapter.ChoiceViewHolder this_with = (ChoiceAdapter.ChoiceViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                final ShowMoreBinding choiceBinding = this_with.binding;
                // Only Boolean.TRUE counts as single-select, so a null singleSelect flag is
                // handled as multi-select.
                if (Intrinsics.areEqual(this$0.choiceList.get(position).getSingleSelect(), Boolean.TRUE)) {
                    // For a single-select choice the checkbox's current state decides. Unchecked
                    // clears hasSelection and the whole id list; checked makes this choice's id
                    // the only entry. A null id is stored as 0.
                    if (!((CheckBox) choiceBinding.c).isChecked()) {
                        this$0.hasSelection = false;
                        this$0.selectedPositions.clear();
                        ((CheckBox) choiceBinding.c).setChecked(false);
                    } else {
                        this$0.hasSelection = true;
                        this$0.selectedPositions.clear();
                        ArrayList<Integer> positions = this$0.selectedPositions;
                        Integer choiceId = this$0.choiceList.get(position).getId();
                        positions.add(Integer.valueOf(choiceId == null ? 0 : choiceId.intValue()));
                        ((CheckBox) choiceBinding.c).setChecked(true);
                    }
                    this$0.notifyDataSetChanged();
                } else if (this$0.hasSelection) {
                    this$0.hasSelection = false;
                    this$0.selectedPositions.clear();
                    ArrayList<Integer> positions = this$0.selectedPositions;
                    Integer choiceId = this$0.choiceList.get(position).getId();
                    positions.add(Integer.valueOf(choiceId == null ? 0 : choiceId.intValue()));
                    this$0.notifyDataSetChanged();
                    ((CheckBox) choiceBinding.c).setChecked(true);
                } else {
                    // Plain multi-select toggle: the id is removed if present, otherwise added,
                    // and the box is set to match.
                    ArrayList<Integer> positions = this$0.selectedPositions;
                    Integer choiceId = this$0.choiceList.get(position).getId();
                    if (positions.contains(Integer.valueOf(choiceId == null ? 0 : choiceId.intValue()))) {
                        ArrayList<Integer> removeFrom = this$0.selectedPositions;
                        Integer removedId = this$0.choiceList.get(position).getId();
                        // Boxing with Integer.valueOf makes ArrayList.remove take the id as a
                        // value; a bare int would remove by index instead.
                        removeFrom.remove(Integer.valueOf(removedId == null ? 0 : removedId.intValue()));
                        ((CheckBox) choiceBinding.c).setChecked(false);
                    } else {
                        ArrayList<Integer> addTo = this$0.selectedPositions;
                        Integer addedId = this$0.choiceList.get(position).getId();
                        addTo.add(Integer.valueOf(addedId == null ? 0 : addedId.intValue()));
                        ((CheckBox) choiceBinding.c).setChecked(true);
                    }
                }
                // From here the final checkbox state drives both the tint (white when checked,
                // black_grey when not) and the selected flag sent to the listener.
                boolean checked = ((CheckBox) this_with.binding.c).isChecked();
                String selectionType = "";
                ChoiceSelectListener listener;
                ChoicesDetails choice;
                boolean singleSelect;
                int questionId;
                boolean selected;
                if (checked) {
                    ShowMoreBinding tintBinding = this_with.binding;
                    Intrinsics.checkNotNull(tintBinding);
                    ((CheckBox) tintBinding.c).setButtonTintList(ColorStateList.valueOf(this$0.context.getResources().getColor(R.color.white, null)));
                    listener = this$0.listener;
                    choice = this$0.choiceList.get(position);
                    // A null selectionType is sent as an empty string, a null singleSelect as
                    // false, and a null questionId as 0.
                    String type = this$0.selectionType;
                    if (type != null) {
                        selectionType = type;
                    }
                    Boolean single = this$0.choiceList.get(position).getSingleSelect();
                    singleSelect = single == null ? false : single.booleanValue();
                    Integer id = this$0.questionId;
                    questionId = id != null ? id.intValue() : 0;
                    selected = true;
                } else {
                    ShowMoreBinding tintBinding = this_with.binding;
                    Intrinsics.checkNotNull(tintBinding);
                    ((CheckBox) tintBinding.c).setButtonTintList(ColorStateList.valueOf(this$0.context.getResources().getColor(R.color.black_grey, null)));
                    listener = this$0.listener;
                    choice = this$0.choiceList.get(position);
                    String type = this$0.selectionType;
                    if (type != null) {
                        selectionType = type;
                    }
                    Boolean single = this$0.choiceList.get(position).getSingleSelect();
                    singleSelect = single == null ? false : single.booleanValue();
                    Integer id = this$0.questionId;
                    questionId = id == null ? 0 : id.intValue();
                    selected = false;
                }
                // The listener receives the tapped choice, the adapter's own choice list, and its
                // selectedPositions list object itself, all passed by reference.
                listener.onChoiceSelected(choice, selectionType, singleSelect, questionId, selected, this$0.choiceList, this$0.selectedPositions);
                return;
            }
        }
    }

    /**
     * Holder-first constructor, the order that kinds 1 to 4 cast to.
     */
    public AdapterClickListener(RecyclerView.ViewHolder target, RecyclerView.Adapter payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
