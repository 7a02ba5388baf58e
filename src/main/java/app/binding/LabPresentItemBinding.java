package app.binding;

import android.view.View;

/** What a search result row's add button handler reads from the row binding: the add button (containerCard). */
public class LabPresentItemBinding {
    public View containerCard;
}
