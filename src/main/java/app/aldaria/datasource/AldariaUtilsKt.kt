/*
 * Gathers the top-level helpers the rest of the program calls directly: system notifications and a
 * profile dialog, text layout and typeface setup, coroutine start and resume routines, RxJava
 * request accounting, gRPC service-config parsing, okio stream wrappers, host canonicalization,
 * Kodein display and lookup, and an HTML parse loop. Several helpers build on one another.
 * runWithContext picks between runUndispatched and startCancellable, and startCancellable uses
 * createCoroutineUnintercepted and intercepted. toCanonicalHost parses through decodeIpv6 and
 * ipv4Tail, collectElements walks with traverse, and subCap and addRequested report through
 * onError and saturate with addCap. The three notification senders each register their channel
 * through createNotificationChannel and must build with the same channel id. No mutable state is
 * kept at file level; shared state lives in arguments, such as an AtomicLong request counter or a
 * tree builder that is filled in before its loop runs.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("AldariaUtilsKt")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package app.aldaria.datasource

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.media.RingtoneManager
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import app.portal.data.model.Student
import app.aldaria.glide.GlideApp
import app.aldaria.repository.AldariaPreferences
import app.glide.GlideRequests
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Preconditions
import com.google.common.base.VerifyException
import com.cydelin.sigaaufc.R
import com.cydelin.sigaaufc.ui.view.main.MainActivity
import io.grpc.InternalServiceProviders
import io.grpc.Status
import io.grpc.internal.JsonUtil
import io.grpc.internal.LongCounter
import io.grpc.internal.ServiceConfigUtil
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.subscriptions.EmptySubscription
import io.reactivex.internal.subscriptions.ScalarSubscription
import io.reactivex.internal.util.ExceptionHelper
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator
import org.jsoup.select.NodeVisitor
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.text.Bidi
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.Objects
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.news.content.NewsFetchContentCoroutine
import org.kodein.di.Instance
import org.kodein.di.TypeToken
import org.kodein.di.LazyDelegate
import org.kodein.di.AnyToken
import org.kodein.di.KodeinDefinition
import org.kodein.di.UnitToken
import org.kodein.di.bindings.KodeinBinding
import org.kodein.di.bindings.NoScope
import org.kodein.di.javaType
import kotlin.reflect.KProperty
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.parseHexDigit
import okio.Buffer
import okio.BufferedSink
import okio.Sink
import okio.Source
import okio.Timeout
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Reads the stream to its end into memory. The initial buffer is DEFAULT_BUFFER_SIZE, or
 * available() when that reports more, and it grows as copyTo writes into it. The stream is not
 * closed here.
 */
@Throws(IOException::class)
fun InputStream.readBytes(): ByteArray {
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}

/**
 * A linear scan through indexOf, so the cost grows with the array size; a null element matches a
 * null entry.
 */
public inline operator fun <T> Array<out T>.contains(element: T): Boolean {
    return indexOf(element) >= 0
}

// Uses ReflectionLongAdderCounter when its initializationException is unset, otherwise falls back to AtomicLongCounter
fun createDefaultInstance(): LongCounter {
    return if (h.a.g1.ReflectionLongAdderCounter.initializationException == null) h.a.g1.ReflectionLongAdderCounter() else h.a.g1.AtomicLongCounter()
}

/**
 * Turns a suspending lambda with a receiver into a continuation. When resumed with Unit, it runs
 * the lambda and reports the outcome to completion. Nothing starts here and no dispatcher is
 * applied, which is why startCancellable wraps the result with intercepted() before resuming it.
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // When the lambda is itself a j.p.j.a.BaseContinuationImpl, its create builds the continuation
    // bound to receiver and completion. Any other function object is wrapped instead, and the
    // wrapper is chosen by whether completion's context is EmptyCoroutineContext.
    return if (this is j.p.j.a.BaseContinuationImpl) {
        create(receiver, completion)
    } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            j.p.i.RestrictedSuspendCoroutine(completion, completion, this, receiver)
        } else {
            j.p.i.SuspendCoroutine(completion, context, completion, context, this, receiver)
        }
    }
}

/**
 * Runs block as a coroutine and blocks the calling thread until it finishes, then returns its
 * value or throws its exception. The thread drives a loop: it processes the next queued event,
 * checks whether the coroutine has completed, and otherwise parks for as long as processNextEvent
 * reports.
 */
public fun <T> runBlocking(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    val currentThread = Thread.currentThread()
    // With no dispatcher in the caller's context, continuations are queued on this thread's event
    // loop, so the work resumes on the blocked thread itself. When a dispatcher is given, only an
    // event loop already registered for the thread is used, and that may be null.
    val contextInterceptor = context[ContinuationInterceptor]
    var newContext = context
    val eventLoop: k.a.EventLoop?
    if (contextInterceptor == null) {
        // No dispatcher in the context: run on this thread's own event loop
        eventLoop = k.a.ThreadLocalEventLoop.getEventLoop()
        newContext = newContext + eventLoop
    } else {
        eventLoop = k.a.ThreadLocalEventLoop.ref.get()
    }
    if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
        newContext = newContext + Dispatchers.Default
    }
    val coroutine = k.a.BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    // incrementUseCount here is paired with decrementUseCount in finally. The pair stays balanced
    // even when an interrupt throws out of the loop.
    coroutine.eventLoop?.incrementUseCount(false)
    try {
        while (true) {
            // Thread.interrupted clears the flag. The coroutine is cancelled with the same
            // InterruptedException that is then thrown to the caller, so the caller sees the
            // interrupt rather than a normal return.
            if (Thread.interrupted()) {
                val interrupted = InterruptedException()
                coroutine.cancelCoroutine(interrupted)
                throw interrupted
            }
            // Without an event loop nothing is processed, and Long.MAX_VALUE makes parkNanos wait
            // until the thread is unparked or interrupted.
            val parkNanos = coroutine.eventLoop?.processNextEvent() ?: Long.MAX_VALUE
            // The loop ends once coroutine.state() is no longer a k.a.IncompleteStateBox.
            if (coroutine.state() !is k.a.IncompleteStateBox) break
            LockSupport.parkNanos(coroutine, parkNanos)
        }
    } finally {
        coroutine.eventLoop?.decrementUseCount(false)
    }
    // The final state is unboxed. When it records an exception, that exception's cause is thrown;
    // any other value is returned as the result through an unchecked cast to T.
    val state = k.a.JobSupportKt.unboxState(coroutine.state())
    (state as? k.a.CompletedExceptionally)?.let { throw it.cause }
    return state as T
}

/**
 * Parses the text between pos and limit as an IPv6 address into 16 bytes, or returns null when it
 * is malformed. Example "1::2": group 1 fills bytes 0 and 1, "::" moves b to 4 and sets compress
 * to 4, and group 2 fills bytes 4 and 5. At the end, bytes 4 and 5 move to 14 and 15 and bytes 4
 * to 13 are zeroed, giving 1:0:0:0:0:0:0:2.
 */
private fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        if (b == address.size) return null // Too many groups.

        // A "::" skips one two-byte group and records where the compressed zeros start. When the
        // input ends right after it, as in "1::", parsing stops and every group after the first is
        // left zero.
        if (i + 2 <= limit && input.startsWith("::", i)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null // Multiple "::" delimiters.
            i += 2
            b += 2
            compress = b
            if (i == limit) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (input.startsWith(":", i)) {
                i++
            } else if (input.startsWith(".", i)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                if (!ipv4Tail(input, groupOffset, limit, address, b - 2)) return null
                b += 2 // We rewound two bytes and then added four.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        var value = 0
        // groupOffset records where this group began, so that a following '.' can reparse it as
        // the first part of a dotted IPv4 tail.
        groupOffset = i
        while (i < limit) {
            val hexDigit = input[i].parseHexDigit()
            if (hexDigit == -1) break
            // Hex digits accumulate four bits at a time. A run longer than four digits is still
            // read but is then rejected by the length check, so an oversized value never reaches
            // the byte array.
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (value.ushr(8) and 0xff).toByte()
        // Each group writes its high byte and then its low byte, so group "abcd" lands as 0xab
        // followed by 0xcd.
        address[b++] = (value and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place in the address.
    if (b != address.size) {
        // Fewer than eight groups are allowed only when "::" supplies the missing zeros.
        if (compress == -1) return null // Address didn't have compression or enough groups.
        val length = b - compress
        // The bytes read after "::" (length bytes starting at compress) shift to the end of the
        // array, and the gap they leave is zero-filled. System.arraycopy copes with the
        // overlapping source and target ranges.
        System.arraycopy(address, compress, address, address.size - length, length)
        Arrays.fill(address, compress, address.size - b + compress, 0.toByte())
    }

    // With a 16-byte array, getByAddress does no name lookup. For an IPv4-mapped address the JDK
    // returns a 4-byte Inet4Address, and toCanonicalHost checks for exactly that.
    return InetAddress.getByAddress(address)
}

private fun ipv4Tail(
        host: String, pos: Int, limit: Int, address: ByteArray, addressOffset: Int): Boolean {
    var pos = pos
    var addressIndex = addressOffset
    while (pos < limit) {
        if (addressIndex == address.size) return false // Too many groups.

        // Every part after the first must start with a dot, which is consumed here.
        if (addressIndex != addressOffset) {
            if (host[pos] != '.') return false // Group separator '.' required.
            pos++
        }

        var value = 0
        val groupOffset = pos

        while (pos < limit) {
            val c = host[pos]
            if (c < '0' || c > '9') break
            // Reached only for a second or later digit while value is still 0, so "0" passes but
            // "01" and "00" fail.
            if (value == 0 && groupOffset != pos) return false // Reject unneeded leading '0'.
            value = value * 10 + (c - '0')
            if (value > 255) return false // Value out of range.
            pos++
        }
        val groupLength = pos - groupOffset
        if (groupLength == 0) return false // No digits.

        address[addressIndex++] = value.toByte()
    }

    // Reaching limit with fewer than four parts, such as "1.2.3", also fails here.
    return addressIndex == addressOffset + 4
}

public fun Disposable(): Disposable {
    return h.c.u.RunnableDisposable(Functions.EMPTY_RUNNABLE)
}

// Index of the segment that holds the byte at the given position
fun m.SegmentedByteString.segment(pos: Int): Int {
    // The search covers only the first segments.size entries of directory and looks for pos + 1.
    // If those entries were 4 and 9, pos 3 finds 4 at index 0. Pos 4 misses with insertion point
    // 1, and inv() turns -2 into 1. Either way, the result is the segment holding the byte.
    val i = this.directory.binarySearch(pos + 1, this.segments.size)
    return if (i >= 0) i else i.inv()
}

/**
 * Binary search over indices 0 until toIndex, which must be sorted ascending. It returns the index
 * of value, or -(insertion point + 1) when value is absent: searching 6 in [2, 4, 8] returns -3,
 * because 6 would go at index 2. With duplicates, any matching index may be returned.
 */
public fun IntArray.binarySearch(value: Int, toIndex: Int): Int {
    var low = 0
    var high = toIndex - 1

    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows
        val midVal = this[mid]

        when {
            midVal < value -> low = mid + 1
            midVal > value -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)  // key not found

}

/**
 * Renders Kodein bindings as text grouped by module. Entries without a module come first at
 * indentLevel. Each module then follows in sorted name order as "module NAME {", with its entries
 * indented four more spaces, and a closing brace at the outer indent.
 */
public fun renderModules(
        data: Map<Kodein.Key<*, *, *>, List<KodeinDefinition<*, *, *>>>,
        subgroup: Boolean,
        indentLevel: Int,
        getItemTitle: (Kodein.Key<*, *, *>) -> String,
        getItemSubtitle: (KodeinBinding<*, *, *>) -> String
): String {
    val renderer = n.b.a.BindingsLister(getItemTitle, getItemSubtitle, subgroup)
    // Each entry is placed by the fromModule of the first definition in its list, so an empty
    // definition list throws NoSuchElementException here.
    val byModule = data.entries.groupBy { it.value.first().fromModule }
    // Null keys are dropped from this list because their entries are rendered separately, before
    // any module block.
    val modules = byModule.keys.filterNotNull().sorted()
    return buildString {
        byModule[null]?.let { renderer.invoke(this, indentLevel, it) }
        for (module in modules) {
            append("${" ".repeat(indentLevel)}module $module {\n")
            renderer.invoke(this, indentLevel + 4, byModule[module]!!)
            append("${" ".repeat(indentLevel)}}\n")
        }
    }
}

/**
 * Posts a notification about a new file on the files channel. Its single action button opens
 * MainActivity with the extra notificationAction set to "downloadFile".
 */
fun Context.sendFileNotification(title: String, message: String) {
    // On API 26 and above the channel is registered before building, so the builder's channel id
    // names an existing channel; the two ids must stay identical.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createNotificationChannel(
                channelId = "files_channel_id",
                channelName = "Notificações de arquivos",
                channelDescription = "Notificações de novos arquivos das disciplinas"
        )
    }

    val intent = Intent(this, MainActivity::class.java).apply{
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the task
        // rather than adding another copy on top.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("notificationAction", "downloadFile")

    }
    // A random request code keeps this PendingIntent apart from those of earlier notifications.
    // With a shared request code, FLAG_UPDATE_CURRENT would rewrite the extras of pending intents
    // already on screen.
    val pendingIntent = PendingIntent.getActivity(this, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val builder = NotificationCompat.Builder(this, "files_channel_id")
            .setSmallIcon(R.drawable.ic_stat_aldaria)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(defaultSoundUri)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(NotificationCompat.Action(null, "Baixar arquivo", pendingIntent))

    val notification = builder.build()

    val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // A random notification id makes each call post a separate notification instead of replacing
    // the previous one, unless two calls draw the same id.
    notificationManager.notify(Random.nextInt(), notification)
}

/**
 * Follows the same steps as sendFileNotification, but on the grades channel; the gradeId extra
 * reaches MainActivity through the action's intent.
 */
fun Context.sendGradeNotification(title: String, message: String, gradeId: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createNotificationChannel(
                channelId = "grades_channel_id",
                channelName = "Notificações de notas",
                channelDescription = "Notificações de novas notas das disciplinas"
        )
    }
    val intent = Intent(this, MainActivity::class.java).apply{
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("gradeId", gradeId)
    }
    val pendingIntent = PendingIntent.getActivity(this, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val builder = NotificationCompat.Builder(this, "grades_channel_id")
            .setSmallIcon(R.drawable.ic_stat_aldaria)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(defaultSoundUri)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(NotificationCompat.Action(null, "Ver nota", pendingIntent))

    val notification = builder.build()

    val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(Random.nextInt(), notification)
}

/**
 * Follows the same steps on the news channel, carrying newsId to MainActivity as an extra of the
 * action's intent.
 */
fun Context.sendNewsNotification(title: String, message: String, newsId: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createNotificationChannel(
                channelId = "news_channel_id",
                channelName = "Notificações de notícias",
                channelDescription = "Notificações de novas notícias das disciplinas"
        )
    }
    val intent = Intent(this, MainActivity::class.java).apply{
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("newsId", newsId)
    }
    val pendingIntent = PendingIntent.getActivity(this, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val builder = NotificationCompat.Builder(this, "news_channel_id")
            .setSmallIcon(R.drawable.ic_stat_aldaria)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(defaultSoundUri)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(NotificationCompat.Action(null, "Ver notícia", pendingIntent))

    val notification = builder.build()

    val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(Random.nextInt(), notification)
}

/**
 * Shows the student's profile in a dialog near the top of the screen. An empty name is treated as
 * not logged in, and only a short toast appears, with no dialog.
 */
fun Context.showProfileDialog(layout: View, student: Student) {
    if(student.name == "") {
        Toast.makeText(this, "Você ainda não efetuou login para visualizar seu perfil", Toast.LENGTH_SHORT).show()
        return
    }

    val builder = MaterialAlertDialogBuilder(this)

    val dialogLayout = LayoutInflater.from(builder.context).inflate(R.layout.dialog_header_profile, null)
    val name   = dialogLayout.findViewById<TextView>(R.id.student_name)
    name.text = student.name

    val login   = dialogLayout.findViewById<TextView>(R.id.login_text)
    login.text = "Login: ${student.login}"

    val matricula   = dialogLayout.findViewById<TextView>(R.id.matricula_text)
    matricula.text = "Matrícula: ${student.matricula}"

    // Each optional field follows the same rule. An empty string hides its row with GONE so it
    // takes no space; otherwise the row is made visible and filled with a labelled value.
    if (student.course != "") {
        dialogLayout.findViewById<TextView>(R.id.course_text).visibility = View.VISIBLE
        dialogLayout.findViewById<TextView>(R.id.course_text).text = "Curso: ${student.course}"
    } else {
        dialogLayout.findViewById<TextView>(R.id.course_text).visibility = View.GONE
    }

    if (student.nivel != "") {
        dialogLayout.findViewById<TextView>(R.id.nivel_text).text = "Nível: ${student.nivel}"
        dialogLayout.findViewById<TextView>(R.id.nivel_text).visibility = View.VISIBLE
    } else {
        dialogLayout.findViewById<TextView>(R.id.nivel_text).visibility = View.GONE
    }

    if (student.email != "") {
        dialogLayout.findViewById<TextView>(R.id.email_text).text = "E-Mail: ${student.email}"
        dialogLayout.findViewById<TextView>(R.id.email_text).visibility = View.VISIBLE
    } else {
        dialogLayout.findViewById<TextView>(R.id.email_text).visibility = View.GONE
    }

    if (student.entryDate != "") {
        dialogLayout.findViewById<TextView>(R.id.entrada_text).text = "Entrada: ${student.entryDate}"
        dialogLayout.findViewById<TextView>(R.id.entrada_text).visibility = View.VISIBLE
    } else {
        dialogLayout.findViewById<TextView>(R.id.entrada_text).visibility = View.GONE
    }

    // The photo is loaded only for a non-empty path that differs from the fixed no_picture.png
    // path. The path goes through portalUrl of a new preferences object before Glide loads it into
    // the view; otherwise a local avatar drawable is shown.
    if (student.profilePic != "/aldaria/img/no_picture.png" && student.profilePic != "") {
        GlideApp.with(this)
                .load(AldariaPreferences(this).portalUrl(student.profilePic))
                .into(dialogLayout.findViewById<ImageView>(R.id.profile_pic))
    } else {
        dialogLayout.findViewById<ImageView>(R.id.profile_pic).setImageResource(R.drawable.avatar_circle_blue)
    }


    builder.setView(dialogLayout)
    builder.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
    val profileDialog: AlertDialog = builder.create()
    profileDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

    // The window attributes are changed before show: the slide-down animation style, gravity TOP,
    // and a y offset of layout.y + 20, which under TOP gravity is measured down from the top edge.
    profileDialog.window?.let {
        it.attributes.windowAnimations = R.style.AlertDialogAnimationDown
        it.attributes.gravity = Gravity.TOP
        it.attributes.y = (layout.y + 20).toInt()
    }

    // Any exception from show is printed and otherwise swallowed, so callers never see a failure
    // to display the dialog.
    try {
        profileDialog.show()
    }
    catch (ex: Exception){
        ex.printStackTrace()
    }
}

/**
 * Describes a binding using short type names: an optional scoped(...) or contexted<...>() prefix,
 * then the factory name and a braced body. For a binding with an Int argument, no scope and an Any
 * context, the result reads NAME { Int -> Foo }, where NAME comes from factoryName() and Foo from
 * createdType.
 */
fun KodeinBinding<*, *, *>.describeSimple(): String {
    val argument = if (argType != UnitToken) "${argType.simpleDispString()} -> " else ""
    // NoScope counts as no scope. The scoped prefix appears only for a real scope, and then it
    // takes priority over any context type.
    val scope = if (this.scope is NoScope) null else this.scope
    val prefix = if (scope != null) {
        "scoped(${n.b.a.SimpleTypeStringer.INSTANCE.dispString(scope.javaClass)})."
    } else if (contextType != AnyToken) {
        "contexted<${contextType.simpleDispString()}>()."
    } else {
        ""
    }
    return "$prefix${factoryName()} { $argument${createdType.simpleDispString()} }"
}

/**
 * Same layout as describeSimple, but with full type names from fullDispString, FullTypeStringer
 * for the scope class, and factoryFullName() for the name.
 */
fun KodeinBinding<*, *, *>.describeFull(): String {
    val argument = if (argType != UnitToken) "${argType.fullDispString()} -> " else ""
    val scope = if (this.scope is NoScope) null else this.scope
    val prefix = if (scope != null) {
        "scoped(${n.b.a.FullTypeStringer.INSTANCE.dispString(scope.javaClass)})."
    } else if (contextType != AnyToken) {
        "contexted<${contextType.fullDispString()}>()."
    } else {
        ""
    }
    return "$prefix${factoryFullName()} { $argument${createdType.fullDispString()} }"
}

/**
 * Registers a channel at default importance. NotificationChannel needs API 26, so callers guard
 * with an SDK check. Registering an id that already exists does not create a second channel.
 */
fun Context.createNotificationChannel(channelId: String, channelName: String, channelDescription: String) {
    val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
    )
    notificationChannel.description = channelDescription

    val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(notificationChannel)
}

/**
 * Lays out text at textWidth with the given alignment. Line spacing comes only from the
 * p.a.a.a.LineSpacingSpan laid over the whole copied text; spacingAdd goes into that span, and the
 * older StaticLayout constructor gets multiplier 1 and no extra spacing.
 */
fun buildStaticLayout(text: CharSequence, textPaint: TextPaint, textWidth: Int, alignment: Layout.Alignment, spacingAdd: Float): StaticLayout {
    val builder = SpannableStringBuilder(text)
    // SPAN_INCLUSIVE_INCLUSIVE keeps the span covering text inserted at either end. The builder is
    // a copy, so text itself is left unmodified.
    builder.setSpan(p.a.a.a.LineSpacingSpan.create(spacingAdd), 0, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    // StaticLayout.Builder exists from API 23 (M); below that the older constructor is used, with
    // includepad false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(builder, 0, text.length, textPaint, textWidth)
                .setAlignment(alignment)
                .build()

    } else {
        StaticLayout(builder, textPaint, textWidth, alignment, 1.0f, 0.0f, false);
    }
}

/**
 * Scales src into dst; with scale 1, dst is a plain copy. With keepRect and scale above 1, every
 * side grows by the same amount, the smaller of the half-width and half-height growth: a 100 by 50
 * rect at scale 2 grows each side by 25 and becomes 150 by 100. Otherwise each edge's distance
 * from pivot is multiplied by scale, so left 0, right 100, pivot 50 at scale 2 gives left -50 and
 * right 150.
 */
@Suppress("NAME_SHADOWING")
public fun scaleRect(pivot: PointF, src: RectF, dst: RectF, scale: Float, keepRect: Boolean) {
    if (scale == 1f) {
        dst.set(src)
        return
    }
    val halfWidth = (src.centerX() - src.left)
    val halfHeight = (src.centerY() - src.top)
    var offsetY = 0f
    var offsetX = 0f
    if (keepRect && scale > 1f) {
        offsetY = minOf(
                halfWidth * scale - halfWidth,
                halfHeight * scale - halfHeight
        )
        offsetX = offsetY
        dst.left = src.left - offsetX
        dst.top = src.top - offsetY
        dst.right = src.right + offsetX
        dst.bottom = src.bottom + offsetY
    } else {
        // Dividing by halfWidth and then multiplying by it cancels out, so this is (pivot.x -
        // src.left) * scale; the other three edges use the same form.
        offsetX = (pivot.x - src.left) / halfWidth * (halfWidth * scale)
        dst.left = pivot.x - offsetX
        offsetY = (pivot.y - src.top) / halfHeight * (halfHeight * scale)
        dst.top = pivot.y - offsetY
        dst.right = pivot.x + (src.right - pivot.x) / halfWidth * (halfWidth * scale)
        dst.bottom = pivot.y + (src.bottom - pivot.y) / halfHeight * (halfHeight * scale)
    }
}

/**
 * The case-insensitive match compares upper-case forms first and lower-case forms second, because
 * some character pairs match in only one of the two directions.
 */
public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = this.toUpperCase()
    val otherUpper = other.toUpperCase()
    if (thisUpper == otherUpper) return true
    return this.toLowerCase() == other.toLowerCase()
}

