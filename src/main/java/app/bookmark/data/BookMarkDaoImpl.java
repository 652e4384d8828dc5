package app.bookmark.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import d.t.g;
import d.t.h;
import d.t.j;
import d.t.k;
import d.t.m;
import d.v.a.f.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Data access for the BookMarked table: insert, delete by id, an observed list of all rows, and a
 * single lookup.
 */
public final class BookMarkDaoImpl implements BookMarkDao {
  public final h __db;

  public final d.t.c_2<BookMark> __insertionAdapterOfBookMark;

  public final d.t.b<BookMark> __deletionAdapterOfBookMark;

  public BookMarkDaoImpl(h __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookMark = new d.t.c_2<BookMark>(__db) {
      @Override
      public String b() {
        // nullif(?, 0) turns id 0 into NULL so the database assigns a new id; OR IGNORE skips a
        // row that would break a constraint, such as an existing id.
        return "INSERT OR IGNORE INTO `BookMarked` (`id`,`Type`,`title`,`pageNumber`,`chapter`,`pdfName`,`mainCat`,`mainCategory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f_2 stmt, BookMark value) {
        // Parameter indexes follow the column list: 1 is id and 8 is mainCategory. Null strings
        // are bound as SQL NULL.
        stmt.c.bindLong(1, value.id);
        if (value.type == null) {
          stmt.c.bindNull(2);
        } else {
          stmt.c.bindString(2, value.type);
        }
        if (value.title == null) {
          stmt.c.bindNull(3);
        } else {
          stmt.c.bindString(3, value.title);
        }
        stmt.c.bindLong(4, value.pageNumber);
        if (value.chapter == null) {
          stmt.c.bindNull(5);
        } else {
          stmt.c.bindString(5, value.chapter);
        }
        if (value.pdfName == null) {
          stmt.c.bindNull(6);
        } else {
          stmt.c.bindString(6, value.pdfName);
        }
        if (value.mainCat == null) {
          stmt.c.bindNull(7);
        } else {
          stmt.c.bindString(7, value.mainCat);
        }
        if (value.mainCategory == null) {
          stmt.c.bindNull(8);
        } else {
          stmt.c.bindString(8, value.mainCategory);
        }
      }
    };
    this.__deletionAdapterOfBookMark = new d.t.b<BookMark>(__db) {
      @Override
      public String b() {
        return "DELETE FROM `BookMarked` WHERE `id` = ?";
      }
    };
  }

  /**
   * Deletes the row whose id equals bookMark.id. Other fields are ignored, and an id with no row
   * deletes nothing.
   */
  public void delete(final BookMark bookMark) {
    __db.b();
    __db.c();
    try {
      // Acquire the shared delete statement, bind the id and run it, then release it
      final m _deletion = __deletionAdapterOfBookMark;
      final f_2 _stmt = _deletion.a();
      try {
        // Only id is bound, matching the single placeholder in the DELETE.
        final long _id = bookMark.id;
        _stmt.c.bindLong(1, _id);
        _stmt.a();
      } catch (Throwable _error) {
        _deletion.c(_stmt);
        throw _error;
      }
      if (_stmt == _deletion.c) {
        _deletion.a_4.set(false);
      }
      __db.l();
    } finally {
      // Runs on success and on failure, pairing with the calls made before the try.
      __db.g();
    }
  }

  /**
   * Builds the full bookmark list from the callable below and ties the result to the BookMarked
   * table name for change tracking.
   */
  public LiveData<List<BookMark>> getAll() {
    final String _sql = "SELECT * FROM  BookMarked";
    final j _statement = j.c(_sql, 0);
    final g _tracker = __db.e_4;
    final String[] _tableNames = new String[] {"BookMarked"};
    final Callable<List<BookMark>> _computeFunction = new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        final Cursor _cursor = d.t.p.b.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d.s.a.g(_cursor, "id");
          final int _cursorIndexOfType = d.s.a.g(_cursor, "Type");
          final int _cursorIndexOfTitle = d.s.a.g(_cursor, "title");
          final int _cursorIndexOfPageNumber = d.s.a.g(_cursor, "pageNumber");
          final int _cursorIndexOfChapter = d.s.a.g(_cursor, "chapter");
          final int _cursorIndexOfPdfName = d.s.a.g(_cursor, "pdfName");
          final int _cursorIndexOfMainCat = d.s.a.g(_cursor, "mainCat");
          final int _cursorIndexOfMainCategory = d.s.a.g(_cursor, "mainCategory");
          // Capacity is the row count, so the list never grows while filling. An empty table gives
          // an empty list, not null.
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookMark _item;
            _item = new BookMark();
            // Columns are looked up by name, so their order in the table does not matter.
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
        _statement.g();
      }
    };
    final d.t.f_2 _container = _tracker.i;
    final String[] _resolvedTables = _tracker.d(_tableNames);
    // Every observed table must be known to the invalidation tracker
    for (String _table : _resolvedTables) {
      if (!_tracker.a_4.containsKey(_table.toLowerCase(Locale.US))) {
        throw new IllegalArgumentException("There is no table with name " + _table);
      }
    }
    return new k<>(_container.b, _container, false, _computeFunction, _resolvedTables);
  }

  /**
   * Returns the first bookmark matching page, chapter, mainCategory and title, or null if none
   * matches.
   */
  public BookMark findBookMark(final int pageNumber, final String chapter,
      final String mainCategory, final String tittle) {
    final String _sql = "SELECT * FROM BookMarked where pageNumber = ? and chapter = ? and mainCategory =? and title=? LIMIT 1";
    final j _statement = j.c(_sql, 4);
    int _argIndex = 1;
    _statement.d(_argIndex, pageNumber);
    _argIndex = 2;
    // A null argument binds SQL NULL, and "= NULL" never matches, so any null filter makes this
    // return null.
    if (chapter == null) {
      _statement.e(_argIndex);
    } else {
      _statement.f(_argIndex, chapter);
    }
    _argIndex = 3;
    if (mainCategory == null) {
      _statement.e(_argIndex);
    } else {
      _statement.f(_argIndex, mainCategory);
    }
    _argIndex = 4;
    if (tittle == null) {
      _statement.e(_argIndex);
    } else {
      _statement.f(_argIndex, tittle);
    }
    __db.b();
    final Cursor _cursor = d.t.p.b.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = d.s.a.g(_cursor, "id");
      final int _cursorIndexOfType = d.s.a.g(_cursor, "Type");
      final int _cursorIndexOfTitle = d.s.a.g(_cursor, "title");
      final int _cursorIndexOfPageNumber = d.s.a.g(_cursor, "pageNumber");
      final int _cursorIndexOfChapter = d.s.a.g(_cursor, "chapter");
      final int _cursorIndexOfPdfName = d.s.a.g(_cursor, "pdfName");
      final int _cursorIndexOfMainCat = d.s.a.g(_cursor, "mainCat");
      final int _cursorIndexOfMainCategory = d.s.a.g(_cursor, "mainCategory");
      final BookMark _result;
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
      // Cursor and statement are released on every path, including when reading a column throws.
      _cursor.close();
      _statement.g();
    }
  }
}
