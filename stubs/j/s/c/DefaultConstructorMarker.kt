// Stand-in for Kotlin's DefaultConstructorMarker under the name j.s.c.DefaultConstructorMarker.
package j.s.c

class DefaultConstructorMarker private constructor()
