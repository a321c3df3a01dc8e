package unnamed;

import java.util.regex.Matcher;

/** One regex match: the matcher positioned on it and the input it was found in. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
