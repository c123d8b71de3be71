/*
 * Selecting main-list item 2 on the shipped data must end the MIDlet, leaving none running.
 */
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ExitTest {
    @Test
    public void exitItemEndsTheMidlet() {
        Phone.start("/code.txt");
        midlet m = Phone.running();
        Phone.select(m.mainList, 2, m);
        assertNull(Phone.running());
    }
}
