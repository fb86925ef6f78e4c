/*
 * Inflates the seven note screen layouts through their generated view-binding classes; the test
 * passes only if every inflate returns without throwing.
 */
package com.quavonex.gameproject.note

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.quavonex.gameproject.R
import com.quavonex.gameproject.databinding.ActivityConfigureWidgetBinding
import com.quavonex.gameproject.databinding.ActivityLabelBinding
import com.quavonex.gameproject.databinding.ActivityMainBinding
import com.quavonex.gameproject.databinding.ActivityNotallyBinding
import com.quavonex.gameproject.databinding.ActivityPlayAudioBinding
import com.quavonex.gameproject.databinding.ActivityRecordAudioBinding
import com.quavonex.gameproject.databinding.ActivityViewImageBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteBindingsTest {

  /** Each bind throws when its layout lacks a view it binds or holds one of another type. */
  @Test
  fun everyNoteLayoutHasTheViewsItsBindingBinds() {
    // AppTheme is laid over the application context so the layouts' theme attributes resolve
    // against the app's theme during inflation.
    val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    val inflater = LayoutInflater.from(context)
    // Inflating without a parent attaches nothing; only the layout and the binding's view lookup
    // are exercised.
    ActivityMainBinding.inflate(inflater)
    ActivityNotallyBinding.inflate(inflater)
    ActivityLabelBinding.inflate(inflater)
    ActivityPlayAudioBinding.inflate(inflater)
    ActivityRecordAudioBinding.inflate(inflater)
    ActivityViewImageBinding.inflate(inflater)
    ActivityConfigureWidgetBinding.inflate(inflater)
  }
}
