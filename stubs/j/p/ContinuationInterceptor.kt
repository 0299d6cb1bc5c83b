// Stand-in for Kotlin's ContinuationInterceptor under the name j.p.ContinuationInterceptor: a.a is its
// key, b the key's hash.
package j.p

object ContinuationInterceptor {
    @JvmField
    val b: Int = kotlin.coroutines.ContinuationInterceptor.Key.hashCode()

    object a {
        @JvmField
        val a = kotlin.coroutines.ContinuationInterceptor.Key
    }
}
