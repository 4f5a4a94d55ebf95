/*
 * Runs HomeDashBoardRepository and LoginRepository requests through ApiCall against a JDK
 * HttpServer on a free local port. Each path's handler records the exchange and its body, then
 * answers with a fixed status and JSON. The tests check both the response parsed into the
 * repository's LiveData and the request as it arrived.
 */
package com.app.docnow.networks

import com.app.docnow.AppStart.Companion.await
import com.app.docnow.models.dashboard.HomeDashBoardResponse
import com.app.docnow.models.login.LoginResponse
import com.app.docnow.repository.HomeDashBoardRepository
import com.app.docnow.repository.LoginRepository
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/** Repository calls through ApiCall (Volley) to an HTTP server on this machine. */
@RunWith(RobolectricTestRunner::class)
class ApiCallTest {
    private lateinit var server: HttpServer
    /**
     * The last exchange a handler received; null until a request arrives.
     */
    private var seen: HttpExchange? = null
    private var seenBody = ""

    @Before
    fun startServer() {
        // Port 0 makes the system pick a free port, which input() reads back from the bound
        // address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers 200 with error given as the string "false".
        server.createContext("/api/user/homedashboard") { reply(it, 200, """{"error":"false","message":"home","data":{}}""") }
        // Answers 401 with a JSON error body.
        server.createContext("/api/user/loginAndRegister") { reply(it, 401, """{"error":true,"message":"Invalid token"}""") }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Reads the request body before replying; the length in the headers equals the bytes written,
     * and closing the stream completes the exchange.
     */
    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        seen = exchange
        seenBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Points the request at the bound port and adds the role and authorization headers the server
     * checks.
     */
    private fun input(path: String, body: JSONObject) = ApiInput().apply {
        context = RuntimeEnvironment.getApplication()
        url = "http://127.0.0.1:${server.address.port}/api/user/$path"
        jsonObject = body
        headers = hashMapOf("role" to "user", "authorization" to "token-1")
    }

    @Test
    fun parsedAnswerReachesTheLiveData() {
        // The repository sets LiveData.value inside ApiCall's callback, which asserts the main thread
        val data = HomeDashBoardRepository.getInstance()!!
            .homeDashBoardRequest(input("homedashboard", JSONObject().put("latitude", "1.5")))!!
        val response: HomeDashBoardResponse = await(data)
        assertEquals("false", response.error)
        assertEquals("home", response.message)
        assertNotNull(response.data)
        // The request must go as a POST carrying the token, a JSON content type and the given body
        // field.
        assertEquals("POST", seen!!.requestMethod)
        assertEquals("token-1", seen!!.requestHeaders.getFirst("authorization"))
        assertTrue(seen!!.requestHeaders.getFirst("Content-Type").startsWith("application/json"))
        assertEquals("1.5", JSONObject(seenBody).getString("latitude"))
    }

    @Test
    fun httpErrorReachesTheErrorPath() {
        // Even with a 401, the error body is parsed into a LoginResponse and delivered through the
        // LiveData.
        val data = LoginRepository.getInstance().userLogin(input("loginAndRegister", JSONObject().put("mobileNumber", "5550100")))
        val response: LoginResponse = await(data)
        assertTrue(response.error)
        assertEquals("Invalid token", response.message)
    }
}
