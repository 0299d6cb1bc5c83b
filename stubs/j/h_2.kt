// Stand-in for Kotlin's SynchronizedLazyImpl under its minified name j.h_2.
package j

class h_2<out T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
