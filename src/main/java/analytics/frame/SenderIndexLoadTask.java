/*
 * Runs one of four jobs chosen by kind. Kind 0 handles a BaseEvent under an EventSession's lock.
 * Kind 1 loads the sender index at startup and then starts file processing and startup
 * coordination. Kind 2 delivers a ProviderEvent to an observer, and any other kind delivers an
 * AppStateTransition. payload and argument take different types per kind and are cast without
 * checks, so a mismatched pair throws ClassCastException when execute runs.
 */
package analytics.frame;

import android.util.Log;

import common.AppContext;
import app.core.TaskHandler;
import logging.MeasurementBinder;
import util.Utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.Lock;

public final class SenderIndexLoadTask extends Task {
    /**
     * Any value above 2 reaches the default branch, for example the 3 passed by
     * LifecycleStateTracker.subscribe.
     */
    public final int kind;
    public final ThreadAffineExecutor owner;
    public final Object payload;
    public final Object argument;

    public SenderIndexLoadTask(ThreadAffineExecutor owner, Object payload, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                ThreadAffineExecutor outer = owner;
                EventSession frame = (EventSession) outer;
                Lock innerLock = frame.lock;
                // The lock covers both the event handling and the follow-up dispatch, and the
                // finally block releases it even if either throws.
                innerLock.lock();
                try {
                    ThreadAffineExecutor owner2 = outer;
                    EventSession ns = (EventSession) owner2;
                    BaseEvent item = (BaseEvent) payload;
                    EventSession.handleEvent(ns, item);
                    Object front = argument;
                    TaskHandler next = (TaskHandler) front;
                    // argument may be null for kind 0, in which case the event is handled with no
                    // follow-up dispatch.
                    if (next != null) {
                        TaskHandler l = next;
                        l.dispatch();
                    }
                } finally {
                    innerLock.unlock();
                }
                return;
            }
            case 1: {
                // Kind 1 works on the codec's SenderIndex. payload is unused here, and argument
                // must be a List, which StartupCoordinator.process consumes at the end.
                ServiceRegistry registry = ServiceRegistry.getInstance();
                ErrorCodec codec = registry.codec;
                SenderIndex senderIndex = codec.senderIndex;
                String indexName = senderIndex.name;
                ArrayList senderIds = new ArrayList<>();
                // Whether a main index file exists under the legacy prefix decides the path. If it
                // exists, its contents are migrated; otherwise the new-format main index is read.
                File indexFile = AppContext.context.getFileStreamPath(".FlurrySenderIndex.info."
                        .concat(String.valueOf(indexName)));
                indexFile.exists();
                // The labelled block lets a missing new-format main index skip only the per-sender
                // loading. The codec task, event queue and file processing below still run.
                readIndex: {
                    if (indexFile.exists()) {
                        // Migrate the blocks listed in the legacy index into the new storage
                        List legacyIds = senderIndex.readLegacyIndex(indexName);
                        // A null or empty legacy list migrates nothing, but the legacy main index
                        // is still deleted afterwards.
                        if (legacyIds != null && legacyIds.size() > 0) {
                            senderIds.addAll(legacyIds);
                            for (String senderId : (ArrayList<String>) senderIds) {
                                List blockIds = senderIndex.readLegacyIndex(senderId);
                                // A sender without a legacy block list is skipped entirely: no new
                                // index is saved for it and its legacy index stays in place.
                                if (blockIds == null) {
                                    MeasurementBinder.log(4, "No old file to replace");
                                    continue;
                                }
                                for (String blockId : (List<String>) blockIds) {
                                    Utils.logsEnabled();
                                    Objects.toString(AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId))));
                                    File blockFile = AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId)));
                                    byte[] blockData = null;
                                    if (blockFile.exists()) {
                                        DataInputStream stream = null;
                                        try {
                                            FileInputStream fileStream = new FileInputStream(blockFile);
                                            stream = new DataInputStream(fileStream);
                                            // Legacy block layout is an unsigned 16-bit length,
                                            // then that many bytes, then a trailing unsigned short
                                            // that is read and ignored. A length of 0 leaves
                                            // blockData null, so the block is skipped.
                                            int size = stream.readUnsignedShort();
                                            if (size != 0) {
                                                blockData = new byte[size];
                                                stream.readFully(blockData);
                                                stream.readUnsignedShort();
                                            }
                                        } catch (Throwable e) {
                                            Log.getStackTraceString(e);
                                            // Any read failure discards the block, including a
                                            // file shorter than its declared length, where
                                            // readFully throws EOFException. The stream is closed
                                            // in finally either way.
                                            blockData = null;
                                        } finally {
                                            Utils.closeQuietly(stream);
                                        }
                                    }
                                    // A skipped block keeps its legacy file, because deletion
                                    // happens only after a successful write to the new store.
                                    if (blockData == null) {
                                        continue;
                                    }
                                    Utils.logsEnabled();
                                    Objects.toString(AppContext.context.getFileStreamPath(".yflurrydatasenderblock."
                                            .concat(String.valueOf(blockId))));
                                    DataBlock.openStore(blockId).writeToFile(new DataBlock(blockData));
                                    Utils.logsEnabled();
                                    Objects.toString(AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId))));
                                    File oldBlockFile = AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                            .concat(String.valueOf(blockId)));
                                    if (oldBlockFile.exists()) {
                                        oldBlockFile.delete();
                                    }
                                }
                                // The sender's whole legacy block list is saved under the new
                                // prefix even if some blocks were skipped. The sender's legacy
                                // index is deleted after that.
                                senderIndex.saveIndex(senderId, ".YFlurrySenderIndex.info.", blockIds);
                                SenderIndex.deleteLegacyIndex(senderId);
                            }
                        }
                        SenderIndex.deleteLegacyIndex(indexName);
                    } else {
                        // Without a legacy main index, sender names come from the entries of the
                        // new-format main index.
                        List entries = (List) new TypedHolder(AppContext.context.getFileStreamPath(
                                SenderIndex.indexFileName(senderIndex.name)), indexName, 1, new AppUtils(0))
                                .readFromFile();
                        if (entries == null) {
                            MeasurementBinder.log(4, "New main file also not found. returning..");
                            break readIndex;
                        }
                        for (IndexEntry entry : (List<IndexEntry>) entries) {
                            senderIds.add(entry.name);
                        }
                    }
                    // Both paths end here: each sender's new-format index is read and its entry
                    // names are cached in indexMap. Example: with senders a and b, where a lists x
                    // and y and b has no file, indexMap ends up holding only a mapped to [x, y].
                    for (String senderId : (ArrayList<String>) senderIds) {
                        List ids;
                        synchronized (senderIndex) {
                            Utils.logsEnabled();
                            Objects.toString(AppContext.context.getFileStreamPath(SenderIndex.indexFileName(senderId)));
                            List entries = (List) new TypedHolder(AppContext.context.getFileStreamPath(
                                    SenderIndex.indexFileName(senderId)), ".YFlurrySenderIndex.info.", 1,
                                    new AppUtils(1)).readFromFile();
                            if (entries == null) {
                                ids = Collections.emptyList();
                            } else {
                                ArrayList names = new ArrayList<>();
                                for (IndexEntry entry : (List<IndexEntry>) entries) {
                                    names.add(entry.name);
                                }
                                ids = names;
                            }
                        }
                        // Senders whose index is missing or empty are not added to indexMap.
                        if (ids != null && !ids.isEmpty()) {
                            senderIndex.indexMap.put(senderId, ids);
                        }
                    }
                }
                codec.submit(new ActionTask(4, codec));
                EventQueue.getInstance().initialize(null);
                ThreadAffineExecutor fileProcessor = registry.fileProcessor;
                String directory = AppContext.sendDirectory();
                // listFiles returns null when the send directory is missing or cannot be read. In
                // that case the loop is skipped and an empty list is used below.
                File[] files = new File(directory).listFiles();
                if (files != null) {
                    // Entries that are neither regular files nor directories are skipped by this
                    // loop, but every entry still goes into the list passed on below.
                    for (int i = 0; i < files.length; i++) {
                        File file;
                        if (files[i].isFile()) {
                            file = files[i];
                        } else {
                            if (!files[i].isDirectory()) {
                                continue;
                            }
                            file = files[i];
                        }
                        file.getName();
                    }
                }
                System.out.println();
                int length = files != null ? files.length : 0;
                List fileList = files != null ? Arrays.asList(files) : Collections.emptyList();
                fileProcessor.getClass();
                // The code-20 dispatch with the file list is queued only when the directory had
                // entries. The code-19 dispatch is always queued, and always after it.
                if (fileList != null && fileList.size() != 0) {
                    fileProcessor.submit(new DispatchTask(fileProcessor, 20, fileList));
                }
                fileProcessor.submit(new DispatchTask(fileProcessor, 19, fileProcessor));
                // The startup steps run in a fixed order on this thread: prepare, ensure bootstrap
                // initialization, process the List from argument, then complete.
                StartupCoordinator.prepare();
                Bootstrap.ensureInitialized();
                StartupCoordinator.process((List) argument);
                StartupCoordinator.complete();
                return;
            }
            case 2:
                // Kind 2 forwards the ProviderEvent in argument to the observer in payload.
                ProviderObserver processor = (ProviderObserver) payload;
                Object buffer = argument;
                ProviderEvent wrapper = (ProviderEvent) buffer;
                processor.onUpdate(wrapper);
                break;
            default:
                // Sends an AppStateTransition to one observer. LifecycleStateTracker.subscribe
                // uses this to give each new subscriber the pair captured at subscription time.
                ProviderObserver handler = (ProviderObserver) payload;
                AppStateTransition state = (AppStateTransition) argument;
                handler.onUpdate(state);
        }
    }
}
