package feed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.topics.ChannelMuteTask
import app.topics.ChannelNotifyTask
import app.topics.TopicSettingsScreen
import app.topics.TopicTab
import app.topics2.TopicEntity
import kotlinx.coroutines.launch
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment

/**
 * The subscription centre: the selected tab and the two switches of each topic, which first make
 * sure notifications are on (else the system settings open) and then store the change.
 */
@Composable
fun SettingsContent(fragment: TopicsSettingsFragment) {
    val viewModel = fragment.viewModel
    // remember keeps the tab across recompositions, starting on TOPICS. It does not survive
    // recreation.
    val tab = remember { mutableStateOf(TopicTab.TOPICS) }
    // Tied to the composition, so leaving the screen cancels stores still running.
    val scope = rememberCoroutineScope()
    // Stores the change only when the fragment reports notifications on. Otherwise nothing is
    // launched.
    val onTopicToggle: (TopicEntity, Boolean) -> Unit = { topic, subscribed ->
        if (fragment.openNotificationSettings(topic)) scope.launch { ChannelMuteTask(viewModel, topic, subscribed).run() }
    }
    // Same rule as above: nothing is stored unless notifications are on.
    val onCategoryToggle: (TopicEntity, Boolean) -> Unit = { topic, silent ->
        if (fragment.openNotificationSettings(topic)) scope.launch { ChannelNotifyTask(viewModel, topic, silent).run() }
    }
    TopicSettingsScreen(tab, viewModel.state, onTopicToggle, onCategoryToggle, 0, viewModel)
        .invoke(PaddingValues(0.dp), currentComposer, 0)
}
