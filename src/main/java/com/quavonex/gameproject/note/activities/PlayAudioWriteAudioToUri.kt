package com.quavonex.gameproject.note.activities

import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.io.copyTo
import storage.MediaStorage

// 把当前录音文件写到外部 URI，写入前先清空目标内容
fun PlayAudio.writeAudioToUri(uri: Uri) {
    val dir = MediaStorage.directory(application)

    val file = if (dir != null) File(dir, audio.fileName) else null

    // Nothing is written when there is no storage directory or no recording file.
    if (file != null && file.exists()) {
        val out = contentResolver.openOutputStream(uri) as FileOutputStream
        // Both streams are closed by use, also when truncating or copying fails.
        out.use {
            // Empty the target first so bytes from longer earlier content cannot remain after the
            // copied audio.
            out.channel.truncate(0)

            FileInputStream(file).use { input -> input.copyTo(out) }
        }
    }
}
