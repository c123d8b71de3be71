import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The loading rules, on data of the test's own in windows-1251: a CRLF line and an LF line.
 */
public class LoadingTest {
    @Test
    public void crlfAndLfLinesDecodeToTheSameText() {
        Phone.start("/loading.txt");
        midlet m = Phone.running();
        // Both Cyrillic and Latin letters must come through the windows-1251 decoding intact.
        assertEquals("Ёлка и ёж, от А до я", m.descriptions.elementAt(0));
        // The CRLF record must equal the LF record, so no stray CR stays in the text.
        assertEquals(m.descriptions.elementAt(0), m.descriptions.elementAt(1));
        assertEquals(Strings.appTitle + " (2)", m.mainList.getTitle());
    }
}
