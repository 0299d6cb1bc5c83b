// Stand-in for a line-spacing span under its minified name p.a.a.a.o: adds spacingAdd pixels below each
// line, as StaticLayout's spacingAdd does.
package p.a.a.a

import android.graphics.Paint
import android.text.style.LineHeightSpan

class o private constructor(private val spacingAdd: Float) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val add = spacingAdd.toInt()
        fm.descent += add
        fm.bottom += add
    }

    companion object {
        @JvmStatic
        fun a(spacingAdd: Float) = o(spacingAdd)
    }
}
