/*
 * Builds one zero-argument function object whose invoke() picks a behaviour by caseIndex and casts
 * target to the type that branch expects. The behaviours include opening a SQLite helper,
 * measuring an upload body's byte count, building the app component, reading a view model store
 * and turning URI strings into a set. Cases 7, 9, 10 and 11 go to getViewModelFactory, and cases
 * 12 and 13 and any other index go to findClassPathEntries. Both helpers switch again on the same
 * caseIndex. The classpath branch lists directory roots, then reads the zip central directory of
 * each manifest-bearing jar with okio to build a ZipFileSystem rooted at "/".
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import okhttp3.Handshake;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import app.core2.UriUtils;
import app.di.AppComponent;
import app.serialization.GeneratedSerialDescriptor;
import app.topics.TopicFeedFragmentArgs;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import archive.EndOfCentralDirectory;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileHandle;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.ZipFileSystem;

import no.pririno.newsapp.android.AmediaApplication;
import no.pririno.newsapp.android.MainActivity;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import utils.StringUtils;


import zipsupport.ZipSupport;

// Shared no-argument lambda; caseIndex selects which body invoke() runs on target.
public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements functions.Func0 {
    /**
     * Fixed at construction and read by all three switches; a value that matches no case falls to
     * each switch's default, so 11 reaches the TopicsSettingsFragment branch and any index outside
     * 0 to 13 ends in the ClassLoader branch.
     */
    public final int caseIndex;
    /**
     * The branch chosen by caseIndex casts this to its own type, so a target of the wrong type
     * throws ClassCastException only when invoke() runs.
     */
    public final Object target;

    public DispatchLambda(int caseIndex, Object target) {
        // Arity zero is passed to Lambda to match the no-argument invoke() of Func0.
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Returns the factory already injected into the screen held in target; the explicit cases are
     * 7, 9 and 10, and every other index, including 11 from invoke(), takes the default branch.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        int index = caseIndex;
        Object target = this.target;
        switch (index) {
            case 7:
                {
                    // For MainActivity the factory is read from its field viewModelFactory; if it is
                    // still null, the uninitialized-property error names viewModelFactory.
                    viewmodel.ViewModelFactory factory = ((MainActivity) target).viewModelFactory;
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached and only tells the compiler the branch ends
                    // there.
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                }
            case 9:
                {
                    // Same null check and error text as case 7, reading the field from a
                    // MyFeedFragment.
                    viewmodel.ViewModelFactory factory = ((MyFeedFragment) target).viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                }
            case 10:
                {
                    TopicFeedFragment fragment = (TopicFeedFragment) target;
                    // This factory has its own type and also carries the fragment's arguments.
                    topicfeed.TopicFeedFactory factory = fragment.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    // The null check runs first, so an unset factory fails before the arguments
                    // are read; the arguments are then copied onto the factory on every call, so
                    // each invocation hands out a factory carrying the fragment's current args
                    // value.
                    factory.args = (TopicFeedFragmentArgs) fragment.args.getValue();
                    return factory;
                }
            default:
                {
                    viewmodel.ViewModelFactory factory = ((TopicsSettingsFragment) target).viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                }
        }
    }

    // Case 12 returns the stored list, case 13 the peer certificates; otherwise the class
    // loader's directory roots are returned before the roots of its jar archives.
    public final List findClassPathEntries() {
        // getResources, toURI and the okio reads throw checked exceptions, and the catch at the
        // end passes any of them on unchanged through rethrowUnchecked, so the method needs no
        // throws clause.
        try {
            int index = caseIndex;
            Object target = this.target;
            switch (index) {
                case 12:
                    // The target itself is returned as the list, with no copy made.
                    return (List) target;
                case 13:
                    {
                        // checkNotNull stops a null certificate list early; each element is then
                        // cast to X509Certificate, so a certificate of any other kind throws
                        // ClassCastException.
                        List certificates = ((Handshake) target).peerCertificates();
                        Intrinsics.checkNotNull(certificates);
                        Iterable iterable = certificates;
                        // Gives the collection's size, or 10 for a plain iterable, so the result
                        // list is allocated at its final capacity.
                        int i = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList list = new ArrayList<>(i);
                        for (Certificate certificate : (Iterable<Certificate>) iterable) {
                            list.add((X509Certificate) certificate);
                        }
                        return list;
                    }
                default:
                    {
                        // Default branch: the target must be a ClassLoader. Plain directory roots
                        // come first in the result, followed by jar archives found through
                        // manifests.
                        Path root = Path.get("/");
                        ClassLoader loader = (ClassLoader) target;
                        Intrinsics.checkNotNullParameter(loader, "<this>");
                        // Asking the loader for the empty resource name yields one URL per
                        // classpath root that exposes a directory.
                        Enumeration<URL> resources = loader.getResources("");
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(\"\")");
                        Iterable iterable = Collections.list(resources);
                        Intrinsics.checkNotNullExpressionValue(iterable, "list(this)");
                        ArrayList list = new ArrayList<>();
                        for (URL url : (Iterable<URL>) iterable) {
                            Path urlRoot = Path.get("/");
                            Intrinsics.checkNotNullExpressionValue(url, "it");
                            kotlin.Pair rootPair;
                            // Only file: URLs become a pair of FileSystem.SYSTEM and the local
                            // path, so file:/app/classes/ maps to SYSTEM with /app/classes; any
                            // other protocol yields null and the root is skipped.
                            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                                rootPair = null;
                            } else {
                                FileSystem fileSystem = FileSystem.SYSTEM;
                                String separator = Path.DIRECTORY_SEPARATOR;
                                URI uri = url.toURI();
                                Path path = Path.get(new File(uri));
                                rootPair = new kotlin.Pair(fileSystem, path);
                            }
                            if (rootPair != null) {
                                list.add(rootPair);
                            }
                        }
                        // Each jar on the classpath contributes its own manifest, so listing every
                        // copy of this resource finds the archives that the first pass skipped.
                        Enumeration<URL> manifestResources = loader.getResources("META-INF/MANIFEST.MF");
                        Intrinsics.checkNotNullExpressionValue(manifestResources, "getResources(\"META-INF/MANIFEST.MF\")");
                        Iterable manifestUrls = Collections.list(manifestResources);
                        Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(this)");
                        ArrayList archiveRoots = new ArrayList<>();
                        Iterator nextIterator;
                        // The iterator is copied to nextIterator and back inside the body, but it
                        // stays the same object, so the loop simply walks the manifest URLs in
                        // order.
                        for (Iterator urlIterator = manifestUrls.iterator(); urlIterator.hasNext(); urlIterator = nextIterator) {
                            URL url = (URL) urlIterator.next();
                            Path urlRoot = Path.get("/");
                            Intrinsics.checkNotNullExpressionValue(url, "it");
                            String s = url.toString();
                            Intrinsics.checkNotNullExpressionValue(s, "toString()");
                            kotlin.Pair rootPair;
                            parseArchive: {
                                // Only manifests inside local jars are parsed; any other URL falls
                                // through to the null root assigned below the label.
                                if (StringsKt.startsWith(s, "jar:file:", false)) {
                                    // For jar:file:/lib/a.jar!/META-INF/MANIFEST.MF the search
                                    // finds the '!' and substring(4, bangIndex) drops the leading
                                    // "jar:", leaving file:/lib/a.jar for URI.create; a URL
                                    // without '!' produces no root.
                                    int bangIndex = StringsKt.indexOf(s, "!", 6, false);
                                    if (bangIndex != -1) {
                                        String separator = Path.DIRECTORY_SEPARATOR;
                                        String fileUri = s.substring(4, bangIndex);
                                        Intrinsics.checkNotNullExpressionValue(fileUri, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        URI uri = URI.create(fileUri);
                                        Path archivePath = Path.get(new File(uri));
                                        FileSystem fileSystem = FileSystem.SYSTEM;
                                        dbsupport.FilterLambda entryFilter = dbsupport.FilterLambda.ENTRY_FILTER;
                                        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
                                        // The handle is closed at the end on success, or through
                                        // closeFinally in the finally block when any step throws.
                                        FileHandle handle = fileSystem.openReadOnly(archivePath);
                                        Throwable failure;
                                        handleFailed: {
                                            BufferedSource eocdReader;
                                            Throwable readerFailure;
                                            eocdFailed: {
                                                long scanOffset;
                                                int diskNumber;
                                                int centralDirectoryDisk;
                                                long entriesOnDisk;
                                                dbsupport.FilterLambda filter;
                                                long totalEntries;
                                                try {
                                                    // The fixed part of the end record is 22 bytes, so
                                                    // the scan starts 22 bytes before the end; a 10-byte
                                                    // file gives -12 and is rejected as not a zip.
                                                    scanOffset = handle.size() - 22;
                                                    if (scanOffset < 0L) {
                                                        String message = "not a zip: size=" + handle.size();
                                                        throw new IOException(message);
                                                    }
                                                    // Scan backwards for the end of central directory record.
                                                    long minOffset = Math.max(scanOffset - 65536L, 0L);
                                                    // Each pass opens a fresh reader at scanOffset and
                                                    // compares four bytes with the signature; on a match
                                                    // the four 16-bit counts are read as unsigned
                                                    // values, otherwise the reader is closed and the
                                                    // offset steps back one byte. For a 1000-byte file
                                                    // the scan tries offsets 978 down to 0, because
                                                    // minOffset clamps at 0.
                                                    while (true) {
                                                        eocdReader = Okio.buffer(handle.source(scanOffset));
                                                        try {
                                                            if (eocdReader.readIntLe() == 101010256) {
                                                                // Masking with 0xffff turns the signed short into
                                                                // its unsigned value, so a raw -1 reads as 65535.
                                                                diskNumber = eocdReader.readShortLe() & 0xffff;
                                                                centralDirectoryDisk = eocdReader.readShortLe() & 0xffff;
                                                                entriesOnDisk = eocdReader.readShortLe() & 0xffff;
                                                                short totalEntriesRaw = eocdReader.readShortLe();
                                                                // Set only on a successful match so the outer loop
                                                                // can move to the next manifest after this archive
                                                                // is parsed.
                                                                nextIterator = urlIterator;
                                                                filter = entryFilter;
                                                                totalEntries = totalEntriesRaw & 0xffff;
                                                                break;
                                                            }
                                                        } catch (Throwable caught) {
                                                            readerFailure = caught;
                                                            break eocdFailed;
                                                        }
                                                        Iterator savedIterator = urlIterator;
                                                        eocdReader.close();
                                                        scanOffset += -1L;
                                                        // The search stops 65536 bytes below the first
                                                        // candidate, the span a 16-bit comment length can
                                                        // cover; passing it means there is no end record.
                                                        if (scanOffset < minOffset) {
                                                            throw new IOException("not a zip: end of central directory signature not found");
                                                        }
                                                        urlIterator = savedIterator;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break handleFailed;
                                                }
                                                EndOfCentralDirectory record;
                                                try {
                                                    // The disk numbers must be zero and the entry counts
                                                    // must agree, so archives split across several disks
                                                    // are refused.
                                                    if (entriesOnDisk != totalEntries || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // The four bytes skipped here are not needed; the
                                                    // central directory offset follows them.
                                                    eocdReader.skip(4L);
                                                    // The offset is widened as an unsigned 32-bit value,
                                                    // so a raw int of -1 becomes 4294967295 rather than
                                                    // a negative position.
                                                    long centralDirectoryOffset = eocdReader.readIntLe() & 0xffffffffL;
                                                    int commentLength = eocdReader.readShortLe() & 0xffff;
                                                    // entriesOnDisk serves as the entry count, which the
                                                    // spanning check has already made equal to the
                                                    // total.
                                                    record = new EndOfCentralDirectory(commentLength, entriesOnDisk, centralDirectoryOffset);
                                                    // The comment is read only to consume it and its
                                                    // text is dropped; a comment shorter than its stated
                                                    // length makes okio throw, which goes to the
                                                    // reader-failure path.
                                                    eocdReader.readUtf8(record.commentByteCount);
                                                } catch (Throwable caught) {
                                                    readerFailure = caught;
                                                    break eocdFailed;
                                                }
                                                long entryIndex;
                                                zip64Lookup: {
                                                    BufferedSource locatorReader;
                                                    try {
                                                        eocdReader.close();
                                                        // A zip64 locator, when present, sits 20 bytes
                                                        // before the end record; entryIndex is zeroed here
                                                        // because it later counts the directory entries
                                                        // read, and with no room before the record the zip64
                                                        // lookup is skipped.
                                                        long locatorOffset = scanOffset - 20;
                                                        entryIndex = 0L;
                                                        if (locatorOffset <= 0L) {
                                                            break zip64Lookup;
                                                        }
                                                        locatorReader = Okio.buffer(handle.source(locatorOffset));
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break handleFailed;
                                                    }
                                                    zip64Done: {
                                                        Throwable locatorFailure;
                                                        locatorFailed: {
                                                            BufferedSource zip64Reader;
                                                            try {
                                                                // A mismatch means the archive has no zip64 locator,
                                                                // and the 32-bit record is kept.
                                                                if (locatorReader.readIntLe() != 117853008) {
                                                                    break zip64Done;
                                                                }
                                                                int locatorDisk = locatorReader.readIntLe();
                                                                long zip64RecordOffset = locatorReader.readLongLe();
                                                                // The locator must name disk 0 and a total of one
                                                                // disk; anything else is a spanned archive.
                                                                if (locatorReader.readIntLe() != 1 || locatorDisk != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                zip64Reader = Okio.buffer(handle.source(zip64RecordOffset));
                                                            } catch (Throwable caught) {
                                                                locatorFailure = caught;
                                                                break locatorFailed;
                                                            }
                                                            EndOfCentralDirectory zip64Record;
                                                            try {
                                                                // The zip64 record must start with its own
                                                                // signature; otherwise the error shows the expected
                                                                // and actual values as hex through
                                                                // ZipSupport.toHexString.
                                                                int signature = zip64Reader.readIntLe();
                                                                if (signature != 101075792) {
                                                                    String message = "bad zip: expected " + ZipSupport.toHexString(101075792)
                                                                            + " but was " + ZipSupport.toHexString(signature);
                                                                    throw new IOException(message);
                                                                }
                                                                // Skips 12 bytes of fields this reader does not use
                                                                // before the disk numbers.
                                                                zip64Reader.skip(12L);
                                                                int zip64DiskNumber = zip64Reader.readIntLe();
                                                                int zip64CentralDirectoryDisk = zip64Reader.readIntLe();
                                                                long zip64EntryCount = zip64Reader.readLongLe();
                                                                // As with the 32-bit record, the entries on this
                                                                // disk must equal the total and both disk numbers
                                                                // must be zero.
                                                                if (zip64EntryCount != zip64Reader.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                // Skips 8 bytes of fields this reader does not use,
                                                                // leaving the reader at the 64-bit central directory
                                                                // offset.
                                                                zip64Reader.skip(8L);
                                                                long zip64CentralDirectoryOffset = zip64Reader.readLongLe();
                                                                int commentByteCount = record.commentByteCount;
                                                                // The zip64 record keeps the comment length from the
                                                                // 32-bit record but replaces the entry count and
                                                                // offset with their 64-bit values.
                                                                zip64Record = new EndOfCentralDirectory(commentByteCount, zip64EntryCount, zip64CentralDirectoryOffset);
                                                            } catch (Throwable caught) {
                                                                // On failure the reader is handed to closeFinally together
                                                                // with the original throwable before the error moves
                                                                // outward. The same pattern repeats for the locator
                                                                // and directory readers.
                                                                Throwable original = caught;
                                                                try {
                                                                    throw original;
                                                                } catch (Throwable rethrown) {
                                                                    Throwable pending = rethrown;
                                                                    try {
                                                                        CloseableKt.closeFinally(zip64Reader, original);
                                                                        throw pending;
                                                                    } catch (Throwable closeFailure) {
                                                                        locatorFailure = closeFailure;
                                                                        break locatorFailed;
                                                                    }
                                                                }
                                                            }
                                                            try {
                                                                // On success the zip64 reader is closed and its
                                                                // record replaces the 32-bit one for the directory
                                                                // read below.
                                                                CloseableKt.closeFinally(zip64Reader, null);
                                                                record = zip64Record;
                                                                break zip64Done;
                                                            } catch (Throwable caught) {
                                                                locatorFailure = caught;
                                                            }
                                                        }
                                                        // Any locator-stage failure closes the locator
                                                        // reader with the original throwable, then leaves
                                                        // through the handle-failure path so the handle is
                                                        // closed too.
                                                        Throwable original = locatorFailure;
                                                        try {
                                                            throw original;
                                                        } catch (Throwable rethrown) {
                                                            try {
                                                                CloseableKt.closeFinally(locatorReader, original);
                                                                throw rethrown;
                                                            } catch (Throwable closeFailure) {
                                                                failure = closeFailure;
                                                                break handleFailed;
                                                            }
                                                        }
                                                    }
                                                    try {
                                                        // Reached both when no locator signature was found
                                                        // and after a zip64 record was read, so the locator
                                                        // reader is closed on either path.
                                                        CloseableKt.closeFinally(locatorReader, null);
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break handleFailed;
                                                    }
                                                }
                                                ArrayList entries;
                                                BufferedSource directoryReader;
                                                try {
                                                    entries = new ArrayList<>();
                                                    // Reading starts at the central directory offset
                                                    // taken from whichever record won, 32-bit or zip64.
                                                    directoryReader = Okio.buffer(handle.source(record.centralDirectoryOffset));
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break handleFailed;
                                                }
                                                try {
                                                    long currentCount;
                                                    // Reads exactly record.entryCount entries in
                                                    // sequence; each call to readCentralDirectoryEntry
                                                    // advances the shared reader past one entry.
                                                    for (long entryCount = record.entryCount; entryIndex < entryCount; entryCount = currentCount) {
                                                        okio.internal.ZipEntry zipEntry = ZipSupport.readCentralDirectoryEntry(directoryReader);
                                                        long headerOffset = zipEntry.getOffset();
                                                        currentCount = entryCount;
                                                        // An entry whose local header lies at or after the
                                                        // central directory cannot be valid, so the whole
                                                        // archive is rejected.
                                                        if (headerOffset >= record.centralDirectoryOffset) {
                                                            throw new IOException("bad zip: local file header offset >= central directory offset");
                                                        }
                                                        dbsupport.FilterLambda currentFilter = filter;
                                                        // Only entries accepted by ENTRY_FILTER are kept for
                                                        // the index; rejected ones are still read so the
                                                        // reader stays aligned.
                                                        if ((Boolean) currentFilter.invoke(zipEntry)) {
                                                            entries.add(zipEntry);
                                                        }
                                                        entryIndex += 1L;
                                                        filter = currentFilter;
                                                    }
                                                } catch (Throwable caught) {
                                                    Throwable original = caught;
                                                    try {
                                                        throw original;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            CloseableKt.closeFinally(directoryReader, original);
                                                            throw rethrown;
                                                        } catch (Throwable closeFailure) {
                                                            failure = closeFailure;
                                                            break handleFailed;
                                                        }
                                                    }
                                                }
                                                ZipFileSystem zipFileSystem;
                                                try {
                                                    CloseableKt.closeFinally(directoryReader, null);
                                                    // buildIndex keys the kept entries by path in a
                                                    // LinkedHashMap, and the ZipFileSystem pairs that
                                                    // index with the archive path on the system file
                                                    // system.
                                                    LinkedHashMap entriesByPath = ZipSupport.buildIndex(entries);
                                                    zipFileSystem = new ZipFileSystem(archivePath, fileSystem, entriesByPath, null);
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break handleFailed;
                                                }
                                                // The handle is closed once the directory has been
                                                // read; the new ZipFileSystem is paired with "/" as
                                                // the root of this archive.
                                                CloseableKt.closeFinally(handle, null);
                                                Path archiveRoot = Path.get("/");
                                                rootPair = new kotlin.Pair(zipFileSystem, archiveRoot);
                                                break parseArchive;
                                            }
                                            // Reached only when reading the end record failed; its
                                            // reader is closed first, and the throwable, or a
                                            // failure from close, becomes the handle failure.
                                            try {
                                                eocdReader.close();
                                                throw readerFailure;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                            }
                                        }
                                        // Rethrowing lets the finally block close the handle with
                                        // this throwable attached, and the error then leaves
                                        // findClassPathEntries, so one malformed jar makes the
                                        // whole call fail.
                                        Throwable handleFailure = failure;
                                        try {
                                            throw handleFailure;
                                        } finally {
                                            CloseableKt.closeFinally(handle, handleFailure);
                                        }
                                    }
                                }
                                // Non-jar manifests and jar URLs without '!' land here and add no
                                // root.
                                nextIterator = urlIterator;
                                rootPair = null;
                            }
                            if (rootPair != null) {
                                archiveRoots.add(rootPair);
                            }
                        }
                        // Directory roots come before archive roots; callers that search in order
                        // see directory contents first.
                        return CollectionsKt.plus((java.util.Collection) list, (Iterable) archiveRoots);
                    }
            }
        } catch (Throwable undeclared) {
            // The declared RuntimeException return is never produced; the throw only lets the
            // compiler see that this path ends.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Each case casts target to its own type; cases 7, 9, 10 and 11 and cases 12, 13 and the
     * default hand off to the helper methods, which switch on caseIndex again.
     */
    @Override
    public final Object invoke() {
        int index = caseIndex;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    // When a name is set and the no-backup flag is on, the helper gets the
                    // absolute path of that name inside the no-backup files directory; otherwise
                    // the name is passed unchanged.
                    SupportDatabaseHelper databaseHelper = (SupportDatabaseHelper) target;
                    SQLiteOpenHelper helper;
                    if (databaseHelper.name != null && databaseHelper.useNoBackupDirectory) {
                        Context context = databaseHelper.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                        String name = databaseHelper.name;
                        File file = new File(noBackupFilesDir, name);
                        Context helperContext = databaseHelper.context;
                        String absolutePath = file.getAbsolutePath();
                        TaskHandler taskHandler = new TaskHandler(0, null);
                        SupportSQLiteOpenHelper.Callback frame = databaseHelper.frame;
                        boolean allowDataLoss = databaseHelper.allowDataLossOnRecovery;
                        helper = new DatabaseOpenHelper(helperContext, absolutePath, taskHandler, frame, allowDataLoss);
                    } else {
                        Context context = databaseHelper.context;
                        String name = databaseHelper.name;
                        TaskHandler taskHandler = new TaskHandler(0, null);
                        SupportSQLiteOpenHelper.Callback frame = databaseHelper.frame;
                        boolean allowDataLoss = databaseHelper.allowDataLossOnRecovery;
                        helper = new DatabaseOpenHelper(context, name, taskHandler, frame, allowDataLoss);
                    }
                    // Write-ahead logging is set on the new helper before it is returned, so
                    // callers receive it already configured.
                    helper.setWriteAheadLoggingEnabled(databaseHelper.writeAheadLoggingEnabled);
                    return helper;
                }
            case 1:
                {
                    // The body is written into a black hole through a CountingSink, which measures
                    // its length without keeping any bytes.
                    okio.Sink buffer = Okio.blackhole();
                    sizing.CountingSink countingSink = new sizing.CountingSink(buffer);
                    BufferedSink sink = Okio.buffer(countingSink);
                    sizing.UploadBody body = (sizing.UploadBody) target;
                    body.writeTo(sink);
                    // Flushing pushes the buffered bytes into the counting sink, so bytesWritten
                    // is complete before it is read; an IOException is wrapped because invoke()
                    // declares none.
                    try { sink.flush(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
                    long byteCount = countingSink.bytesWritten;
                    Iterator iterator = ((Iterable) body.uploads.values()).iterator();
                    if (iterator.hasNext()) {
                        StringUtils.requireType(iterator.next());
                        throw null;
                    }
                    return byteCount + 0L;
                }
            case 2:
                // Wraps the target array in a MultiIterator.
                return new util.MultiIterator((Object[]) target);
            case 3:
                // Returns the target itself, as held.
                return target;
            case 4:
                {
                    GeneratedSerialDescriptor descriptor = (GeneratedSerialDescriptor) target;
                    // The hash is derived from the descriptor's type parameter descriptors.
                    return descriptor.hashCodeImpl(descriptor.typeParameterDescriptors);
                }
            case 5:
                {
                    // getClass() on the application serves as a null check and throws
                    // NullPointerException before the component is built.
                    bootstrap.ComponentBuilder builder = new bootstrap.ComponentBuilder((modules.AppModule) null);
                    AmediaApplication application = (AmediaApplication) target;
                    application.getClass();
                    builder.application = application;
                    return new AppComponent(application);
                }
            case 6:
                {
                    // checkNotNullExpressionValue throws if the activity hands back a null store.
                    ViewModelStore store = ((ComponentActivity) target).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                    return store;
                }
            case 7:
                // Delegates to getViewModelFactory, which switches on the same index and reads
                // MainActivity.
                return getViewModelFactory();
            case 8:
                {
                    // Each string in the flavor set is parsed with Uri.parse into a new HashSet,
                    // so equal URIs collapse into one element and the source set is left as it
                    // was.
                    HashSet uris = ((UriUtils) target).flavor;
                    HashSet set = new HashSet<>();
                    for (String s : (HashSet<String>) uris) {
                        set.add(Uri.parse(s));
                    }
                    return set;
                }
            case 9:
                // Delegates to getViewModelFactory, which switches on the same index and reads
                // MyFeedFragment.
                return getViewModelFactory();
            case 10:
                // Delegates to getViewModelFactory, which switches on the same index, reads
                // TopicFeedFragment and copies its args onto the factory.
                return getViewModelFactory();
            case 11:
                // Index 11 has no case in getViewModelFactory, so it takes that method's default
                // branch and reads TopicsSettingsFragment.
                return getViewModelFactory();
            case 12:
                // Index 12 returns the target list unchanged from findClassPathEntries.
                return findClassPathEntries();
            case 13:
                // Index 13 returns the handshake's peer certificates as an X509Certificate list.
                return findClassPathEntries();
            default:
                // Any other index reaches the ClassLoader branch of findClassPathEntries, so the
                // target must be a ClassLoader.
                return findClassPathEntries();
        }
    }

    /**
     * T has no bound at the call site, so Java infers RuntimeException and the compiler sees no
     * checked exception; the unchecked cast does nothing at runtime, and the original throwable is
     * thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
