/*
 * Pairs a scheduled-call entry with its contacts, checks whether it is still valid, expands it
 * into per-contact link rows, and supplies list-diffing rules keyed on the entry id.
 */
package sk.talberel.videocall.models

import androidx.recyclerview.widget.DiffUtil
import unnamed.CallInfo
import unnamed.ScheduledCallContact
import unnamed.ScheduledCallEntry

data class ScheduledCall(val scheduledCall: ScheduledCallEntry, val contacts: List<CallInfo> = emptyList()) {
        // A call is valid when it starts more than 10 minutes from now and has at least one contact
        fun isValid(): Boolean {
            // The check is strict: with now at 0, a call at 600001 ms passes and one at 600000 ms
            // fails.
            return System.currentTimeMillis() + (10*60*1000) < scheduledCall.time && contacts.isNotEmpty()
        }

        fun scheduledContacts(): MutableList<ScheduledCallContact> {
            val callContacts = mutableListOf<ScheduledCallContact>()
            contacts.forEach {
                // Each contact yields one row linking the call id to the contact id.
                callContacts.add(ScheduledCallContact(scheduledCall.id, it.id))
            }
            return callContacts
        }

        companion object {
            fun newInstance() : ScheduledCall {
                // Starting an hour ahead leaves 50 minutes before isValid fails on time.
                return ScheduledCall(ScheduledCallEntry(time = System.currentTimeMillis() + (60*60*1000)))
            }

            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScheduledCall>() {

                override fun areContentsTheSame(
                    oldItem: ScheduledCall,
                    newItem: ScheduledCall
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: ScheduledCall,
                    newItem: ScheduledCall
                ): Boolean {
                    // Identity is the entry id alone, so edits to time or contacts count as
                    // content changes.
                    return oldItem.scheduledCall.id == newItem.scheduledCall.id
                }

                override fun getChangePayload(oldItem: ScheduledCall, newItem: ScheduledCall): Any {
                    // A fixed non-null payload makes the adapter rebind the row in place.
                    return "payload_changed"
                }
            }
        }
    }
