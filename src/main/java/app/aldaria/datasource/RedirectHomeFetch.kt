/*
 * Fetches the home page and returns its raw HTML, or the exception as Result.Error.
 */
package app.aldaria.datasource

import app.async.Result

@Suppress("unused") suspend fun AldariaDataSource.redirectHome(): Result<String> =
  try {
    Result.Success(
      api.fetchHomePage().string()
    )
  } catch (e: Exception) {
    Result.Error(e)
  }
