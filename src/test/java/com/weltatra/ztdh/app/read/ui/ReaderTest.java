/*
 * Tests the book reader on files written to the app's files dir or downloaded from the base URL.
 * Books are imported through BookImporter, chapter lists come from BookHelp, text and replace
 * rules pass through ContentProcessor, and pages are laid out by ChapterProvider.
 * ReadBookViewModel turns search hits into selection positions. The first test also opens
 * ReadBookActivity and checks that ReadBook's state moves with key presses and chapter changes and
 * is saved to the book table. ReadBook, BookImporter, BookHelp and ChapterProvider are reached
 * through INSTANCE, so the same objects serve every call within a test.
 */
package com.weltatra.ztdh.app.read.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.weltatra.ztdh.app.data.AppDatabaseKt;
import com.weltatra.ztdh.app.data.entities.Book;
import com.weltatra.ztdh.app.data.entities.BookChapter;
import com.weltatra.ztdh.app.data.entities.ReplaceRule;
import com.weltatra.ztdh.app.read.BookContent;
import com.weltatra.ztdh.app.read.BookHelp;
import com.weltatra.ztdh.app.read.BookImporter;
import com.weltatra.ztdh.app.read.ContentProcessor;
import com.weltatra.ztdh.app.read.ReadBook;
import com.weltatra.ztdh.app.read.SearchResult;
import com.weltatra.ztdh.app.read.page.entities.TextChapter;
import com.weltatra.ztdh.app.read.page.entities.TextLine;
import com.weltatra.ztdh.app.read.page.provider.ChapterProvider;
import com.weltetor.app.common.net.http.ApiFactory;
import com.weltetor.app.common.net.http.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;

import nd.ApiHeaderProvider;
import prefs.PermissionSpUtils;

