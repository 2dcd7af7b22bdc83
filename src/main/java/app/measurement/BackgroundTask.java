/*
 * Runs one of several unrelated background jobs: taskType picks the job, and call() casts owner
 * and arg to the types that job expects. The jobs load an app's metadata bundle or a stored value,
 * return an app instance id when consent allows, delete or send cached crash reports, write a
 * report state, and run Room updates, inserts and a one-row query. Types 3 and 5 go through
 * runTask() and return a gms Task instead of a finished value, so callers must handle both result
 * shapes.
 */
package app.measurement;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import analytics.frame.TypedHolder;
import app.articles.Article;
import app.articles.ArticleDaoImpl;
import app.articles.ImpressionDao;
import app.articles.TopicIncentiveImpressions;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BackgroundTask implements Callable {

    // Selects which operation call() performs on owner and arg
    public final int taskType;
    public final Object arg;
    public final Object owner;

    /**
     * Nothing checks that owner and arg fit taskType; a mismatch only shows up as a
     * ClassCastException when call() casts them.
     */
    public BackgroundTask(Object owner, int taskType, Object arg) {
        this.taskType = taskType;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Type 3 reads arg as a Boolean that chooses between deleting and sending. Every other type is
     * treated as a send of a ReportPayload by a ReportSender.
     */
    public final Task runTask() {
        int taskType = this.taskType;
        Object holder = owner;
        Object sendReports = arg;

        switch (taskType) {
            case 3:
                // Either deletes or sends the cached crash reports, depending on the flag
                Boolean bool = (Boolean) sendReports;

                if (!bool) {
                    // Level 2 is Log.VERBOSE; the send path below logs at DEBUG (3) instead.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }

                    TypedHolder typedHolder = (TypedHolder) holder;

                    crashreports.ReportController controller = (crashreports.ReportController) typedHolder.extra;
                    crashreports.ReportFileFilter filter = crashreports.ReportController.REPORT_FILTER;

                    // listFiles returns null when rootDir is missing or not a directory, and the
                    // result passes through safeList before the loop. The boolean from each
                    // delete() is ignored.
                    for (File file : (List<File>) filestore.StoreDirectories.safeList(((File) controller.paths.rootDir).listFiles(filter))) {
                        file.delete();
                    }

                    // Empties the report, priority-report and native-report directories of the
                    // controller's file store, then completes the unsent-reports task with null.
                    filestore.FileStore store = ((filestore.FileStore) ((crashreports.ReportController) typedHolder.extra).reportManager.store);
                    filestore.FileStore.deleteAll(filestore.StoreDirectories.safeList(((File) store.dirs.reportsDir).listFiles()));
                    filestore.FileStore.deleteAll(filestore.StoreDirectories.safeList(((File) store.dirs.priorityReportsDir).listFiles()));
                    filestore.FileStore.deleteAll(filestore.StoreDirectories.safeList(((File) store.dirs.nativeReportsDir).listFiles()));
                    ((crashreports.ReportController) typedHolder.extra).unsentReportsTask.trySetResult(null);

                    // The returned Task is already complete. trySetResult returns false instead of
                    // throwing if unsentReportsTask was finished earlier, so running the delete
                    // twice does not fail.
                    return Tasks.forResult(null);
                }

                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }

                crashreports.CollectionGate dataCollectionArbiter = ((crashreports.ReportController) ((TypedHolder) holder).extra).collectionGate;

                if (bool) {
                    ((TaskCompletionSource) dataCollectionArbiter.signal).trySetResult(null);
                    Executor executor = (Executor) ((crashreports.ReportController) ((TypedHolder) holder).extra).workers.executor;
                    // The gate's signal is completed first. onSuccessTask then runs the
                    // continuation on the worker executor only after primary succeeds; if primary
                    // fails, the returned Task fails without running it.
                    return ((Task) ((TypedHolder) holder).primary).onSuccessTask(executor, new v4_2(this, executor, 26));
                }
                throw new IllegalStateException("An invalid data collection token was used.");

            default: //case 5
                return crashreports.ReportSender.send((crashreports.ReportSender) holder, (reporting.ReportPayload) sendReports);
        }
    }

    /**
     * Runs on the calling thread, and each case casts owner and arg before using them. For
     * example, type 1 needs an AppHost owner and a String key.
     */
    @Override
    public final Object call() {
        int taskType = this.taskType;
        Object holder = owner;
        Object bundle = arg;

        switch (taskType) {
            case 0:
                AppHost appHost = (AppHost) holder;
                appHost.engine.checkThread();
                MeasurementCallback callback = (MeasurementCallback) bundle;
                String appId = callback.appId;
                Bundle b = appHost.engine.loadBundle(appId);

                return new AppMetadata(b);

            case 1:
                AppHost appHost2 = (AppHost) holder;
                appHost2.engine.checkThread();
                AppStorage appStorage = appHost2.engine.storage;
                MeasurementEngine.requireInitialized(appStorage);

                // Reached only after both the thread check and requireInitialized return normally;
                // it returns whatever storage holds under the String arg.
                return appStorage.read((String) bundle);

            case 2:
                MeasurementEngine engine = (MeasurementEngine) holder;
                MeasurementCallback callback1 = (MeasurementCallback) bundle;
                String str = callback1.appId;
                // A null appId throws NullPointerException before any consent lookup.
                Preconditions.checkNotNull(str);

                // Both the engine's stored consent for the app and the callback's own consent
                // string must allow analytics. Because of &&, consentString is not parsed when the
                // stored consent already denies.
                if (engine.consentFor(str).analyticsAllowed() && ConsentHelper.parse(callback1.consentString).analyticsAllowed()) {
                    return engine.loadApp(callback1).appInstanceId();
                }

                // Denial is not an error: a warning is logged and null is returned, so callers
                // must accept a null id.
                engine.logger().warn.message("Analytics storage consent denied. Returning null app instance id");

                return null;

            case 3:
                return runTask();

            case 4:
                // Writes Boolean.FALSE as the state for the key in arg; the Callable result is
                // null.
                crashreports.ReportController.writeState((crashreports.ReportController) holder, (String) bundle, Boolean.FALSE);
                return null;

            case 5:
                return runTask();

            case 6:
                Article[] articles = (Article[]) bundle;
                RoomDatabase sqlDatabase = ((ArticleDaoImpl) holder).database;
                sqlDatabase.beginTransaction();

                try {
                    ArticleDaoImpl dao = (ArticleDaoImpl) holder;
                    // Returns the total number of rows updated, which can be fewer than
                    // articles.length. For example, three articles of which two match existing
                    // rows gives 2, returned boxed as an Integer.
                    int i = dao.updateAdapter.handleMultiple(articles) + 0;
                    ((ArticleDaoImpl) holder).database.setTransactionSuccessful();

                    return i;

                } finally {
                    // If handleMultiple throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the whole batch back.
                    sqlDatabase.endTransaction();
                }

            case 7:
                TopicIncentiveImpressions[] objects = (TopicIncentiveImpressions[]) bundle;
                ImpressionDao impressionDao = (ImpressionDao) holder;
                RoomDatabase sqlDatabase2 = (RoomDatabase) impressionDao.database;
                sqlDatabase2.beginTransaction();

                try {
                    // Returns one row id per object, in input order. Because the insert runs in a
                    // transaction, the batch commits or rolls back as a unit.
                    List insertionAdapter = ((EntityInsertionAdapter) ((ImpressionDao) holder).inserter).insertAndReturnIdsList(objects);
                    ((RoomDatabase) ((ImpressionDao) holder).database).setTransactionSuccessful();

                    return insertionAdapter;

                } finally {
                    RoomDatabase sqlDatabase3 = (RoomDatabase) impressionDao.database;
                    sqlDatabase3.endTransaction();
                }

            default:
                RoomDatabase database = (RoomDatabase) ((ImpressionDao) holder).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) bundle;
                // false means the cursor is not copied into memory first, and null means no
                // cancellation signal is attached.
                Cursor cursor = DBUtil.query(database, query, false, null);

                try {
                    // Each lookup throws IllegalArgumentException if the query did not select that
                    // column.
                    int colTopicId = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                    int colCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    int colLimit = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
                    TopicIncentiveImpressions result = null;

                    // Only the first row is read; an empty result yields null rather than an
                    // exception.
                    if (cursor.moveToFirst()) {
                        // The constructor takes count, then limit, then topicId, which is not the
                        // order the columns were looked up in.
                        result = new TopicIncentiveImpressions(cursor.getLong(colCount),
                            cursor.getLong(colLimit), cursor.getString(colTopicId));
                    }

                    return result;

                } finally {
                    cursor.close();
                    // release hands the RoomSQLiteQuery back to Room's shared pool, so neither it
                    // nor the closed cursor may be used after this point.
                    query.release();
                }
        }
    }
}
