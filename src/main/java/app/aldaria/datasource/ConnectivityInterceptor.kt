/*
 * Checks for a connected active network before each request goes on, and throws LoadException
 * instead of proceeding when there is none.
 */
package app.aldaria.datasource

import android.content.Context
import android.net.ConnectivityManager
import app.async.LoadException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ConnectivityInterceptor(context: Context) : NetworkInterceptor {
    /**
     * The application context is kept so that the interceptor does not hold on to an Activity
     * passed in.
     */
    private val context: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network, and a network that is
        // present but not connected is refused too.
        if (netInfo == null || !netInfo.isConnected) {
            throw LoadException()
        }

        chain as RealInterceptorChain
        return chain.proceed(chain.request())
    }
}
