/*
 * Checks that Gson fills the app's data models from JSON: meeting settings, the environment config
 * and a group join or leave response. Each test also parses an empty object to pin down what
 * absent keys leave behind.
 */
package co.valmera.app.data

import co.valmera.app.data.model.videoSDK.v3.VideoSDKModel
import co.valmera.app.data.network.env.BaseConfig
import co.valmera.app.data.network.env.Env
import com.google.gson.Gson
import live.hms.video.groups.GroupJoinLeaveResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelsTest {
    private val gson = Gson()

    @Test
    fun meetingSettingsReadTheirKeysAndLeaveMissingOnesEmpty() {
        val model = gson.fromJson(
            """{"roomId":"r1","token":"t","rejoinDelay":5,"allowHandraise":true,"hlsUrl":"h","seekbar":true}""",
            VideoSDKModel::class.java
        )
        assertEquals("r1", model.roomId)
        assertEquals("t", model.token)
        assertEquals(5, model.rejoinDelay)
        assertTrue(model.allowHandraise)
        assertEquals("h", model.hlsUrl)
        assertTrue(model.seekbar)

        // With no keys at all, reference fields stay null and primitives take their zero values,
        // false and 0.
        val empty = gson.fromJson("{}", VideoSDKModel::class.java)
        assertNull(empty.meetingUrl)
        assertNull(empty.streamKey)
        assertFalse(empty.hybridSession)
        assertEquals(0, empty.rejoinDelay)
    }

    @Test
    fun environmentConfigKeepsDefaultsForMissingKeys() {
        val config = gson.fromJson(
            """{"name":"prod","selected":2,"config":[{"name":"dev"},{}]}""",
            BaseConfig::class.java
        )
        assertEquals("prod", config.name)
        assertEquals(2, config.selected)
        // The second element has no name key, so it keeps Env's default "UNKNOWN". Env is a data
        // class, so the list compares element by element in JSON order.
        assertEquals(listOf(Env("dev"), Env("UNKNOWN")), config.configList)
        // orgCode and apiVersion are absent from the JSON, so these values are the defaults that
        // must survive parsing.
        assertEquals("clp", config.orgCode)
        assertEquals("56", config.apiVersion)
        // An empty object must give a BaseConfig equal to the no-argument one, so every default
        // has to survive Gson.
        assertEquals(BaseConfig(), gson.fromJson("{}", BaseConfig::class.java))
    }

    @Test
    fun groupResponseReadsGroupsOrLeavesThemNull() {
        assertEquals(
            listOf("a", "b"),
            gson.fromJson("""{"groups":["a","b"]}""", GroupJoinLeaveResponse::class.java).groups
        )
        // An absent groups key stays null rather than becoming an empty list.
        assertNull(gson.fromJson("{}", GroupJoinLeaveResponse::class.java).groups)
    }
}
