/*
 * Drives one MIDlet, started once on /code.txt, by calling its command listeners directly and then
 * waiting with Phone.screen, because the screen it shows changes asynchronously. The search helper
 * opens a fresh SearchForm from main-list item 0, fills it in and fires the search command. The
 * found helper flattens a result list into a single bar-joined string so that one assertion can
 * compare it. The tests share the static MIDlet and its display state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The search, detail and about jobs of one MIDlet started on the shipped /code.txt, driven
 * through its own listeners.
 */
public class MidletTest {
    static midlet m;

    @BeforeClass
    public static void start() {
        Phone.start("/code.txt");
        m = Phone.running();
    }

    /** Opens a new SearchForm from the main list and searches for query. */
    static SearchResultList search(String query, boolean inAnswers) throws Exception {
        // Kept so that the wait below skips a SearchForm left on screen by an earlier search.
        Displayable before = Display.getDisplay(m).getCurrent();
        Phone.select(m.mainList, 0, m);
        SearchForm form = (SearchForm) Phone.screen(m, d -> d instanceof SearchForm && d != before);
        form.queryField.setString(query);
        // Option 0 turns on searching in answers as well as in codes.
        form.optionGroup.setSelectedIndex(0, inAnswers);
        form.commandAction(m.searchCommand, form);
        return Phone.screen(m, SearchResultList.class);
    }

    static String found(SearchResultList list) {
        // The title comes first, then each item after a bar, for example the title with (2), then
        // |SMS 1350|5013 sms.
        StringBuilder codes = new StringBuilder(list.getTitle());
        for (int i = 0; i < list.size(); i++)
            codes.append('|').append(list.getString(i));
        return codes.toString();
    }

    @Test
    public void searchFindsCodesWhateverTheCase() throws Exception {
        // Sms matches both SMS 1350 and 5013 sms, so matching ignores case, and the bracketed
        // count equals the number of items.
        assertEquals(Strings.foundPrefix + " (2)|SMS 1350|5013 sms", found(search("Sms", false)));
        assertEquals(Strings.foundPrefix + " (1)|ВК 4460", found(search("вк", false)));
        assertEquals(Strings.foundPrefix + " (0)", found(search("999", false)));
    }

    @Test
    public void searchInAnswersIsAnOptionKeptBetweenForms() throws Exception {
        SearchResultList results = search("ТАРИФ", true);
        assertEquals(Strings.foundPrefix + " (1)|8355", found(results));

        // Back returns to the same form, which is reused below without being reopened.
        results.commandAction(m.backCommand, results);
        SearchForm form = Phone.screen(m, SearchForm.class);
        form.optionGroup.setSelectedIndex(0, false);
        form.commandAction(m.searchCommand, form);
        // The earlier results list is excluded, so the wait cannot end on a stale screen.
        Displayable without = Phone.screen(m, d -> d instanceof SearchResultList && d != results);
        assertEquals(Strings.foundPrefix + " (0)", found((SearchResultList) without));

        // set again and left with Back: a new form shows it set
        form.optionGroup.setSelectedIndex(0, true);
        // Leaving with the option still set must carry it over to the next SearchForm, so the
        // option outlives the form.
        form.commandAction(m.backCommand, form);
        assertSame(m.mainList, Phone.screen(m, d -> d == m.mainList));
        Phone.select(m.mainList, 0, m);
        SearchForm again = (SearchForm) Phone.screen(m, d -> d instanceof SearchForm && d != form);
        assertTrue(again.optionGroup.isSelected(0));
    }

    @Test
    public void detailShowsTheSelectedCodesAnswerAndGoesBack() throws Exception {
        SearchResultList results = search("sms", false);
        // Item 1 is 5013 sms, the order checked in the first test.
        Phone.select(results, 1, results);
        DetailForm detail = Phone.screen(m, DetailForm.class);
        assertEquals("5013 sms", detail.getTitle());
        assertEquals("Наберите 60982 в окне баннера.", ((StringItem) detail.get(0)).getText());

        detail.commandAction(m.backCommand, detail);
        // Back returns the same list object, not a rebuilt one.
        assertSame(results, Phone.screen(m, d -> d == results));
    }

    @Test
    public void aboutShowsTheAboutTextAndGoesBack() throws Exception {
        // Main-list item 1 opens the about message.
        Phone.select(m.mainList, 1, m);
        MessageForm about = Phone.screen(m, MessageForm.class);
        assertEquals(Strings.aboutText, about.messageItem.getText());

        about.commandAction(m.backCommand, about);
        assertSame(m.mainList, Phone.screen(m, d -> d == m.mainList));
    }
}
