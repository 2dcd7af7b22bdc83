package app.topics

import no.nyhetsvarsel.gd.R

/** The tabs of the subscription centre; a sport tab also names the sport a team is followed in. */
enum class TopicTab(val title: Int) {
    /**
     * Declaration order is the order of the tabs in TopicTabRow, which walks entries.
     */
    TOPICS(R.string.topic_tab_topics),
    FOOTBALL(R.string.topic_tab_football),
    HANDBALL(R.string.topic_tab_handball),
    ICEHOCKEY(R.string.topic_tab_icehockey),
}
