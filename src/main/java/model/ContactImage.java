package model;

/**
 * One calling screen of a section, known by its image id (for example "abc1234.jpg").
 */
public final class ContactImage {
    public final String id;

    public ContactImage(String id) {
        this.id = id;
    }
}
