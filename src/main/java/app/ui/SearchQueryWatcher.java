/*
 * Watches the address search field in AddressBottomSheetFragment. On each change it clears the
 * error and suggestion texts, then asks the view model to search with the field's current text
 * when the fragment holds a non-empty pendingQuery. The before and after callbacks only null-check
 * their argument.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.AddressFormBinding;
import app.viewmodel.CouponSearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchQueryWatcher implements TextWatcher {
    public final AddressBottomSheetFragment fragment;

    public SearchQueryWatcher(AddressBottomSheetFragment addressBottomSheetFragment) {
        this.fragment = addressBottomSheetFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        AddressFormBinding addressFormBinding = this.fragment.binding;
        Intrinsics.checkNotNull(addressFormBinding);
        // Both messages are cleared on every change, even when no search follows.
        addressFormBinding.errorText.setText("");
        AddressFormBinding addressFormBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(addressFormBinding2);
        addressFormBinding2.suggestionText.setText("");
        String pendingQuery = this.fragment.pendingQuery;
        // A null or empty pendingQuery sends no search; pendingQuery is also passed as the second
        // search argument.
        if (pendingQuery != null && pendingQuery.length() != 0) {
            AddressFormBinding addressFormBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(addressFormBinding3);
            Editable text = addressFormBinding3.searchInput.getText();
            // Text that contains SuggestedLocations after trimming is not searched; the match is
            // case-sensitive because ignoreCase is false.
            if (!StringsKt.contains(String.valueOf(text == null ? null : StringsKt.trim(text)), "SuggestedLocations", false)) {
                AddressBottomSheetFragment addressBottomSheetFragment = this.fragment;
                CouponSearchViewModel couponSearchViewModel = addressBottomSheetFragment.mapMyIndiaAddressViewModel;
                if (couponSearchViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapMyIndiaAddressViewModel");
                    throw null;
                }
                AddressFormBinding addressFormBinding4 = addressBottomSheetFragment.binding;
                Intrinsics.checkNotNull(addressFormBinding4);
                // Sends the untrimmed text, although the check above looked at the trimmed text.
                couponSearchViewModel.search(addressFormBinding4.searchInput.getText().toString(), this.fragment.pendingQuery);
            }
        }
    }
}
