package unnamed;

/** A user's sign-in pair (primary or secondary name and token) and whether it is enabled. */
public final class UserInfo {
    public String primaryName;
    public String primaryToken;
    public String secondaryName;
    public String secondaryToken;
    public boolean enabled;
}
