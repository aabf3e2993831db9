// Stand-in for the photo filter library's tone curve point: input level x maps to output level y (0-255).
package p7;

public class CurvePoint {
    public final int x, y;

    public CurvePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
