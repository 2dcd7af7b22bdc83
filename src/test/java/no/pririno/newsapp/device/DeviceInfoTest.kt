/*
 * Checks that DeviceInfo.toMap gives nine entries for its nine constructor arguments, with the
 * first, eighth and ninth under deviceId, deviceModelName and bundleId.
 */
package no.pririno.newsapp.device

import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceInfoTest {
    @Test
    fun toMapHoldsEveryFieldUnderItsName() {
        val info = DeviceInfo("id-1", "gd", "1.2", "12", "Pixel", "15", "Android", "Pixel 9", "no.nyhetsvarsel.gd")
        val map = info.toMap()
        assertEquals(9, map.size)
        assertEquals("id-1", map["deviceId"])
        assertEquals("Pixel 9", map["deviceModelName"])
        assertEquals("no.nyhetsvarsel.gd", map["bundleId"])
    }
}
