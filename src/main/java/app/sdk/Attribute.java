package app.sdk;

// A user attribute for the analytics SDK stand-in: name, value and its data type (AttributeTypes).
public final class Attribute {
    public final String name;
    public final Object value;
    public final int dataType;

    public Attribute(String name, Object value, int dataType) {
        this.name = name;
        this.value = value;
        this.dataType = dataType;
    }
}
