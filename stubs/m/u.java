// Stand-in for Okio's SegmentedByteString under its minified name m.u: the segments (j_3) and directory (k)
// of a snapshot of a non-empty buffer.
package m;

import okio.Buffer;
import okio.SegmentedByteString;

public final class u {
    public final byte[][] j_3;
    public final int[] k;

    public u(Buffer buffer) {
        SegmentedByteString snapshot = (SegmentedByteString) buffer.snapshot();
        j_3 = snapshot.getSegments$okio();
        k = snapshot.getDirectory$okio();
    }
}
