package model;

/**
 * A caller as the in-call screen shows it.
 */
public final class ContactInfo {
    public final String id;
    public final String name;
    public final String number;
    public final String photoUri;

    public ContactInfo(String id, String name, String number, String photoUri) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.photoUri = photoUri;
    }
}
