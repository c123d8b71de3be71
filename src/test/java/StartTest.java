/*
 * Counts the lines of /code.txt, decoded as windows-1251, then starts the MIDlet and checks that
 * the main-list title carries that count and that one code maps to its answer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

public class StartTest {
    @Test
    public void startTitlesTheMainListWithTheRecordCount() throws Exception {
        BufferedReader data = new BufferedReader(new InputStreamReader(
            StartTest.class.getResourceAsStream("/code.txt"), "windows-1251"));
        int records = 0;
        // Each line counts as one record, so this assumes one record per line.
        while (data.readLine() != null)
            records++;

        Phone.start("/code.txt");
        midlet m = Phone.running();
        assertSame(m.mainList, Phone.screen(m, d -> d == m.mainList));
        assertEquals(Strings.appTitle + " (" + records + ")", m.mainList.getTitle());
        int i = m.numbers.indexOf("ВК 4460");
        assertEquals("Код 31175 снимает блокировку страницы.", m.descriptions.elementAt(i));
    }
}