public fun <T> Sequence<T>.filter(predicate: (T) -> Boolean): Sequence<T> {
    return j.w.FilteringSequence(this, true, predicate)
}

@Suppress("FunctionName", "NOTHING_TO_INLINE")
public inline fun <T> singleton(element: T): Set<T> = java.util.Collections.singleton(element)

public fun <T, R> Sequence<T>.flatMap(transform: (T) -> Sequence<R>): Sequence<R> {

    return j.w.FlatteningSequence(this, transform, Sequence<R>::iterator)
}

/**
 * Sets a typeface for style on the paint and fakes any style bits the chosen face lacks. With
 * style BOLD_ITALIC and a face whose own style is only BOLD, need becomes ITALIC: bold is not
 * faked and the text is skewed by -0.25. A style of 0 or less applies baseTf, or the default face
 * when baseTf is null, and leaves the fake-bold and skew settings as they were.
 */
public fun TextPaint.applyTypeface(baseTf: Typeface?, style: Int) {
    if (style > 0) {
        val tf = if (baseTf == null) {
            Typeface.defaultFromStyle(style)
        } else {
            Typeface.create(baseTf, style)
        }
        typeface = tf
        // now compute what (if any) algorithmic styling is needed
        val tfStyle = tf?.style ?: 0
        val need = tfStyle.inv() and style
        isFakeBoldText = (need and Typeface.BOLD) != 0
        textSkewX = if ((need and Typeface.ITALIC) != 0) -0.25f else 0f
    } else {
        typeface = baseTf ?: Typeface.defaultFromStyle(style)
    }
}


/**
 * Formats a duration in the largest fitting unit, rounding half away from zero, right-aligned to
 * six characters. The 999500 thresholds send a value that would round to 1000 µs into the next
 * unit: 999499 gives "999 µs" and 999500 gives "  1 ms". Seconds carry a trailing space so they
 * match the width of the two-letter units.
 */
internal fun formatNanos(nanos: Long): String {

    val builder = StringBuilder()
    val str = when {
        nanos <= -999500000 -> builder.append((nanos - 500000000) / 1000000000).append(" s ").toString()
        nanos <= -999500 -> builder.append((nanos - 500000) / 1000000).append(" ms").toString()
        nanos <= 0 -> builder.append((nanos - 500) / 1000).append(" µs").toString()
        nanos < 999500 -> builder.append((nanos + 500) / 1000).append(" µs").toString()
        nanos < 999500000 -> builder.append((nanos + 500000) / 1000000).append(" ms").toString()
        else -> builder.append((nanos + 500000000) / 1000000000).append(" s ").toString()
    }

    return String.format("%6s", str)
}

/**
 * Picks a typeface. A non-null familyName is created with style. Otherwise weight 1, 2 or 3
 * selects sans-serif, serif or monospace, and any other weight leaves null, which Typeface.create
 * treats as the default family.
 */
public fun createTypeface(familyName: String?, weight: Int, style: Int): Typeface {
    var result: Typeface? = familyName?.let {
        Typeface.create(
                it,
                style
        )
    }
    if (result != null) return result


    when (weight) {
        1 -> result = Typeface.SANS_SERIF
        2 -> result = Typeface.SERIF
        3 -> result = Typeface.MONOSPACE
    }


    return Typeface.create(result, style)
}

/**
 * Returns the part between the first " - " and any next one, so "AB - Name" and "AB - Name - X"
 * both give "Name". Without the separator, the index lookup throws and the whole string comes back
 * unchanged.
 */
public fun String.getClassNameWithoutCode(): String {
    return try {
        this.split(" - ")[1]
    } catch (e: Exception) {
        this
    }
}

