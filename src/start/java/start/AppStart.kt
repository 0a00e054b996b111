/*
 * Starts the app without a device: main stores the optional PDF path in a system property and runs
 * AppStart through JUnit, exiting 0 only on success. The test builds MainActivity, with an
 * ACTION_VIEW intent for that file when one is given, prints what arrives on the launchPDF channel
 * and drives the activity through its lifecycle.
 */
package start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.example.bravilia.MainActivity
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start under Robolectric: MainActivity, with the PDF given (if any) as its ACTION_VIEW
 * intent. Dart's side of the launch channel prints each message that the app sends to it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val pdf = System.getProperty("start.pdf").orEmpty()
        val intent = if (pdf.isEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.fromFile(File(pdf).absoluteFile))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val messenger = controller.get().flutterEngine.dartExecutor.binaryMessenger
        val channel = "dev.flutter.pigeon.bravilia.PDFLauncher.launchPDF"
        // The handler goes in after create but before start, so sends made from start onward are
        // printed; each reply [null] counts as success with no value.
        BasicMessageChannel(messenger, channel, StandardMessageCodec.INSTANCE).setMessageHandler { message, reply ->
            println("to Dart: $channel $message")
            reply.reply(listOf(null))
        }
        controller.start().postCreate(null).resume().visible()
        // Runs the main looper's queued tasks so messages posted during startup arrive before the
        // final line.
        shadowOf(Looper.getMainLooper()).idle()
        println("MainActivity started")
    }
}

fun main(args: Array<String>) {
    System.setProperty("start.pdf", args.firstOrNull().orEmpty())
    val result = JUnitCore.runClasses(AppStart::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
