// Stand-in for the JSR 184 (M3G) renderer: it draws nothing.
package javax.microedition.m3g;

public class VertexArray {

    public VertexArray(int numVertices, int numComponents, int componentSize) { }

    public void set(int firstVertex, int numVertices, byte[] values) { }
}
