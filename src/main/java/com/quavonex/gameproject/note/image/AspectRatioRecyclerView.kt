package com.quavonex.gameproject.note.image

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView

/**
 * The image strip of a note: a RecyclerView whose height follows its width at 16:9.
 */
class AspectRatioRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    val height = MeasureSpec.getSize(widthSpec) * 9 / 16
    super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
  }
}
