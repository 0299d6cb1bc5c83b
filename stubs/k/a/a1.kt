// Stand-in for kotlinx.coroutines' JobImpl under its minified name k.a.a1.
package k.a

import kotlinx.coroutines.Job

class a1(parent: Job?) : p_2(Job(parent))
