package app.util

/**
 * Says whether a string is a number Kotlin's own parsing accepts (the screen NumberParseKt puts
 * before Java's parseDouble/parseFloat, which would also take forms such as "1d" or "0x1p3").
 */
object NumberValidator {
    fun isValid(str: String?): Boolean = str?.toDoubleOrNull() != null
}
