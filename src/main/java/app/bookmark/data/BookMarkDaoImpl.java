/*
 * Persists bookmarks in a Room database by mapping rows of the BookMarked table to and from
 * BookMark objects, column by column. The constructor prepares an insert adapter and a
 * delete-by-id adapter, both bound to the same database. delete runs inside its own transaction.
 * getAll returns LiveData that Room's invalidation tracker re-queries when BookMarked changes.
 * findBookMark runs a blocking lookup of one row. The blocking calls belong off the main thread,
 * since Room rejects main-thread queries by default.
 */
package app.bookmark.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookMarkDaoImpl implements BookMarkDao {
  /**
   * All statements and queries go through this database. Its invalidation tracker also drives the
   * LiveData returned by getAll.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookMark> __insertionAdapterOfBookMark;

  public final EntityDeletionOrUpdateAdapter<BookMark> __deletionAdapterOfBookMark;

  public BookMarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookMark = new EntityInsertionAdapter<BookMark>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a table constraint instead of failing.
        // nullif sends an id of 0 as NULL, so a BookMark whose id was never set leaves the key for
        // the database to supply.
        return "INSERT OR IGNORE INTO `BookMarked` (`id`,`Type`,`title`,`pageNumber`,`chapter`,`pdfName`,`mainCat`,`mainCategory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMark value) {
        // Parameters are bound by position and must follow the column order of the query above.
        // Each String field binds NULL when it is null, while id and pageNumber are bound as
        // numbers.
        stmt.bindLong(1, value.id);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        stmt.bindLong(4, value.pageNumber);
        if (value.chapter == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chapter);
        }
        if (value.pdfName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pdfName);
        }
        if (value.mainCat == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mainCat);
        }
        if (value.mainCategory == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mainCategory);
        }
      }
    };
    // Rows are matched on id alone, so the BookMark passed in needs its stored id and its other
    // fields make no difference.
    this.__deletionAdapterOfBookMark = new EntityDeletionOrUpdateAdapter<BookMark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BookMarked` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMark value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Removes the row whose id equals bookMark.id. An id with no row deletes nothing and still
   * commits.
   */
  public void delete(final BookMark bookMark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acquire the shared delete statement, bind the id and run it, then release it
      final SharedSQLiteStatement _deletion = __deletionAdapterOfBookMark;
      final SupportSQLiteStatement _stmt = _deletion.acquire();
      try {
        final long _id = bookMark.id;
        _stmt.bindLong(1, _id);
        _stmt.executeUpdateDelete();
      } catch (Throwable _error) {
        _deletion.release(_stmt);
        throw _error;
      }
      _deletion.release(_stmt);
      // Reached only when the delete ran without throwing, so the endTransaction in finally
      // commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData holding the whole table as a list in cursor order. The query re-runs each
   * time Room reports a change to BookMarked.
   */
  public LiveData<List<BookMark>> getAll() {
    final String _sql = "SELECT * FROM  BookMarked";
    // Takes no bind arguments. The same acquired query object is reused on every re-run, so it
    // cannot be released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final InvalidationTracker _tracker = __db.getInvalidationTracker();
    final String[] _tableNames = new String[] {"BookMarked"};
    final Callable<List<BookMark>> _computeFunction = new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws instead
          // of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfName");
          final int _cursorIndexOfMainCat = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCat");
          final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategory");
          // Sized to the row count, so an empty table yields an empty list, not null.
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookMark _item;
            _item = new BookMark();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
            _item.chapter = _cursor.getString(_cursorIndexOfChapter);
            _item.pdfName = _cursor.getString(_cursorIndexOfPdfName);
            _item.mainCat = _cursor.getString(_cursorIndexOfMainCat);
            _item.mainCategory = _cursor.getString(_cursorIndexOfMainCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to Room only when the callable itself is finalized, because
        // every refresh reuses it.
        _statement.release();
      }
    };
    // Every observed table must be known to the invalidation tracker
    return _tracker.createLiveData(_tableNames, false, _computeFunction);
  }

  /**
   * Looks up the bookmark with the given page, chapter, main category and title. Returns the first
   * match, or null when no row matches.
   */
  public BookMark findBookMark(final int pageNumber, final String chapter,
      final String mainCategory, final String tittle) {
    // LIMIT 1 stops at the first match. If several rows match, SQLite decides which one comes
    // back.
    final String _sql = "SELECT * FROM BookMarked where pageNumber = ? and chapter = ? and mainCategory =? and title=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    // A null argument binds SQL NULL. Since = never matches NULL, a null chapter, category or
    // title finds no row.
    if (chapter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapter);
    }
    _argIndex = 3;
    if (mainCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainCategory);
    }
    _argIndex = 4;
    if (tittle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tittle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfName");
      final int _cursorIndexOfMainCat = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCat");
      final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategory");
      final BookMark _result;
      // Only the first row is read, and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new BookMark();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.pageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        _result.chapter = _cursor.getString(_cursorIndexOfChapter);
        _result.pdfName = _cursor.getString(_cursorIndexOfPdfName);
        _result.mainCat = _cursor.getString(_cursorIndexOfMainCat);
        _result.mainCategory = _cursor.getString(_cursorIndexOfMainCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to Room's pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
