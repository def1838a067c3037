package app.camera;

import android.graphics.PointF;
import android.graphics.RectF;

import com.google.zxing.ResultPoint;

/**
 * Geometry of the points a decoded code reports (finder patterns and alignment marks).
 */
public class PointUtils {

    private PointUtils() {
    }

    /**
     * A null array (some formats report no points) gives an empty one.
     */
    public static PointF[] toPoints(ResultPoint[] resultPoints) {
        if (resultPoints == null) {
            return new PointF[0];
        }
        PointF[] points = new PointF[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
        }
        return points;
    }

    /**
     * For points found in a frame turned a quarter turn: x and y are swapped, giving them on the
     * axes of the unturned frame (with x counted from the other side, which the result's rotated
     * flag says).
     */
    public static PointF[] toRotatedPoints(ResultPoint[] resultPoints) {
        if (resultPoints == null) {
            return new PointF[0];
        }
        PointF[] points = new PointF[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            points[i] = new PointF(resultPoints[i].getY(), resultPoints[i].getX());
        }
        return points;
    }

    /**
     * The mean of the points; (0, 0) for none.
     */
    public static PointF centerOf(PointF[] points) {
        PointF center = new PointF();
        if (points.length == 0) {
            return center;
        }
        for (PointF p : points) {
            center.x += p.x;
            center.y += p.y;
        }
        center.x /= points.length;
        center.y /= points.length;
        return center;
    }

    /**
     * The largest distance between two of the points; 0 for fewer than two.
     */
    public static float sizeOf(ResultPoint[] resultPoints) {
        float size = 0;
        if (resultPoints == null) {
            return size;
        }
        for (int i = 0; i < resultPoints.length; i++) {
            for (int j = i + 1; j < resultPoints.length; j++) {
                size = Math.max(size, ResultPoint.distance(resultPoints[i], resultPoints[j]));
            }
        }
        return size;
    }

    /**
     * The smallest rectangle holding all the points; empty for none.
     */
    public static RectF boundsOf(PointF[] points) {
        RectF bounds = new RectF();
        if (points.length == 0) {
            return bounds;
        }
        bounds.set(points[0].x, points[0].y, points[0].x, points[0].y);
        for (PointF p : points) {
            bounds.union(p.x, p.y);
        }
        return bounds;
    }

    /**
     * The horizontal extent of the points in pixels of the frame: how wide the code appears.
     */
    public static int computeSpan(ResultPoint[] resultPoints) {
        if (resultPoints == null || resultPoints.length == 0) {
            return 0;
        }
        float min = resultPoints[0].getX();
        float max = min;
        for (ResultPoint p : resultPoints) {
            min = Math.min(min, p.getX());
            max = Math.max(max, p.getX());
        }
        return (int) (max - min);
    }
}
