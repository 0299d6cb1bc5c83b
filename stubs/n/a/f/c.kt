// Stand-in for jsoup's HtmlTreeBuilderState under its minified name n.a.f.c.
package n.a.f

enum class c { Initial }
