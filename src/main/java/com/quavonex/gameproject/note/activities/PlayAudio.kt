/*
 * Plays one recording and saves a copy where the user chooses. onCreate reads the Audio from the
 * AUDIO extra, finds its file in the media directory and shows the error at once if that file is
 * missing. The player is made on the first Play, then paused and resumed, and let go on completion
 * or destroy, so player is null whenever nothing is loaded. While sound plays, showProgress moves
 * the clock text and slider every 100 ms. The save item opens the system create-document screen,
 * and the result writes the file to the chosen place.
 */
package com.quavonex.gameproject.note.activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.quavonex.gameproject.R
import com.quavonex.gameproject.databinding.ActivityPlayAudioBinding
import com.quavonex.gameproject.note.room.Audio
import java.io.File
import java.io.IOException
import storage.MediaStorage

/**
 * Plays the recording named by the AUDIO extra and saves it to a document the user picks.
 */
class PlayAudio : AppCompatActivity() {

  lateinit var audio: Audio

  private lateinit var binding: ActivityPlayAudioBinding
  private var file: File? = null
  private var player: MediaPlayer? = null

  private val handler = Handler(Looper.getMainLooper())
  /**
   * Posts itself again every 100 ms, so it runs until removeCallbacks stops it. Every path that
   * stops playback removes it, or it would keep firing.
   */
  private val showProgress = object : Runnable {
    override fun run() {
      player?.let { showPosition(it.currentPosition.toLong()) }
      handler.postDelayed(this, 100)
    }
  }

  /**
   * Registered while the activity is being built, as the activity result API requires before the
   * activity starts.
   */
  private val createDocument =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val uri = result.data?.data
      // A cancelled pick returns no uri or another result code, so nothing is written and no toast
      // appears.
      if (result.resultCode == RESULT_OK && uri != null) {
        try {
          writeAudioToUri(uri)
          Toast.makeText(this, R.string.saved_to_device, Toast.LENGTH_LONG).show()
        } catch (exception: IOException) {
          Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPlayAudioBinding.inflate(layoutInflater)
    setContentView(binding.root)

    @Suppress("DEPRECATION")
    audio = intent.getSerializableExtra(AUDIO) as Audio
    // Null when the media directory cannot be had; start then shows the error instead of playing.
    file = MediaStorage.directory(application)?.let { File(it, audio.fileName) }

    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.toolbar.menu.add(R.string.save_to_device).apply {
      setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      setOnMenuItemClickListener {
        saveToDevice()
        true
      }
    }

    binding.lengthText.text = DateUtils.formatElapsedTime(audio.duration / 1000)
    // A zero duration would make the slider's range empty, so the top is at least 1 ms.
    binding.progressSlider.valueTo = audio.duration.coerceAtLeast(1).toFloat()
    binding.progressSlider.addOnChangeListener { _, value, fromUser ->
      if (fromUser) {
        player?.seekTo(value.toInt())
      }
    }
    showPosition(0)

    binding.playButton.setOnClickListener { togglePlay() }
    if (file?.exists() != true) {
      showError()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    handler.removeCallbacks(showProgress)
    player?.release()
    player = null
  }

  private fun togglePlay() {
    val current = player
    when {
      // No player yet, or the last one finished and was released, so play starts from the
      // beginning.
      current == null -> start()
      current.isPlaying -> {
        current.pause()
        handler.removeCallbacks(showProgress)
        binding.playButton.setText(R.string.play)
      }
      else -> {
        current.start()
        handler.post(showProgress)
        binding.playButton.setText(R.string.pause)
      }
    }
  }

  private fun start() {
    // showError returns Unit, so this both shows the error and leaves.
    val source = file ?: return showError()
    val newPlayer = MediaPlayer()
    try {
      newPlayer.setDataSource(source.path)
      newPlayer.prepare()
    } catch (exception: IOException) {
      // A player that failed to prepare is released at once and never kept in player.
      newPlayer.release()
      return showError()
    }
    newPlayer.setOnCompletionListener { finished() }
    newPlayer.start()
    // Stored only after a successful start, so player is null or a prepared player.
    player = newPlayer
    handler.post(showProgress)
    binding.playButton.setText(R.string.pause)
  }

  /**
   * At the end the player is let go, so Play starts the recording again from the beginning.
   */
  private fun finished() {
    handler.removeCallbacks(showProgress)
    player?.release()
    player = null
    showPosition(0)
    binding.playButton.setText(R.string.play)
  }

  private fun showPosition(millis: Long) {
    binding.chronometerText.text = DateUtils.formatElapsedTime(millis / 1000)
    // The playing position can pass the stored duration, and the slider rejects a value outside
    // its range. With a duration of 5000, a position of 5040 shows as 5000.
    binding.progressSlider.value = millis.coerceAtMost(audio.duration).coerceAtLeast(0).toFloat()
  }

  private fun showError() {
    binding.errorText.setText(R.string.something_went_wrong_audio)
    binding.errorText.visibility = View.VISIBLE
    binding.playButton.isEnabled = false
  }

  private fun saveToDevice() {
    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
      .addCategory(Intent.CATEGORY_OPENABLE)
      .setType("audio/mp4")
      .putExtra(Intent.EXTRA_TITLE, audio.fileName)
    // The suggested name is the recording's own file name, with an audio/mp4 type.
    createDocument.launch(intent)
  }

  companion object {
    const val AUDIO = "AUDIO"
  }
}
