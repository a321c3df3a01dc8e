/*
 * Queries the contacts provider's phone rows and turns each into a Contact of id, display name and
 * number. A contact with two numbers therefore appears twice.
 */
package unnamed

import android.provider.ContactsContract
import sk.talberel.videocall.models.Contact

/**
 * The phone contacts of the device: one entry per phone number, with the contact's id and name.
 */
object DeviceContacts {
    @JvmStatic
    fun readAll(): List<Contact> {
        val contacts = mutableListOf<Contact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        // A null cursor from the resolver gives an empty list rather than an error.
        val cursor = AppContextHolder.context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null
        ) ?: return contacts
        // use closes the cursor even if reading a row throws.
        cursor.use {
            while (it.moveToNext()) {
                // Rows without a number are skipped; the indexes 0 to 2 follow the projection
                // order above.
                val number = it.getString(2) ?: continue
                contacts.add(Contact(it.getInt(0), it.getString(1), number))
            }
        }
        return contacts
    }
}
