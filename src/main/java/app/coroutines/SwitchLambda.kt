package app.coroutines

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.net.URLEncoder
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * This class is used to provide a switch-like mechanism for executing different
 * code blocks based on predefined integer values. It encapsulates the behavior of a switch
 * statement in the form of a lambda (anonymous) function that can be passed around and executed.
 *
 * @param kind     A predefined integer value that determines which block of code will be executed.
 * @param target   The captured object that the selected block works on.
 *
 * The app's kinds: 0, CatchScope's error hook; 6, an activity's view binding inflate (BaseActivity);
 * 10, a JSON field as a URL-encoded "key=value". The other kinds are library code, kept in
 * copies/SwitchLambda.kt out of the build.
 * */
class SwitchLambda(
    private val kind: Int,
    private val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // This is the invoke function required by Kotlin's Function1<Any,Any> interface.
    // It takes an input parameter of any object type and returns any object type.
    override fun invoke(p1: Any?): Any? {
        // p1: The input parameter for this function.

        return when (kind) {
            0 -> {
                (target as CatchScope).onError(p1 as Throwable?)
                Unit
            }

            // inflate is looked up as a static method taking only a LayoutInflater, hence the null
            // receiver. A missing method throws NoSuchMethodException.
            6 -> {
                (p1 as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, target as LayoutInflater) as ViewBinding
            }

            10 -> {
                val key = p1 as String
                // opt returns null for a missing key, and this branch then yields null.
                val opt = (target as JSONObject).opt(key)
                if (opt != null) {
                    try {
                        // Key and value are both URL-encoded as UTF-8, so key "a b" with value 1
                        // gives "a+b=1". An encoding failure yields null instead of a pair.
                        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(
                            opt.toString(),
                            "UTF-8"
                        )
                    } catch (e: Exception) {
                        return null
                    }
                } else {
                    null
                }
            }

            else -> throw IllegalArgumentException("SwitchLambda kind " + kind)
        }

    }
}
