package sk.talberel.videocall.models

import unnamed.CallInfo
import unnamed.ChatDetailItem
import unnamed.ChatEntity

/** One row of the chats list: a chat with its latest message and its contact. */
data class Chat(val message: ChatDetailItem, val chat: ChatEntity, val contact: CallInfo)
