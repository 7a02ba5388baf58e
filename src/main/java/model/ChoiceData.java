package model;

/** A selectable answer of a package-selector question, as the choice listeners see it (ChoicesDetails is the API one). */
public abstract class ChoiceData {
    public abstract Integer getId();

    public abstract String getChoice();

    /** Choosing it clears the other choices of the question. */
    public abstract Boolean getUnselectRest();

    /** The question allows a single answer. */
    public abstract Boolean getSingleSelect();
}
