// Stand-in for a line-spacing span of a library not served here: adds spacingAdd pixels below each
// line, as StaticLayout's spacingAdd does.
package p.a.a.a

import android.graphics.Paint
import android.text.style.LineHeightSpan

class LineSpacingSpan private constructor(private val spacingAdd: Float) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val add = spacingAdd.toInt()
        fm.descent += add
        fm.bottom += add
    }

    companion object {
        @JvmStatic
        fun create(spacingAdd: Float) = LineSpacingSpan(spacingAdd)
    }
}
