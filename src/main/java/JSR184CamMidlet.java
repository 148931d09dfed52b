/*
 * Runs a MIDlet that first shows a camera preview screen and then a 3D screen. The midlet listens
 * for commands from both screens: Exit ends the app, the OK-type command hands the captured image
 * to the 3D canvas, and Capture takes a snapshot.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class JSR184CamMidlet extends MIDlet implements CommandListener
{

    private TextureCreator textureCreator;
    private Command ExitCommand;
    private Display display;
    private Image texImage = null;

    public void startApp() {

        display = Display.getDisplay(this);
        ExitCommand = new Command ("Exit", Command.EXIT,0);
        textureCreator = new TextureCreator();
        textureCreator.addCommand(ExitCommand);
        textureCreator.setCommandListener(this);
        display.setCurrent( textureCreator );

    }

    public void pauseApp () { }

    public void destroyApp(boolean unconditional) { }

    public void commandAction(Command c, Displayable s)   {

        if (c.getCommandType() == Command.EXIT) {
            notifyDestroyed();
	}
        else if (c.getCommandType() == Command.OK) {

            // getTexture closes the camera player before returning, and the image is null if no
            // capture succeeded.
            texImage = textureCreator.getTexture();
            jsr184Canvas cv = new jsr184Canvas(texImage);
            cv.addCommand(ExitCommand);
            cv.setCommandListener(this);
            display.setCurrent(cv);
	}
        else if (c == textureCreator.CaptureCommand) {
            textureCreator.snapShot();
        }
    }
}
