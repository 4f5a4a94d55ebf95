package com.app.docnow.networks

import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.app.docnow.app.AppController
import com.app.docnow.utils.Constants
import com.app.docnow.utils.prefhandler.SharedHelper
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection
import java.nio.charset.Charset

/**
 * The app's HTTP calls, sent through the shared Volley queue of AppController. Both callbacks run
 * on the main thread (Volley's delivery). success gets the parsed body of every 2xx reply, also
 * when the body itself says error: true; error gets a readable message (the server's message
 * from an error body where there is one).
 */
object ApiCall {

    fun postMethod(apiInput: ApiInput?, success: (JSONObject) -> Unit, error: (String) -> Unit) {
        // The Google web services take everything in the query string and answer GET only
        val method = if (apiInput?.jsonObject == null) Request.Method.GET else Request.Method.POST
        send(method, apiInput, success, error)
    }

    fun getMethod(apiInput: ApiInput?, success: (JSONObject) -> Unit, error: (String) -> Unit) {
        send(Request.Method.GET, apiInput, success, error)
    }

    /** Multipart POST of the file in the form field "image"; the token comes from SharedHelper. */
    fun uploadImage(
        file: File, url: String, context: Context,
        success: (JSONObject) -> Unit, error: (String) -> Unit
    ) {
        val headers = hashMapOf(
            Constants.ApiKeys.ROLE to Constants.ApiKeys.USER,
            Constants.ApiKeys.AUTHORIZATION to (SharedHelper(context).token ?: "")
        )
        AppController.getInstance().addrequestToQueue(
            MultipartRequest(url, file, headers, { success(it) }, { error(message(it)) })
        )
    }

    private fun send(
        method: Int, apiInput: ApiInput?, success: (JSONObject) -> Unit, error: (String) -> Unit
    ) {
        val headers = HashMap(apiInput?.headers ?: emptyMap<String, String>())
        headers[Constants.ApiKeys.CONTENT_TYPE] = "application/json"
        val body = if (method == Request.Method.GET) null else apiInput?.jsonObject
        val request = object : JsonObjectRequest(
            method, apiInput?.url ?: "", body, { success(it) }, { error(message(it)) }
        ) {
            override fun getHeaders(): MutableMap<String, String> = headers
        }
        AppController.getInstance().addrequestToQueue(request)
    }

    private fun message(error: VolleyError): String {
        val data = error.networkResponse?.data
        if (data != null && data.isNotEmpty()) {
            val text = String(data, Charsets.UTF_8)
            try {
                val message = JSONObject(text).optString("message")
                if (message.isNotEmpty()) return message
            } catch (e: JSONException) {
                return text
            }
        }
        error.networkResponse?.let { return "HTTP ${it.statusCode}" }
        return error.message ?: error.cause?.toString() ?: error.javaClass.simpleName
    }

    private class MultipartRequest(
        url: String,
        private val file: File,
        private val headers: MutableMap<String, String>,
        private val listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) : Request<JSONObject>(Method.POST, url, errorListener) {

        private val boundary = "----docnow" + System.currentTimeMillis()

        override fun getHeaders(): MutableMap<String, String> = headers

        override fun getBodyContentType() = "multipart/form-data; boundary=$boundary"

        override fun getBody(): ByteArray {
            val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            val out = ByteArrayOutputStream()
            out.write(("--$boundary\r\nContent-Disposition: form-data; name=\"${Constants.ApiKeys.IMAGE}\";" +
                    " filename=\"${file.name}\"\r\nContent-Type: $type\r\n\r\n").toByteArray())
            out.write(file.readBytes())
            out.write("\r\n--$boundary--\r\n".toByteArray())
            return out.toByteArray()
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            return try {
                val charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8"))
                Response.success(JSONObject(String(response.data, charset)),
                    HttpHeaderParser.parseCacheHeaders(response))
            } catch (e: JSONException) {
                Response.error(ParseError(e))
            }
        }

        override fun deliverResponse(response: JSONObject) = listener.onResponse(response)
    }
}
