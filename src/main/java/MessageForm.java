/*
 * Holds one text item that showMessage fills before making the form current; any command then
 * returns to the screen given at construction, so creating and showing fit in one chained
 * expression.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * диалог вывода сообщения
 */
public final class MessageForm extends Form implements CommandListener {
    public StringItem messageItem;
    public Displayable returnScreen;
    public midlet midlet;

    // конструктор
    public MessageForm(midlet midlet, Displayable returnScreen, String title) {
        super(title);

        this.midlet = midlet;
        this.returnScreen = returnScreen;

        messageItem = new StringItem("", "");
        append(messageItem);

        addCommand(midlet.backCommand);
    }

    public final void showMessage(String s) {
        messageItem.setText(s);
	Display.getDisplay(midlet).setCurrent(MessageForm.this);
        // The listener is attached only here, so commands act only after showMessage has run.
        setCommandListener(MessageForm.this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(midlet).setCurrent(returnScreen);
    }
}