public fun kotlinFastSimpleName(obj: Any): String {
    return obj.javaClass.simpleName
}

/**
 * Builds a short display name from the erased type. A nested class is prefixed by its enclosing
 * classes (Outer.Inner), a parameterized type uses its raw class, an array uses its component, a
 * wildcard becomes *, and a type variable keeps its name. Any other Type kind throws
 * IllegalArgumentException.
 */
@PublishedApi
internal fun Type.simpleErasedName(): String = when (val type = javaType) {
    is Class<*> -> {
        val enclosing = type.enclosingClass
        "${enclosing?.let { "${it.simpleErasedName()}." }.orEmpty()}${type.simpleName}"
    }
    is ParameterizedType -> type.rawType.simpleErasedName()
    is GenericArrayType -> type.genericComponentType.simpleErasedName()
    is WildcardType -> "*"
    is TypeVariable<*> -> type.name
    else -> throw IllegalArgumentException("Unknown type ${this.javaClass} $this")
}

public fun CharArray.single(): Char {
    if (size == 0) throw NoSuchElementException("Array is empty.")
    if (size != 1) throw IllegalArgumentException("Array has more than one element.")
    return this[0]
}

/**
 * Both this and Socket.source route the socket stream through an m.SocketAsyncTimeout made for
 * that socket, wrapping the raw sink in the timeout's own sink. getOutputStream throws IOException
 * when the socket is closed or not connected.
 */
@Throws(IOException::class)
public fun Socket.sink(): Sink {
    val timeout = m.SocketAsyncTimeout(this)
    val sink = m.OutputStreamSink(getOutputStream(), timeout)
    return timeout.sink(sink)
}

/**
 * Plain streams get a new okio Timeout(), which has no deadline and no timeout, so it never cuts
 * short reads on this source.
 */
public fun InputStream.source(): Source {
    return m.InputStreamSource(this, Timeout())
}


@Throws(IOException::class)
public fun Socket.source(): Source {
    val timeout = m.SocketAsyncTimeout(this)
    val source = m.InputStreamSource(getInputStream(), timeout)
    return timeout.source(source)
}

/**
 * Hex form of the identity hash, the same number Object.toString shows after '@'; a null receiver
 * gives "0".
 */
public fun Any?.identityHashCodeHex(): String {
    return Integer.toHexString(System.identityHashCode(this))
}



/**
 * Maps a primitive KClass to its boxed class, so Int::class gives java.lang.Integer; reference
 * classes come back unchanged.
 */
public val <T : Any> KClass<T>.javaObjectType: Class<T> get() = objectType(java)

// Apart from the receiver so that java.lang below names the package, not KClass.java.
private fun <T : Any> objectType(jClass: Class<T>): Class<T> {
    // Primitive classes are recognised by their Java name. void maps to java.lang.Void, and the
    // else branch returns any other class as it is.
    if (!jClass.isPrimitive) return jClass
    return when (jClass.name) {
        "boolean" -> java.lang.Boolean::class.java
        "char" -> java.lang.Character::class.java
        "byte" -> java.lang.Byte::class.java
        "short" -> java.lang.Short::class.java
        "int" -> java.lang.Integer::class.java
        "float" -> java.lang.Float::class.java
        "long" -> java.lang.Long::class.java
        "double" -> java.lang.Double::class.java
        "void" -> java.lang.Void::class.java
        else -> jClass
    } as Class<T>
}

/**
 * Reads a list of status codes from a parsed JSON service config and returns null when the field
 * is absent. Numbers must be integral and match a known code value: 14.0 is accepted, while 2.5 or
 * 99.0 fail a precondition. Strings must be exact Status.Code names. The EnumSet drops duplicates,
 * and the returned set cannot be modified.
 */
fun parseStatusCodes(obj: Map<String, *>, field: String): Set<Status.Code>? {
    val rawCodes = JsonUtil.getList(obj, field) ?: return null

    val codes: MutableSet<Status.Code> = EnumSet.noneOf(Status.Code::class.java)
    for (code in rawCodes) {
        val codeEnum: Status.Code

        // JSON numbers arrive as Double. Preconditions.checkArgument throws
        // IllegalArgumentException with the original number formatted into the message.
        if (code is Double) {
            val codeValue = code.toInt()
            codeEnum = Status.fromCodeValue(codeValue).code

            Preconditions.checkArgument(
                    codeValue.toDouble() == (code), "Status code %s is not integral",
                    code
            )
            // Status.fromCodeValue falls back to UNKNOWN for a value outside the known codes, so
            // comparing the enum's value with the input catches that case.
            Preconditions.checkArgument(
                    codeEnum.value() == code.toInt(),
                    (
                            "Status code %s is not valid"),
                    code
            )
        } else if (code is String) {
            try {
                codeEnum = Status.Code.valueOf(code)
            } catch (iae: java.lang.IllegalArgumentException) {
                throw VerifyException(
                        "Status code $code is not valid", iae
                )
            }
        } else {
            // Types other than Double and String, such as a boolean or a nested object, are
            // rejected with a VerifyException that names the type.
            throw VerifyException(
                    ("Can not convert status code "
                            + code
                            + " to Status.Code, because its type is "
                            + code!!.javaClass))
        }
        codes.add(codeEnum)
    }
    return Collections.unmodifiableSet(codes)
}

/**
 * Starts the receiver lambda through its intercepted continuation. Any throw while creating or
 * starting it goes to completion as a failure instead of reaching the caller.
 */
fun <R, T> (suspend R.() -> T).startCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (ex: Throwable) {
        completion.resumeWith(Result.failure(ex))
    }
}

/**
 * Collects load-balancing config objects from a service config map. A non-empty
 * loadBalancingConfig list is used as it is, after JsonUtil.checkObjectList. When that list is
 * absent or empty, a loadBalancingPolicy string becomes a single entry keyed by its lower-case
 * name with an empty map, so ROUND_ROBIN gives [{round_robin: {}}]. With neither field, the result
 * is an empty unmodifiable list.
 */
fun parseLoadBalancingConfigs(obj: Map<String, *>): List<Map<String, *>> {
    val loadBalancingConfigs: MutableList<Map<String, *>> = ArrayList()

    if (obj.containsKey("loadBalancingConfig")) {
        val rawLbConfigs = JsonUtil.getList(obj,
                "loadBalancingConfig"
        ) as List<Map<String, *>>?


        rawLbConfigs?.let {

            JsonUtil.checkObjectList(rawLbConfigs)
        }


        loadBalancingConfigs += rawLbConfigs!!
    }

    if (loadBalancingConfigs.isEmpty()) {
        val policy = JsonUtil.getString(obj, "loadBalancingPolicy")
        if (policy != null) {
            loadBalancingConfigs.add(java.util.Collections.singletonMap(
                    policy.lowercase(Locale.ROOT), Collections.emptyMap<String, Any>()))

        }
    }
    return java.util.Collections.unmodifiableList(loadBalancingConfigs)
}


/**
 * Maps a cancelled gRPC Context to a Status, or returns null when the context is not cancelled. No
 * cause gives CANCELLED, and a TimeoutException gives DEADLINE_EXCEEDED with its message. A
 * throwable that Status.fromThrowable can only call UNKNOWN is reported as CANCELLED instead.
 * Every non-null cause is attached to the result.
 */
fun statusFromCancelled(context: io.grpc.Context): Status? {
    Preconditions.checkNotNull(context, "context must not be null")
    if (!context.isCancelled) {
        return null
    }
    val cancellationCause = context.cancellationCause()
    if (cancellationCause == null) {
        return Status.CANCELLED.withDescription("io.grpc.Context was cancelled without error")
    }
    if (cancellationCause is TimeoutException) {
        return Status.DEADLINE_EXCEEDED.withDescription(cancellationCause.message)
                .withCause(cancellationCause)
    }
    val status = Status.fromThrowable(cancellationCause)
    // The identity check singles out the UNKNOWN that fromThrowable builds around the cause
    // itself; a status found elsewhere in the cause chain passes through to the last line.
    if (Status.Code.UNKNOWN == status.code && status.cause === cancellationCause) {
        return Status.CANCELLED.withDescription("Context cancelled").withCause(cancellationCause)
    }
    return status.withCause(cancellationCause)
}

// Suspends, then rethrows the exception after a round trip through the dispatcher
suspend fun Exception.rethrowOnDispatcher() {
    // Suspends without interception, queues the resume on Dispatchers.Default and returns
    // COROUTINE_SUSPENDED. The exception reaches the caller only when the queued task resumes the
    // intercepted continuation, which hands it back through the caller's own dispatcher.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@rethrowOnDispatcher)
        })
        COROUTINE_SUSPENDED
    }
}

/**
 * Gives exception to the CoroutineExceptionHandler in context, or to the global handler when the
 * context has none. If the handler throws a different throwable, a RuntimeException wrapping that
 * throwable, with the original suppressed, goes to the global handler. If the handler rethrows the
 * same exception, it goes there unchanged.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // Invoke an exception handler from the context if present
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        var toHandle = exception
        if (exception !== t) {
            val handlerException = RuntimeException("Exception while trying to handle coroutine exception", t)
            handlerException.addSuppressed(exception)
            toHandle = handlerException
        }
        k.a.CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, toHandle)
        return
    }
    // If a handler is not present in the context or an exception was thrown, fallback to the global handler
    k.a.CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception)
}
/**
 * Reads a system property as a Long. A missing property, or one hidden by a SecurityException,
 * gives default. A non-number fails through error(), and a number outside lowerBound..upperBound
 * fails through check(); both throw IllegalStateException. default itself is not range-checked.
 */
