// Stand-in for the JSR 184 (M3G) renderer: it draws nothing.
package javax.microedition.m3g;

public abstract class Node {

    public void translate(float tx, float ty, float tz) { }

    public void postRotate(float angle, float ax, float ay, float az) { }
}
