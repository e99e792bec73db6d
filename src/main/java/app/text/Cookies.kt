package app.text

/**
 * A cookie header ("a=1; b=2") as name-to-value pairs in their order. Pieces are split on "; ",
 * empty pieces are skipped, and a repeated name takes the last value.
 */
fun parseCookies(cookie: String): Map<String, String> =
    cookie.split("; ").filter { it.isNotEmpty() }.associate { piece ->
        val parts = piece.split("=", limit = 2)
        parts[0] to parts.getOrElse(1) { "" }
    }

/** The same parse, called on the cookie header itself. */
@JvmName("parseCookiesOf")
fun String.parseCookies(): Map<String, String> = parseCookies(this)