internal fun getLongProperty(name: String, default: Long, lowerBound: Long = 1, upperBound: Long = Long.MAX_VALUE): Long {
    val value = getSystemProperty(name) ?: return default
    return value.toLongOrNull()?.also { result ->
        check(result in lowerBound..upperBound) {
            "System property '$name' should be in range $lowerBound..$upperBound, but is '$result'"
        }
    } ?: error("System property '$name' has unrecognized value '$value'")
}
/**
 * The Int bounds are widened for the check, so a value that passes also fits in an Int and toInt()
 * does not truncate it.
 */
internal fun getIntProperty(name: String, default: Int, lowerBound: Int = 1, upperBound: Int = Int.MAX_VALUE): Int {
    return getLongProperty(name, default.toLong(), lowerBound.toLong(), upperBound.toLong()).toInt()
}
internal fun getSystemProperty(property: String): String? {
    return try {
        System.getProperty(property)
    } catch (e: SecurityException) {
        null
    }
}

/**
 * A plain Job: a failing child cancels this job and its other children.
 */
fun createJob(parent: Job? = null): CompletableJob {
    return Job(parent)
}

/**
 * A SupervisorJob: a failing child does not cancel this job or its siblings.
 */
fun createAlternativeJob(parent: Job? = null): CompletableJob {
    return SupervisorJob(parent)
}

// Kotlin name of a primitive or boxed type, "Any" for Object
fun kotlinPrimitiveName(cls: Class<*>): String? = when (cls) {
    // The primitive TYPE class and the boxed class map to the same Kotlin name. Any::class.java is
    // Object, and any other class, String included, gives null.
    java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> "Boolean"
    java.lang.Byte.TYPE, java.lang.Byte::class.java -> "Byte"
    java.lang.Character.TYPE, java.lang.Character::class.java -> "Char"
    java.lang.Short.TYPE, java.lang.Short::class.java -> "Short"
    java.lang.Integer.TYPE, java.lang.Integer::class.java -> "Int"
    java.lang.Long.TYPE, java.lang.Long::class.java -> "Long"
    java.lang.Float.TYPE, java.lang.Float::class.java -> "Float"
    java.lang.Double.TYPE, java.lang.Double::class.java -> "Double"
    Any::class.java -> "Any"
    else -> null
}

/**
 * Needs both a non-null cause and a message containing "getsockname failed"; a null message gives
 * false.
 */
val AssertionError.isAndroidGetsocknameError: Boolean
    get() = cause != null && message?.contains("getsockname failed") ?: false

/**
 * Gives one star per type parameter, so a class with two parameters yields "<*, *>" and a
 * non-generic class yields an empty string.
 */
val Class<*>.typeParametersString: String
    get() = if (typeParameters.isEmpty()) "" else Array(typeParameters.size) { "*" }.joinToString(separator = ", ", prefix = "<", postfix = ">")

// Walks the context chain up to the application context looking for a KodeinAware
fun findKodein(thisRef: Any?, context: Context): Kodein {
    // The walk starts at context and follows ContextWrapper.baseContext. thisRef is skipped, so an
    // object that is itself a KodeinAware context does not return its own kodein. When no level is
    // KodeinAware, the application context is cast; it must implement KodeinAware, or a
    // ClassCastException follows.
    var current: Context? = context
    while (current != null) {
        if (current != thisRef && current is KodeinAware) {
            return current.kodein
        }
        current = if (current is ContextWrapper) current.baseContext else null
    }
    return (context.applicationContext as KodeinAware).kodein
}

/**
 * Produces a canonical host string. An IPv6 literal, with or without brackets, is decoded and
 * written back in compressed hex form, and an IPv4-mapped one becomes its dotted IPv4 text. Any
 * other name goes through IDN.toASCII and is lowered. Anything that fails to parse, or contains a
 * forbidden character, gives null.
 */
fun String.toCanonicalHost(): String? {
        val host = this
        // If the input contains a :, it’s an IPv6 address.
        if (":" in host) {
            // If the input is encased in square braces "[...]", drop 'em.
            val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(host, 1, host.length - 1)
            } else {
                decodeIpv6(host, 0, host.length)
            }) ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups to collapse into "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    val currentRunOffset = i
                    // The run scan moves two bytes at a time, so runs always start on a group
                    // boundary; i + 1 stays inside the array because i is even and below 16.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    // Only runs of at least two zero groups (4 bytes) are collapsed. The strict
                    // comparison means the first of two equally long runs wins.
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    i += 2
                }

                val result = Buffer()
                i = 0
                while (i < address.size) {
                    // The collapsed run prints one ':' here, and the next group adds its own
                    // leading ':' to form "::". A run that reaches the end gets its second ':'
                    // from the check below. So 1:0:0:0:0:0:0:2 prints "1::2", all zeros print
                    // "::", and 0:0:0:0:0:0:0:1 prints "::1".
                    if (i == longestRunOffset) {
                        result.writeByte(':'.toInt())
                        i += longestRunLength
                        if (i == 16) result.writeByte(':'.toInt())
                    } else {
                        if (i > 0) result.writeByte(':'.toInt())
                        // Bytes are masked with 0xff before combining, so a negative byte does not
                        // sign-extend into the group. Leading zeros are dropped when the hex is
                        // written, so 0x00ab prints as ab.
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                }
                return result.readUtf8()
            }
            if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
            throw AssertionError("Invalid IPv6 address: '$host'")
        }

        try {
            // IDN.toASCII converts Unicode labels to their ASCII-compatible form and throws
            // IllegalArgumentException for names it cannot convert; the catch below turns that
            // into null. Locale.US keeps the lowering independent of the device locale.
            val result = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            for (c in result) {
                // Control characters, DEL and all non-ASCII characters are rejected, along with
                // space and the listed URL delimiters, so "a b" or "a/b" returns null.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    return null
                }
            }
            return result
        } catch (_: IllegalArgumentException) {
            return null
        }
    }

/**
 * Logs at FINE level with the message left-aligned in a 22-character field, so lines for different
 * tasks form columns; the logger's level decides whether anything is written.
 */
fun logTask(task: Task, queue: TaskQueue, message: String) {
    TaskRunner.logger.fine("$queue ${String.format("%-22s", message)}: ${task.name}")
}

/**
 * The sequence is iterated in full into a mutable list before that list goes to
 * j.n.CollectionsKt.optimizeReadOnlyList.
 */
fun <T> Sequence<T>.toList(): List<T> {
    return j.n.CollectionsKt.optimizeReadOnlyList(this.toMutableList())
}

/**
 * Starts block in a coroutine whose context is the scope's context merged with context. A LAZY
 * start creates a coroutine that waits for start() or join(); any other start value creates one
 * that is active at once. In both cases coroutine.start applies the start mode, and the coroutine
 * is returned as the Job.
 */
fun CoroutineScope.launchJob(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start == CoroutineStart.LAZY) k.a.LazyStandaloneCoroutine(newContext, block) else k.a.StandaloneCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

// Depth-first walk over the node tree without recursion
fun traverse(visitor: NodeVisitor, root: Node) {
    // The walk is iterative, so deep trees cannot overflow the call stack; depth is 0 at root and
    // rises by one per level.
    var node: Node = root
    var depth = 0
    while (true) {
        // visitor.head runs before a node's children and visitor.tail after them.
        visitor.head(node, depth)
        if (node.childNodeSize() > 0) {
            node = node.childNodes()[0]
            depth++
            continue
        }
        // With no node.nextSibling(), climb through parentNode(), closing each level, until a level
        // has one or the start depth is reached.
        while (node.nextSibling() == null && depth > 0) {
            visitor.tail(node, depth)
            node = node.parentNode()!!
            depth--
        }
        visitor.tail(node, depth)
        // Stopping at root keeps the walk inside root's subtree even when root has siblings. A
        // childless root gets head and tail at depth 0 and nothing else.
        if (node == root) break
        node = node.nextSibling() ?: break
    }
}

/**
 * Finds service providers for klass and returns the available ones as an unmodifiable list. On
 * Android, the hardcoded classes are instantiated through their public no-argument constructors.
 * Elsewhere, ServiceLoader reads them from classLoader and falls back to
 * ServiceLoader.load(klass), which uses the thread's context loader, when that finds none.
 */
fun <T> loadProviders(
    klass: Class<T>,
    hardcoded: Iterable<Class<*>>,
    classLoader: ClassLoader,
    priorityAccessor: InternalServiceProviders.PriorityAccessor<T>
): List<T> {
    var isAndroid = false
    try {
        // The Android check loads android.app.Application by name without initialising it; any
        // failure means a non-Android runtime.
        Class.forName("android.app.Application", false, classLoader)
        isAndroid = true
    } catch (ex: Exception) {
        // not running on Android
    }
    val candidates: Iterable<T>
    if (isAndroid) {
        val list = ArrayList<T>()
        for (candidate in hardcoded) {
            val provider: T = try {
                // asSubclass throws ClassCastException for a class that does not implement klass.
                // That error, a missing constructor or a failing constructor all end in a
                // ServiceConfigurationError naming the class.
                candidate.asSubclass(klass).getConstructor().newInstance()
            } catch (ex: Throwable) {
                throw ServiceConfigurationError(
                    String.format("Provider %s could not be instantiated %s", candidate.name, ex), ex
                )
            }
            list.add(provider)
        }
        candidates = list
    } else {
        val loader = ServiceLoader.load(klass, classLoader)
        candidates = if (!loader.iterator().hasNext()) ServiceLoader.load(klass) else loader
    }
    val result = ArrayList<T>()
    for (candidate in candidates) {
        // isAvailable is asked after construction, so an unavailable provider is still created
        // before it is dropped.
        if (!priorityAccessor.isAvailable(candidate)) {
            continue
        }
        result.add(candidate)
    }
    // Sorted in reverse of the h.a.PriorityComparator ordering; candidates rejected by priorityAccessor.isAvailable were
    // dropped above.
    Collections.sort(result, Collections.reverseOrder(h.a.PriorityComparator(priorityAccessor)))
    return Collections.unmodifiableList(result)
}

