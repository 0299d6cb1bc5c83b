// Stand-in for kotlinx.coroutines' SupervisorJobImpl under its minified name k.a.n1.
package k.a

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class n1(parent: Job?) : p_2(SupervisorJob(parent))
