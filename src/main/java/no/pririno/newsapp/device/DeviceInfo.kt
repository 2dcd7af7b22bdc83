/*
 * Describes the device and app build as a serializable record, given out as JSON or as a string
 * map built from that JSON.
 */
package no.pririno.newsapp.device

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Every field must stay a String, because toMap decodes the JSON as a string-to-string map.
 */
@Serializable
data class DeviceInfo(
    val deviceId: String,
    val publication: String,
    val appVersion: String,
    val appBuild: String,
    val deviceModel: String,
    val deviceSystemVersion: String,
    val deviceSystemName: String,
    val deviceModelName: String,
    val bundleId: String,
) {

    // Round-trips through JSON to get a flat map of the serialized fields.
    fun toMap(): Map<String, String> = Json.decodeFromString<Map<String, String>>(toJson())
    fun toJson(): String = Json.encodeToString(this)
}
