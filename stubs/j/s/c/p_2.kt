// Stand-in for Kotlin's property reference (PropertyReference1Impl) under its minified name j.s.c.p_2.
package j.s.c

import kotlin.jvm.internal.PropertyReference1Impl

class p_2(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags), j.v.g_2<Any?>
