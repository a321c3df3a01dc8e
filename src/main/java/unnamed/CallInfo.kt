package unnamed

/**
 * One row of the `contact` table: a phone contact, whether its number is registered with the
 * app, its pending invite, favourite flag, last call, the user's RSA public key (Base64, empty
 * when unknown), Firebase uid and the end of a ban (0 when not banned).
 */
data class CallInfo(
    @JvmField val id: Int = 0,
    @JvmField val contactId: Int,
    @JvmField val name: String?,
    @JvmField val phoneNumber: String,
    @JvmField val isRegistered: Boolean = false,
    @JvmField val inviteTime: Long = 0L,
    @JvmField val hasTwilio: Boolean = false,
    @JvmField val isFavorite: Boolean = false,
    @JvmField val lastCallDate: Long = 0L,
    @JvmField val publicKey: String = "",
    @JvmField val firebaseUid: String? = null,
    @JvmField val bannedUntil: Long = 0L,
) {
    /** A contact still under a ban cannot be called; read when the row is loaded. */
    @JvmField val canCall: Boolean = !isBanned()

    /** Shown in place of a missing name. */
    @JvmField val fallbackName: String = phoneNumber

    /** Who a call is with: the number its call history is kept under. */
    @JvmField val identity: String = phoneNumber

    fun isBanned(): Boolean = bannedUntil > System.currentTimeMillis()

    companion object {
        /**
         * The data class copy with defaults as compiled: a field whose bit (its position) is set in
         * [defaults] keeps the value of [contact]; the others take the value given.
         */
        @JvmStatic
        fun copyWith(contact: CallInfo, isRegistered: Boolean, inviteTime: Long, hasTwilio: Boolean, isFavorite: Boolean,
                     publicKey: String?, firebaseUid: String?, bannedUntil: Long, defaults: Int): CallInfo = contact.copy(
            isRegistered = if (defaults and (1 shl 4) != 0) contact.isRegistered else isRegistered,
            inviteTime = if (defaults and (1 shl 5) != 0) contact.inviteTime else inviteTime,
            hasTwilio = if (defaults and (1 shl 6) != 0) contact.hasTwilio else hasTwilio,
            isFavorite = if (defaults and (1 shl 7) != 0) contact.isFavorite else isFavorite,
            publicKey = if (defaults and (1 shl 9) != 0) contact.publicKey else publicKey ?: "",
            firebaseUid = if (defaults and (1 shl 10) != 0) contact.firebaseUid else firebaseUid,
            bannedUntil = if (defaults and (1 shl 11) != 0) contact.bannedUntil else bannedUntil,
        )
    }

    /** The photo of the phone contact this row stands for. */
    fun photoUri(): android.net.Uri = android.net.Uri.withAppendedPath(
        android.content.ContentUris.withAppendedId(android.provider.ContactsContract.Contacts.CONTENT_URI, contactId.toLong()),
        android.provider.ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
}
