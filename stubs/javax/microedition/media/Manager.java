// Stand-in for the phone's camera (JSR 135): capture://video gives a camera whose snapshot is
// the picture file that the system property camera.image names. The preview is not drawn.
package javax.microedition.media;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.microedition.media.control.VideoControl;
import org.microemu.midp.media.BasicPlayer;

public final class Manager {

    public static Player createPlayer(String locator) throws IOException, MediaException {
        // Any other locator throws here, while JSR 135 Manager also plays files and streams.
        if (!"capture://video".equals(locator)) {
            throw new MediaException("No player for " + locator);
        }
        return new Camera();
    }

    private static class Camera extends BasicPlayer implements VideoControl {

        public void close() {
            setState(CLOSED);
        }

        public String getContentType() {
            return "video/x-camera";
        }

        public Control getControl(String type) {
            return "VideoControl".equals(type) ? this : null;
        }

        public Control[] getControls() {
            return new Control[] { this };
        }

        public Object initDisplayMode(int mode, Object arg) {
            return null;
        }

        public void setDisplaySize(int width, int height) { }

        public void setDisplayLocation(int x, int y) { }

        public void setVisible(boolean visible) { }

        /**
         * imageType is ignored, unlike JSR 135, which captures from the camera in the requested
         * format.
         */
        public byte[] getSnapshot(String imageType) throws MediaException {
            try {
                return Files.readAllBytes(Paths.get(System.getProperty("camera.image", "")));
            }
            catch (IOException e) {
                throw new MediaException(e.toString());
            }
        }
    }
}
