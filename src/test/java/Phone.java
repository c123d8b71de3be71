import java.util.function.Predicate;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator headless, as the phone does, and reads what it shows.
 */
final class Phone {
    /** Starts the MIDlet on the given data; startApp has run when this returns. */
    static void start(String dataPath) {
        // Set before starting, so this run reads the given data.
        Strings.dataPath = dataPath;
        // With the system class loader the MIDlet is the same midlet class the tests cast to.
        Headless.main(new String[] {"--usesystemclassloader", "midlet"});
    }

    /** The running MIDlet, or null once it has ended and MicroEmulator has let it go. */
    static midlet running() {
        Object current = MIDletBridge.getCurrentMIDlet();
        // Null also when some other MIDlet is current.
        return current instanceof midlet ? (midlet) current : null;
    }

    /** Waits for the screen that passes shown; Display.setCurrent takes effect asynchronously. */
    static Displayable screen(midlet m, Predicate<Displayable> shown) throws InterruptedException {
        // At most 200 × 25 ms = 5 s; on timeout the current screen is returned, so the caller's
        // check fails rather than hangs.
        for (int i = 0; i < 200 && !shown.test(Display.getDisplay(m).getCurrent()); i++)
            Thread.sleep(25);
        return Display.getDisplay(m).getCurrent();
    }

    static <T extends Displayable> T screen(midlet m, Class<T> type) throws InterruptedException {
        // Throws ClassCastException if the wait timed out on another screen.
        return type.cast(screen(m, type::isInstance));
    }

    /** Selects an item of an IMPLICIT list the way the phone's select key does. */
    static void select(List list, int index, CommandListener listener) {
        // The index must be set first, since the listener reads the selection on SELECT_COMMAND.
        list.setSelectedIndex(index, true);
        listener.commandAction(List.SELECT_COMMAND, list);
    }
}
