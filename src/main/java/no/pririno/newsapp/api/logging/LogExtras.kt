/*
 * Holds the fields of one log entry and turns them into a flat string map, a JSON object or an
 * uppercase label. toMap encodes the object with LogExtrasSerializer.INSTANCE, decodes that JSON
 * back through its mapSerializer into a string map, then adds the free-form extras; toJson
 * serializes that merged map. The companion factories set the actor: User for user events, a
 * caller-chosen actor defaulting to System for system events, and none for errors.
 */
package no.pririno.newsapp.api.logging

import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LogExtras(
    val screen: LogScreen? = null,
    val interaction: LogInteraction? = null,

    val element: String? = null,
    val action: LogAction? = null,
    val actor: LogActor? = null,
    val selectedTab: String? = null,
    val previousScreen: LogScreen? = null,
    val extras: Map<String, String>? = null,
) {

    fun toMap(): Map<String, String> {
        val mapFromSerializable = Json.decodeFromString(LogExtrasSerializer.INSTANCE.mapSerializer, this.toJsonWithoutExtras())
        // When a key appears in both maps, the extras value wins, because map plus keeps the
        // right-hand entry.
        return mapFromSerializable + (extras.orEmpty())
    }

    private fun toJsonWithoutExtras(): String {
        return Json.encodeToString(LogExtrasSerializer.INSTANCE, this)
    }

    fun toJson(): String {
        return Json.encodeToString(LogExtrasSerializer.INSTANCE.mapSerializer, toMap())
    }

    override fun toString(): String {
        return buildString {
            // A field gets a leading underscore only once the builder already holds text; if
            // screen prints as Home and action as Click with the rest null, the result is
            // HOME_CLICK. With every field null it is an empty string. Uppercasing follows the
            // device's default locale.
            screen?.let { append(if (isNotEmpty()) "_$it" else it) }
            interaction?.let { append(if (isNotEmpty()) "_$it" else it) }
            element?.let { append(if (isNotEmpty()) "_$it" else it) }
            action?.let { append(if (isNotEmpty()) "_$it" else it) }
        }.uppercase(Locale.getDefault())
    }

    companion object {
        fun createUserExtras(
            screen: LogScreen,
            interaction: LogInteraction,
            element: String,
            action: LogAction,
            selectedTab: String? = null,
            previousScreen: LogScreen? = null,
            extras: Map<String, String>? = null,
        ): LogExtras {
            return LogExtras(
                screen = screen,
                interaction = interaction,
                element = element,
                action = action,
                selectedTab = selectedTab,
                previousScreen = previousScreen,
                extras = extras,
                actor = LogActor.User,
            )
        }

        fun createSystemExtras(
            screen: LogScreen? = null,
            interaction: LogInteraction? = null,
            element: String? = null,
            action: LogAction? = null,
            actor: LogActor = LogActor.System,
            selectedTab: String? = null,
            previousScreen: LogScreen? = null,
            extras: Map<String, String>? = null,
        ): LogExtras {

            return LogExtras(
                screen = screen,
                interaction = interaction,
                element = element,
                action = action,
                selectedTab = selectedTab,
                previousScreen = previousScreen,
                extras = extras,
                actor = actor,
            )
        }

        /**
         * No actor or screen is set, so the only value this entry adds to toMap is the errorInfo
         * key.
         */
        fun createErrorExtras(errorInfo : String): LogExtras {
            return LogExtras(
                extras = mapOf("errorInfo" to errorInfo),
            )
        }
    }
}
