package app.topics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.topics2.TopicEntity
import leagueteam.League
import leagueteam.Team
import no.nyhetsvarsel.gd.R

/** A switch of the subscription centre: green and "on" text when on, grey when off. */
@Composable
fun SettingsToggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // Modifier order matters. The background and the toggle area sit inside the 8dp start padding.
    // The inner padding widens both around the text.
    Box(
        Modifier.padding(start = 8.dp)
            .background(if (checked) Color(0xFF2E7D32) else Color(0xFF9E9E9E))
            .toggleable(value = checked, onValueChange = onChange)
            .padding(horizontal = 10.dp, vertical = 6.dp),
    ) {
        BasicText(label, style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}

/** One team with its follow switch. */
@Composable
fun TeamRow(team: Team, onSelect: (Team) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        BasicText(team.name, Modifier.weight(1f), TextStyle(fontSize = 16.sp))
        // Any tap hands the team to onSelect. The new switch state is dropped, so the callback
        // alone decides the new value.
        SettingsToggle(stringResource(R.string.topic_subscribe), team.isSubscribed) { onSelect(team) }
    }
}

/** A league's name and its teams, each with its follow switch. */
@Composable
fun LeagueTeams(league: League, onSelect: (Team) -> Unit) {
    BasicText(league.name, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
    // Teams are shown in list order under the league name.
    league.teams.forEach { TeamRow(it, onSelect) }
}

/**
 * A topic with its two switches: follow (isSubscribed) and notify
 * (not isSilent); each hands the topic and the flag to store on to its callback.
 */
@Composable
fun TopicRow(topic: TopicEntity, modifier: Modifier, onTopicToggle: (TopicEntity, Boolean) -> Unit, onCategoryToggle: (TopicEntity, Boolean) -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        BasicText(topic.name, Modifier.weight(1f), TextStyle(fontSize = 16.sp))
        // Hands on the new follow state unchanged.
        SettingsToggle(stringResource(R.string.topic_subscribe), topic.isSubscribed) { onTopicToggle(topic, it) }
        // The switch shows "notify", so its new value is inverted back into isSilent: switching it
        // on passes false.
        SettingsToggle(stringResource(R.string.topic_notify), !topic.isSilent) { onCategoryToggle(topic, !it) }
    }
}
