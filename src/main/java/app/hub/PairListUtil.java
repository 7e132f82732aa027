/*
 * Static helper that wraps a name and an int in a NameCountPair and appends it to the given raw
 * list.
 */
package app.hub;

import chat.NameCountPair;

import java.util.ArrayList;

public final class PairListUtil {
    public static void addPair(String name, int imageResId, ArrayList list) {
        list.add(new NameCountPair(name, imageResId));
    }
}
