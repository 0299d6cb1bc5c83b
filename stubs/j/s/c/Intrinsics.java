// Stand-in for Kotlin's Intrinsics under the name j.s.c.Intrinsics (the same calls as j_2).
package j.s.c;

public final class Intrinsics extends j_2 {
}
