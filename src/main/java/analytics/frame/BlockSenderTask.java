/*
 * Stores one block of sender data in its own file. It then records the block's id in the shared
 * SenderIndex under a key built from the codec prefix, the session id and the fixed tag "337". At
 * most SenderIndex.maxBlocks ids are kept per key.
 */
package analytics.frame;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import common.AppContext;

public final class BlockSenderTask extends Task {
    public final String sessionId;
    public final ErrorCodec sender;
    public final byte[] data;
    public final String tag;

    public BlockSenderTask(ErrorCodec errorCodec, byte[] blockData, String id) {
        this.sender = errorCodec;
        this.data = blockData;
        this.sessionId = id;
        this.tag = "337";
    }

    @Override // analytics.frame.Task
    public final void run() {
        ErrorCodec errorCodec = this.sender;
        byte[] blockData = this.data;
        String id = this.sessionId;
        String suffix = this.tag;
        // For example, prefix "p" and session id "s1" give the key "ps1_337".
        String key = errorCodec.prefix + id + "_" + suffix;
        DataBlock senderBlock = new DataBlock(blockData);
        String blockId = senderBlock.id;
        DataBlock.openStore(blockId).writeToFile(senderBlock);
        Objects.toString(AppContext.context.getFileStreamPath(".yflurrydatasenderblock.".concat(String.valueOf(blockId))));
        SenderIndex index = errorCodec.senderIndex;
        // The list update and the index save happen under the index monitor, so concurrent tasks
        // cannot interleave their changes to the same key.
        synchronized (index) {
            "addBlockInfo".concat(String.valueOf(key));
            String newBlockId = senderBlock.id;
            List list = (List) index.indexMap.get(key);
            boolean created;
            if (list == null) {
                list = new LinkedList<>();
                created = true;
            } else {
                created = false;
            }
            list.add(newBlockId);
            // Only the newest blocks are kept per key; the oldest one is deleted.
            if (list.size() > SenderIndex.maxBlocks.intValue()) {
                // For example, with maxBlocks set to 3, adding d to [a, b, c] gives four ids. The
                // file for a is deleted, leaving [b, c, d].
                DataBlock.openStore((String) list.get(0)).deleteFile();
                list.remove(0);
            }
            index.indexMap.put(key, list);
            index.saveIndex(key, ".YFlurrySenderIndex.info.", list);
            // The key list is rewritten only when this block created a new key.
            if (created) {
                index.saveKeys();
            }
        }
    }
}
