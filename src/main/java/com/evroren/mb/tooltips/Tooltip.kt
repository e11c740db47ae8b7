/*
 * Builder collects the anchor, side, content, tip and flags, and show creates a Tooltip and
 * displays it. Placing measures a BubbleView within the parent's screen rectangle, puts it on the
 * chosen side of the anchor, optionally pulls it inside the parent and stores where the tip must
 * point. BubbleView pads the side facing the anchor by the tip height and draws a rounded body
 * with a triangular tip there, behind its one content child. Showing can wait for the anchor's
 * first pre-draw, and any animation starts from the tip point once the bubble is laid out.
 */
package com.evroren.mb.tooltips

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.PopupWindow
import kotlin.math.max

/**
 * A bubble with a pointed tip shown next to an anchor view, in a PopupWindow kept inside the
 * bounds of the `into` view. Positions follow the Rect order: LEFT, TOP, RIGHT, BOTTOM.
 */
class Tooltip private constructor(private val b: Builder) {

    companion object {
        const val LEFT = 0
        const val TOP = 1
        const val RIGHT = 2
        const val BOTTOM = 3
        private const val TAG = "Tooltip"
    }

    /** Size and colour of the tip; radius rounds the bubble's corners. */
    class Tip(val width: Int, val height: Int, val color: Int, val radius: Int = 0)

    /**
     * One bubble and one popup per Tooltip; dismiss closes this popup.
     */
    private val bubble = BubbleView(b.context)
    private val popup = PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun dismiss() = popup.dismiss()

