package app.bookmark.data;

/**
 * The bookmark queries its callers use; BookMarkDaoImpl implements them.
 */
public interface BookMarkDao {
    BookMark findBookMark(int pageNumber, String chapter, String mainCategory, String tittle);

    void delete(BookMark bookMark);
}
