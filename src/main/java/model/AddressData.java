package model;

/** An address as the address list's click handler reads it (its id); app.model.AddressResults is one. */
public class AddressData {
    public Integer getId() {
        return null;
    }
}