    private fun show() {
        val anchor = b.anchor!!
        /**
         * An anchor without a size yet would give a wrong screen rectangle, so placing waits for
         * the first pre-draw. The listener removes itself so placing runs once, and returning true
         * lets that frame draw.
         */
        if (b.checkForPreDraw && (anchor.width == 0 || !anchor.isLaidOut)) {
            anchor.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    anchor.viewTreeObserver.removeOnPreDrawListener(this)
                    place()
                    return true
                }
            })
        } else place()
    }

    private fun place() {
        val anchor = b.anchor!!
        // Without into, the anchor's root view bounds the bubble. The anchor and content are
        // required, so the !! throws when either was not set.
        val parent = b.parent ?: anchor.rootView as ViewGroup
        // A missing tip is treated as a zero-size tip, with no extra padding and a degenerate
        // triangle.
        val tip = b.tip ?: Tip(0, 0, 0)
        val position = b.position
        bubble.setup(b.content!!, b.padding, tip, position)

        val bounds = screenRect(parent)
        val a = screenRect(anchor)
        // AT_MOST lets the bubble wrap its content but never exceed the bounds.
        bubble.measure(
            View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.AT_MOST)
        )
        val w = bubble.measuredWidth
        val h = bubble.measuredHeight
        // For BOTTOM, with an anchor spanning x 100 to 300 and a 120-wide bubble, x is 200 - 60 =
        // 140 and y is the anchor's bottom edge.
        var x = when (position) {
            LEFT -> a.left - w
            RIGHT -> a.right
            else -> a.centerX() - w / 2
        }
        var y = when (position) {
            TOP -> a.top - h
            BOTTOM -> a.bottom
            else -> a.centerY() - h / 2
        }
        if (b.autoAdjust) {
            // The max keeps the range valid when the bubble is wider than the bounds, which pins
            // it to the left edge. Otherwise, for example, bounds 0 to 1080, w 120 and x 1000 give
            // x 960.
            x = x.coerceIn(bounds.left, max(bounds.left, bounds.right - w))
            y = y.coerceIn(bounds.top, max(bounds.top, bounds.bottom - h))
        }
        // The tip points at the anchor's centre, measured inside the bubble.
        bubble.tipOffset = if (position == TOP || position == BOTTOM) a.centerX() - x else a.centerY() - y
        if (b.debug) Log.d(TAG, "anchor=$a bounds=$bounds bubble=${w}x$h at $x,$y")

        if (b.cancelable) {
            // A tap outside, the back key or a tap on the bubble closes it.
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            bubble.setOnClickListener { dismiss() }
        }
        // Both values are screen coordinates, matching screenRect.
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, x, y)
        b.animation?.let { animateIn(it) }
    }

    private fun animateIn(animation: TooltipAnimation) {
        // post waits for the bubble's layout, so tipPoint sees its real width and height. The NONE
        // type adds no animator, and the empty set ends at once.
        bubble.post {
            val (px, py) = bubble.tipPoint()
            val d = animation.duration
            val animators = mutableListOf<Animator>()
            if (animation.type == TooltipAnimation.FADE || animation.type == TooltipAnimation.SCALE_AND_FADE)
                animators += AnimationUtils.fade(bubble, 0f, 1f, d)
            if (animation.type == TooltipAnimation.SCALE || animation.type == TooltipAnimation.SCALE_AND_FADE) {
                animators += AnimationUtils.scaleX(bubble, px, py, 0f, 1f, d)
                animators += AnimationUtils.scaleY(bubble, px, py, 0f, 1f, d)
            }
            if (animation.type == TooltipAnimation.REVEAL)
                animators += AnimationUtils.reveal(bubble, px, py, 0, max(bubble.width, bubble.height), d)
            AnimatorSet().apply { playTogether(animators) }.start()
        }
    }

    private fun screenRect(v: View): Rect {
        val loc = IntArray(2)
        v.getLocationOnScreen(loc)
        return Rect(loc[0], loc[1], loc[0] + v.width, loc[1] + v.height)
    }

    /** Draws the rounded bubble and its tip behind the content. */
    private class BubbleView(context: Context) : FrameLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val path = Path()
        private var tip = Tip(0, 0, 0)
        private var position = BOTTOM
        var tipOffset = 0

        init {
            // FrameLayout skips onDraw by default; this turns drawing back on for the bubble
            // shape.
            setWillNotDraw(false)
        }

        /**
         * For BOTTOM, padding 16 and tip height 10 give padding 16, 26, 16, 16, because the top
         * faces the anchor.
         */
        fun setup(content: View, padding: Int, tip: Tip, position: Int) {
            this.tip = tip
            this.position = position
            paint.color = tip.color
            // The side facing the anchor leaves room for the tip.
            setPadding(
                padding + if (position == RIGHT) tip.height else 0,
                padding + if (position == BOTTOM) tip.height else 0,
                padding + if (position == LEFT) tip.height else 0,
                padding + if (position == TOP) tip.height else 0
            )
            (content.parent as? ViewGroup)?.removeView(content)
            // A view can have only one parent, so content is detached from any old one and
            // replaces earlier content.
            removeAllViews()
            addView(content)
        }

        /**
         * Gives the tip's apex in the bubble's own coordinates, used as the animation pivot.
         */
        fun tipPoint(): Pair<Int, Int> = when (position) {
            TOP -> Pair(tipOffset, height)
            BOTTOM -> Pair(tipOffset, 0)
            LEFT -> Pair(width, tipOffset)
            else -> Pair(0, tipOffset)
        }

        override fun onDraw(canvas: Canvas) {
            val t = tip.height.toFloat()
            // The body gives up the tip height on the anchor's side, matching the padding from
            // setup.
            val body = RectF(0f, 0f, width.toFloat(), height.toFloat())
            when (position) {
                TOP -> body.bottom -= t
                BOTTOM -> body.top += t
                LEFT -> body.right -= t
                else -> body.left += t
            }
            val r = tip.radius.toFloat()
            canvas.drawRoundRect(body, r, r, paint)
            val half = tip.width / 2f
            val vertical = position == TOP || position == BOTTOM
            // Keeps the tip clear of the rounded corners: width 200, radius 8 and tip width 12
            // limit along to 14 to 186, so a tipOffset of 190 is drawn at 186.
            val along = tipOffset.toFloat().coerceIn(r + half, (if (vertical) width else height) - r - half)
            path.reset()
            // Each triangle runs from the body edge out to the view edge at along and is tip width
            // wide.
            when (position) {
                TOP -> { path.moveTo(along - half, body.bottom); path.lineTo(along, height.toFloat()); path.lineTo(along + half, body.bottom) }
                BOTTOM -> { path.moveTo(along - half, body.top); path.lineTo(along, 0f); path.lineTo(along + half, body.top) }
                LEFT -> { path.moveTo(body.right, along - half); path.lineTo(width.toFloat(), along); path.lineTo(body.right, along + half) }
                else -> { path.moveTo(body.left, along - half); path.lineTo(0f, along); path.lineTo(body.left, along + half) }
            }
            path.close()
            canvas.drawPath(path, paint)
            super.onDraw(canvas)
        }
    }

    class Builder(val context: Context) {
        internal var anchor: View? = null
        internal var position = BOTTOM
        internal var animation: TooltipAnimation? = null
        internal var autoAdjust = false
        internal var padding = 0
        internal var content: View? = null
        internal var cancelable = false
        internal var checkForPreDraw = false
        internal var tip: Tip? = null
        internal var parent: ViewGroup? = null
        internal var debug = false

        fun anchor(view: View, position: Int) = apply { anchor = view; this.position = position }
        fun animate(animation: TooltipAnimation) = apply { this.animation = animation }
        fun autoAdjust(autoAdjust: Boolean) = apply { this.autoAdjust = autoAdjust }
        fun withPadding(padding: Int) = apply { this.padding = padding }
        fun content(view: View) = apply { content = view }
        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun checkForPreDraw(check: Boolean) = apply { checkForPreDraw = check }
        fun withTip(tip: Tip) = apply { this.tip = tip }
        fun into(parent: ViewGroup) = apply { this.parent = parent }
        fun debug(debug: Boolean) = apply { this.debug = debug }

        /**
         * Building and showing happen together; the returned Tooltip is what dismiss is called on.
         */
        fun show(): Tooltip = Tooltip(this).also { it.show() }
    }
}