// Handles a source that is a Callable directly instead of subscribing to it
fun <T, R> subscribeScalarMapped(
    source: Publisher<T>,
    subscriber: Subscriber<in R>,
    mapper: Function<in T, out Publisher<out R>>
): Boolean {
    // Returns false for a non-Callable source and leaves normal subscription to the caller; for a
    // Callable source it handles the whole subscription and returns true. The value is read
    // synchronously: null completes empty, a thrown error goes to onError once throwIfFatal has
    // let fatal errors escape, and otherwise mapper gives the inner publisher. An inner Callable
    // publisher's value is delivered through a ScalarSubscription; any other publisher is
    // subscribed directly.
    if (source is Callable<*>) {
        val value: T?
        try {
            value = (source as Callable<T>).call()
        } catch (ex: Throwable) {
            throwIfFatal(ex)
            // A subscriber expects onSubscribe before any onError or onComplete, so each early
            // error or completion here first hands it an EmptySubscription.
            subscriber.onSubscribe(EmptySubscription.INSTANCE)
            subscriber.onError(ex)
            return true
        }
        if (value == null) {
            subscriber.onSubscribe(EmptySubscription.INSTANCE)
            subscriber.onComplete()
            return true
        }
        val publisher: Publisher<out R>
        try {
            // A null inner publisher becomes a NullPointerException with this message and goes to
            // onError like any other mapper failure.
            publisher = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher")
        } catch (ex: Throwable) {
            throwIfFatal(ex)
            subscriber.onSubscribe(EmptySubscription.INSTANCE)
            subscriber.onError(ex)
            return true
        }
        if (publisher is Callable<*>) {
            val result: Any?
            try {
                result = publisher.call()
            } catch (ex: Throwable) {
                throwIfFatal(ex)
                subscriber.onSubscribe(EmptySubscription.INSTANCE)
                subscriber.onError(ex)
                return true
            }
            if (result == null) {
                subscriber.onSubscribe(EmptySubscription.INSTANCE)
                subscriber.onComplete()
                return true
            }
            subscriber.onSubscribe(ScalarSubscription(subscriber, result as R))
        } else {
            publisher.subscribe(subscriber)
        }
        return true
    }
    return false
}

fun <T> Iterator<T>.asSequence(): Sequence<T> {
    // constrainOnce makes a second iteration throw IllegalStateException, because the wrapped
    // iterator can be consumed only once.
    return Sequence { this }.constrainOnce()
}

/**
 * Converts each single-entry map into an LbConfig named by its key, with the map's value read as
 * an object; for example, [{round_robin: {}}] yields one config named round_robin. Null input
 * gives null, and a map with zero or several entries throws.
 */
fun parseLoadBalancingConfigList(list: List<Map<String, *>>?): List<ServiceConfigUtil.LbConfig>? {
    if (list == null) {
        return null
    }
    val result = ArrayList<ServiceConfigUtil.LbConfig>()
    for (map in list) {
        if (map.size != 1) {
            throw RuntimeException("There are ${map.size} fields in a LoadBalancingConfig object. Exactly one is expected. Config=$map")
        }
        val key = map.entries.iterator().next().key
        result.add(ServiceConfigUtil.LbConfig(key, JsonUtil.getObject(map, key)))
    }
    return Collections.unmodifiableList(result)
}

fun Sink.buffer(): BufferedSink = m.RealBufferedSink(this)

/**
 * Returns Glide's request manager for the activity. A null activity throws NullPointerException
 * with the long message before Glide is touched, and the cast requires the retriever to hand out
 * GlideRequests instances.
 */
fun withActivity(activity: FragmentActivity?): GlideRequests {
    val checked = Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")!!
    return Glide.get(checked).requestManagerRetriever.get(checked) as GlideRequests
}

/**
 * Runs block with context merged into the caller's context and returns its result. A cancelled job
 * in the merged context throws before anything runs. An unchanged context, or one with the same
 * dispatcher, runs block at once on the current thread through runUndispatched. A different
 * dispatcher starts it through startCancellable, and coroutine.getResult() yields either the value
 * or COROUTINE_SUSPENDED for the enclosing suspension.
 */
suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val oldContext = uCont.context
        // The plus operator lets entries in context replace those with the same key in oldContext,
        // so a dispatcher or job given here overrides the caller's.
        val newContext = oldContext + context
        val job = newContext[Job]
        // When the job in the merged context reports false from isActive, its exception is thrown
        // before the block starts.
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
        // This is an identity comparison: only the very same context object counts as unchanged,
        // and any other merged object goes on to the dispatcher comparison below.
        if (newContext === oldContext) {
            val coroutine = k.a.v1.ScopeCoroutine(newContext, uCont)
            return@sc runUndispatched(coroutine, coroutine, block)
        }
        // Same dispatcher but a different context: the block still runs in place. The value set
        // through k.a.v1.ThreadContextKt is put back in finally, even if the block throws.
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = k.a.UndispatchedCoroutine(newContext, uCont)
            val oldValue = k.a.v1.ThreadContextKt.updateThreadContext(newContext, null)
            try {
                return@sc runUndispatched(coroutine, coroutine, block)
            } finally {
                k.a.v1.ThreadContextKt.restoreThreadContext(newContext, oldValue)
            }
        }
        // A different dispatcher means the block is started through that dispatcher, and the
        // result comes from coroutine.getResult().
        val coroutine = k.a.DispatchedCoroutine(newContext, uCont)
        coroutine.initParentJob()
        block.startCancellable(coroutine, coroutine)
        coroutine.getResult()
    }
}

/**
 * Calls the factory and returns its scheduler. A null result raises NullPointerException inside
 * the try, and every throwable passes through ExceptionHelper.wrapOrThrow, which rethrows errors,
 * returns unchecked exceptions as they are, and wraps checked ones in RuntimeException.
 */
fun callScheduler(callable: Callable<Scheduler>): Scheduler {
    try {
        return Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null")
    } catch (ex: Throwable) {
        throw ExceptionHelper.wrapOrThrow(ex)
    }
}

/**
 * Cancels each child present at the time of the call; the receiver job itself is not cancelled.
 */
fun Job.cancelChildJobs(cause: CancellationException? = null) {
    for (child in children) {
        child.cancel(null)
    }
}

/**
 * Handles an error as a last resort. A null error becomes a NullPointerException, the listed
 * exception types pass as they are, and any other throwable is wrapped in UndeliverableException.
 * The result is printed and then handed to the current thread's uncaught exception handler, which
 * falls back to the thread's group when none is set.
 */
