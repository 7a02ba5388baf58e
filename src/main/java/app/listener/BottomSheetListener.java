package app.listener;

/**
 * Answers from a dialog or sheet opened by a screen. The alert dialog's button (ActionClickListener2) reports the
 * purpose it was shown for through onDialogAction; the member options sheet opens the reports or the member sheet.
 */
public interface BottomSheetListener {
    default void onDialogAction(String purpose) {
    }

    default void openReportScreen(String targetScreen) {
    }

    default void showPatientBottomSheet(String targetScreen) {
    }
}
