package unnamed;

import com.bumptech.glide.load.Option;

/** The Glide option AppUtils.bindAvatar turns on for avatars; its key does not say more than a flag. */
public final class ImageLoadOptions {
    public static final Option<Boolean> OPTION_FLAG = Option.memory("unnamed.ImageLoadOptions.flag", Boolean.FALSE);

    private ImageLoadOptions() {
    }
}
