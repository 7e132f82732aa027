package chat;

/**
 * The automatic replies, picked at random, and the number of replies a chat gets.
 */
public class ChatReplies {
    public static String[] replies = {
            "Hi",
            "Hello, how are you?",
            "Where are you from?",
            "Nice to meet you",
            "What are you doing?"
    };
    public static String[] replySlots = new String[5];
}
