/*
 * Handles one gesture at a time: a down records the point, moves beyond the slop drag the current
 * page by translation, and the up either finishes a turn toward the drag direction or is treated
 * as a tap. A turn animates the translation to a full page width or height, then moves the page
 * factory and resets the translation. isRunning blocks new turns while an animation plays.
 */
package com.weltatra.ztdh.app.read.page.delegate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import com.weltatra.ztdh.app.read.page.ReadView
import com.weltatra.ztdh.app.read.page.entities.PageDirection
import com.weltatra.ztdh.app.read.toastOnUi
import kotlin.math.abs

/**
 * Turns pages for the read view: by taps (left third back, right third on, the middle opens the
 * menu), by drags and by keys. Horizontal delegates move the page sideways, the vertical one
 * (page animation 3) up and down; [animated] false turns at once (page animation 4).
 */
class PageDelegate(private val readView: ReadView, private val vertical: Boolean, private val animated: Boolean) {

    /** Set to cancel a turn in progress; key turns clear it first. */
    var isCancel = false
    var isRunning = false
        private set
    private var downX = 0f
    private var downY = 0f
    private var isMoved = false
    private var animator: ValueAnimator? = null

    fun onTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isMoved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val d = if (vertical) event.y - downY else event.x - downX
                // Once the slop is passed the gesture counts as a drag until the next down.
                // Dragging is ignored while a turn animates.
                if (!isMoved && abs(d) > readView.pageSlop) isMoved = true
                if (isMoved && !isRunning) setOffset(d)
            }
            MotionEvent.ACTION_UP -> {
                if (isRunning) return
                if (isMoved) {
                    val d = if (vertical) event.y - downY else event.x - downX
                    // A drag left or up turns to the next page, and any other final offset turns
                    // back.
                    turn(if (d < 0) PageDirection.NEXT else PageDirection.PREV)
                } else {
                    onTap(event.x, event.y)
                }
            }
            MotionEvent.ACTION_CANCEL -> setOffset(0f)
        }
    }

    private fun onTap(x: Float, y: Float) {
        val size = if (vertical) readView.height else readView.width
        val pos = if (vertical) y else x
        when {
            // For example, a width of 1080 turns back below 360 and turns on above 720.
            pos < size / 3f -> turn(PageDirection.PREV)
            pos > size * 2f / 3f -> turn(PageDirection.NEXT)
            else -> readView.callBack.showActionMenu()
        }
    }

    fun keyTurnPage(direction: PageDirection) {
        if (isRunning || direction == PageDirection.NONE) return
        turn(direction)
    }

    private fun turn(direction: PageDirection) {
        val factory = readView.pageFactory
        val has = if (direction == PageDirection.NEXT) factory.hasNext() else factory.hasPrev()
        // At either end of the book the page snaps back and a toast shows, with no page move.
        if (!has) {
            setOffset(0f)
            readView.context.toastOnUi(if (direction == PageDirection.NEXT) "\u6ca1\u6709\u4e0b\u4e00\u9875" else "\u6ca1\u6709\u4e0a\u4e00\u9875")
            return
        }
        readView.callBack.onReadViewTouched()
        val size = (if (vertical) readView.height else readView.width).toFloat()
        // The page moves fully off-screen: to -size for the next page and to +size for the
        // previous one.
        val target = if (direction == PageDirection.NEXT) -size else size
        // The factory moves only when the turn wasn't cancelled. The translation is then reset, so
        // the current view shows the new page in place.
        val done = {
            isRunning = false
            if (!isCancel) {
                if (direction == PageDirection.NEXT) factory.moveToNext(true) else factory.moveToPrev(true)
            }
            isCancel = false
            setOffset(0f)
        }
        // With no animation, or before layout when the size is 0, the turn completes at once.
        if (!animated || size == 0f) {
            done()
            return
        }
        isRunning = true
        animator?.cancel()
        // Starting from the current offset continues a drag smoothly instead of jumping.
        animator = ValueAnimator.ofFloat(currentOffset(), target).apply {
            duration = 200
            addUpdateListener { setOffset(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    done()
                }
            })
            start()
        }
    }

    private fun currentOffset(): Float = if (vertical) readView.curPage.translationY else readView.curPage.translationX

    /** Moves the current page by [offset]; the page it uncovers shows behind it. */
    private fun setOffset(offset: Float) {
        if (vertical) readView.curPage.translationY = offset else readView.curPage.translationX = offset
        // A negative offset uncovers the next page, a positive one the previous page, and 0 hides
        // both.
        readView.showBehind(if (offset < 0) PageDirection.NEXT else if (offset > 0) PageDirection.PREV else PageDirection.NONE)
    }

    fun onDestroy() {
        // Animator.cancel calls onAnimationEnd on a running animation, so a turn in progress still
        // runs its done step.
        animator?.cancel()
    }
}