fun onError(error: Throwable?) {
    var throwable = error
    if (throwable == null) {
        throwable = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (!(throwable is OnErrorNotImplementedException || throwable is MissingBackpressureException || throwable is IllegalStateException
                || throwable is NullPointerException || throwable is IllegalArgumentException
                || throwable is CompositeException)) {
        // Exceptions outside the listed types are wrapped in UndeliverableException.
        throwable = UndeliverableException(throwable)
    }
    throwable.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
}

fun parseHtml(html: String): Document {
    val treeBuilder = n.a.f.HtmlTreeBuilder()
    val reader = StringReader(html)
    val parser = n.a.f.Parser(treeBuilder)
    // The document is created with an empty base URI and linked to the same parser the tree
    // builder uses.
    treeBuilder.doc = Document("")
    treeBuilder.doc.parser(parser)
    treeBuilder.parser = parser
    treeBuilder.settings = parser.settings()
    treeBuilder.reader = n.a.f.CharacterReader(reader, 32768)
    treeBuilder.currentToken = null
    treeBuilder.tokeniser = n.a.f.Tokeniser(treeBuilder.reader, parser.errors)
    treeBuilder.stack = ArrayList(32)
    treeBuilder.baseUri = ""
    treeBuilder.state = n.a.f.HtmlTreeBuilderState.Initial
    treeBuilder.originalState = null
    treeBuilder.baseUriSetFromDoc = false
    treeBuilder.headElement = null
    treeBuilder.formElement = null
    treeBuilder.formattingElements = ArrayList()
    treeBuilder.pendingTableCharacters = ArrayList()
    treeBuilder.emptyEnd = n.a.f.Token.EndTag()
    treeBuilder.framesetOk = true
    treeBuilder.fosterInserts = false
    var token: n.a.f.Token
    do {
        val tokeniser = treeBuilder.tokeniser
        // The tokeniser's state machine is stepped until it has a token ready; each read call
        // consumes characters and may switch tokeniser.state.
        while (!tokeniser.isEmitPending) {
            tokeniser.state.read(tokeniser, tokeniser.reader)
        }
        // Buffered characters win over charsString; either one is sent as the shared character token charPending.
        if (tokeniser.charsBuilder.length > 0) {
            val str = tokeniser.charsBuilder.toString()
            // Both character buffers are cleared once their text is taken, so the same characters
            // are not emitted twice.
            tokeniser.charsBuilder.delete(0, tokeniser.charsBuilder.length)
            tokeniser.charsString = null
            val charToken = tokeniser.charPending
            token = charToken
            charToken.data = str
        } else {
            val charsString = tokeniser.charsString
            if (charsString != null) {
                val charToken = tokeniser.charPending
                charToken.data = charsString
                tokeniser.charsString = null
                token = charToken
            } else {
                // The pending token is taken and its flag cleared, so the next round steps the
                // tokeniser again.
                tokeniser.isEmitPending = false
                token = tokeniser.emitPending
            }
        }
        // Each token is reset right after processing because the same token objects, such as
        // charPending, are reused. The loop ends once the processed token is EOF.
        treeBuilder.process(token)
        token.reset()
    } while (token.type != n.a.f.Token.TokenType.EOF)
    return treeBuilder.doc
}

fun collectElements(evaluator: Evaluator, root: Element): Elements {
    val elements = Elements()
    // Matches are gathered by an n.a.g.Accumulator as traverse walks the subtree of root.
    traverse(n.a.g.Accumulator(root, elements, evaluator), root)
    return elements
}

/**
 * Subtracts value from a requested count in a compare-and-set loop that retries when another
 * thread changed the count in between. Long.MAX_VALUE stands for unbounded and stays as it is.
 * Going below zero is reported through onError and clamped to 0, so 10 minus 3 stores 7, while 10
 * minus 12 reports -2 and stores 0.
 */
internal fun AtomicLong.subCap(value: Long): Long {
    while (true) {
        val current = get()
        if (current == Long.MAX_VALUE) return Long.MAX_VALUE
        var update = current - value
        if (update < 0) {
            onError(IllegalStateException("More produced than requested: $update"))
            update = 0L
        }
        if (compareAndSet(current, update)) return update
    }
}

/**
 * Uses the real size for collections and default for other iterables, where counting would need a
 * full pass.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int {
    return if (this is Collection<*>) this.size else default
}

/**
 * Orders null before any value; the identity check also makes two nulls compare equal.
 */
fun <T: Comparable<T>> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

/**
 * An exceptional state becomes a j.Result.Failure through createFailure, and any other state
 * passes through unchanged.
 */
fun <T> stateToResult(state: Any?, uCont: Continuation<T>): Any? {
    return if (state is k.a.CompletedExceptionally) createFailure(state.cause) else state
}

/**
 * Resumes delegate with the task's outcome: a failure when the state holds an exception, a success
 * otherwise. takeState is called once, and both reads use that one state. In undispatched mode,
 * delegate must be a k.a.v1.DispatchedContinuation, and its inner continuation is resumed directly
 * on the current thread.
 */
fun <T> resumeTask(task: k.a.DispatchedTask<in T>, delegate: Continuation<T>, undispatched: Boolean) {
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result: Result<T> = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(task.getSuccessfulResult<T>(state))
    }
    if (undispatched) {
        val continuation = delegate as k.a.v1.DispatchedContinuation<T>
        val context = continuation.context
        // The value set through k.a.v1.ThreadContextKt is swapped in for the resume and restored in finally,
        // even if the resume throws.
        val oldValue = k.a.v1.ThreadContextKt.updateThreadContext(context, continuation.countOrElement)
        try {
            continuation.continuation.resumeWith(result)
        } finally {
            k.a.v1.ThreadContextKt.restoreThreadContext(context, oldValue)
        }
    } else {
        delegate.resumeWith(result)
    }
}

/**
 * Gives the smallest power of two not below value: 5 gives 8, 8 gives 8 and 1 gives 1.
 * numberOfLeadingZeros(value - 1) counts the bits above the highest set bit of value - 1.
 */
fun roundToPowerOfTwo(value: Int): Int {
    return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
}

fun createFailure(exception: Throwable): Any = j.Result.Failure(exception)

/**
 * Resumes the receiver through its interceptor to start it. A throw during that start goes to
 * fatalCompletion, which must be an AbstractCoroutine for the cast to succeed.
 */
fun Continuation<Unit>.startCancellableWithFallback(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (ex: Throwable) {
        (fatalCompletion as AbstractCoroutine<Any?>).resumeWith(Result.failure(ex))
    }
}

/**
 * Runs block on the current thread against coroutine, without dispatching. A thrown exception is
 * stored as k.a.CompletedExceptionally, so it passes through makeCompletingOnce like any result.
 * The return is COROUTINE_SUSPENDED when block suspends or children are still running; otherwise
 * it is the unboxed value, or the stored exception is thrown.
 */
fun <T, R> runUndispatched(
    coroutine: k.a.v1.ScopeCoroutine<in T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    coroutine.initParentJob()
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, coroutine as Continuation<T>)
    } catch (ex: Throwable) {
        k.a.CompletedExceptionally(ex)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    if (state === k.a.JobSupportKt.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is k.a.CompletedExceptionally) throw state.cause
    return k.a.JobSupportKt.unboxState(state)
}

/**
 * Maps gravity to a Layout.Alignment. getAbsoluteGravity resolves START and END for the layout
 * direction, and only an absolute value of exactly CENTER_HORIZONTAL or RIGHT gives centred or
 * opposite alignment; every other value, LEFT included, gives ALIGN_NORMAL. In a left-to-right
 * configuration, END resolves to RIGHT and gives ALIGN_OPPOSITE.
 */
fun resolveAlignment(resources: Resources, gravity: Int, text: CharSequence): Layout.Alignment {
    val layoutDirection = resources.configuration.layoutDirection
    var resolvedGravity = gravity
    // Swap start and end when right-to-left text is shown in a right-to-left layout
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL
            && Bidi(text.toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).isRightToLeft) {
        // Bidi.isRightToLeft is true only when all of the text runs right to left, so mixed text
        // keeps START and END as given.
        if (resolvedGravity == Gravity.START) {
            resolvedGravity = Gravity.END
        } else if (resolvedGravity == Gravity.END) {
            resolvedGravity = Gravity.START
        }
    }
    return when (Gravity.getAbsoluteGravity(resolvedGravity, layoutDirection)) {
        Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
        Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_NORMAL
    }
}

/**
 * Returns the elements that occur exactly once across both lists combined, in order of first
 * appearance: [1, 2, 2, 3] with [3, 4] gives [1, 4]. A value repeated within one list is dropped
 * too, even when the other list lacks it.
 */
fun <T> List<T>.getUncommonElements(other: List<T>): List<T> {
    return (this + other).groupBy { it }.filter { it.value.size == 1 }.flatMap { it.value }
}

