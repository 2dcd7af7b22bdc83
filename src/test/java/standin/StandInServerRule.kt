package standin

import org.junit.rules.ExternalResource

/** The stand-in server around a test class (a companion's `@ClassRule`): started before it, stopped after. */
class StandInServerRule : ExternalResource() {
    /**
     * Set only in before(). Reading it earlier throws.
     */
    lateinit var server: StandInServer
        private set

    override fun before() {
        server = StandInServer.start()
    }

    override fun after() = server.stop()
}
