/*
 * Builds the fixed past-paper lists, one static method per subject, each returning five PaperItem
 * rows for the years 2020 down to 2016. Every row has type "assets", subtitle "ISC Papers", and a
 * pdfName made of a per-subject folder plus the title and ".pdf", so each file name matches its
 * title. The methods share no state: each call builds a new list, so a caller may sort or edit its
 * copy without affecting later calls.
 */
package app.data.papers.source;

import app.bookmark.ui.PaperItem;

import java.util.ArrayList;
import java.util.List;

/** Paper lists of the subjects SubCategoryActivity does not list inline, newest year first. */
public class PaperLists {
    /**
     * Double-brace initialisation: an anonymous ArrayList subclass whose instance initializer runs
     * the add calls, so the list is full when returned; since the method is static, the subclass
     * holds no reference to a PaperLists object.
     */
    public static List<PaperItem> englishPaperOne() {
        return new ArrayList<PaperItem>() {{
            // Arguments run title, type, pdfName, subTitle: here the title "english-I-2020" pairs
            // with the file eng-I/english-I-2020.pdf.
            add(new PaperItem("english-I-2020", "assets","eng-I/english-I-2020.pdf","ISC Papers"));
            add(new PaperItem("english-I-2019", "assets","eng-I/english-I-2019.pdf","ISC Papers"));
            add(new PaperItem("english-I-2018", "assets","eng-I/english-I-2018.pdf","ISC Papers"));
            add(new PaperItem("english-I-2017", "assets","eng-I/english-I-2017.pdf","ISC Papers"));
            add(new PaperItem("english-I-2016", "assets","eng-I/english-I-2016.pdf","ISC Papers"));
        }};
    }
    /**
     * Same shape as englishPaperOne, with the eng-II folder and the english-II- prefix.
     */
    public static List<PaperItem> englishPaperTwo() {
        return new ArrayList<PaperItem>() {{
            add(new PaperItem("english-II-2020", "assets","eng-II/english-II-2020.pdf","ISC Papers"));
            add(new PaperItem("english-II-2019", "assets","eng-II/english-II-2019.pdf","ISC Papers"));
            add(new PaperItem("english-II-2018", "assets","eng-II/english-II-2018.pdf","ISC Papers"));
            add(new PaperItem("english-II-2017", "assets","eng-II/english-II-2017.pdf","ISC Papers"));
            add(new PaperItem("english-II-2016", "assets","eng-II/english-II-2016.pdf","ISC Papers"));
        }};
    }
    /**
     * Folder hin; titles keep the mixed-case Hindi- prefix, which the file names repeat exactly.
     */
    public static List<PaperItem> hindi() {
        return new ArrayList<PaperItem>() {{
            add(new PaperItem("Hindi-2020", "assets","hin/Hindi-2020.pdf","ISC Papers"));
            add(new PaperItem("Hindi-2019", "assets","hin/Hindi-2019.pdf","ISC Papers"));
            add(new PaperItem("Hindi-2018", "assets","hin/Hindi-2018.pdf","ISC Papers"));
            add(new PaperItem("Hindi-2017", "assets","hin/Hindi-2017.pdf","ISC Papers"));
            add(new PaperItem("Hindi-2016", "assets","hin/Hindi-2016.pdf","ISC Papers"));
        }};
    }
    public static List<PaperItem> physicalEducation() {
        return new ArrayList<PaperItem>() {{
            // The title holds a space, and so does the pdfName path built from it.
            add(new PaperItem("Physical Education-2020", "assets","pe/Physical Education-2020.pdf","ISC Papers"));
            add(new PaperItem("Physical Education-2019", "assets","pe/Physical Education-2019.pdf","ISC Papers"));
            add(new PaperItem("Physical Education-2018", "assets","pe/Physical Education-2018.pdf","ISC Papers"));
            add(new PaperItem("Physical Education-2017", "assets","pe/Physical Education-2017.pdf","ISC Papers"));
            add(new PaperItem("Physical Education-2016", "assets","pe/Physical Education-2016.pdf","ISC Papers"));
        }};
    }
    public static List<PaperItem> economics() {
        return new ArrayList<PaperItem>() {{
            add(new PaperItem("ECONOMICS-2020", "assets","eco/ECONOMICS-2020.pdf","ISC Papers"));
            add(new PaperItem("ECONOMICS-2019", "assets","eco/ECONOMICS-2019.pdf","ISC Papers"));
            add(new PaperItem("ECONOMICS-2018", "assets","eco/ECONOMICS-2018.pdf","ISC Papers"));
            add(new PaperItem("ECONOMICS-2017", "assets","eco/ECONOMICS-2017.pdf","ISC Papers"));
            add(new PaperItem("ECONOMICS-2016", "assets","eco/ECONOMICS-2016.pdf","ISC Papers"));
        }};
    }
    /**
     * Folder math; titles and file names are upper case, as with ECONOMICS and COMPUTER SCIENCE.
     */
    public static List<PaperItem> mathematics() {
        return new ArrayList<PaperItem>() {{
            add(new PaperItem("MATHEMATICS-2020", "assets","math/MATHEMATICS-2020.pdf","ISC Papers"));
            add(new PaperItem("MATHEMATICS-2019", "assets","math/MATHEMATICS-2019.pdf","ISC Papers"));
            add(new PaperItem("MATHEMATICS-2018", "assets","math/MATHEMATICS-2018.pdf","ISC Papers"));
            add(new PaperItem("MATHEMATICS-2017", "assets","math/MATHEMATICS-2017.pdf","ISC Papers"));
            add(new PaperItem("MATHEMATICS-2016", "assets","math/MATHEMATICS-2016.pdf","ISC Papers"));
        }};
    }
    /**
     * Folder cs; as with Physical Education, the path contains a space.
     */
    public static List<PaperItem> computerScience() {
        return new ArrayList<PaperItem>() {{
            add(new PaperItem("COMPUTER SCIENCE-2020", "assets","cs/COMPUTER SCIENCE-2020.pdf","ISC Papers"));
            add(new PaperItem("COMPUTER SCIENCE-2019", "assets","cs/COMPUTER SCIENCE-2019.pdf","ISC Papers"));
            add(new PaperItem("COMPUTER SCIENCE-2018", "assets","cs/COMPUTER SCIENCE-2018.pdf","ISC Papers"));
            add(new PaperItem("COMPUTER SCIENCE-2017", "assets","cs/COMPUTER SCIENCE-2017.pdf","ISC Papers"));
            add(new PaperItem("COMPUTER SCIENCE-2016", "assets","cs/COMPUTER SCIENCE-2016.pdf","ISC Papers"));
        }};
    }
}
