/* Stand-in for Glide's DiskCache under its machine name: a file per key, and a write for a key. */
package w;

import java.io.File;

import l5.DataRequest;
import n5.Target;

public interface Cache {
    File getCacheFile(DataRequest key);

    void onRequest(DataRequest key, Target writer);
}
