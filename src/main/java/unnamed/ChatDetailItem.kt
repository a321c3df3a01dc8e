package unnamed

/**
 * One row of the `message` table: a file sent or received in a chat. fileUri points at the local
 * copy and firebaseFileId at the uploaded one.
 */
data class ChatDetailItem(
    @JvmField val id: Int = 0,
    @JvmField val chatId: Int,
    @JvmField val contactId: Int,
    @JvmField val date: Long,
    @JvmField val type: Int,
    @JvmField val fileName: String,
    @JvmField val fileMime: String,
    @JvmField val fileUri: String,
    @JvmField val firebaseFileId: String,
    @JvmField val isReceived: Boolean,
) {
    /** Removes the local copy of the file when it is a file of this app's storage. */
    fun deleteFile(context: android.content.Context) {
        val uri = android.net.Uri.parse(fileUri)
        val path = uri.path ?: return
        if (uri.scheme == "file" && path.startsWith(context.filesDir.path)) {
            java.io.File(path).delete()
        }
    }
}
