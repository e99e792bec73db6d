// Stand-in for drake Net's BodyRequest (com.drake.net.request): a request with a body (POST);
// params go as a form, json(...) sends a JSON object. Written from this app's callers; no code
// from the real library.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

open class BodyRequest : BaseRequest() {

    init {
        method = Method.POST
    }

    private var jsonBody: JSONObject? = null
    var body: RequestBody? = null

    /** Adds the pairs to the JSON object sent as the body. */
    fun json(vararg body: Pair<String, Any?>) {
        val json = jsonBody ?: JSONObject().also { jsonBody = it }
        for ((k, v) in body) json.put(k, v ?: JSONObject.NULL)
    }

    fun json(body: Map<String, Any?>) = json(*body.toList().toTypedArray())

    fun json(body: JSONObject?) {
        jsonBody = body
    }

    override fun body(): RequestBody {
        body?.let { return it }
        jsonBody?.let {
            for ((k, v) in queries) it.put(k, v ?: JSONObject.NULL)
            return it.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        val form = FormBody.Builder()
        for ((k, v) in queries) if (v != null) form.add(k, v)
        return form.build()
    }
}
