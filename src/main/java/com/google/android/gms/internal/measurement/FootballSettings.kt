// The football section of the subscription centre; its composables are merged under this class
// name in the compiled app.
@file:JvmName("k4_2")

package com.google.android.gms.internal.measurement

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
fun c(chosenTeams: List<Team>, allLeagues: List<League>, localLeagues: List<League>, onSelect: (Team) -> Unit, isUploading: Boolean) {
    Column(Modifier.alpha(if (isUploading) 0.5f else 1f)) {
        a(chosenTeams, onSelect)
        b(localLeagues, onSelect)
        b(allLeagues, onSelect)
    }
}

/** The teams the reader follows. */
@Composable
fun a(teams: List<Team>, onSelect: (Team) -> Unit) {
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
fun b(leagues: List<League>, onSelect: (Team) -> Unit) {
    leagues.forEach { LeagueTeams(it, onSelect) }
}
