package app.internal;

/** A value shared by the BMI picker's click handlers (the list of values the picker shows). */
public final class BmiData {
    public Object value;
}
