/*
 * Checks that PlayAudio's first toolbar action asks the system to create a document and then
 * copies the recording into the Uri it gets back. The recording is a three-byte file in
 * MediaStorage's directory, named by the Audio in the AUDIO extra. The test answers the captured
 * picker request itself with receiveResult.
 */
package com.quavonex.gameproject.note.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.quavonex.gameproject.R
import com.quavonex.gameproject.note.room.Audio
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.MediaStorage

@RunWith(RobolectricTestRunner::class)
class PlayAudioTest {

  @Test
  fun savesTheRecordingIntoThePickedDocument() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    File(MediaStorage.directory(app), "r.m4a").writeBytes(byteArrayOf(1, 2, 3))
    val intent = Intent(app, PlayAudio::class.java).putExtra(PlayAudio.AUDIO, Audio("r.m4a", 3000, 0))
    val activity = Robolectric.buildActivity(PlayAudio::class.java, intent).setup().get()

    val menu = activity.findViewById<MaterialToolbar>(R.id.Toolbar).menu
    menu.performIdentifierAction(menu.getItem(0).itemId, 0)
    // Robolectric records the request instead of starting a picker; keeping its intent lets
    // receiveResult deliver the answer to that same request.
    val picker = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)

    // The picked document holds longer content, opened for appending: only the recording may remain.
    val document = File(app.cacheDir, "saved.m4a").apply { writeBytes(ByteArray(8) { 9 }) }
    val uri = Uri.parse("content://documents/saved.m4a")
    shadowOf(app.contentResolver).registerOutputStream(uri, FileOutputStream(document, true))
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    // The file must hold exactly the three recording bytes; any of the eight 9s left before or
    // after them would make the array longer.
    assertArrayEquals(byteArrayOf(1, 2, 3), document.readBytes())
  }
}