/** The book reader and the comic pages, from the files the detail screens download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ReaderTest {

    /** A .txt as the server serves books: title and author lines, then each chapter under its heading. */
    private Uri bookFile(String name, int paragraphs) throws Exception {
        // There are always two chapters, and paragraphs sets their length: 40 lines make the first
        // chapter span several pages, while 2 keep it short.
        StringBuilder text = new StringBuilder(name + "\n作者：山间客\n\n");
        for (int c = 1; c <= 2; c++) {
            // Each heading follows the 第N章 pattern, and both chapters share the title text 下山.
            text.append("第").append(c).append("章 下山\n\n");
            for (int p = 0; p < paragraphs; p++) {
                // Each paragraph starts with two ideographic spaces, U+3000, which later
                // assertions match as the line start.
                text.append("\u3000\u3000少年一级一级往下走，山下的世界很大，大到可以装下所有的答案。\n");
            }
        }
        // The file name also serves as the book title; Uri.fromFile gives the file uri whose
        // string is later used to look the book up.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    @Test
    public void bookOpensInPagesTurnsByKeyAndKeepsItsPlace() throws Exception {
        // Forty paragraphs make the first chapter run to more than one page.
        Uri uri = bookFile("青云志异", 40);
        // The ad task config the splash loads before any screen opens.
        PermissionSpUtils.saveTaskConfig(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                new ApiFactory(RuntimeEnvironment.getApplication(), ApiHeaderProvider.getBaseUrl()).getRetrofitInstance(null)
                        .create(ApiService.class).getTaskBaseConfig().blockingFirst().getData().get(0));
        // bookUrl comes from parseBook; for this local txt it equals the file uri string, as the
        // getBook lookup below shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadBookActivity.class)
                .putExtra("bookUrl", BookImporter.INSTANCE.parseBook(uri).getBookUrl())
                .putExtra("videoId", 501).putExtra("typeId", "N1").putExtra("name", "青云志异").putExtra("cover", "");
        // setup takes the activity through create, start and resume, and idling the looper lets
        // its queued loading finish before ReadBook is read.
        ReadBookActivity activity = Robolectric.buildActivity(ReadBookActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A count of 2 shows that the headings split the text and that the title and author lines
        // before the first heading do not form a chapter.
        assertEquals(2, ReadBook.INSTANCE.getChapterSize());
        TextChapter chapter = ReadBook.INSTANCE.getCurTextChapter();
        assertEquals("第1章 下山", chapter.getTitle());
        assertTrue(chapter.getPageSize() > 1);
        assertEquals(0, ReadBook.INSTANCE.getDurPageIndex());

        activity.onKeyDown(KeyEvent.KEYCODE_PAGE_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN));
        // Advancing the looper by 500 ms lets delayed work from the page turn run before the index
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, ReadBook.INSTANCE.getDurPageIndex());

        activity.openNextChapter();
        assertEquals("第2章 下山", ReadBook.INSTANCE.getCurTextChapter().getTitle());
        // The book row is read right after openNextChapter, so the progress must already be saved
        // by then: chapter 1, position 0.
        Book saved = AppDatabaseKt.getAppDb().getBookDao().getBook(uri.toString());
        assertEquals(1, saved.getDurChapterIndex());
        assertEquals(0, saved.getDurChapterPos());
    }

    @Test
    public void txtChaptersDropTheTitleLinesAndContentFollowsTheReplaceRules() throws Exception {
        Book book = BookImporter.INSTANCE.parseBook(bookFile("小城日记", 2));
        // The toc has exactly the two headings, each heading becoming a chapter title.
        List<BookChapter> toc = BookHelp.INSTANCE.getChapterList(book);
        assertEquals(2, toc.size());
        assertEquals("第2章 下山", toc.get(1).getTitle());

        // A plain-text rule replacing 少年 with 少女, inserted into the database so the processor can
        // load it.
        ReplaceRule rule = new ReplaceRule();
        rule.setPattern("少年");
        rule.setReplacement("少女");
        rule.setRegex(false);
        AppDatabaseKt.getAppDb().getReplaceRuleDao().insert(rule);
        ContentProcessor processor = ContentProcessor.Companion.get(book);
        // Called after the insert so the processor's rule list includes the new rule.
        processor.upReplaceRules();
        BookContent content = processor.getContent(book, toc.get(0), BookHelp.INSTANCE.getContent(book, toc.get(0)), false, true);

        // With two paragraphs the text list has exactly two entries, so the heading line is not
        // among them.
        assertEquals(2, content.getTextList().size());
        assertTrue(content.getTextList().get(0).startsWith("\u3000\u3000少女一级一级"));
        // Only the one rule that matched is reported as effective.
        assertEquals(1, content.getEffectiveReplaceRules().size());
        // With the book's replace setting off and the last flag false, the original word stays in
        // the text.
        book.setUseReplaceRule(false);
        assertTrue(processor.getContent(book, toc.get(0), BookHelp.INSTANCE.getContent(book, toc.get(0)), false, false)
                .getTextList().get(0).contains("少年"));
    }

    @Test
    public void comicFromTheServerLaysOutItsPicturesAsPages() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "猫咪侦探.epub");
        // The epub is fetched from the app.baseUrl system property and copied over any earlier
        // copy.
        try (InputStream in = new URL(System.getProperty("app.baseUrl") + "com/comic/601.epub").openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Book book = BookImporter.INSTANCE.parseBook(Uri.fromFile(file));
        List<BookChapter> toc = BookHelp.INSTANCE.getChapterList(book);
        assertEquals(4, toc.size());
        assertEquals("第1话 消失的小鱼干", toc.get(0).getTitle());

        BookContent content = ContentProcessor.Companion.get(book)
                .getContent(book, toc.get(0), BookHelp.INSTANCE.getContent(book, toc.get(0)), false, true);
        TextChapter chapter = ChapterProvider.INSTANCE.getTextChapter(book, toc.get(0), toc.get(0).getTitle(),
                content.getTextList(), toc.size(), false, null, null);

        TextLine picture = null;
        // The search stops after the first page that holds an image line; any image line serves
        // the checks that follow.
        for (int i = 0; i < chapter.getPageSize() && picture == null; i++) {
            for (TextLine line : chapter.getPage(i).getLines()) {
                if (line.isImage()) {
                    picture = line;
                }
            }
        }
        assertNotNull(picture);
        // The image source parses to a path of an existing local file, so the pictures were
        // extracted to disk.
        assertTrue(new File(Uri.parse(picture.getImageSrc()).getPath()).isFile());
        // The img tags became image lines, and none remain in the chapter text.
        assertFalse(chapter.getContent().contains("<img"));
    }

    private static SearchResult hit(String query, int indexInChapter) {
        // Builds a SearchResult from the query and its start index in the chapter, with the other
        // fields zero or empty.
        return new SearchResult(0, 0, query, "", query, 0, 0, 0, 0, indexInChapter);
    }

    @Test
    public void aSearchHitIsSelectedOnItsLineOrRunsOnToTheNextLine() throws Exception {
        // Three paragraphs give a first page that holds the title and the start of the first
        // paragraph.
        Book book = BookImporter.INSTANCE.parseBook(bookFile("星际归途", 3));
        List<BookChapter> toc = BookHelp.INSTANCE.getChapterList(book);
        BookContent content = ContentProcessor.Companion.get(book)
                .getContent(book, toc.get(0), BookHelp.INSTANCE.getContent(book, toc.get(0)), false, false);
        TextChapter chapter = ChapterProvider.INSTANCE.getTextChapter(book, toc.get(0), toc.get(0).getTitle(),
                content.getTextList(), toc.size(), false, null, null);
        // Line 0 is the title; lines 1 and 2 begin the first of three equal paragraphs.
        TextLine first = chapter.getPage(0).getLines().get(1);
        TextLine second = chapter.getPage(0).getLines().get(2);
        ReadBookViewModel viewModel = new ReadBookViewModel();

        String within = first.getText().substring(2, 5);
        assertArrayEquals(new Integer[]{0, 1, 2, 0, 4},
                viewModel.searchResultPositions(chapter, hit(within, first.getChapterPosition() + 2)));
        int end = first.getText().length();
        String across = first.getText().substring(end - 2) + second.getText().substring(0, 2);
        assertArrayEquals(new Integer[]{0, 1, end - 2, 1, 1},
                viewModel.searchResultPositions(chapter, hit(across, second.getChapterPosition() - 2)));
    }
}
