/*
 * Value object pairing an Android Context with an optional overrides provider; equality, hashing
 * and text form are all derived from both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final ValueProvider hermeticFileOverrides;

    public FlagsContext(Context context, ValueProvider hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        ValueProvider overrides;
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext other = (FlagsContext) obj;
            // Contexts must be equal. The overrides match when both are null or equals holds, so a
            // null provider never throws.
            return this.context.equals(other.context) && ((overrides = this.hermeticFileOverrides) != null ? overrides.equals(other.hermeticFileOverrides) : other.hermeticFileOverrides == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 and multiplied by it. The overrides hash, or 0
        // when null, is then XORed in, so equal objects always hash alike.
        int hash = (this.context.hashCode() ^ 1000003) * 1000003;
        ValueProvider overrides = this.hermeticFileOverrides;
        return hash ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String contextText = this.context.toString();
        int length = contextText.length();
        String overridesText = String.valueOf(this.hermeticFileOverrides);
        // 45 is the combined length of the two fixed labels (21 plus 24), and the extra 1 leaves
        // room for the closing brace.
        int capacity = length + 45 + overridesText.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        StringHelper.appendAll(builder, "FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText);
        return builder.append('}').toString();
    }
}
