/*
 * Holds one user's phone number, tokens, public key, platform flags, contacts and state.
 */
package sk.talberel.videocall.models

data class FirebaseRestUser(val phoneNumber: String, val pushToken:String, val publicKey: String, val isHuawei:Boolean, val isIos: Boolean, val contacts: List<String> = emptyList(), val state: String = "", val voipToken: String = "", val twilio:Boolean = true)
