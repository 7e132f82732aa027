package chat;

/**
 * One line of the chat: the user's text when isSent, else a reply.
 */
public class ChatMessage {
    public String sentText;
    public String replyText;
    public boolean isSent;
}
