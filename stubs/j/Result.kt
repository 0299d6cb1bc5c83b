// Stand-in for Kotlin's Result under the name j.Result: Failure is its failure value.
package j

class Result {
    class Failure(@JvmField val exception: Throwable) : java.io.Serializable
}
