package app.presenter;

/** The screen behind the patient-merge confirmation sheet: merges the chosen patients when the user confirms. */
public interface PatientPresenter {
    void mergeMembers();
}
