package model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A section of the downloaded config: its calling screens and the thumbnail that stands for it.
 * Category 3 is the user's own video, picked from the device.
 */
public final class ImageSection {
    /** The config's sections in drawer order; ConfigChecker.items is this same list. */
    public static final ArrayList<ImageSection> sections = new ArrayList<>();

    public final int index;
    public final String name;
    public final String title;
    public final int category;
    public final String thumbnail;
    public final ContactImage[] images;
    /** The images as a list backed by the array: shuffling it reorders the section. */
    public final List<ContactImage> items;

    public ImageSection(int index, String name, String title, int category, String thumbnail, ContactImage[] images) {
        this.index = index;
        this.name = name;
        this.title = title;
        this.category = category;
        this.thumbnail = thumbnail;
        this.images = images;
        this.items = Arrays.asList(images);
    }

    /** The section at this list position, or null. */
    public static ImageSection get(int position) {
        return position >= 0 && position < sections.size() ? sections.get(position) : null;
    }

    public static ImageSection fromPosition(int position) {
        return get(position);
    }

    /** The section whose index is id, or null. */
    public static ImageSection fromId(int id) {
        for (ImageSection section : sections) {
            if (section.index == id) return section;
        }
        return null;
    }

    public ContactImage getImage(int position) {
        return images[position];
    }
}
