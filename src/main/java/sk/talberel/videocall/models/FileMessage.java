/*
 * Holds one chat file transfer and performs its hybrid encryption. A fresh 128-bit AES key
 * encrypts the file content in CBC mode, and the recipient's RSA public key wraps that AES key. A
 * sender builds the object from a contact, whose Base64 X.509 key is parsed in the constructor.
 * encryptFile() reports whether that key is usable, and encryptFile(in, out) writes "<Base64
 * IV>]<Base64 ciphertext>" and stores the wrapped key in encryptedKey. A receiver builds it from a
 * chat item, supplies the wrapped key through setEncryptedKey, and decryptFile unwraps it with the
 * locally stored RSA private key to reverse that format.
 */
package sk.talberel.videocall.models;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.CallInfo;
import com.google.firebase.database.Exclude;
import unnamed.PreferencesHolder;
import unnamed.ChatDetailItem;

public class FileMessage {

    /**
     * Empty means no wrapped key is known, and decryptFile then copies the file bytes unchanged.
     * encryptFile(in, out) sets it to the Base64 RSA-wrapped AES key.
     */
    private String encryptedKey = "";
    private String state = "";
    private ChatDetailItem message;
    private String senderPhoneNumber;
    private CallInfo contact;
    private String firebaseFileId;
    /**
     * Stays null when the contact has no key or its key fails to parse; encryptFile() reports
     * exactly this.
     */
    private PublicKey publicKey;
    private String downloadUrl;
    private String fileName;
    private boolean isVideoMessage;
    private String fileExt;
    private boolean isUpload;
    private Uri uri;
    private int type;

    public FileMessage() {
    }

    /**
     * Receiving-side constructor: takes the name and file id from the chat item. publicKey and
     * senderPhoneNumber stay null, so this instance can decrypt but not encrypt.
     */
    public FileMessage(ChatDetailItem message, CallInfo contact) {
        this.message = message;
        fileName = message.fileName;
        firebaseFileId = message.firebaseFileId;
        this.contact = contact;
        isUpload = false;
    }

    /**
     * Sending-side constructor. A key that fails to parse is swallowed, leaving publicKey null
     * rather than throwing.
     */
    public FileMessage(CallInfo contact) {
        senderPhoneNumber = PreferencesHolder.getInstance().getString("my_phone_number");
        this.contact = contact;
        PublicKey pubKey = null;
        String pubKeyBase64 = contact.publicKey;
        if (!TextUtils.isEmpty(pubKeyBase64)) {
            try {
                // The contact key is Base64 text of DER-encoded X.509 SubjectPublicKeyInfo bytes.
                byte[] keyBytes = Base64.decode(pubKeyBase64, Base64.DEFAULT);
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                pubKey = keyFactory.generatePublic(keySpec);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException ignored) {
            }
        }
        publicKey = pubKey;
        isUpload = true;
    }

