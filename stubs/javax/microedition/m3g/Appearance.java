// Stand-in for the JSR 184 (M3G) renderer: it draws nothing.
package javax.microedition.m3g;

public class Appearance {

    public void setTexture(int index, Texture2D texture) { }
}
