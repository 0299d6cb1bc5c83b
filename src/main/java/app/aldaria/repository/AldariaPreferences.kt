package app.aldaria.repository

import android.content.Context
import android.content.SharedPreferences
import java.net.URI

/** The app's settings: "lastVinculo" and the portal's "baseUrl". */
class AldariaPreferences(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("aldaria", Context.MODE_PRIVATE)

    val baseUrl: String
        get() = sharedPreferences.getString("baseUrl", null) ?: "https://si3.ufc.br/aldaria/"

    /** A path that the portal's pages give, such as a profile picture's, on the scheme and host of [baseUrl]. */
    fun portalUrl(path: String?): String = URI(baseUrl).resolve("/" + path.orEmpty().removePrefix("/")).toString()
}
