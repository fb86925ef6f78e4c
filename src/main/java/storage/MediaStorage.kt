package storage

import android.app.Application
import java.io.File

/**
 * Where the note part keeps its audio recordings.
 */
object MediaStorage {

  /**
   * The app's folder of audio recordings on external storage, made if missing; null when that
   * storage is not available.
   */
  @JvmStatic
  fun directory(app: Application): File? {
    val dir = File(app.getExternalFilesDir(null) ?: return null, "Audios")
    return if (dir.exists() || dir.mkdirs()) dir else null
  }
}
