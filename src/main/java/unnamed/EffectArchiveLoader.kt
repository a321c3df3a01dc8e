package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.zip.ZipFile

/** Fetches the AR effects archive the settings name and unpacks it into the app's "effects" folder. */
object EffectArchiveLoader {

    @JvmStatic
    fun download(activity: ComponentActivity, url: String) {
        val dir = File(activity.filesDir, "effects")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                dir.mkdirs()
                val file = File(dir, "effects.zip")
                URL(url).openStream().use { input -> FileOutputStream(file, false).use { input.copyTo(it) } }
                ZipFile(file).use { zip ->
                    for (entry in zip.entries()) {
                        val outFile = File(dir, entry.name)
                        // skip entries whose path leads outside the target folder
                        if (entry.isDirectory || !outFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                            continue
                        }
                        zip.getInputStream(entry).use { input -> FileOutputStream(outFile).use { input.copyTo(it) } }
                    }
                }
                file.delete()
            } catch (e: Exception) {
            }
        }
    }
}
