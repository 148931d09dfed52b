/*
 * Shows a live camera preview in a 64x64 box at the bottom-left of the canvas and, on request,
 * crops a snapshot into a 64x64 texture image. The constructor starts the player. snapShot fills
 * mTextureImage and repaints, after which paint draws the image over white. getTexture closes the
 * player and returns the latest image, so it belongs after any captures.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

class TextureCreator extends Canvas {

    private VideoControl videoControl;
    private Player player;
    private Image mTextureImage = null;
    protected Command CaptureCommand = new Command("Capture", Command.SCREEN, 0);
    private Command DoneCommand = new Command("Done", Command.OK, 0);

    public TextureCreator() {

        this.addCommand(CaptureCommand);
        this.addCommand(DoneCommand);
        try {
            player = Manager.createPlayer("capture://video");
            player.realize();
            videoControl = (VideoControl)player.getControl("VideoControl");
            // Direct video overlays this canvas; the location puts its bottom edge at the canvas
            // bottom, e.g. height 320 gives y 256.
            videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, this);
            videoControl.setDisplaySize(64, 64);
            videoControl.setDisplayLocation(0, this.getHeight() - 64);
            videoControl.setVisible(true);
            player.start();
        }
        catch(Exception e) {
            // Failures such as a missing camera are only printed, so videoControl or player may
            // stay null.
            System.out.println(e.getMessage());
            System.out.println(e);
        }
    }

    /**
     * Releases the camera; the null check lets this run even when player creation failed.
     */
    private void stop() {
        videoControl = null;
        if (player != null) player.close();
        player = null;
    }

    public Image getTexture() {

        stop();
        return mTextureImage;
    }

    public void paint(Graphics g) {

        // Before any capture nothing is painted, so only the video overlay shows.
        if (mTextureImage != null) {

            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
            g.drawImage(mTextureImage, 0, 0, 0);
        }
    }

    public Image snapShot() {

        try {
            byte[] bt = videoControl.getSnapshot(null);
            mTextureImage = Image.createImage(bt, 0, bt.length);
        }
        catch(Exception e) {
            System.out.println(e.getMessage());
            System.out.println(e);
            // On failure the previous texture, or null, is returned unchanged.
            return mTextureImage;
        }
        
        // Keep the bottom-left 64x64 area of the snapshot as the texture
        Image img = Image.createImage(64, 64);
        Graphics g = img.getGraphics();
        // Drawing at y = 64 - height shifts the snapshot up so its last 64 rows fill the target,
        // e.g. a 240-high frame drawn at -176 keeps rows 176 to 239.
        g.drawImage(mTextureImage, 0, -mTextureImage.getHeight() + 64, 0);
        mTextureImage = null;
        // Makes an immutable copy of the cropped mutable image.
        mTextureImage = Image.createImage(img);

        this.repaint();
        return mTextureImage;
    }

    public void playerUpdate(Player p, String event, Object evtData) {

    }
}
