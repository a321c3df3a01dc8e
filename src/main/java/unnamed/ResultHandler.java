package unnamed;

import android.content.Intent;

/** Takes the intent a finished task hands back. */
public interface ResultHandler {
    void handle(Intent intent);
}
