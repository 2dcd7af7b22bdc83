package no.nyhetsvarsel.gd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of "run the app" (./run-app.sh): checks that the manifest's application and
 * launcher activity are in the build, then starts them in Robolectric, plays the steps and after
 * each step writes target/run/NN-step.png and prints the visible texts.
 * Not part of the normal test run (excluded in the pom).
 *   steps (separated by ';'):  tap:<view id name>  text:<visible text>  back  wait:<ms>
 */
class LaunchApp {
    @Test
    fun run() {
        val manifest = File("src/main/AndroidManifest.xml").readText()
        val application = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
        val launcher = Regex("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>(?:(?!</intent-filter>).)*LAUNCHER",
            RegexOption.DOT_MATCHES_ALL).find(manifest)!!.groupValues[1]
        val missing = listOf(application, launcher).filter { runCatching { Class.forName(it) }.isFailure }
        if (missing.isNotEmpty()) {
            println("[run] not in the build yet, so the app can't start: ${missing.joinToString(", ")}")
            return
        }
        val result = JUnitCore.runClasses(Host::class.java)
        result.failures.forEach { println("[run] FAILED: ${it.trace}") }
        assertTrue(result.wasSuccessful())
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    class Host {
        private val out = File(System.getProperty("run.dir", "target/run")).apply { mkdirs() }
        private var shot = 0

        @Test
        fun run() {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val main = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(main, launch).setup().get()
            idle()
            report(activity, "start")
            for (step in System.getProperty("launch.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
                when (verb) {
                    "tap" -> tapId(activity, arg)
                    "text" -> clickable(findText(activity.window.decorView, arg) ?: error("no view with text '$arg'")).performClick()
                    "back" -> (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                    else -> error("unknown step '$step'")
                }
                idle()
                report(activity, step)
            }
        }

        private fun tapId(activity: Activity, name: String) {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            require(id != 0) { "no id '$name'" }
            (activity.findViewById<View>(id) ?: error("no view '$name' on screen")).performClick()
        }

        private fun findText(v: View, text: String): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
            return null
        }

        private fun clickable(v: View): View {
            var x: View = v
            while (!x.isClickable && x.parent is View) x = x.parent as View
            return if (x.isClickable) x else v
        }

        private fun idle() = shadowOf(Looper.getMainLooper()).idle()

        private fun report(activity: Activity, label: String) {
            val root = activity.window.decorView
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val f = File(out, "%02d-%s.png".format(shot++, label.replace(Regex("[^A-Za-z0-9]+"), "_")))
            FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            println("[run] $label -> ${f.path}\n[run]   texts: ${texts.joinToString(" | ")}")
        }
    }
}
