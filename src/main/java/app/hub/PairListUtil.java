package app.hub;

import chat.NameCountPair;

import java.util.ArrayList;

public final class PairListUtil {
    /**
     * Appends one NameCountPair. The raw list accepts any element type, and a null list throws.
     */
    public static void addCountedItem(String name, int count, ArrayList list) {
        list.add(new NameCountPair(name, count));
    }
}
