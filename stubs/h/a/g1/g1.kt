// Stand-in for gRPC's JsonUtil under its minified name h.a.g1.g1: a = checkObjectList, b = getList,
// f = getObject, g = getString.
package h.a.g1

import io.grpc.internal.JsonUtil

object g1 {
    fun a(list: List<*>): List<Map<String, *>> = JsonUtil.checkObjectList(list)

    fun b(obj: Map<String, *>, key: String): List<*>? = JsonUtil.getList(obj, key)

    fun f(obj: Map<String, *>, key: String): Map<String, *>? = JsonUtil.getObject(obj, key)

    fun g(obj: Map<String, *>, key: String): String? = JsonUtil.getString(obj, key)
}
