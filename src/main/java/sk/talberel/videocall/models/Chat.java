package sk.talberel.videocall.models;

/**
 * A chat in the chats list: the contact's number. (Written for ClickDispatcher;
 * the chats area owns it.)
 */
public class Chat {
    public String phoneNumber;
}
