// Stand-in for Kotlin's Result under its minified name j.g_2: a is its failure value.
package j

class g_2 {
    class a(@JvmField val exception: Throwable) : java.io.Serializable
}
