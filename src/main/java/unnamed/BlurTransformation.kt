package unnamed

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/** Coil transformation that blurs the image with a box blur of [radius] pixels (run twice, near-Gaussian). */
class BlurTransformation(private val radius: Int) : Transformation {
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Blurring a quarter-size copy keeps the work small; the result is scaled up when drawn.
        val w = maxOf(1, input.width / 4)
        val h = maxOf(1, input.height / 4)
        val small = Bitmap.createScaledBitmap(input, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val r = maxOf(1, radius / 4)
        val px = IntArray(w * h)
        small.getPixels(px, 0, w, 0, 0, w, h)
        repeat(2) { boxBlur(px, w, h, r, true); boxBlur(px, w, h, r, false) }
        small.setPixels(px, 0, w, 0, 0, w, h)
        return small
    }

    /** One pass of a moving-average blur along rows ([horizontal]) or columns. */
    private fun boxBlur(px: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val out = IntArray(len)
        for (line in 0 until lines) {
            fun at(i: Int) = px[if (horizontal) line * w + i.coerceIn(0, len - 1) else i.coerceIn(0, len - 1) * w + line]
            var a = 0; var rr = 0; var g = 0; var b = 0
            for (i in -r..r) { val c = at(i); a += c ushr 24; rr += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF }
            val n = 2 * r + 1
            for (i in 0 until len) {
                out[i] = ((a / n) shl 24) or ((rr / n) shl 16) or ((g / n) shl 8) or (b / n)
                val add = at(i + r + 1); val drop = at(i - r)
                a += (add ushr 24) - (drop ushr 24)
                rr += ((add shr 16) and 0xFF) - ((drop shr 16) and 0xFF)
                g += ((add shr 8) and 0xFF) - ((drop shr 8) and 0xFF)
                b += (add and 0xFF) - (drop and 0xFF)
            }
            for (i in 0 until len) px[if (horizontal) line * w + i else i * w + line] = out[i]
        }
    }
}
