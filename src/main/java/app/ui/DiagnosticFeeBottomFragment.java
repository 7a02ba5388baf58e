/*
 * Gives the base sheet a white background and a corner radius from a dimension resource, inflates
 * the fee layout, and wires the cross once the view exists.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallelia.R;

import app.activity.ClickDispatcher;
import app.base.BaseBottomSheetFragment;

/** Bottom sheet that explains the diagnostic (home collection) fee of a booking; its cross closes it. */
public final class DiagnosticFeeBottomFragment extends BaseBottomSheetFragment {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public float getCornerRadius() {
        // requireContext throws if the sheet is not attached when the base asks for the radius.
        return requireContext().getResources().getDimension(R.dimen.demo_sheet_rounded_corner);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base's returned view is discarded; the fee layout replaces it.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_diagnostic_fee_bottom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ic_cross).setOnClickListener(new ClickDispatcher(this, 15));
    }
}
