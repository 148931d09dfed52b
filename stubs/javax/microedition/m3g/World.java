// Stand-in for the JSR 184 (M3G) renderer: it draws nothing.
package javax.microedition.m3g;

public class World {

    public void addChild(Node child) { }

    public void setActiveCamera(Camera camera) { }
}
