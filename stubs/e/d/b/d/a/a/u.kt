// Stand-in for a Preconditions class under its minified name e.d.b.d.a.a.u: w is checkNotNull.
package e.d.b.d.a.a

import com.google.common.base.Preconditions

object u {
    fun <T> w(reference: T?, errorMessage: Any): T = Preconditions.checkNotNull(reference, errorMessage)
}
