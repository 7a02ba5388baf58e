/*
 * Scrolls the fragment's scroll container vertically to each Int value the ValueAnimator produces
 * during the animation.
 */
package app.ui

import android.animation.ValueAnimator

class ScrollAnimationListener(val fragment: AddressTimeFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fr = fragment
        val columns = animator.animatedValue as Int
        fr.binding!!.scrollContainer.scrollTo(0, columns)
    }
}
