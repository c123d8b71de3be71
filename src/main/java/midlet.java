/*
 * Builds the three-item menu and the shared commands at construction, then on the first startApp
 * loads each "code - description" line of the bundled resource into two parallel vectors that the
 * search screens read by index. The menu opens the search form, an about message, or exits. A
 * memory shortage while loading keeps the pairs already stored and shows a warning once loading
 * ends.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * класс основной формы
 */
public class midlet extends MIDlet implements CommandListener {
    /**
     * Other screens compare incoming commands against these same instances.
     */
    public Command backCommand, searchCommand;
    private boolean started = false, outOfMemory = false;
    public List mainList;
    public CyrillicLineReader reader;
    /**
     * Element i of numbers pairs with element i of descriptions; count holds how many complete
     * pairs are stored.
     */
    public Vector numbers, descriptions;
    public String line;
    public int count = 0, splitIndex;

    public midlet() {    
        // конструктор.
        // объекты команд (поиска, возврата) и списка главной формы
        backCommand = new Command(Strings.backLabel, Command.BACK, 2);
        searchCommand = new Command(Strings.searchLabel, Command.OK, 2);

        // Opened at construction but read only in startApp.
        reader = new CyrillicLineReader(getClass().getResourceAsStream(Strings.dataPath));
        numbers = new Vector();
        descriptions = new Vector();


        mainList = new List(Strings.appTitle, List.IMPLICIT);
        mainList.append(Strings.searchLabel, null);
        mainList.append(Strings.aboutLabel, null);
        mainList.append(Strings.exitLabel, null);
        mainList.setCommandListener(this);
    
        // главную форму - на экран
        Display.getDisplay(this).setCurrent(mainList);
    }

    public void startApp() {
        // startApp can be called again after a pause; the flag keeps the file from being loaded
        // twice.
        if (started)
            return;
        try {
            // загрузка номеров с текстового файла
            
            do {
                line = reader.readLine();

                if (line != null) {
                    // Only the first separator splits, e.g. "A1 - x - y" gives code "A1" and
                    // description "x - y"; a separator at index 0 means an empty code and is
                    // treated like a missing one.
                    splitIndex = line.indexOf(" - ");

                    if (splitIndex > 0) {
                        // добавляем в vector запись
                        try {
                            numbers.addElement(line.substring(0, splitIndex));
                            descriptions.addElement(line.substring(splitIndex+3));
                            count++;
                        } catch (OutOfMemoryError e) {
                            // If the code was stored but the description failed, trimming both to
                            // count drops the half-stored pair.
                            numbers.setSize(count);
                            descriptions.setSize(count);
                            outOfMemory = true;

                            Runtime.getRuntime().gc();

                            break;
                        }
                    } else {
                        // строка без разделителя " - "
                        System.out.println("\nparse error in line " + (count + 1));
                        // A line without the separator, including an empty one, ends the
                        // application.
                        this.exit();
                    }
                }

                // Refreshed whenever count is a multiple of 100, which includes 0 before the first
                // pair.
                if (count % 100 == 0)
                    mainList.setTitle(count + "...");
            } while (line != null);

            reader.close();
        } catch (IOException e) {
        }

        // The final title shows how many pairs were loaded, even when a read error ended the loop
        // early.
        mainList.setTitle(Strings.appTitle + " (" + count + ")");

        if (outOfMemory)
            new MessageForm(midlet.this, mainList, Strings.errorTitle).
                showMessage(Strings.memoryWarning);

        started = true;
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) { 
    }

    public final void exit() {
        // destroyApp does nothing here; notifyDestroyed tells the platform the MIDlet has ended.
        System.gc();
        destroyApp(true);

        notifyDestroyed();
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == List.SELECT_COMMAND) {
            // Indexes follow the append order in the constructor: search, about, exit.
            switch (mainList.getSelectedIndex()) {
                case 0 : // поиск номера
                    new SearchForm(midlet.this, mainList);

                    break;
                case 1 : // о программе
                    new MessageForm(midlet.this, mainList, Strings.aboutLabel).showMessage(Strings.aboutText);                    

                    break;
                case 2 : // выход
                    exit();

                    break;
            }
        }
    }
}
