// Stands for Cloud Storage for Firebase's StorageReference: one object, a file under FirebaseStorage's folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Objects are files on this machine, and every operation runs on a pool of daemon threads with no
 * network and no pause, resume or cancel.
 */
public class StorageReference {
    static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "storage-stub");
        t.setDaemon(true);
        return t;
    });

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = Arrays.stream((path + "/" + pathString).split("/"))
                .filter(s -> !s.isEmpty()).collect(Collectors.joining("/"));
        return new StorageReference(storage, joined);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    File file() {
        return new File(FirebaseStorage.rootDir(), path);
    }

    public UploadTask putFile(Uri uri) {
        // Content URIs are read through the app's ContentResolver and any other URI as a local
        // file path, then copied whole, so no progress events come in between.
        return new UploadTask(this, run(() -> {
            byte[] bytes;
            if ("content".equals(uri.getScheme())) {
                try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
                    bytes = in.readAllBytes();
                }
            } else {
                bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
            }
            write(bytes);
            return new UploadTask.TaskSnapshot(this, bytes.length);
        }));
    }

    public FileDownloadTask getFile(Uri destinationUri) {
        return getFile(new File(destinationUri.getPath()));
    }

    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(run(() -> {
            byte[] bytes = read();
            File parent = destinationFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(destinationFile.toPath(), bytes);
            return new FileDownloadTask.TaskSnapshot(bytes.length);
        }));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return run(() -> {
            byte[] bytes = read();
            if (bytes.length > maxDownloadSizeBytes) {
                throw new StorageException(StorageException.ERROR_UNKNOWN, "the object is larger than maxDownloadSizeBytes");
            }
            return bytes;
        });
    }

    public Task<Void> delete() {
        return run(() -> {
            if (!file().delete()) {
                throw notFound();
            }
            return null;
        });
    }

    /** The object's file URL on this machine; FirebaseStorage.getReferenceFromUrl takes it back. */
    public Task<Uri> getDownloadUrl() {
        // The real client gives an https download URL; this gives a file URI.
        return run(() -> {
            if (!file().isFile()) {
                throw notFound();
            }
            return Uri.fromFile(file().getAbsoluteFile());
        });
    }

    public Task<StorageMetadata> getMetadata() {
        return run(() -> {
            if (!file().isFile()) {
                throw notFound();
            }
            return new StorageMetadata(this);
        });
    }

    private void write(byte[] bytes) throws IOException {
        File file = file();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    private byte[] read() throws IOException, StorageException {
        if (!file().isFile()) {
            throw notFound();
        }
        return Files.readAllBytes(file().toPath());
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: " + getPath());
    }

    /**
     * A failed file read or write fails the task with the raw IOException, where the real client
     * fails with a StorageException.
     */
    private static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    @Override
    public String toString() {
        return "gs://" + FirebaseStorage.BUCKET + "/" + path;
    }
}
