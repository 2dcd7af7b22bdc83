package app.topics

/**
 * The data-class copy of [TopicsState] (a Java class), as its Kotlin callers write it: every field
 * not named keeps its value.
 */
fun TopicsState.copy(
    isUploading: Boolean = this.isUploading,
    topics: List<*> = this.topics,
    chosenFootballTeams: List<*> = this.chosenFootballTeams,
    localFootballLeagues: List<*> = this.localFootballLeagues,
    allFootballLeagues: List<*> = this.allFootballLeagues,
    chosenHandballTeams: List<*> = this.chosenHandballTeams,
    localHandballLeagues: List<*> = this.localHandballLeagues,
    allHandballLeagues: List<*> = this.allHandballLeagues,
    chosenIceHockeyTeams: List<*> = this.chosenIceHockeyTeams,
    localIceHockeyLeagues: List<*> = this.localIceHockeyLeagues,
    allIceHockeyLeagues: List<*> = this.allIceHockeyLeagues,
) = TopicsState(
    isUploading, topics, chosenFootballTeams, localFootballLeagues, allFootballLeagues, chosenHandballTeams,
    localHandballLeagues, allHandballLeagues, chosenIceHockeyTeams, localIceHockeyLeagues, allIceHockeyLeagues,
)
