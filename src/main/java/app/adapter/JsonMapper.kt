package app.adapter

import com.google.gson.Gson

/** The app's one Gson instance, under every name its callers use (GsonHolder points here too). */
object JsonMapper {
    @JvmField val instance: Gson = Gson()
    @JvmField val mapper: Gson = instance

    @JvmStatic fun getInstance(): Gson = instance
    @JvmStatic fun get(): Gson = instance
    @JvmStatic fun gson(): Gson = instance
    @JvmStatic fun getGson(): Gson = instance
}
