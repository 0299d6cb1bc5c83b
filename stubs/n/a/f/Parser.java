// Stand-in for jsoup's Parser under the name n.a.f.Parser: a real HTML parser made for the stand-in
// tree builder, which jsoup's own Parser constructor cannot take (its TreeBuilder is package-private; in
// Java, as Kotlin would cast to that class and fail at run time).
package n.a.f;

public final class Parser extends org.jsoup.parser.Parser {
    public Parser(HtmlTreeBuilder treeBuilder) {
        super(new org.jsoup.parser.HtmlTreeBuilder());
    }
}
