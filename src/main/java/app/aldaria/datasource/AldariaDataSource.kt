package app.aldaria.datasource

import android.content.Context
import app.aldaria.parser.AldariaParser
import app.aldaria.repository.AldariaPreferences
import app.data.academic.PortalDao
import app.portal.data.model.OngoingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The portal client: Retrofit over OkHttp, with a cookie jar that keeps the portal session and
 * ConnectivityInterceptor in the chain. The base URL is the "baseUrl" setting, read once here.
 */
class AldariaDataSource(context: Context, preferences: AldariaPreferences, val dao: PortalDao) {
    private val baseUrl = preferences.baseUrl.toHttpUrl()
    private val cookieJar = SessionCookieJar()
    val parser = AldariaParser()
    val repository = PageRepository(dao, parser)
    val api: AldariaApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(ConnectivityInterceptor(context)).build())
        .build()
        .create(AldariaApi::class.java)

    /** The session cookie as a Cookie header value; "" before the portal gave one. */
    fun sessionCookie(): String =
        cookieJar.loadForRequest(baseUrl).joinToString("; ") { "${it.name}=${it.value}" }
}

/** Keeps the cookies the portal sets, in memory, a newer cookie replacing one of the same name. */
class SessionCookieJar : CookieJar {
    private val cookies = ArrayList<Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cookies.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
        this.cookies.addAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        cookies.removeAll { it.expiresAt < System.currentTimeMillis() }
        return cookies.filter { it.matches(url) }
    }
}

/**
 * The last portal page, and the JSF view state (stored as the OngoingStatus) that the next form
 * post must carry.
 */
class PageRepository(private val dao: PortalDao, private val parser: AldariaParser) {
    var html = ""
        private set

    fun saveHtml(html: String) {
        this.html = html
        saveViewState(html)
    }

    fun saveViewState(html: String) {
        parser.parseViewState(html)?.let { dao.insertOngoingStatus(OngoingStatus(true, it)) }
    }

    fun getViewState(): String =
        dao.getOngoingStatus()?.valueState ?: throw IllegalStateException("No view state")

    suspend fun fetchViewState(): String = withContext(Dispatchers.IO) { getViewState() }
}
