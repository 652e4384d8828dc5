/*
 * Declares the Room database over the BookMark entity at schema version 1 and hands out one shared
 * instance.
 */
package com.pelberel.thegreat.IscSolvedPapersAllStream.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.bookmark.data.BookMark;
import app.bookmark.data.BookMarkDao;

/**
 * The app's bookmark database; Room finds its implementation, PdfDatabase_Impl, by name.
 */
@Database(entities = {BookMark.class}, version = 1)
public abstract class PdfDatabase extends RoomDatabase {
    private static PdfDatabase instance;

    // Lazily builds the single instance under the class lock; it uses the application context, so
    // passing an activity does not keep that activity alive.
    public static synchronized PdfDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), PdfDatabase.class, "pdf_database").build();
        }
        return instance;
    }

    public abstract BookMarkDao bookMarkDao();
}
