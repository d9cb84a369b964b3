/*
 * Exercises Repository and APIManager against stubs.Backend, started once for the class. One test
 * reads each endpoint's parsed body; the others check how a failed response becomes a status code
 * and message: both come from the body when it carries an error entry with messages, otherwise the
 * HTTP code is kept and the generic server-error message used.
 */
package com.vp.tribetv

import com.vp.tribetv.network.APIManager
import com.vp.tribetv.network.Repository
import com.vp.tribetv.network.StatusCode
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test

class BackendTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = stubs.Backend.start()
    }

    @Test
    fun repositoryGetsTheBackendData() = runBlocking {
        val channels = Repository.callGetChannelList().body()!!
        assertEquals(2, channels.total)
        assertEquals("https://youtu.be/chan5video1", channels.channelList[1].link)
        val categories = Repository.callGetCategoryVideoList(5).body()!!.category
        assertEquals("Shows", categories[0].name)
        assertEquals("Episode one", categories[0].videos[0].title)
        assertEquals("8", Repository.callGetAboutUs().body()!!.data.appId)
        assertEquals(2, Repository.callGetContactUs().body()!!.data.id)
    }

    @Test
    fun errorResponseGivesTheBodysCodeAndFirstMessage() = runBlocking {
        val response = Repository.callGetCategoryVideoList(42)
        assertFalse(response.isSuccessful)
        // The 404 and the message both come from the parsed body's error entry, its first message
        // being used.
        val failure = APIManager.getErrorResponse(response.errorBody()!!, response.code())
        assertEquals(404, failure.statusCode)
        assertEquals("Unknown channel_id: 42", failure.message)
    }

    @Test
    fun unreadableErrorBodyFallsBackToTheResponseCode() {
        // Three unusable bodies: not JSON, no error key, and an error with an empty message list;
        // each keeps 502 from the response, not the body's 500.
        for (body in listOf("<html>Bad gateway</html>", "{}", "{\"error\": {\"code\": 500, \"errors\": []}}")) {
            val failure = APIManager.getErrorResponse(body.toResponseBody(), 502)
            assertEquals(502, failure.statusCode)
            assertEquals(StatusCode.SERVER_ERROR_MESSAGE, failure.message)
        }
    }
}
