import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.Image2D;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Texture2D;
import javax.microedition.m3g.TriangleStripArray;
import javax.microedition.m3g.VertexArray;
import javax.microedition.m3g.VertexBuffer;

class MeshCreator {

    // A cube of side 2 centred on the origin: each face is a strip of four vertices, bottom-left,
    // bottom-right, top-left, top-right seen from outside, so its triangles wind counter-clockwise.
    private static final byte[] POSITIONS = {
        -1, -1,  1,   1, -1,  1,  -1,  1,  1,   1,  1,  1,   // front
         1, -1, -1,  -1, -1, -1,   1,  1, -1,  -1,  1, -1,   // back
         1, -1,  1,   1, -1, -1,   1,  1,  1,   1,  1, -1,   // right
        -1, -1, -1,  -1, -1,  1,  -1,  1, -1,  -1,  1,  1,   // left
        -1,  1,  1,   1,  1,  1,  -1,  1, -1,   1,  1, -1,   // top
        -1, -1, -1,   1, -1, -1,  -1, -1,  1,   1, -1,  1    // bottom
    };

    // The whole texture on every face; t = 0 is the image's top row.
    private static final byte[] FACE_TEXCOORDS = { 0, 1,  1, 1,  0, 0,  1, 0 };

    private Image mTextureImage;

    public MeshCreator(Image tex) {

        mTextureImage = tex;
    }

    public Mesh createTexturedMesh() {

        VertexArray positions = new VertexArray(24, 3, 1);
        positions.set(0, 24, POSITIONS);
        VertexArray texCoords = new VertexArray(24, 2, 1);
        for (int face = 0; face < 6; face++) {
            texCoords.set(face * 4, 4, FACE_TEXCOORDS);
        }

        VertexBuffer vertexBuffer = new VertexBuffer();
        vertexBuffer.setPositions(positions, 1.0f, null);
        vertexBuffer.setTexCoords(0, texCoords, 1.0f, null);

        TriangleStripArray triangles = new TriangleStripArray(0, new int[] {4, 4, 4, 4, 4, 4});

        Appearance appearance = new Appearance();
        // Without a snapshot there is no texture, and the cube is drawn untextured.
        if (mTextureImage != null) {
            appearance.setTexture(0, new Texture2D(new Image2D(Image2D.RGB, mTextureImage)));
        }
        return new Mesh(vertexBuffer, triangles, appearance);
    }
}
