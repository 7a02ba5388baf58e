package base;

import app.base.BaseBottomSheetFragment;

// A bottom sheet that owns a choice (the booking cancellation reason sheets; DeleteConfirmationSheet is one when RadioCheckListener reads it).
public abstract class OwnerFragment extends BaseBottomSheetFragment {
}
