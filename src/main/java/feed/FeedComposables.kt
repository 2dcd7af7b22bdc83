/*
 * Compose content for a logged-out reader: one full-width text on a light orange background.
 * @JvmField exposes it to Java code as a plain static field rather than through a getter.
 */
package feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import no.nyhetsvarsel.gd.R

/** The feed's compose content: the prompt shown while the reader is logged out. */
object FeedComposables {
    @JvmField
    val content: @Composable () -> Unit = { LoginPrompt() }
}

@Composable
private fun LoginPrompt() {
    // The modifiers run in order, so the background comes before the padding and also fills the
    // 16dp band around the text.
    BasicText(
        text = stringResource(R.string.login_prompt_text),
        modifier = Modifier.fillMaxWidth().background(Color(0xFFFFF3E0)).padding(16.dp),
        style = TextStyle(fontSize = 16.sp, color = Color(0xFF212121)),
    )
}
