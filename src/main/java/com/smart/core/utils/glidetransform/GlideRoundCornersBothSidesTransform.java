/*
 * Rounds the corners of a bitmap after a center crop, with one radius for both left corners and
 * another for both right corners. transform lets CenterCrop size the image first; roundCrop then
 * paints the result through a shader onto a same-sized pool bitmap, inside a rounded-rectangle
 * path that drawRoundRect builds from the two radii and drawPath draws. equals, hashCode and
 * updateDiskCacheKey all rest on the same two radii, so Glide's caches keep different radius pairs
 * apart.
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
 * 给图片赋予圆角, 左右两侧可分别设置圆角大小
 */
public class GlideRoundCornersBothSidesTransform extends CenterCrop
{

    private static final String ID = "androidx.multidexGlideRoundCornersBothSidesTransform.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int VERSION = 1;

    /**
     * Both radii hold the value returned by ScreenUtils.dp2px, not the raw constructor argument;
     * the left one goes to the top-left and bottom-left corners, the right one to the top-right
     * and bottom-right.
     */
    private float mRadiusLeft;
    private float mRadiusRight;
    


    public GlideRoundCornersBothSidesTransform(float radiusLeft,float radiusRight) {
        super();
        this.mRadiusLeft = ScreenUtils.dp2px( radiusLeft);
        this.mRadiusRight = ScreenUtils.dp2px( radiusRight);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        // CenterCrop first scales and crops to outWidth by outHeight, so the rounded corners land
        // on the edges of the final sized image rather than on the original.
        return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source)
    {
        if (source == null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The target bitmap has the source's exact size, so the shader maps source pixels one to
        // one, and only pixels inside the path get painted.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        Path path = new Path();
        drawRoundRect(canvas, paint, path, width, height);

        return bitmap;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, Path path,int width,int height) {

        // The radii array holds four (x, y) pairs in clockwise order from the top-left, so indexes
        // 0-1 and 6-7 are the left corners and 2-5 the right ones.
        float[] radius = new float[8];

        // 左上角
        // 左下角
        radius[0] = mRadiusLeft;
        radius[1] = mRadiusLeft;
        radius[6] = mRadiusLeft;
        radius[7] = mRadiusLeft;

        // 右上角
        // 右下角
        radius[2] = mRadiusRight;
        radius[3] = mRadiusRight;
        radius[4] = mRadiusRight;
        radius[5] = mRadiusRight;
        drawPath(radius, canvas, paint, path,width,height);
    }

    /**
     * 开始画路径 -> canvas 画 path
     */
    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path path,int width,int height) {
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o)
    {
        // Equal only with the same radii; hashCode below follows the same rule.
        return o instanceof GlideRoundCornersBothSidesTransform
                && ((GlideRoundCornersBothSidesTransform) o).mRadiusLeft == mRadiusLeft
                && ((GlideRoundCornersBothSidesTransform) o).mRadiusRight == mRadiusRight;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key holds the ID and both radii.
        messageDigest.update(ID_BYTES);
        // Eight bytes: the left float, then the right float, so swapping the two radii gives a
        // different key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mRadiusLeft).putFloat(mRadiusRight).array());
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(mRadiusLeft, Util.hashCode(mRadiusRight)));
    }
}
