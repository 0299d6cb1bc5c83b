// Stand-in for jsoup's Parser under its minified name n.a.f.g_2: a real HTML parser made for the stand-in
// tree builder, which jsoup's own Parser constructor cannot take (its TreeBuilder is package-private; in
// Java, as Kotlin would cast to that class and fail at run time).
package n.a.f;

import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

public final class g_2 extends Parser {
    public g_2(b treeBuilder) {
        super(new HtmlTreeBuilder());
    }
}
