package unnamed;

/** Whether this side's microphone and camera video are on, kept across the call screen's changes. */
public final class MediaState {
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
}
