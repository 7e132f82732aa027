package chat;

/**
 * One live chat profile: its name and, in count, the drawable id of its picture.
 */
public class NameCountPair {
    public String name;
    public int count;

    public NameCountPair(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
