/*
 * Starting on data with a line that lacks the separator leaves no MIDlet running.
 */
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParseErrorTest {
    @Test
    public void aLineWithoutTheSeparatorEndsTheMidlet() {
        Phone.start("/parse-error.txt");
        assertNull(Phone.running());
    }
}
