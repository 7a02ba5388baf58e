package app.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.model.TimeSlots;

/** State of the address-and-slot step that its date-chip listeners keep: last tap time of each chip, the slots being fetched. */
public abstract class AddressTimeFragmentBase extends Fragment {
    public long lastCheckTimeA;
    public long lastCheckTimeB;
    public long lastCheckTimeD;
    public long lastCheckTimeE;
    public long lastCheckTimeG;
    public long lastTwoDaysClickTime;
    public long lastFiveDaysClickTime;
    public ArrayList<TimeSlots> timeSlots = new ArrayList<>();
}
