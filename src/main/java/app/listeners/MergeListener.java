package app.listeners;

import app.presenter.PatientPresenter;

// A screen that merges the family members picked in it into the chosen primary member (asked by the merge confirmation sheet).
public interface MergeListener extends PatientPresenter {
    void mergeMembers();
}