    /**
     * Reads the whole source into memory and writes the decrypted or copied bytes to outputStream,
     * which try-with-resources closes. Any exception returns false. The finally block deletes
     * source on success and on failure alike, so a failed decryption cannot be retried from the
     * same file.
     */
    public boolean decryptFile(File source, OutputStream outputStream) {
        String privateKeyBase64 = PreferencesHolder.getInstance().getString("private_key");
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT));
        PrivateKey privateKey = null;
        try {
            // If the stored private key does not parse, privateKey stays null. cipher.init below
            // then throws and the method returns false, but only when a wrapped key is present.
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException ignored) {
        }
        try (OutputStream os = outputStream) {
            byte[] bytes = new byte[(int) source.length()];
            FileInputStream fis = new FileInputStream(source);
            fis.read(bytes);
            fis.close();
            if (!TextUtils.isEmpty(encryptedKey)) {
                // Encrypted content is the ASCII text written by encryptFile. The Base64 alphabet
                // has no ']', so well-formed input splits into exactly two parts.
                String file = new String(bytes);
                byte[] decodedKey = Base64.decode(encryptedKey, Base64.DEFAULT);
                // Decrypt the key
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                // Unwrapping yields the raw AES key bytes, 16 of them for keys made by
                // encryptFile.
                byte[] decryptedKey = cipher.doFinal(decodedKey);
                // Decrypt the file
                SecretKeySpec aesKey = new SecretKeySpec(decryptedKey, 0, decryptedKey.length, "AES");
                String[] params = file.split("]");
                if (params.length != 2) return false;
                String ivString = params[0];
                String fileString = params[1];
                // DEFAULT-encoded Base64 contains line breaks, and decoding skips them.
                IvParameterSpec iv = new IvParameterSpec(Base64.decode(ivString, Base64.DEFAULT));
                Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                aesCipher.init(Cipher.DECRYPT_MODE, aesKey, iv);
                // The plaintext replaces bytes so the single write below serves both the encrypted
                // and the plain case.
                bytes = aesCipher.doFinal(Base64.decode(fileString, Base64.DEFAULT));
            }
            os.write(bytes);
        } catch (Exception ex) {
            return false;
        } finally {
            source.delete();
        }
        return true;
    }

    /**
     * Precondition check to call before the two-argument form, which returns false when publicKey
     * is null.
     */
    public boolean encryptFile() {
        return publicKey != null;
    }

    /**
     * Reads the entire input into memory in 2 KB chunks first. Only errors in that copy loop
     * escape as IOException; key generation, cipher or write failures return false. Each call
     * makes a new AES key and IV.
     */
    public boolean encryptFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        // file to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] tmp = new byte[2048];
        int readNum;
        while ((readNum = inputStream.read(tmp)) != -1) {
            bos.write(tmp, 0, readNum);
        }
        byte[] bytes = bos.toByteArray();
        try (InputStream is = inputStream; OutputStream os = outputStream) {
            // Generate a 128-bit AES key
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            // A 16-byte key fits easily within a single RSA PKCS#1 block.
            keyGen.init(128);
            Key aesKey = keyGen.generateKey();
            // Generate an IV
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            // Encrypt the file using the AES key
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(iv));
            byte[] encryptedFile = cipher.doFinal(bytes);
            // The ']' marks the end of the IV; decryptFile splits on it.
            String ivEncoded = Base64.encodeToString(iv, Base64.DEFAULT) + "]";
            // Encrypt the AES key using the public key
            Cipher keyCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            keyCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedKey = keyCipher.doFinal(aesKey.getEncoded());
            // The output is Base64 text, about a third larger than the raw ciphertext.
            os.write((ivEncoded + Base64.encodeToString(encryptedFile, Base64.DEFAULT)).getBytes());
            // Set only after the write succeeds, so a failed call leaves the previous value in
            // place. The caller reads it via getEncryptedKey to send along with the file.
            this.encryptedKey = Base64.encodeToString(encryptedKey, Base64.DEFAULT);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    @Exclude
    public CallInfo getContact() {
        return contact;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getEncryptedKey() {
        return encryptedKey;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The Context argument is not used; the method returns the same uri as getUri.
     */
    public Uri getFileUri(Context c) {
        return uri;
    }

    @Exclude
    public String getFirebaseFileId() {
        return firebaseFileId;
    }

    @Exclude
    public ChatDetailItem getMessage() {
        return message;
    }

    public String getReceiverPhoneNumber() {
        // Throws NullPointerException when contact is null, as it is after the no-argument
        // constructor.
        return contact.phoneNumber;
    }

    public String getSenderPhoneNumber() {
        return senderPhoneNumber;
    }

    public String getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    @Exclude
    public Uri getUri() {
        return uri;
    }

    @Exclude
    public boolean isUpload() {
        return isUpload;
    }

    public boolean isVideoMessage() {
        return isVideoMessage;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /** The wrapped AES key as the sender stored it, for the receiver's decryptFile. */
    public void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setVideoMessage(boolean videoMessage) {
        isVideoMessage = videoMessage;
    }
}
