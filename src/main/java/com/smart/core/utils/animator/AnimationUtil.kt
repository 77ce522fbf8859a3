/*
 * Starts property animations on a View and returns the animator, already running. The
 * single-property helpers build an ObjectAnimator on alpha, rotation, translationX or scaleX
 * between the given endpoints. shake and translationXY instead put keyframe animators inside an
 * AnimatorSet, which applies one shared duration to them. Each method calls start before
 * returning, so the caller gets an animation that is in progress.
 */
package com.smart.core.utils.animator

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class AnimationUtil {

    fun alpha(
        view: View,
        from: Float = 1f,
        to: Float = 0F,
        durationTime: Long = 1000L,
        repeatCounts: Int = 1
    ): ObjectAnimator {
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to)
        objectAnimator.duration = durationTime //动画时长
        // With the default repeatCount of 1 the fade plays twice, restarting from 'from' each time
        // because the repeat mode stays at restart.
        objectAnimator.repeatCount = repeatCounts
        objectAnimator.start()

        return objectAnimator
    }

    fun rotation(
        view: View,
        from: Float = 0f,
        to: Float = 360F,
        durationTime: Long = 1000L,
        repeatCounts: Int = 1
    ): ObjectAnimator {
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "rotation", from, to)
        objectAnimator.duration = durationTime //动画时长
        objectAnimator.repeatCount =
            repeatCounts  //动画次数      -1:表示无限              1:表示重复一次  依次内推（repeat = 2重复2次）
        objectAnimator.start()

        return objectAnimator
    }

    fun translationX(
        view: View,
        from: Float = 1f,
        to: Float = 0F,
        durationTime: Long = 1000L,
        repeatCounts: Int = 1
    ): ObjectAnimator {
        val objectAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "translationX", from, to)
        objectAnimator.duration = durationTime //动画时长
        objectAnimator.repeatCount = repeatCounts
        objectAnimator.start()

        return objectAnimator
    }


    fun scaleX(
        view: View,
        from: Float = 1f,
        to: Float = 0F,
        durationTime: Long = 1000L,
        repeatCounts: Int = 1
    ): ObjectAnimator {
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", from, to)
        objectAnimator.duration = durationTime //动画时长
        objectAnimator.repeatCount = repeatCounts
        objectAnimator.start()

        return objectAnimator
    }


    fun shake(
        view: View,
        durationTime: Long = 1000L,
        repeatCounts: Int = -1
    ): AnimatorSet {

        val animatorSet = AnimatorSet()

        val rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 90f, 0f)
        // The default of -1 repeats forever, so the animation runs until the returned set is
        // cancelled.
        rotationAnimator.repeatCount = repeatCounts

        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, .5f, 1f)
        scaleXAnimator.repeatCount = repeatCounts

        animatorSet.playTogether(rotationAnimator, scaleXAnimator)
        // The set's duration is applied to every child, so one cycle of the 0→90→0 rotation and
        // the 1→0.5→1 scale together takes durationTime.
        animatorSet.duration = durationTime
        animatorSet.start()

        return animatorSet
    }


    fun translationXY(
        view: View,
        durationTime: Long = 1000L,
        repeatCounts: Int = -1
    ): AnimatorSet {

        val animatorSet = AnimatorSet()

        // The keyframes -6, 6, -6 move the view 6 pixels up and down around its rest position and
        // end where they began, so each repeat loops without a jump.
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -6f, 6f, -6f)
        objectAnimator.repeatCount = repeatCounts

        animatorSet.playTogether(objectAnimator)
        animatorSet.duration = durationTime
        animatorSet.start()

        return animatorSet
    }
}
