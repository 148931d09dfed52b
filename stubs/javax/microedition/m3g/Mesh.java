// Stand-in for the JSR 184 (M3G) renderer: it draws nothing.
package javax.microedition.m3g;

public class Mesh extends Node {

    public Mesh(VertexBuffer vertices, IndexBuffer submesh, Appearance appearance) { }
}
