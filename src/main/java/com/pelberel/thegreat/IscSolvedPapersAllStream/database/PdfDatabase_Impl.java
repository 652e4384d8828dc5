/*
 * Opens the pdf database through Room's open helper, creating the BookMarked table on first use,
 * and hands out one BookMarkDaoImpl per database.
 */
package com.pelberel.thegreat.IscSolvedPapersAllStream.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bookmark.data.BookMarkDao;
import app.bookmark.data.BookMarkDaoImpl;

/**
 * Room's implementation of PdfDatabase, written by hand: version 1, the one table BookMarked.
 */
public final class PdfDatabase_Impl extends PdfDatabase {
    private BookMarkDaoImpl bookMarkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 1 must match @Database(version = 1) on PdfDatabase; the same string is
        // passed as both identity hash and legacy hash.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Columns mirror BookMark: the type field is stored as Type, and pageNumber is NOT
                // NULL because it is an int.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BookMarked` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Type` TEXT, `title` TEXT, `pageNumber` INTEGER NOT NULL, `chapter` TEXT, `pdfName` TEXT, `mainCat` TEXT, `mainCategory` TEXT)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `BookMarked`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Keeping the opened database and starting the invalidation tracker lets Room
                // notify observers after writes to BookMarked.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "BookMarked-1", "BookMarked-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "BookMarked");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `BookMarked`");
    }

    @Override
    public synchronized BookMarkDao bookMarkDao() {
        if (bookMarkDao == null) {
            bookMarkDao = new BookMarkDaoImpl(this);
        }
        return bookMarkDao;
    }
}
