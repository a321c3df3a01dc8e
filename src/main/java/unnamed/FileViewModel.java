package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.db.VideoCallDatabase;
import sk.talberel.videocall.models.FileMessage;

/**
 * File messages. Sending encrypts the chosen file for the contact (see FileMessage), uploads the
 * payload to storage under files/<id>.txt, keeps the wrapped key and download URL under
 * files/<id> in the database, announces a video message to the contact with a newVideoMessage
 * push through the backend and records the message in the contact's chat. Receiving reads those
 * back, downloads the payload, decrypts it with the stored private key into the app's files and
 * points the message at the local copy.
 */
public final class FileViewModel extends AndroidViewModel {
    /** Set by the screen that opens the file-message dialog: the message to send. */
    public FileMessage pendingMessage;

    /** True once the last send or receive finished well, false when it failed. */
    public final MutableLiveData<Boolean> result = new MutableLiveData<>();

    public FileViewModel(Application application) {
        super(application);
    }

    /** Sends the pending message with this file on the IO dispatcher; the outcome goes to result. */
    public final void send(Uri uri) {
        FileMessage message = pendingMessage;
        launch(() -> sendFile(message, uri));
    }

    public final void receive(FileMessage message) {
        launch(() -> receiveFile(message));
    }

    private void launch(java.util.concurrent.Callable<Boolean> work) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, c) -> {
            boolean done;
            try {
                done = work.call();
            } catch (Exception e) {
                done = false;
            }
            result.postValue(done);
            return Unit.INSTANCE;
        };
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /** Blocks. False when the contact has no usable key or encrypting fails. */
    public final boolean sendFile(FileMessage message, Uri uri) throws Exception {
        if (message == null || !message.encryptFile()) {
            return false;
        }
        Application app = getApplication();
        ContentResolver resolver = app.getContentResolver();
        String name = displayName(resolver, uri);
        String mime = resolver.getType(uri);
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        if (mime == null) {
            String guess = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            mime = guess == null ? "application/octet-stream" : guess;
        }
        String fileId = UUID.randomUUID().toString();
        File payload = new File(app.getCacheDir(), fileId + ".txt");
        InputStream input = resolver.openInputStream(uri);
        if (input == null || !message.encryptFile(input, new FileOutputStream(payload))) {
            payload.delete();
            return false;
        }
        StorageReference reference = FirebaseStorage.getInstance().getReference("files/" + fileId + ".txt");
        Tasks.await(reference.putFile(Uri.fromFile(payload)));
        Uri downloadUrl = Tasks.await(reference.getDownloadUrl());
        payload.delete();
        message.setUri(uri);
        message.setFileName(name);
        message.setFileExt(ext.isEmpty() ? "" : "." + ext);
        message.setDownloadUrl(downloadUrl.toString());

        Map<String, Object> record = new HashMap<>();
        record.put("encryptedKey", message.getEncryptedKey());
        record.put("downloadUrl", message.getDownloadUrl());
        record.put("fileName", name);
        record.put("fileExt", message.getFileExt());
        record.put("fileMime", mime);
        record.put("senderPhoneNumber", message.getSenderPhoneNumber());
        record.put("receiverPhoneNumber", message.getReceiverPhoneNumber());
        Tasks.await(FirebaseDatabase.getInstance().getReference("files").child(fileId).setValue(record));
        if (message.isVideoMessage()) {
            Map<String, Object> push = new HashMap<>();
            push.put("action", "newVideoMessage");
            push.put("phoneNumber", message.getSenderPhoneNumber());
            push.put("fileId", fileId);
            push.put("fileName", name);
            Map<String, Object> request = new HashMap<>();
            request.put("phoneNumber", message.getReceiverPhoneNumber());
            request.put("data", push);
            Tasks.await(FirebaseFunctions.getInstance().getHttpsCallable("sendMessage").call(request));
        }

        CallInfo contact = message.getContact();
        VideoCallDatabase database = VideoCallDatabase.getDatabase(app);
        int chatId = database.getChatDao().getChatId(contact.id);
        database.getMessageDao().insert(new ChatDetailItem(0, chatId, contact.id, System.currentTimeMillis(), 0, name, mime, uri.toString(), "", false));
        return true;
    }

    /** Blocks. False when the file is gone or cannot be decrypted with the stored key. */
    public final boolean receiveFile(FileMessage message) throws Exception {
        ChatDetailItem item = message.getMessage();
        DataSnapshot snapshot = Tasks.await(FirebaseDatabase.getInstance().getReference("files").child(message.getFirebaseFileId()).get());
        if (!snapshot.exists()) {
            return false;
        }
        message.setEncryptedKey(snapshot.child("encryptedKey").getValue(String.class));
        message.setDownloadUrl(snapshot.child("downloadUrl").getValue(String.class));
        message.setFileExt(snapshot.child("fileExt").getValue(String.class));

        Application app = getApplication();
        File payload = new File(app.getCacheDir(), message.getFirebaseFileId() + ".txt");
        StorageReference reference = FirebaseStorage.getInstance().getReferenceFromUrl(message.getDownloadUrl());
        Tasks.await(reference.getFile(payload));
        File target = new File(app.getFilesDir(), item.fileName);
        if (!message.decryptFile(payload, new FileOutputStream(target))) {
            target.delete();
            return false;
        }
        ChatDetailItem stored = new ChatDetailItem(item.id, item.chatId, item.contactId, item.date, item.type, item.fileName, snapshot.child("fileMime").getValue(String.class), Uri.fromFile(target).toString(), "", item.isReceived);
        VideoCallDatabase.getDatabase(app).getMessageDao().update(stored);
        return true;
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : last;
    }
}
