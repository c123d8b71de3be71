/*
 * Collects a search pattern and one option for also matching descriptions, then either opens a
 * result list that runs the search or returns to the previous screen. The option is kept in a
 * static field, so it survives between form instances and is read by the search code while it
 * scans.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * диалог поиска кода
 */
public final class SearchForm extends Form implements CommandListener {
    public midlet midlet;
    public Displayable previous;
    public TextField queryField;
    public ChoiceGroup optionGroup;
    /**
     * Starts unchecked; each new form opens with the box as it was last left.
     */
    public static boolean searchInDescriptions = false;

    public SearchForm(midlet midlet, Displayable previous) {
        super(Strings.searchLabel);

        this.midlet = midlet;
        this.previous = previous;

        setCommandListener(this);
          
        addCommand(midlet.searchCommand);
        addCommand(midlet.backCommand);

        // поле ввода номера
	queryField = new TextField(Strings.numberHint, "", 30, TextField.ANY);
        append(queryField);

        // настройки
        optionGroup = new ChoiceGroup("", Choice.MULTIPLE);
        optionGroup.append(Strings.searchInTextLabel, null);
        append(optionGroup);
        // Must follow the append above so that index 0 exists.
        optionGroup.setSelectedIndex(0, searchInDescriptions);

        Display.getDisplay(midlet).setCurrent(SearchForm.this);
    }

    /**
     * обработчик команд
     */
    public final void commandAction(Command command, Displayable displayable) {
        // Saved before either branch, so Back also keeps the checkbox state, and before the search
        // starts, since the search reads this field.
        searchInDescriptions = optionGroup.isSelected(0);

        if (command == midlet.searchCommand) 
            // поиск
            new SearchResultList(midlet, SearchForm.this, queryField.getString());
        else
            if (command == midlet.backCommand)
                // назад
                Display.getDisplay(midlet).setCurrent(previous);
    }
}
