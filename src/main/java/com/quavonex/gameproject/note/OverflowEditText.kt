package com.quavonex.gameproject.note

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The body field of a note (ActivityNotallyBinding.enterBody).
 */
class OverflowEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
