/*
 * Drives the MIDlet end to end inside a headless MicroEmulator: each test boots it, polls the
 * display until the expected screen is current, and fires soft-key commands by label straight into
 * the MIDlet's commandAction. Camera snapshots come from the file that the camera.image system
 * property names, read again at each capture, so a test sets the property before pressing Capture.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import javax.imageio.ImageIO;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class JSR184CamMidletTest {

    private JSR184CamMidlet midlet;

    private Displayable start() throws Exception {
        // Set before the emulator starts, so that AWT opens no window.
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "JSR184CamMidlet"});
        midlet = (JSR184CamMidlet) MIDletBridge.getCurrentMIDlet();
        return await(TextureCreator.class);
    }

    private Displayable await(Class type) throws Exception {
        // Up to 100 polls 50 ms apart, about five seconds, for the MIDlet to switch screens.
        for (int i = 0; i < 100; i++) {
            Displayable current = Display.getDisplay(midlet).getCurrent();
            if (type.isInstance(current)) {
                return current;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(type + " never became current");
    }

    // Presses the screen's own command with that label, as its soft key does.
    private void press(Displayable screen, String label) throws Exception {
        // getCommands is not public, so it is reached by reflection and made accessible.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Iterable) commands.invoke(screen)) {
            if (((Command) c).getLabel().equals(label)) {
                midlet.commandAction((Command) c, screen);
                return;
            }
        }
        fail("no " + label + " on " + screen);
    }

    @Test
    public void startShowsTheCaptureScreen() throws Exception {
        start();
    }

    @Test
    public void captureKeepsTheBottomLeftCornerAsTexture() throws Exception {
        BufferedImage picture = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        // The picture's 64x64 bottom-left corner spans rows 32 to 95, so this red pixel at (0, 32)
        // should land at the texture's (0, 0).
        picture.setRGB(0, 32, 0xFF0000);
        File file = File.createTempFile("camera", ".png");
        ImageIO.write(picture, "png", file);
        // Capture runs first against the path none and then against the real picture, and only the
        // texture from the second run is checked.
        System.setProperty("camera.image", "none");
        TextureCreator screen = (TextureCreator) start();
        press(screen, "Capture");
        System.setProperty("camera.image", file.getPath());
        press(screen, "Capture");
        Image texture = screen.getTexture();
        assertEquals(64, texture.getWidth());
        assertEquals(64, texture.getHeight());
        int[] pixel = new int[1];
        texture.getRGB(pixel, 0, 1, 0, 0, 1, 1);
        assertEquals(0xFF0000, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void doneAfterCaptureShowsThe3DScreen() throws Exception {
        // Resolved against the working directory when Capture is pressed.
        System.setProperty("camera.image", "stubs/camera.png");
        Displayable screen = start();
        press(screen, "Capture");
        press(screen, "Done");
        await(jsr184Canvas.class);
    }

    @Test
    public void exitOnThe3DScreenDestroysTheMidlet() throws Exception {
        // Done is pressed without any capture, so the 3D screen must come up with no texture.
        press(start(), "Done");
        press(await(jsr184Canvas.class), "Exit");
        // After Exit, the MIDlet must have no context left in the bridge.
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
