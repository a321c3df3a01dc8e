/*
 * Inflates the scheduled-call screen and keeps its views: inflate builds the layout, finds each
 * view by id under the returned root and hands them to the constructor in the order of its
 * parameters.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.recommended.videocall.R

/** The views of fragment_scheduled_call. */
class FragmentScheduledCallBinding(
    @JvmField val root: View,
    @JvmField val contactLayout: ConstraintLayout,
    @JvmField val avatar: ShapeableImageView,
    @JvmField val initials: TextView,
    @JvmField val contactName: TextView,
    @JvmField val timeLayout: LinearLayout,
    @JvmField val date: TextView,
    @JvmField val editIcon: AppCompatImageView,
    @JvmField val reminderLayout: LinearLayout,
    @JvmField val reminder: TextView,
    @JvmField val note: AppCompatEditText,
    @JvmField val saveButton: AppCompatButton,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentScheduledCallBinding {
            // When attachToParent is true and a container is given, LayoutInflater returns the
            // container rather than the layout's own root, so root and every lookup below then
            // work on the container's subtree.
            val root = inflater.inflate(R.layout.fragment_scheduled_call, container, attachToParent)
            // Each !! turns a missing id into a NullPointerException here, so a layout that loses
            // one of these views fails at inflation rather than on first use of the field.
            return FragmentScheduledCallBinding(
                root,
                root.findViewById<ConstraintLayout>(R.id.layout_contact)!!,
                root.findViewById<ShapeableImageView>(R.id.image_avatar)!!,
                root.findViewById<TextView>(R.id.text_initials)!!,
                root.findViewById<TextView>(R.id.text_contact_name)!!,
                root.findViewById<LinearLayout>(R.id.layout_time)!!,
                root.findViewById<TextView>(R.id.text_date)!!,
                root.findViewById<AppCompatImageView>(R.id.image_edit)!!,
                root.findViewById<LinearLayout>(R.id.layout_reminder)!!,
                root.findViewById<TextView>(R.id.text_reminder)!!,
                root.findViewById<AppCompatEditText>(R.id.edit_note)!!,
                root.findViewById<AppCompatButton>(R.id.button_save)!!,
            )
        }
    }
}
