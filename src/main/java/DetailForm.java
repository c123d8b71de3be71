/*
 * Shows one code and its description on a form titled with the code, which becomes current as soon
 * as it is constructed; its only command, back, returns the display to the screen passed in.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * диалог детализации информации о коде
 */
public final class DetailForm extends Form implements CommandListener {
    public midlet midlet;
    public Displayable returnScreen;

    // конструктор
    public DetailForm(String code, String desc, midlet midlet, Displayable returnScreen) {
        super(code);

        this.midlet = midlet;
        this.returnScreen = returnScreen;

        append(new StringItem(code, desc));

        setCommandListener(DetailForm.this);
        addCommand(midlet.backCommand);

        Display.getDisplay(midlet).setCurrent(DetailForm.this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Any command restores the caller's screen, since nothing else is kept.
        Display.getDisplay(midlet).setCurrent(returnScreen);
    }
}
