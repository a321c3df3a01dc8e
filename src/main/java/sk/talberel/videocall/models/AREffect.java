package sk.talberel.videocall.models;

/**
 * An AR effect of the call screen, by name. (Written for ClickDispatcher; the calls area owns it.)
 */
public class AREffect {
    public String name;
}
