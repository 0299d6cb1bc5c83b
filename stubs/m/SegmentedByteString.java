// Stand-in for Okio's SegmentedByteString under the name m.SegmentedByteString: the segments and directory
// of a snapshot of a non-empty buffer.
package m;

import okio.Buffer;

public final class SegmentedByteString {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedByteString(Buffer buffer) {
        okio.SegmentedByteString snapshot = (okio.SegmentedByteString) buffer.snapshot();
        segments = snapshot.getSegments$okio();
        directory = snapshot.getDirectory$okio();
    }
}
