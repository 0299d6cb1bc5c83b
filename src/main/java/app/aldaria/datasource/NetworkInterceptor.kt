package app.aldaria.datasource

import okhttp3.Interceptor

/** An interceptor placed in the portal client's chain before any request goes out. */
interface NetworkInterceptor : Interceptor
