package chat;

/**
 * One live chat profile: its name and the drawable id of its picture.
 */
public class NameCountPair {
    public String name;
    public int imageResId;

    public NameCountPair(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }
}
