// The subscription centre's tab row and the header of its sport tabs.

package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.topics.TopicTab
import no.nyhetsvarsel.gd.R

/** The tab row: the selected tab is blue, the others grey; a tap selects a tab. */
@Composable
fun TopicTabRow(selected: TopicTab, onSelect: (TopicTab) -> Unit) {
    // Each tab takes an equal share of the width.
    Row(Modifier.fillMaxWidth()) {
        // Background and tap area include the vertical padding, because padding is applied last.
        TopicTab.entries.forEach { tab ->
            BasicText(
                stringResource(tab.title),
                Modifier.weight(1f)
                    .background(if (tab == selected) Color(0xFF1565C0) else Color(0xFFE0E0E0))
                    .clickable { onSelect(tab) }
                    .padding(vertical = 12.dp),
                TextStyle(color = if (tab == selected) Color.White else Color(0xFF212121), textAlign = TextAlign.Center),
            )
        }
    }
}

/** The text above each sport tab's teams. */
@Composable
fun SportHeader() {
    BasicText(
        stringResource(R.string.sport_settings_header_text),
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        TextStyle(fontSize = 16.sp),
    )
}
