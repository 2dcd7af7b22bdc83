@file:JvmName("Leagues")

package leagueteam

import schema.Gender

/** The API's league as the settings screen's league, its teams not yet followed (so silent, as the server keeps them). */
fun app.football.League.leagueTeams(): League = League(
    name,
    (teams as List<app.football.Team>).map { Team(it.name, it.acpId, it.gender.leagueGender(), it.tagType, false, true) },
    acpId,
    gender.leagueGender(),
)

/**
 * Matched by name, so Gender.UNKNOWN__ and any unmatched value become UNKNOWN.
 */
fun Gender.leagueGender(): LeagueGender = LeagueGender.entries.firstOrNull { it.name == name } ?: LeagueGender.UNKNOWN

fun Team.copy(isSubscribed: Boolean = this.isSubscribed, isSilent: Boolean = this.isSilent): Team =
    Team.copyWithFlags(this, isSubscribed, isSilent)

/**
 * The passed teams are put into a new ArrayList before the league is built.
 */
fun League.copy(teams: List<Team> = this.teams): League = League.withTeams(this, ArrayList(teams))
