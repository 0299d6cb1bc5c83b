package app.aldaria.repository

import android.content.Context
import android.content.SharedPreferences

/** The app's settings: "login", "password", "lastVinculo" and the portal's "baseUrl". */
class AldariaPreferences(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("aldaria", Context.MODE_PRIVATE)

    val baseUrl: String
        get() = sharedPreferences.getString("baseUrl", null) ?: "https://si3.ufc.br/aldaria/"
}
