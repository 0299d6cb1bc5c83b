// Stand-in for jsoup's Elements under its minified name n.a.g.c.
package n.a.g

import org.jsoup.select.Elements

class c : Elements()
