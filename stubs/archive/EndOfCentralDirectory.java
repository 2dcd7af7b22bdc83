/*
 * Stand-in for okio's end-of-central-directory record of a zip file (okio keeps its own class
 * package-private): the three values the zip reader uses.
 */
package archive;

public final class EndOfCentralDirectory {
    public final int commentByteCount;
    public final long entryCount;
    public final long centralDirectoryOffset;

    public EndOfCentralDirectory(int commentByteCount, long entryCount, long centralDirectoryOffset) {
        this.commentByteCount = commentByteCount;
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
