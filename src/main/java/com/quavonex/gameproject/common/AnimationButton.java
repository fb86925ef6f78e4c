/*
 * A text view that plays a scale animation from resources while pressed: every constructor loads
 * it, a down touch starts it, and an up or cancel clears it.
 */
package com.quavonex.gameproject.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.quavonex.gameproject.R;

/**
 * Description:按钮+动画
 */
public class AnimationButton extends androidx.appcompat.widget.AppCompatTextView {

    public Animation animation;

    public AnimationButton(Context context) {
        super(context);
        initAnimation();
    }

    public AnimationButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public AnimationButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation();
    }

    public final void initAnimation() {
        // Uses getContext, so it relies on super having set the context in each constructor first.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.button_scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下
                startAnimation(animation);
                break;
            case MotionEvent.ACTION_UP: // 抬起 & 取消
            case MotionEvent.ACTION_CANCEL:
                clearAnimation();
                break;
        }
        // Returns the superclass result so normal click and press handling still runs after the
        // animation calls.
        return super.onTouchEvent(event);
    }
}
