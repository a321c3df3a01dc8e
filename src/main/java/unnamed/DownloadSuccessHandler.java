/*
 * Runs after the download to a local file succeeds; the snapshot argument is not read. A non-empty
 * encrypted key sends the file through the message's decryptFile into the chosen stream. Otherwise
 * the bytes are copied unchanged in 8 KB chunks. Either way the local file is deleted, and the
 * tracker, when present, hears onSaved or onSaveFailed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import sk.talberel.videocall.models.FileMessage;

/**
 * A received file was downloaded: it goes to the place the user picked, decrypted with the stored
 * key when it came encrypted; the local download is removed afterwards.
 */
public final class DownloadSuccessHandler implements OnSuccessListener {
    public final FileMessage fileMessage;
    public final File file;
    public final OutputStream stream;
    public final ProgressTracker tracker;
    public final Context context;

    public DownloadSuccessHandler(FileMessage fileMessage, File file, OutputStream stream, ProgressTracker tracker, Context context) {
        this.fileMessage = fileMessage;
        this.file = file;
        this.stream = stream;
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public void onSuccess(Object snapshot) {
        boolean saved;
        if (fileMessage.getEncryptedKey() != null && !fileMessage.getEncryptedKey().isEmpty()) {
            saved = fileMessage.decryptFile(file, stream);
        } else {
            // try-with-resources closes the user's stream as well, both after a full copy and
            // after an IOException.
            try (InputStream input = new FileInputStream(file); OutputStream output = stream) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of file, and each pass writes only the count read; a
                // 20000-byte file typically goes out as 8192, 8192 and 3616 bytes.
                for (int read; (read = input.read(buffer)) != -1; ) {
                    output.write(buffer, 0, read);
                }
                saved = true;
            } catch (IOException e) {
                saved = false;
            }
        }
        // Deletion happens whatever the outcome, so after a failed save no local copy remains.
        file.delete();
        if (tracker != null) {
            if (saved) {
                tracker.onSaved();
            } else {
                // A new IOException is passed, so the original copy error does not reach the
                // tracker.
                tracker.onSaveFailed(new IOException("The file could not be saved."));
            }
        }
    }
}
