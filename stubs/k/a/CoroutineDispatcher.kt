// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the name k.a.CoroutineDispatcher.
package k.a

class CoroutineDispatcher(dispatcher: kotlinx.coroutines.CoroutineDispatcher) : x(dispatcher), j.p.CoroutineContext
