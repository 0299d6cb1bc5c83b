// Stand-in for Kotlin's NoWhenBranchMatchedException under the name j.NoWhenBranchMatchedException.
package j

class NoWhenBranchMatchedException : kotlin.NoWhenBranchMatchedException()
