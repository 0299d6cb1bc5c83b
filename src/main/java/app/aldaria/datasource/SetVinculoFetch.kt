/*
 * Sends the chosen vinculo with dispatch "escolher" as request parameters and returns the response
 * HTML. It keeps that response's view state in the repository for later form posts.
 */
package app.aldaria.datasource

import app.async.Result
import java.util.HashMap

@Suppress("unused") suspend fun AldariaDataSource.setVinculo(vinculo: String): Result<String> =
  try {
    val map = HashMap(
      mapOf(
        "dispatch" to "escolher",
        "vinculo" to vinculo
      )
    )

    api.fetchVinculoChoice(map).let {
      val html = it.string()
      repository.saveViewState(html)
      Result.Success(
        html
      )
    }
  } catch (e: Exception) {
    Result.Error(e)
  }
