/*
 * Declares the Retrofit endpoints for the student portal. Each endpoint is a suspend call that
 * returns the raw OkHttp response body, so the caller reads and parses the content. Paths are
 * relative, so Retrofit resolves them against the client's base URL. Page loads are GETs, and
 * actions such as login, class pages and balance are posts of a request body the caller builds.
 */
package app.aldaria.datasource

import okhttp3.ResponseBody as m0
import okhttp3.RequestBody as v
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface AldariaApi {

    @GET("paginaInicial.do")
    suspend fun fetchHomePage(): m0

    @GET("escolhaVinculo.do")
    suspend fun fetchVinculoChoice(@QueryMap params: HashMap<String, String>): m0

    /**
     * When dispatch is null, Retrofit leaves that query parameter out of the URL.
     */
    @POST("logar.do")
    suspend fun postLogin(
        @Body params: v,
        @Query("dispatch") dispatch: String?,
        @Header("Referer") referer: String
    ): m0


    @GET("verPortalDiscente.do")
    suspend fun fetchPortalDiscenteView(
        @Header("Referer") referer: String,
        @Header("Host") host: String
    ): m0

    /**
     * The Referer defaults to the absolute address of this same page, and a caller may pass
     * another one.
     */
    @POST("ava/index.jsf")
    suspend fun postAvaIndex(
        @Body params: v,
        @Header("Referer") referer: String = "https://si3.ufc.br/aldaria/ava/index.jsf"
    ): m0

    @POST("portais/discente/discente.jsf#")
    suspend fun postPortalDiscente(
        @Body params: v,
        @Header("Referer") referer: String = "https://si3.ufc.br/aldaria/portais/discente/discente.jsf"
    ): m0

    @POST("ava/NoticiaTurma/listar.jsf")
    suspend fun postNoticiasTurma(@Body params: v): m0

    @GET("verArquivo.do")
    suspend fun fetchFile(@Query("id") id: String): m0

    @POST("ru/saldo.do")
    suspend fun postRuBalance(@Body params: v): m0

}
