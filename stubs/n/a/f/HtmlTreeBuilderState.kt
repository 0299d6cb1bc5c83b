// Stand-in for jsoup's HtmlTreeBuilderState under the name n.a.f.HtmlTreeBuilderState.
package n.a.f

enum class HtmlTreeBuilderState { Initial }
