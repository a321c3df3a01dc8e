package unnamed;

/** Where a UserInfo is built from: a primary and a secondary name/token pair and the enabled flag. */
public final class UserInfoSource {
    public String primaryName;
    public String primaryToken;
    public String secondaryName;
    public String secondaryToken;
    public boolean enabled;
}
