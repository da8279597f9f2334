/*
 * Extension functions and properties used across the reader's screens; they keep no state of their
 * own. The preference helpers use the default SharedPreferences, and the dialog helpers wrap
 * AlertDialog.Builder and the fragment manager. Events are posted and observed through
 * LiveEventBus, keyed by tag, while the window helpers read insets, resources and system settings.
 * The Book properties judge a book by its bookUrl alone.
 */
package com.weltatra.ztdh.app.read

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.weltatra.ztdh.app.data.entities.Book

// The reader's small helpers: views, preferences, dialogs, events and the window.

fun Context.toastOnUi(message: CharSequence?) {
    val show = { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    // A Toast must be shown on the main thread. From any other thread the call is posted to a
    // main-looper Handler and returns at once.
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

/**
 * message is a string resource id.
 */
fun Context.toastOnUi(message: Int) = toastOnUi(getString(message))

/** The context itself, or the first context it wraps, that is a [T] (such as the activity behind a view). */
inline fun <reified T> Context.findInChain(): T? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<T>().firstOrNull()

fun View.visible(visible: Boolean = true) {
    // visible(false) makes the view INVISIBLE, which keeps its space, not GONE.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Reads the context's default SharedPreferences. The put helpers use apply, so the new value is
 * readable at once while the disk write happens in the background.
 */
fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, defValue)

fun Context.putPrefBoolean(key: String, value: Boolean) =
    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, value).apply()

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    PreferenceManager.getDefaultSharedPreferences(this).getString(key, defValue)

fun Context.putPrefString(key: String, value: String?) =
    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply()

/** Builds an AlertDialog with button helpers; the dialog is shown when the block returns. */
class AlertBuilder(val context: Context) {
    // Exposed so that alert can show the dialog once the block has run.
    val builder = AlertDialog.Builder(context)

    fun setTitle(title: CharSequence?) {
        builder.setTitle(title)
    }

    fun setMessage(message: Int) {
        builder.setMessage(message)
    }

    fun setMessage(message: CharSequence?) {
        builder.setMessage(message)
    }

    fun okButton(handler: ((DialogInterface) -> Unit)? = null) {
        // Handlers receive only the dialog, not the button index. With a null handler the button
        // is still added and only closes the dialog.
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> handler?.invoke(dialog) }
    }

    fun yesButton(handler: ((DialogInterface) -> Unit)? = null) {
        builder.setPositiveButton(android.R.string.yes) { dialog, _ -> handler?.invoke(dialog) }
    }

    fun noButton(handler: ((DialogInterface) -> Unit)? = null) {
        // noButton and cancelButton both set the negative button, so the later call replaces the
        // earlier; okButton and yesButton share the positive one in the same way.
        builder.setNegativeButton(android.R.string.no) { dialog, _ -> handler?.invoke(dialog) }
    }

    fun cancelButton(handler: ((DialogInterface) -> Unit)? = null) {
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> handler?.invoke(dialog) }
    }

    fun onCancelled(handler: (DialogInterface) -> Unit) {
        builder.setOnCancelListener(handler)
    }

    fun customView(view: () -> View) {
        // The view factory runs at once, while the alert block is executing.
        builder.setView(view())
    }

    fun items(items: List<String>, onClick: (DialogInterface, Int) -> Unit) {
        builder.setItems(items.toTypedArray(), onClick)
    }
}

fun Context.alert(
    title: CharSequence? = null,
    message: CharSequence? = null,
    block: AlertBuilder.() -> Unit = {}
): AlertDialog {
    val alert = AlertBuilder(this)
    title?.let { alert.setTitle(it) }
    message?.let { alert.setMessage(it) }
    // Title and message are set before the block runs, so a setTitle or setMessage inside it
    // overrides them.
    alert.block()
    // show creates and displays the dialog, and the returned AlertDialog can be dismissed later.
    return alert.builder.show()
}

fun Context.alert(titleResource: Int, block: AlertBuilder.() -> Unit = {}): AlertDialog =
    alert(getString(titleResource), null, block)

fun Context.selector(titleResource: Int, items: List<String>, onClick: (DialogInterface, Int) -> Unit): AlertDialog =
    alert(titleResource) { items(items, onClick) }

fun FragmentActivity.showDialogFragment(dialog: DialogFragment) {
    // The class's simple name becomes the fragment tag, so two dialogs of the same class share a
    // tag.
    dialog.show(supportFragmentManager, dialog::class.java.simpleName)
}

inline fun <reified T : DialogFragment> FragmentActivity.showDialogFragment() {
    // T needs a no-argument constructor accessible here; otherwise the reflective call throws.
    showDialogFragment(T::class.java.getDeclaredConstructor().newInstance())
}

