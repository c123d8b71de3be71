import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * диалог отображения результатов поиска
 */
public final class SearchResultList extends List implements CommandListener {
    public midlet midlet;
    public Displayable previous;
    /**
     * Holds the description for each list entry at the same index as the entry, so one selected
     * index reads both.
     */
    public Vector descriptions;

    public SearchResultList(midlet midlet, Displayable previous, String pattern) {
        super("", List.IMPLICIT);

        this.midlet = midlet;
        this.previous = previous;

        addCommand(midlet.backCommand);
        descriptions = new Vector();
        setCommandListener(this);

        // The list goes on screen before the search runs, so it is shown while the search fills it
        // and rewrites its title with progress.
        Display.getDisplay(midlet).setCurrent(SearchResultList.this);

        search(pattern);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // возврат на входную форму
        if (command == midlet.backCommand)
            Display.getDisplay(midlet).setCurrent(previous);
        else {
            // отображение информации о выбранном коде 
            int sel = getSelectedIndex();

            // An IMPLICIT list sends SELECT_COMMAND on selection, so every command other than Back
            // lands here and opens the detail of the selected entry, if there is one.
            if (sel > -1)
                new DetailForm(getString(sel), descriptions.elementAt(sel).toString(), midlet, SearchResultList.this);
        }
    }

    // таблица символов в верхнем регистре
    public static String translitUpper = "ABWGDEVZIJKLMNOPRSTUFHCQYX" + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";

    // таблица символов в нижнем регистре
    public static String translitLower = "abwgdevzijklmnoprstufhcqyx" + "абвгдеёжзийклмнопрстуфхцчшщъыьэюя";

    /**
     * перевод строки s в регистр верхних символов
     */
    private static String transliterate(String s) {
        // Characters missing from translitLower pass through unchanged. Both tables have the same
        // length, so an index in one maps to the other, e.g. 'б' becomes 'Б'.
        String w = "";

        int n = s.length();

        for (int i = 0; i < n; i++) {
            char ch = s.charAt(i);
            int j;
            w += (j=translitLower.indexOf(ch))>-1?translitUpper.charAt(j):ch;
        }

        return w;
    }

    private void search(final String originalPattern) {
        // приводим паттерн поиска в верхний регистр
        String pattern = transliterate(originalPattern.trim());

        boolean matched = false;

        boolean outOfMemory = false;

        int found = 0;

        int recordCount = midlet.numbers.size();

        int percent = 0;
        String number=null, desc=null;

        // последовательный проход по всему файлу
        for (int i = 0; i < recordCount; i++) {
            
            matched = false;

            number = midlet.numbers.elementAt(i).toString();
            desc = midlet.descriptions.elementAt(i).toString();

            // в номере (приведенном в верхний регистр) содержится паттерн поиска?
            matched = transliterate(number).indexOf(pattern) > -1;
            // The description is searched only when the number did not match, and only if the
            // option is set on the search form.
            if (!matched && SearchForm.searchInDescriptions)
                // нет, но мы можем поискать в описании
                matched = transliterate(desc).indexOf(pattern) > -1;

            if (matched) {
                // найденный номер добавляем в список
                try {
                    append(number, null);
                    descriptions.addElement(desc);
                    found++;
                } catch (OutOfMemoryError e) {
                    // On running out of memory, an entry appended without its description is
                    // removed, so the list and the descriptions keep the matches fully added.
                    // The scan then stops, and a warning is shown after the final title.
                    try {
                        delete(found);
                    } catch (IndexOutOfBoundsException e1) {
                    }//if delete fails with OutOfBounds, the entry was not appended
                    descriptions.setSize(found);
                    outOfMemory = true;

                    Runtime.getRuntime().gc();

                    break;
                }
            }

            // Progress is checked every tenth record, and the title changes only when the
            // percentage grows, e.g. record 60 of 500 gives 12%.
            if (i % 10 == 0) {
                // отображение прогресса поиска
                if (i * 100 / recordCount > percent) {
                    percent = i * 100 / recordCount;
                    setTitle(Strings.searchPrefix + percent + "%");
                }
            }
        }

        // вывод заголовка с количеством найденного
        setTitle(Strings.foundPrefix + " (" + found + ")");

        if (outOfMemory)
            new MessageForm(midlet, SearchResultList.this, Strings.errorTitle).showMessage(Strings.memoryWarning);
    }
}
