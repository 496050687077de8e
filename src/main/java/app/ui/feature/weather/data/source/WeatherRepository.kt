package app.ui.feature.weather.data.source

import app.wifi.context.AppContext
import com.aandroidyr.exctsfun.ki.R
import java.io.IOException
import java.net.URL

/** The weather service's current alert, plain text at the address that R.string.weather_url sets. */
object WeatherRepository {
    @JvmStatic
    fun getInstance() = this

    /** The alert text, or "" when the service can't be reached. */
    fun getAlertText(): String = try {
        val connection = URL(AppContext.get().getString(R.string.weather_url)).openConnection()
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        connection.getInputStream().bufferedReader().use { it.readText() }.trim()
    } catch (e: IOException) {
        ""
    }
}
