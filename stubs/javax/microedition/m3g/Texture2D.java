// Stand-in for the JSR 184 (M3G) renderer: it draws nothing.
package javax.microedition.m3g;

public class Texture2D {

    public Texture2D(Image2D image) { }
}
