/*
 * Crops a bitmap to the requested size, then rounds a chosen set of its corners by one shared
 * radius, the set being picked by a CornerType value. transform runs CenterCrop first and hands
 * its result to roundCrop, which sets up a canvas on a same-sized bitmap and a shader-backed
 * paint; drawRoundRect turns the corner type into an eight-value radii array, and drawPath adds
 * the rounded rectangle to the path and paints it. The radius and corner type are fixed at
 * construction and make up the identity used by equals, hashCode and the disk cache key, so two
 * instances with the same values share cached results.
 */
package com.smart.core.utils.glidetransform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.util.Util;
import com.smart.core.utils.ScreenUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 给图片赋予圆角, 可按圆角类型选择圆角的位置
 */
public class GlideRoundedCornersTransform extends CenterCrop
{

    private static final String ID = "androidx.multidexGlideRoundedCornersTransform.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int VERSION = 1;

    /**
     * Holds the value returned by ScreenUtils.dp2px, not the raw argument; a corner named by the
     * type gets this radius on both axes, and every other corner gets zero.
     */
    private float mRadius;
    private CornerType mCornerType;


    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        super();
        this.mRadius = ScreenUtils.dp2px( radius);
        this.mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        // CenterCrop sizes the image to outWidth by outHeight first, so the corners are rounded on
        // the final image.
        return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source)
    {
        // A null crop result is passed straight back without drawing anything.
        if (source == null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // If the pool hands back no bitmap, a new one of the same size and config is created, so
        // the canvas always has a target.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Source and target share a size, so the shader paints source pixels at their own
        // positions; CLAMP only matters at the edges.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // Anti-aliasing smooths the curved edges of the rounded corners.
        paint.setAntiAlias(true);
        Path path = new Path();
        // Drawing goes through the canvas into bitmap, which is the value returned, not source.
        drawRoundRect(canvas, paint, path, width, height);

        return bitmap;
    }

    /**
     * 根据圆角类型：确定圆角哪一边；
     * 开始画路径 -> canvas 画 path
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path,int width,int height) {
        // A null corner type makes this switch throw a NullPointerException before any case runs.
        // Each case fills a fresh eight-value array of (x, y) pairs in clockwise order: top-left
        // 0-1, top-right 2-3, bottom-right 4-5, bottom-left 6-7.
        switch (mCornerType) {
            // 四个角
            case ALL:
                // With a radius of 8 px all eight entries are 8, so every corner of, say, a 100 by
                // 60 image gets an 8 px arc.
                float[] radiusAll = new float[8];
                // 左上角
                radiusAll[0] = mRadius;
                radiusAll[1] = mRadius;
                // 右上角
                radiusAll[2] = mRadius;
                radiusAll[3] = mRadius;
                // 右下角
                radiusAll[4] = mRadius;
                radiusAll[5] = mRadius;
                // 左下角
                radiusAll[6] = mRadius;
                radiusAll[7] = mRadius;
                drawPath(radiusAll, canvas, paint, path,width,height);
                break;
            // 左上角
            case TOP_LEFT:
                // A zero pair leaves that corner square, so only indexes 0-1 are rounded here.
                float[] radiusTopLeft = new float[8];
                // 左上角
                radiusTopLeft[0] = mRadius;
                radiusTopLeft[1] = mRadius;
                // 右上角
                radiusTopLeft[2] = 0;
                radiusTopLeft[3] = 0;
                // 右下角
                radiusTopLeft[4] = 0;
                radiusTopLeft[5] = 0;
                // 左下角
                radiusTopLeft[6] = 0;
                radiusTopLeft[7] = 0;
                drawPath(radiusTopLeft, canvas, paint, path,width,height);
                break;
            // 右上角
            case TOP_RIGHT:
                // Only the top-right pair, indexes 2-3, carries the radius.
                float[] radiusTopRight = new float[8];
                // 左上角
                radiusTopRight[0] = 0;
                radiusTopRight[1] = 0;
                // 右上角
                radiusTopRight[2] = mRadius;
                radiusTopRight[3] = mRadius;
                // 右下角
                radiusTopRight[4] = 0;
                radiusTopRight[5] = 0;
                // 左下角
                radiusTopRight[6] = 0;
                radiusTopRight[7] = 0;
                drawPath(radiusTopRight, canvas, paint, path,width,height);
                break;
            // 右下角
            case BOTTOM_RIGHT:
                // This case sits before BOTTOM_LEFT, unlike the enum order; case order has no
                // effect, only the label decides which array is built.
                float[] radiusBottomRight = new float[8];
                // 左上角
                radiusBottomRight[0] = 0;
                radiusBottomRight[1] = 0;
                // 右上角
                radiusBottomRight[2] = 0;
                radiusBottomRight[3] = 0;
                // 右下角
                radiusBottomRight[4] = mRadius;
                radiusBottomRight[5] = mRadius;
                // 左下角
                radiusBottomRight[6] = 0;
                radiusBottomRight[7] = 0;
                drawPath(radiusBottomRight, canvas, paint, path,width,height);
                break;
            // 左下角
            case BOTTOM_LEFT:
                // The bottom-left corner is the last pair, indexes 6-7, because the pairs run
                // clockwise from the top-left.
                float[] radiusBottomLeft = new float[8];
                // 左上角
                radiusBottomLeft[0] = 0;
                radiusBottomLeft[1] = 0;
                // 右上角
                radiusBottomLeft[2] = 0;
                radiusBottomLeft[3] = 0;
                // 右下角
                radiusBottomLeft[4] = 0;
                radiusBottomLeft[5] = 0;
                // 左下角
                radiusBottomLeft[6] = mRadius;
                radiusBottomLeft[7] = mRadius;
                drawPath(radiusBottomLeft, canvas, paint, path,width,height);
                break;
            // 上面两个角
            case TOP:
                // The two top corners are adjacent pairs, indexes 0-3.
                float[] radiusTop = new float[8];
                // 左上角
                radiusTop[0] = mRadius;
                radiusTop[1] = mRadius;
                // 右上角
                radiusTop[2] = mRadius;
                radiusTop[3] = mRadius;
                // 右下角
                radiusTop[4] = 0;
                radiusTop[5] = 0;
                // 左下角
                radiusTop[6] = 0;
                radiusTop[7] = 0;
                drawPath(radiusTop, canvas, paint, path,width,height);
                break;
            // 下面两个角
            case BOTTOM:
                // The two bottom corners are indexes 4-7.
                float[] radiusBottom = new float[8];
                // 左上角
                radiusBottom[0] = 0;
                radiusBottom[1] = 0;
                // 右上角
                radiusBottom[2] = 0;
                radiusBottom[3] = 0;
                // 右下角
                radiusBottom[4] = mRadius;
                radiusBottom[5] = mRadius;
                // 左下角
                radiusBottom[6] = mRadius;
                radiusBottom[7] = mRadius;
                drawPath(radiusBottom, canvas, paint, path,width,height);
                break;
            // 左边两个角
            case LEFT:
                // The left corners are not adjacent in the array: top-left is the first pair (0-1)
                // and bottom-left the last (6-7).
                float[] radiusLeft = new float[8];
                // 左上角
                radiusLeft[0] = mRadius;
                radiusLeft[1] = mRadius;
                // 右上角
                radiusLeft[2] = 0;
                radiusLeft[3] = 0;
                // 右下角
                radiusLeft[4] = 0;
                radiusLeft[5] = 0;
                // 左下角
                radiusLeft[6] = mRadius;
                radiusLeft[7] = mRadius;
                drawPath(radiusLeft, canvas, paint, path,width,height);
                break;
            // 右边两个角
            case RIGHT:
                // The right corners are the middle pairs, indexes 2-5.
                float[] radiusRight = new float[8];
                // 左上角
                radiusRight[0] = 0;
                radiusRight[1] = 0;
                // 右上角
                radiusRight[2] = mRadius;
                radiusRight[3] = mRadius;
                // 右下角
                radiusRight[4] = mRadius;
                radiusRight[5] = mRadius;
                // 左下角
                radiusRight[6] = 0;
                radiusRight[7] = 0;
                drawPath(radiusRight, canvas, paint, path,width,height);
                break;
            // 左上角、右下角
            case TOP_LEFT_BOTTOM_RIGHT:
                // Diagonal corners alternate with square ones: indexes 0-1 and 4-5 are rounded,
                // 2-3 and 6-7 are zero.
                float[] radiusTopLeftBottomRight = new float[8];
                // 左上角
                radiusTopLeftBottomRight[0] = mRadius;
                radiusTopLeftBottomRight[1] = mRadius;
                // 右上角
                radiusTopLeftBottomRight[2] = 0;
                radiusTopLeftBottomRight[3] = 0;
                // 右下角
                radiusTopLeftBottomRight[4] = mRadius;
                radiusTopLeftBottomRight[5] = mRadius;
                // 左下角
                radiusTopLeftBottomRight[6] = 0;
                radiusTopLeftBottomRight[7] = 0;
                drawPath(radiusTopLeftBottomRight, canvas, paint, path,width,height);
                break;
            // 右上角、左下角
            case TOP_RIGHT_BOTTOM_LEFT:
                // The opposite diagonal: indexes 2-3 and 6-7 are rounded.
                float[] radiusTopRightBottomLeft = new float[8];
                // 左上角
                radiusTopRightBottomLeft[0] = 0;
                radiusTopRightBottomLeft[1] = 0;
                // 右上角
                radiusTopRightBottomLeft[2] = mRadius;
                radiusTopRightBottomLeft[3] = mRadius;
                // 右下角
                radiusTopRightBottomLeft[4] = 0;
                radiusTopRightBottomLeft[5] = 0;
                // 左下角
                radiusTopRightBottomLeft[6] = mRadius;
                radiusTopRightBottomLeft[7] = mRadius;
                drawPath(radiusTopRightBottomLeft, canvas, paint, path,width,height);
                break;
            // 左上角、右上角、右下角
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                // Every pair but the last, indexes 6-7, carries the radius, leaving the
                // bottom-left corner square.
                float[] radiusTopLeftTopRightBottomRight = new float[8];
                // 左上角
                radiusTopLeftTopRightBottomRight[0] = mRadius;
                radiusTopLeftTopRightBottomRight[1] = mRadius;
                // 右上角
                radiusTopLeftTopRightBottomRight[2] = mRadius;
                radiusTopLeftTopRightBottomRight[3] = mRadius;
                // 右下角
                radiusTopLeftTopRightBottomRight[4] = mRadius;
                radiusTopLeftTopRightBottomRight[5] = mRadius;
                // 左下角
                radiusTopLeftTopRightBottomRight[6] = 0;
                radiusTopLeftTopRightBottomRight[7] = 0;
                drawPath(radiusTopLeftTopRightBottomRight, canvas, paint, path,width,height);
                break;
            // 右上角、右下角、左下角
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                // Every pair but the first, indexes 0-1, carries the radius, leaving the top-left
                // corner square.
                float[] radiusTopRightBottomRightBottomLeft = new float[8];
                // 左上角
                radiusTopRightBottomRightBottomLeft[0] = 0;
                radiusTopRightBottomRightBottomLeft[1] = 0;
                // 右上角
                radiusTopRightBottomRightBottomLeft[2] = mRadius;
                radiusTopRightBottomRightBottomLeft[3] = mRadius;
                // 右下角
                radiusTopRightBottomRightBottomLeft[4] = mRadius;
                radiusTopRightBottomRightBottomLeft[5] = mRadius;
                // 左下角
                radiusTopRightBottomRightBottomLeft[6] = mRadius;
                radiusTopRightBottomRightBottomLeft[7] = mRadius;
                drawPath(radiusTopRightBottomRightBottomLeft, canvas, paint, path,width,height);
                break;
            default:
                // Every CornerType constant has its own case, so this branch runs only for a
                // constant that has no case above.
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * 开始画路径 -> canvas 画 path
     */
    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path path,int width,int height) {
        // The rectangle spans the whole bitmap from (0, 0) to (width, height), so the corner arcs
        // sit on the image's outer edges.
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);
        // The paint carries the shader, so this fills the path with the cropped source image.
        canvas.drawPath(path, paint);
    }

    /**
     * Radii are compared with float ==, so a radius must match exactly for two instances to count
     * as equal.
     */
    @Override
    public boolean equals(Object o)
    {
        // Equal only with the same radius and corner type, so the caches keep one result per
        // shape; hashCode below follows the same rule.
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).mRadius == mRadius
                && ((GlideRoundedCornersTransform) o).mCornerType == mCornerType;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key holds the ID, the radius and the corner type.
        messageDigest.update(ID_BYTES);
        // Eight bytes: the 4-byte radius float, then the 4-byte ordinal of the corner type, for
        // example 5 for TOP. Ordinals follow declaration order, so reordering or inserting
        // constants in CornerType changes the disk key for the same shape.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mRadius).putInt(mCornerType.ordinal()).array());
    }

    @Override
    public int hashCode() {
        // Combines the same two values equals compares, so equal instances always hash alike.
        return Util.hashCode(ID.hashCode(), Util.hashCode(mRadius, mCornerType.hashCode()));
    }

    /**
     * Thirteen corner sets. drawRoundRect needs a case for each one, and updateDiskCacheKey keys
     * on their ordinals.
     */
    public enum CornerType {
        /**
         * 全部圆角
         */
        ALL,
        /**
         * 左上角圆角
         */
        TOP_LEFT,
        /**
         * 右上角圆角
         */
        TOP_RIGHT,
        /**
         * 左下角圆角
         */
        BOTTOM_LEFT,
        /**
         * 右下角圆角
         */
        BOTTOM_RIGHT,
        /**
         * 上边两个圆角
         */
        TOP,
        /**
         * 下边两个边圆角
         */
        BOTTOM,
        /**
         * 左边两个圆角
         */
        LEFT,
        /**
         * 右边两个圆角
         */
        RIGHT,
        /**
         * 左上、右下 对角圆角
         */
        TOP_LEFT_BOTTOM_RIGHT,
        /**
         * 右上、左下 对角圆角
         */
        TOP_RIGHT_BOTTOM_LEFT,
        /**
         * 左上、右上、右下 除开 左下角圆角
         */
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        /**
         * 右上、右下、左下 除开 左上角圆角
         */
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT

    }

}
