/*
 * Renders a World holding a perspective camera and a mesh built from the captured texture,
 * spinning the mesh on its own thread. The constructor builds the scene and starts the thread. The
 * run loop rotates the mesh, renders into the off-screen buffer and flushes it to the display.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;

class jsr184Canvas extends GameCanvas implements Runnable {

    private Graphics3D g3d = null;
    private World world;
    private Camera camera;
    private Mesh mesh;

    public jsr184Canvas(Image tex) {

        super(false);

        g3d = Graphics3D.getInstance();
        world = new World();
        camera = new Camera();
        world.addChild(camera);

        float screenWidth = this.getWidth();
        float screenHeight = this.getHeight();

        // Floats avoid integer division in the aspect ratio, e.g. 240x320 gives 0.75.
        camera.setPerspective(60.0f, screenWidth/screenHeight, 0.1f, 1000.0f);
        // M3G cameras look down their -z axis, so this places the camera 5 units in front of the
        // origin.
        camera.translate(0.0f, 0.0f, 5.0f);

        MeshCreator mc = new MeshCreator(tex);
        mesh = mc.createTexturedMesh();

        world.addChild(mesh);
        world.setActiveCamera(camera);

        Thread t = new Thread(this);
        t.start();
    }

    public void run() {

        Graphics g = this.getGraphics();

        // Runs without pause or exit, turning the mesh 3 degrees about axis (1,1,0) each frame.
        while(true) {

            mesh.postRotate(3, 1f, 1f, 0f);
            draw3D(g);
            this.flushGraphics();
        }
    }

    public void draw3D(Graphics g) {

        // Rendering must happen between bindTarget and releaseTarget on the same Graphics.
        g3d.bindTarget(g);
        g3d.render(world);
        g3d.releaseTarget();
    }

}
