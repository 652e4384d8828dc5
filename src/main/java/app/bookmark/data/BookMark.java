/*
 * Room entity for a bookmark row: id is generated on insert, type maps to column Type, and the
 * other fields keep their names as columns.
 */
package app.bookmark.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved page: a row of the BookMarked table.
 */
@Entity(tableName = "BookMarked")
public class BookMark {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "Type")
    public String type;
    public String title;
    public int pageNumber;
    public String chapter;
    public String pdfName;
    public String mainCat;
    public String mainCategory;
}
