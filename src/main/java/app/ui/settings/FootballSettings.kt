// The football section of the subscription centre.

package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.topics.LeagueTeams
import app.topics.TeamRow
import leagueteam.League
import leagueteam.Team
import no.nyhetsvarsel.gd.R

/** The chosen teams, then the site's leagues and all leagues; dimmed while an upload runs. */
@Composable
fun FootballSettings(chosenTeams: List<Team>, allLeagues: List<League>, localLeagues: List<League>, onSelect: (Team) -> Unit, isUploading: Boolean) {
    // Drawn at half alpha during an upload; alpha alone does not stop taps from reaching onSelect.
    Column(Modifier.alpha(if (isUploading) 0.5f else 1f)) {
        ChosenTeams(chosenTeams, onSelect)
        // Local leagues come before all leagues, and a team listed in both appears in each.
        Leagues(localLeagues, onSelect)
        Leagues(allLeagues, onSelect)
    }
}

/** The teams the reader follows. */
@Composable
fun ChosenTeams(teams: List<Team>, onSelect: (Team) -> Unit) {
    // With no chosen teams, the header is left out too.
    if (teams.isEmpty()) return
    BasicText(
        stringResource(R.string.football_chosen_teams),
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    )
    teams.forEach { TeamRow(it, onSelect) }
}

/** Leagues, each with its teams. */
@Composable
fun Leagues(leagues: List<League>, onSelect: (Team) -> Unit) {
    // An empty list renders nothing.
    leagues.forEach { LeagueTeams(it, onSelect) }
}