/** Sizes a dialog's window (in onStart): [widthShare] of the screen's width (1.0: MATCH_PARENT), [height], and a plain [background] colour if given. */
fun DialogFragment.setWindowLayout(widthShare: Double, height: Int, background: Int? = null) {
    // Does nothing when the dialog or its window is absent, for example before the dialog is
    // created.
    dialog?.window?.let {
        if (background != null) it.setBackgroundDrawable(ColorDrawable(background))
        // widthShare 0.9 on a 1080 px wide screen gives 972 px; 1.0 or more uses MATCH_PARENT.
        it.setLayout(if (widthShare >= 1.0) ViewGroup.LayoutParams.MATCH_PARENT else (resources.displayMetrics.widthPixels * widthShare).toInt(), height)
    }
}

val Context.accentColor: Int
    get() {
        val value = TypedValue()
        // The theme's colorAccent, with references resolved; a fixed fallback colour when the
        // theme lacks the attribute.
        return if (theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) value.data
        else Color.parseColor("#FF9800")
    }

val Int.hexString: String
    get() = String.format("%06X", 0xFFFFFF and this)

/** Tints every icon of the menu with the text colour of the menu's theme. */
fun Menu.applyTint(context: Context): Menu {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)
    // When the attribute resolves to a resource, such as a colour state list, getColor reads it;
    // otherwise value.data holds the colour itself.
    val tint = ColorStateList.valueOf(if (value.resourceId != 0) context.getColor(value.resourceId) else value.data)
    for (i in 0 until size()) {
        MenuItemCompat.setIconTintList(getItem(i), tint)
    }
    return this
}

/** Runs [action] when the action view of the item [id] is long pressed. */
fun Menu.iconItemOnLongClick(id: Int, action: (View) -> Unit) {
    // Nothing happens if the item or its action view is missing. Returning true consumes the long
    // press.
    findItem(id)?.actionView?.setOnLongClickListener {
        action(it)
        true
    }
}

inline fun <reified T> LifecycleOwner.observeEvent(vararg tags: String, noinline observer: (T) -> Unit) {
    // One observer per tag, bound to this owner's lifecycle; T fixes the value class the bus
    // delivers.
    tags.forEach { LiveEventBus.get(it, T::class.java).observe(this) { value -> observer(value) } }
}

inline fun <reified T> LifecycleOwner.observeEventSticky(vararg tags: String, noinline observer: (T) -> Unit) {
    // Sticky observers also receive the last value posted to the tag before they subscribed.
    tags.forEach { LiveEventBus.get(it, T::class.java).observeSticky(this) { value -> observer(value) } }
}

fun postEvent(tag: String, value: Any) {
    LiveEventBus.get<Any>(tag).post(value)
}

val Activity.navigationBarHeight: Int
    get() {
        // Looks the framework dimension up by name and gives 0 when it does not exist. The result
        // is the resource's size whether or not a bar is shown.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/** Where the navigation bar sits: at the bottom in portrait, at a side in landscape. */
val Activity.navigationBarGravity: Int
    get() {
        // Before the decor view is attached there are no insets, and BOTTOM is assumed.
        val insets = window.decorView.rootWindowInsets ?: return Gravity.BOTTOM
        return when {
            insets.systemWindowInsetLeft > 0 -> Gravity.LEFT
            insets.systemWindowInsetRight > 0 -> Gravity.RIGHT
            else -> Gravity.BOTTOM
        }
    }

/** The system's screen-off timeout in ms. */
val Context.sysScreenOffTime: Int
    get() = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000)

/**
 * Colours the status bar; with a light [color] the icons turn dark. [isTransparent] draws the
 * content under the bar, [fullScreen] hides it.
 */
fun Activity.setStatusBarColorAuto(color: Int, isTransparent: Boolean, fullScreen: Boolean) {
    // Clearing the translucent flag lets statusBarColor take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.statusBarColor = if (isTransparent) Color.TRANSPARENT else color
    var flags = window.decorView.systemUiVisibility
    // Perceived brightness with weights 0.299, 0.587 and 0.114; 192 or more counts as light. White
    // gives 255 (dark icons), and mid grey 128 gives 128 (light icons). The test uses color even
    // when isTransparent makes the bar transparent.
    val light = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 >= 192
    // Each flag is set or cleared explicitly, so other bits are kept and a previous call's choice
    // is undone.
    flags = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    flags = if (fullScreen) flags or View.SYSTEM_UI_FLAG_FULLSCREEN else flags and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
    window.decorView.systemUiVisibility = flags
}

/**
 * A book is local when its URL is a file: or content: URI or an absolute path; anything else
 * counts as remote.
 */
val Book.isLocal: Boolean
    get() = bookUrl.startsWith("file:") || bookUrl.startsWith("content:") || bookUrl.startsWith("/")

/**
 * The extension is checked after cutting any ?query and ignores case, so /sdcard/a.TXT?x=1 counts
 * as a text book.
 */
val Book.isLocalTxt: Boolean
    get() = isLocal && bookUrl.substringBefore('?').endsWith(".txt", true)

val Book.isEpub: Boolean
    get() = isLocal && bookUrl.substringBefore('?').endsWith(".epub", true)

/** The app's books are text and pictures; none is an audio book. */
val Book.isAudio: Boolean
    get() = false
