// Stand-in for kotlinx.coroutines' CoroutineStart under its minified name k.a.a0.
package k.a

typealias a0 = kotlinx.coroutines.CoroutineStart