fun <T> Continuation<T>.intercepted(): Continuation<T> {
    return ((this as? j.p.j.a.ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
}

/**
 * Rethrows errors that must not be routed into a stream's onError: virtual machine errors,
 * ThreadDeath and linkage errors. Anything else returns normally for the caller to deliver.
 */
fun throwIfFatal(error: Throwable) {
    if (error is VirtualMachineError) {
        throw error
    }
    if (error is ThreadDeath) {
        throw error
    }
    if (error is LinkageError) {
        throw error
    }
}

fun isCancellableMode(mode: Int): Boolean = mode == 1 || mode == 2

fun throwIfFailure(value: Any?) {
    if (value is j.Result.Failure) {
        throw value.exception
    }
}

/**
 * The test is strictly inside, so a point on the edge gives false: center (0, 0), radius 5 and
 * point (3, 4) compare 25 < 25 and return false.
 */
fun isInsideCircle(x: Float, y: Float, center: PointF, radius: Float): Boolean {
    val dx = Math.pow((x - center.x).toDouble(), 2.0)
    return Math.pow((y - center.y).toDouble(), 2.0) + dx < Math.pow(radius.toDouble(), 2.0)
}

/**
 * Decides whether the layout's text reads right to left, from its alignment and the direction of
 * its first character; the isRtlLayout expression reduces to rtlCharAt or ALIGN_OPPOSITE. NORMAL
 * with a left-to-right first character follows the configuration's layout direction. OPPOSITE with
 * a right-to-left first character gives false, and CENTER with a left-to-right one gives false.
 * OPPOSITE with a left-to-right one, and NORMAL or CENTER with a right-to-left one, give true. A
 * null layout gives false.
 */
fun isRtl(layout: Layout?, resources: Resources): Boolean {
    var result = false
    if (layout != null) {
        val isOpposite = layout.alignment == Layout.Alignment.ALIGN_OPPOSITE
        val rtlCharAt = layout.isRtlCharAt(0)
        val isRtlLayout = !((isOpposite && rtlCharAt || !isOpposite && !rtlCharAt) && !rtlCharAt)
        if (!isRtlLayout && layout.alignment == Layout.Alignment.ALIGN_NORMAL) {
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                result = true
            }
        } else if (layout.alignment != Layout.Alignment.ALIGN_OPPOSITE || !rtlCharAt) {
            result = isRtlLayout
        }
    }
    return result
}

/**
 * Dispatched continuations use their own toString. Others print their text plus @ and the identity
 * hash in hex, falling back to the class name when toString throws.
 */
fun Continuation<*>.toDebugString(): String {
    if (this is k.a.v1.DispatchedContinuation<*>) return toString()
    return runCatching { "$this@${identityHashCodeHex()}" }
        .getOrElse { "${this.javaClass.name}@${identityHashCodeHex()}" }
}

/**
 * Adds n to a requested count and returns the value before the add, saturating through addCap.
 * Once the count is Long.MAX_VALUE, it stays there and Long.MAX_VALUE is returned; from 5, adding
 * 3 stores 8 and returns 5.
 */
fun addRequested(requested: AtomicLong, n: Long): Long {
    while (true) {
        val current = requested.get()
        if (current == Long.MAX_VALUE) return Long.MAX_VALUE
        if (requested.compareAndSet(current, addCap(current, n))) return current
    }
}

fun checkArgument(expression: Boolean) {
    require(expression) { "Must be true" }
}

/**
 * Produces two characters, high nibble first. Masking with 15 after the shift drops the sign bits,
 * so a negative byte such as -1 uses index 15 for both characters.
 */
internal fun Byte.toHexString(): String {
    val digits = m.z.ByteStringInternals.HEX_DIGIT_CHARS
    val result = CharArray(2)
    result[0] = digits[(toInt() shr 4) and 15]
    result[1] = digits[toInt() and 15]
    return String(result)
}

/**
 * Collections go through the bulk addAll, and other iterables are added one element at a time; the
 * result is true when any add changed the receiver.
 */
fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean {
    if (elements is Collection<*>) {
        return addAll(elements as Collection<T>)
    }
    var result = false
    for (item in elements) {
        if (add(item)) result = true
    }
    return result
}

/**
 * isSpaceChar also accepts Unicode space separators that isWhitespace rejects, such as the
 * no-break space U+00A0.
 */
fun Char.isWhitespaceChar(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

// Sum that saturates at Long.MAX_VALUE instead of overflowing
fun addCap(a: Long, b: Long): Long {
    // With non-negative inputs, an overflowing sum wraps to a negative number, which is how the
    // overflow is detected: Long.MAX_VALUE + 1 becomes Long.MAX_VALUE.
    val sum = a + b
    return if (sum < 0L) Long.MAX_VALUE else sum
}

/**
 * Copies only the first entry; an empty map throws NoSuchElementException from next().
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap(key, value) }

/**
 * Skips adding an exception to itself, which Throwable.addSuppressed would reject with
 * IllegalArgumentException. The inner call resolves to the member Throwable.addSuppressed, because
 * members take precedence over extensions, so it does not recurse.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        this.addSuppressed(exception)
    }
}

/**
 * lazy without a mode uses LazyThreadSafetyMode.SYNCHRONIZED, so initializer completes at most
 * once, even when several threads read the value first at the same time.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * A success with an onCancellation handler is stored as k.a.CompletedWithCancellation, pairing the
 * value with the handler. A failure becomes k.a.CompletedExceptionally, and a plain success is
 * stored as the bare value.
 */
internal fun Result<*>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? =
        fold(
                onSuccess = { if (onCancellation != null) k.a.CompletedWithCancellation(it, onCancellation) else it },
                onFailure = { k.a.CompletedExceptionally(it) }
        )

/**
 * transform wins when given. Otherwise a Char is appended as a single character rather than
 * through toString, other non-text values go through toString, and a CharSequence is appended as
 * it is; null appends the text null.
 */
@Throws(IOException::class)
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element != null && element !is CharSequence -> {
            if (element is Char) append(element) else append(element.toString())
        }
        else -> append(element as CharSequence?)
    }
}

fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

/**
 * Compares byteCount bytes from each offset; the caller must keep both ranges inside their arrays,
 * and a byteCount of 0 returns true.
 */
fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

/**
 * Locale.ENGLISH keeps lower-casing the same on every device, avoiding locale rules such as the
 * Turkish dotless i; null becomes an empty string.
 */
fun toLowerCaseOrEmpty(value: String?): String = value?.toLowerCase(Locale.ENGLISH) ?: ""

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> = j.w.TransformingSequence(this, transform)

/**
 * Returns the widest line of the layout, or 0 for a null or empty layout.
 */
fun maxLineWidth(layout: Layout?): Float {
    var maxWidth = 0f
    if (layout != null) {
        for (line in 0 until layout.lineCount) {
            maxWidth = Math.max(maxWidth, layout.getLineWidth(line))
        }
    }
    return maxWidth
}

/**
 * Gives the capacity for a HashMap expected to hold expectedSize entries without resizing at the
 * 0.75 load factor: 12 gives 17 and 2 gives 3. Negative sizes come back unchanged, and sizes of
 * 2^30 or more cap at Int.MAX_VALUE.
 */
fun hashMapCapacity(expectedSize: Int): Int {
    if (expectedSize < 0) return expectedSize
    if (expectedSize < 3) return expectedSize + 1
    if (expectedSize < 1073741824) return (expectedSize / 0.75f + 1.0f).toInt()
    return Int.MAX_VALUE
}

// Width limited by the bounds (or the fallback width) minus margins, never below 80
fun clampWidth(width: Float, bounds: Rect?, fallbackWidth: Int, margin: Float): Float {
    // Example: width 500, bounds 400 wide and margin 16 give min(500, 368) = 368, and any result
    // below 80 is raised to 80.
    return Math.max(80f, Math.min(width, (if (bounds != null) bounds.right - bounds.left else fallbackWidth) - margin * 2f))
}

/**
 * Kotlin % keeps the sign of value, so -3 % 5 is -3, which is shifted to 2; divisor must be
 * positive for the shift to land in range.
 */
fun positiveMod(value: Int, divisor: Int): Int {
    val mod = value % divisor
    return if (mod < 0) mod + divisor else mod
}

/**
 * Lower-cases and trims in a null-safe way; null becomes an empty string.
 */
fun normalize(value: String?): String = toLowerCaseOrEmpty(value).trim()

fun validateNotEmpty(value: String?) {
    if (value == null || value.length == 0) {
        throw IllegalArgumentException("String must not be empty")
    }
}

/**
 * Splits on single spaces, so runs of spaces survive as empty words, and upper-cases the first
 * character of each word through String.capitalize.
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalize() }

fun validateNotEmpty(value: String?, errorMessage: String) {
    if (value == null || value.length == 0) {
        throw IllegalArgumentException(errorMessage)
    }
}

/**
 * offset or byteCount is negative exactly when either value is, because the sign bit survives the
 * bitwise or. The other two tests reject an offset past size and a count longer than what remains:
 * size 10, offset 4, byteCount 7 throws, since 10 - 4 < 7.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun validateNotNull(obj: Any?) {
    if (obj == null) {
        throw IllegalArgumentException("Object must not be null")
    }
}

/**
 * Accepts radix 2 to 36, the range Character.digit supports, and returns it so calls can be
 * chained.
 */
fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

fun <T> passThrough(source: Flowable<T>): Flowable<T> = source

/**
 * Closes a nullable resource. When cause is set, an exception from close is added to cause as
 * suppressed rather than thrown, so cause stays the primary failure; without a cause, close
 * exceptions propagate.
 */
fun Closeable?.closeWithCause(cause: Throwable?) {
    when {
        this == null -> {}
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}

// Kotlin's launch as Java calls it: bit 1 of mask leaves context at its default, bit 2 start. The block is
// a suspend (CoroutineScope) -> Unit, or a NewsFetchContentCoroutine run through its invoke().
@Suppress("UNUSED_PARAMETER")
@JvmName("launch")
fun launchFromJava(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int, marker: Any?): Job {
    // A NewsFetchContentCoroutine is adapted by calling its invoke() inside a new suspend lambda;
    // anything else is cast to the suspend lambda type.
    val body: suspend CoroutineScope.() -> Unit =
        if (block is NewsFetchContentCoroutine) ({ block() }) else block as suspend CoroutineScope.() -> Unit
    // A set bit in mask replaces the passed argument with launch's default. A null context or
    // start is therefore allowed only when its bit is set; otherwise !! throws.
    return scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        body
    )
}

/**
 * Forwards unchanged to launchFromJava, whose JVM name is launch.
 */
@Suppress("UNUSED_PARAMETER")
fun launchWithDefaults(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int, marker: Any?): Job =
    launchFromJava(scope, context, start, block, mask, marker)

/**
 * Bit 1 of mask drops cause, and the result goes to cancelChildJobs, which cancels each child.
 */
@Suppress("UNUSED_PARAMETER")
fun cancelChildrenWithDefaults(job: Job, cause: CancellationException?, mask: Int, marker: Any?) =
    job.cancelChildJobs(if (mask and 1 != 0) null else cause)

// createJob as Java calls it: bit 1 of mask leaves parent at its default.
fun createDispatchedJob(parent: Job?, mask: Int): CompletableJob = createJob(if (mask and 1 != 0) null else parent)

// Kodein's instance(type, tag) for a KodeinAware: a delegate whose lazy gives the bound instance.
@JvmName("instance")
fun <T : Any> kodeinLazyInstance(aware: KodeinAware, type: TypeToken<out T>, tag: Any?): LazyDelegate<T> =
    object : LazyDelegate<T> { override fun provideDelegate(receiver: Any?, prop: KProperty<Any?>) = aware.Instance(type, tag).provideDelegate(receiver, prop) }

/**
 * A second entry point to the same delegate that kodeinLazyInstance builds.
 */
fun <T : Any> kodeinInstance(aware: KodeinAware, type: TypeToken<out T>, tag: Any?): LazyDelegate<T> =
    kodeinLazyInstance(aware, type, tag)
