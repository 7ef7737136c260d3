package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import localapi.LocalApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The app on a phone of 360 by 740 dp, drawn as the device draws it. From the launcher, every control of every screen
 * reached is touched at its centre, and each screen or dialog it opens is walked the same way. Every control and text
 * shown must have a size, lie on the screen (or in its list), show something, and take the touch meant for it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneWalkTest {
    private val faults = mutableListOf<String>()
    private val walked = mutableSetOf<String>()

    @After
    fun stop() = LocalApis.stop()

    @Test
    fun everyControlFromTheStartIsShownAndTakesItsTouch() {
        LocalApis.start()
        Host.startProviders()
        Host.online()
        Host.gps()
        Host.fix(51.5007, -0.1246)
        walk(Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!)
        assertEquals("", faults.joinToString("\n"))
    }

    private fun name(v: View) = if (v.id > 0) v.resources.getResourceEntryName(v.id)
        else v.javaClass.simpleName + ((v as? TextView)?.text?.let { " '$it'" } ?: "")

    private fun shown(root: View): List<View> = if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun isControl(v: View) = v.isClickable && v.isEnabled && v !is RecyclerView
    private fun isText(v: View) = v is TextView && v.text.isNotBlank()
    private fun inList(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }.any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it is RecyclerView }

    /** Opens the screen, checks it, touches each of its controls in turn and walks the screens they open. */
    private fun walk(intent: Intent) {
        val screenName = intent.component!!.className.substringAfterLast('.')
        if (!walked.add(screenName)) return
        var screen: Activity = open(intent)
        check(screenName, screen.window.decorView)
        val opened = started().toMutableList()
        val controls = shown(screen.window.decorView).filter(::isControl).map(::path).toMutableList()
        val revealedBy = mutableMapOf<List<Int>, List<Int>>()
        val touched = mutableSetOf<String>()
        var i = 0
        var swipes = 0
        while (i < controls.size || swipes++ < 5 && swipe(screen.window.decorView)) {
            // a swiped page is checked, and its controls that now read otherwise (a pager's last Next) are touched again
            if (i == controls.size) {
                check(screenName, screen.window.decorView)
                controls += shown(screen.window.decorView).filter { "${path(it)} ${text(it)}" !in touched && isControl(it) }.map(::path)
                continue
            }
            if (screen.isFinishing || screen.isDestroyed) screen = open(intent)
            val at = controls[i++]
            // a control that an earlier touch showed and a later one hid (a drawer's item) is shown again the same way
            if (find(screen.window.decorView, at)?.isShown == false) revealedBy[at]?.let { find(screen.window.decorView, it) }?.let { touch(it, click = true) }
            val control = find(screen.window.decorView, at) ?: continue
            if (!control.isShown || !isControl(control) || inList(control) && !centreShown(control)) continue
            touched += "$at ${text(control)}"
            val before = shown(screen.window.decorView)
            val dialog = ShadowDialog.getLatestDialog()
            if (!touch(control, click = true)) faults += "$screenName: ${name(control)} does not take its touch"
            opened += started()
            ShadowDialog.getLatestDialog()?.takeIf { it !== dialog && it.isShowing }?.let { checkDialog("$screenName dialog", it) }
            if (screen.isFinishing || screen.isDestroyed) continue
            // what the touch showed (a drawer and its items) is checked, and its controls are touched next
            val now = shown(screen.window.decorView)
            if (now.map(::look) == before.map(::look)) continue
            check(screenName, screen.window.decorView)
            val shownNow = now.filter { it !in before && isControl(it) }.map(::path).filter { it !in controls }
            shownNow.forEach { revealedBy[it] = at }
            controls.addAll(i, shownNow)
        }
        opened.forEach(::walk)
    }

    /** The screens of this app started since last asked (a launcher routes by itself). */
    private fun started() = generateSequence { Host.nextStarted() }.filter { it.component?.packageName == Host.app.packageName }.toList()

    private fun open(intent: Intent): Activity = Host.open<Activity>(intent).also {
        repeat(20) { Host.idle(); Thread.sleep(25) }
        Host.idle(3)
    }

    private fun path(v: View): List<Int> =
        generateSequence(v) { it.parent as? ViewGroup }.zipWithNext { child, parent -> (parent as ViewGroup).indexOfChild(child) }.toList().reversed()

    private fun find(root: View, path: List<Int>): View? = path.fold(root as View?) { v, i -> (v as? ViewGroup)?.getChildAt(i) }

    private fun checkDialog(where: String, dialog: Dialog) {
        val root = dialog.window!!.decorView
        check(where, root)
        shown(root).filter(::isControl).forEach { if (!touch(it, click = false)) faults += "$where: ${name(it)} does not take its touch" }
        dialog.dismiss()
        Host.idle()
    }

    private fun text(v: View) = (v as? TextView)?.text
    private fun look(v: View) = "${System.identityHashCode(v)} ${text(v)}"

    /** Swipes a shown pager that has a next page to it, as a finger would; true when it moved. */
    private fun swipe(root: View): Boolean {
        val pager = shown(root).filterIsInstance<androidx.viewpager2.widget.ViewPager2>()
            .firstOrNull { it.currentItem < (it.adapter?.itemCount ?: 0) - 1 } ?: return false
        val page = pager.currentItem
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        val y = at[1] + pager.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) = root.dispatchTouchEvent(MotionEvent.obtain(down, down + t, action, at[0] + x, y, 0))
        send(MotionEvent.ACTION_DOWN, pager.width * 0.9f, 0)
        for (step in 1..8) send(MotionEvent.ACTION_MOVE, pager.width * (0.9f - step * 0.1f), step * 10L)
        send(MotionEvent.ACTION_UP, pager.width * 0.1f, 90)
        frames(root)
        return pager.currentItem != page
    }

    /** A list's row is touched once it is scrolled into view; one half under the list's edge is not yet. */
    private fun centreShown(v: View): Boolean {
        val visible = Rect()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return v.getGlobalVisibleRect(visible) && visible.contains(at[0] + v.width / 2, at[1] + v.height / 2)
    }

    /** Presses the view at its centre as a finger would; true when the press reached it. Lifts or cancels after. */
    private fun touch(v: View, click: Boolean): Boolean {
        val root = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        Host.idle()
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        Host.idle()
        val reached = v.isPressed
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), if (click) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL, x, y, 0))
        frames(root)
        return reached
    }

    /** Lets one second pass as on the device: the main thread runs and the screen is drawn (a drawer slides as it is drawn). */
    private fun frames(root: View) = repeat(25) {
        Host.idle()
        Thread.sleep(5)
        ShadowSystemClock.advanceBy(Duration.ofMillis(40))
        Picture().apply { root.draw(beginRecording(root.width, root.height)); endRecording() }
    }

    /** Every control and text shown has a size, lies on the screen or in its list, and shows something. */
    private fun check(where: String, root: View) {
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val window = Rect(0, 0, root.width, root.height)
        for (v in shown(root).filter { isControl(it) || isText(it) || (it is ImageView && it.drawable != null) }) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val box = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            println("$where: ${name(v)} $box")
            val visible = Rect()
            when {
                v.width == 0 || v.height == 0 -> faults += "$where: ${name(v)} is 0 px"
                inList(v) -> Unit
                !v.getGlobalVisibleRect(visible) || visible.width() < v.width || visible.height() < v.height || !window.contains(box) ->
                    faults += "$where: ${name(v)} is off the screen at $box"
                blank(picture, box) -> faults += "$where: ${name(v)} shows nothing at $box"
            }
        }
    }

    /** True when the box is one colour, the colour beside it. */
    private fun blank(picture: Bitmap, box: Rect): Boolean {
        val colour = picture.getPixel(box.left, box.top)
        for (x in box.left until box.right step 2) for (y in box.top until box.bottom step 2) if (picture.getPixel(x, y) != colour) return false
        val beside = listOf(box.left - 1 to box.centerY(), box.right to box.centerY(), box.centerX() to box.top - 1, box.centerX() to box.bottom)
            .filter { (x, y) -> x in 0 until picture.width && y in 0 until picture.height }
        return beside.isEmpty() || beside.any { (x, y) -> picture.getPixel(x, y) == colour }
    }
}
