/*
 * Supplies the concrete Room database for the abstract AmediaDatabase, backed by three tables:
 * topics, articles and topicSubscriptionIncentiveImpressions. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates those tables at schema version 2. The
 * same delegate forwards create, open and destructive-migration events to the registered
 * callbacks. The invalidation tracker watches the same three tables, so a write to any of them can
 * be reported to observers. Each DAO getter builds its implementation lazily, once per database
 * instance, passing this database in, and returns that same object afterwards.
 */
package no.pririno.newsapp.repository.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.articles.ArticleDaoImpl;
import app.articles.ArticleQueries;
import app.articles.ImpressionDao;
import app.articles.TopicDaoImpl;
import app.articles.TopicQueries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmediaDatabase_Impl extends AmediaDatabase {
  // Cached TopicDaoImpl. It is volatile so that a value written inside getTopicDao's synchronized
  // block is seen by threads reading it on the unsynchronized fast path.
  public volatile TopicDaoImpl _topicDao;

  // Cached article DAO, published under the same volatile double-checked scheme as _topicDao.
  public volatile ArticleDaoImpl _articleDao;

  // Cached impressions DAO, returned by getTopicSubscriptionIncentiveDao under the same scheme.
  public volatile ImpressionDao _topicSubscriptionIncentiveDao;

  // RoomDatabase calls this during initialisation. The returned helper opens the file named in
  // configuration and runs the callback below on first creation, on upgrade and on every open.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two strings after the delegate are the identity hashes that
    // RoomOpenHelper compares with the value stored in room_master_table, so the hash written in
    // createAllTables must equal the first of them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match the TableInfo definitions in onValidateSchema
        // exactly. A column changed here but not there makes validation fail on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `source` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `isSilent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `imageUrl` TEXT, `color` INTEGER NOT NULL, `articleUrl` TEXT NOT NULL, `premium` INTEGER NOT NULL, `numberOfTopics` INTEGER NOT NULL, `topicId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is topicId alone, so there is at most one impression row per topic. `limit` is
        // backquoted because LIMIT is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topicSubscriptionIncentiveImpressions` (`topicId` TEXT NOT NULL, `count` INTEGER NOT NULL, `limit` INTEGER NOT NULL, PRIMARY KEY(`topicId`))");
        // Room's bookkeeping table. The row inserted next records the identity hash that later
        // opens check against the expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3984d8a1593d2e32ed3527ea0e8c5f98')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration when no migration path exists. All rows in the three
        // tables are lost.
        _db.execSQL("DROP TABLE IF EXISTS `topics`");
        _db.execSQL("DROP TABLE IF EXISTS `articles`");
        _db.execSQL("DROP TABLE IF EXISTS `topicSubscriptionIncentiveImpressions`");
        // mCallbacks is null when no callbacks were registered, hence the guard. Each callback is
        // told only after the three tables have been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, right after the database file is first created. Callbacks are invoked in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before
        // callbacks run, because both work through this database object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS tables before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with what TableInfo.read finds in the file. At the
      // first mismatch it returns a failed result whose text lists both shapes, and Room then
      // refuses the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTopics = new HashMap<String, TableInfo.Column>(6);
        // The third argument is the NOT NULL flag, which is false only for description. The fourth
        // is the column's position in the primary key: 1 for id, 0 for every column outside the
        // key.
        _columnsTopics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopics.put("isSilent", new TableInfo.Column("isSilent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets because the table declares no foreign keys or indices. An index added to the
        // entity must appear both here and in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopics = new TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
        final TableInfo _existingTopics = TableInfo.read(_db, "topics");
        // TableInfo.equals compares the name, columns, foreign keys and indices. An extra, missing
        // or retyped column in the file therefore makes this branch return.
        if (!_infoTopics.equals(_existingTopics)) {
          return new RoomOpenHelper.ValidationResult(false, "topics(app.amedia.topics.TopicTable).\n"
                  + " Expected:\n" + _infoTopics + "\n"
                  + " Found:\n" + _existingTopics);
        }
        // Same check for articles: ten columns, only imageUrl nullable, and id as the sole key
        // column.
        final HashMap<String, TableInfo.Column> _columnsArticles = new HashMap<String, TableInfo.Column>(10);
        _columnsArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("articleUrl", new TableInfo.Column("articleUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("numberOfTopics", new TableInfo.Column("numberOfTopics", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticles.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticles = new TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles);
        final TableInfo _existingArticles = TableInfo.read(_db, "articles");
        if (!_infoArticles.equals(_existingArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "articles(app.amedia.topics.Article).\n"
                  + " Expected:\n" + _infoArticles + "\n"
                  + " Found:\n" + _existingArticles);
        }
        // topicId is the single key column; count and limit are required integers.
        final HashMap<String, TableInfo.Column> _columnsTopicSubscriptionIncentiveImpressions = new HashMap<String, TableInfo.Column>(3);
        _columnsTopicSubscriptionIncentiveImpressions.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicSubscriptionIncentiveImpressions.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicSubscriptionIncentiveImpressions.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicSubscriptionIncentiveImpressions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicSubscriptionIncentiveImpressions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicSubscriptionIncentiveImpressions = new TableInfo("topicSubscriptionIncentiveImpressions", _columnsTopicSubscriptionIncentiveImpressions, _foreignKeysTopicSubscriptionIncentiveImpressions, _indicesTopicSubscriptionIncentiveImpressions);
        final TableInfo _existingTopicSubscriptionIncentiveImpressions = TableInfo.read(_db, "topicSubscriptionIncentiveImpressions");
        if (!_infoTopicSubscriptionIncentiveImpressions.equals(_existingTopicSubscriptionIncentiveImpressions)) {
          return new RoomOpenHelper.ValidationResult(false, "topicSubscriptionIncentiveImpressions(app.amedia.topics.TopicSubscriptionIncentiveImpression).\n"
                  + " Expected:\n" + _infoTopicSubscriptionIncentiveImpressions + "\n"
                  + " Found:\n" + _existingTopicSubscriptionIncentiveImpressions);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3984d8a1593d2e32ed3527ea0e8c5f98", "ab9f6d160105757bb3f4221536f069e5");
    // The helper is configured with the builder's context, the file name and the callback above. A
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room builder creates the actual helper. No file is opened until a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and the tracker watches
    // only the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "topics","articles","topicSubscriptionIncentiveImpressions");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction. Either every table is emptied, or, if a
      // statement fails, endTransaction rolls the whole batch back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `articles`");
      _db.execSQL("DELETE FROM `topicSubscriptionIncentiveImpressions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even when the deletes failed. A full checkpoint moves pending
      // write-ahead-log pages into the main database file before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had one open
      // around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopicQueries.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArticleQueries.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImpressionDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs here and no auto-migrations below. A version change
    // therefore relies on migrations given to the builder, or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The volatile read returns an existing DAO without locking. Otherwise
  // the lock on this database ensures that only one TopicDaoImpl is created, even when threads
  // race here.
  @Override
  public final TopicQueries getTopicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDaoImpl(this);
        }
        return _topicDao;
      }
    }
  }

  // Same lazy, single-instance pattern as getTopicDao.
  @Override
  public final ArticleQueries getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDaoImpl(this);
        }
        return _articleDao;
      }
    }
  }

  // Same pattern; the impressions DAO is kept in _topicSubscriptionIncentiveDao.
  @Override
  public final ImpressionDao getTopicSubscriptionIncentiveDao() {
    if (_topicSubscriptionIncentiveDao != null) {
      return _topicSubscriptionIncentiveDao;
    } else {
      synchronized(this) {
        if(_topicSubscriptionIncentiveDao == null) {
          _topicSubscriptionIncentiveDao = new ImpressionDao(this);
        }
        return _topicSubscriptionIncentiveDao;
      }
    }
  }
}
