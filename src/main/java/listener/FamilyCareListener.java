package listener;

import app.model.FamilyCareData;

/** The family-care banners: one tapped. */
public interface FamilyCareListener {
    void onFamilyCareClick(FamilyCareData familyCare);
}
