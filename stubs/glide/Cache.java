/* Stand-in for Glide's DiskCache: a file per key, and a write for a key. */
package glide;

import java.io.File;

public interface Cache {
    File getCacheFile(DataRequest key);

    void onRequest(DataRequest key, Target writer);
}
