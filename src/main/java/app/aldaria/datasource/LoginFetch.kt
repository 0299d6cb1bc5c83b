/*
 * Posts the login form fields to the api and parses the response into a LoginStatus, returning any
 * thrown exception as Result.Error.
 */
package app.aldaria.datasource

import app.async.Result
import app.portal.data.model.LoginStatus
import okhttp3.FormBody

suspend fun AldariaDataSource.login(login: String, password: String): Result<LoginStatus> =
  try {
    val loginForm = FormBody.Builder()
    loginForm.add("user.login", login)
    loginForm.add("user.senha", password)
    loginForm.add("entrar", "Entrar")
    val bakedForm = loginForm.build()

    api.postLogin(
      params = bakedForm,
      dispatch = "logOn",
      referer = "https://si3.ufc.br/aldaria/verTelaLogin.do"
    ).run {
      // The whole response body is read as a string before the parser sees it.
      Result.Success(parser.parseLoginStatus(this.string()))
    }
  } catch (e: Exception) {
    Result.Error(e)
  }
