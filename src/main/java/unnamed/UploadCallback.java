package unnamed;

import sk.talberel.videocall.models.FileMessage;

/** Hears how a file message's upload ended: uploaded with its download URL set, or an error text. */
public interface UploadCallback {
    void onUploaded(FileMessage fileMessage);

    void onError(String message);
}
