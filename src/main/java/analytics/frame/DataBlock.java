/*
 * Holds a byte payload with a string id, and opens the file-backed record store for a given key.
 */
package analytics.frame;

import java.io.File;
import java.util.UUID;

import common.AppContext;

public final class DataBlock {
    public String id = null;

    public byte[] data = null;

    public DataBlock() {
    }

    public DataBlock(byte[] bArr) {
        // Each block built from a payload gets a fresh random UUID as its id; the no-argument
        // constructor leaves both fields null.
        this.id = UUID.randomUUID().toString();
        this.data = bArr;
    }

    public static TypedHolder openStore(String str) {
        // A null key becomes the text "null" through String.valueOf.
        File fileStreamPath = AppContext.context.getFileStreamPath(".yflurrydatasenderblock.".concat(String.valueOf(str)));
        RecordCodec recordCodec = new RecordCodec(2);
        return new TypedHolder(fileStreamPath, ".yflurrydatasenderblock.", 2, recordCodec);
    }
}
