package app.ads;

/**
 * The app's own string hiding. No working decoder is written here: decrypt hands back the text it
 * is given, so hex strings stay hidden and a value a config gives in plain text (AdConfig.clickUrl)
 * works as it is.
 */
public class AesCipher {
    public static String decrypt(String text) {
        return text;
    }
}
