package sk.talberel.videocall.models

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import unnamed.PreferencesHolder

/**
 * An AR effect of the effects picker: its name and the DeepAR effect file in the app's assets
 * folder "effects" (an empty file name is "no effect").
 */
data class AREffect(val name: String, val fileName: String) {
    /** How far the effects are: a null state is still loading. */
    enum class State { Ready, Failed }

    companion object {
        @JvmStatic
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AREffect>() {
            override fun areItemsTheSame(oldItem: AREffect, newItem: AREffect) = oldItem.fileName == newItem.fileName

            override fun areContentsTheSame(oldItem: AREffect, newItem: AREffect) = oldItem == newItem
        }

        /** The effects offered, "no effect" first. */
        fun getAll(): List<AREffect> = listOf(
            AREffect("No effect", ""),
            AREffect("Viking helmet", "viking_helmet.deepar"),
            AREffect("Makeup", "makeup.deepar"),
            AREffect("Flower face", "flower_face.deepar"),
            AREffect("Fire", "fire.deepar"),
        )

        /** Keeps the effects list the backend handed out (a JSON array) under "ar_effects". */
        @JvmStatic
        fun save(json: String) {
            PreferencesHolder.getInstance().putString("ar_effects", json)
        }

        /** The path DeepAR loads an effect from, or null for no effect. */
        fun filePath(context: Context, fileName: String): String? =
            if (fileName.isEmpty()) null else "file:///android_asset/effects/$fileName"
    }
}
