package converter

import app.adapter.JsonMapper
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ResponseException
import com.google.gson.JsonParser
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Net's converter for the app's backend (set by DispatchLambda 0): its answers come in a
 * {returnMsg, resp, returnStatus} envelope. A returnStatus of 200 gives resp as the asked type;
 * any other status, or a failed HTTP answer, throws with returnMsg. String, ByteArray and Response
 * are handed over as they come.
 */
class ResponseConverter : NetConverter {
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed === Response::class.java || succeed === String::class.java || succeed === ByteArray::class.java)
            return NetConverter.DEFAULT.onConvert(succeed, response)
        val text = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ResponseException(response, "HTTP ${response.code}")
        val envelope = JsonParser.parseString(text).asJsonObject
        val status = envelope.get("returnStatus")?.takeUnless { it.isJsonNull }?.asInt
        if (status != 200) {
            val message = envelope.get("returnMsg")?.takeUnless { it.isJsonNull }?.asString
            throw ResponseException(response, message ?: "returnStatus $status")
        }
        return JsonMapper.getGson().fromJson(envelope.get("resp"), succeed)
    }
}
