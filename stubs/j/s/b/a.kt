// Stand-in for Kotlin's Function0 under its minified name j.s.b.a.
package j.s.b

interface a : () -> Any?
