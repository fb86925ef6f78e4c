package com.quavonex.gameproject.note.audio

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row under a recording that holds its position, progress slider and length.
 */
class AudioControlView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
