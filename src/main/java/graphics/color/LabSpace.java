/*
 * Lab color space that maps L, a, b to and from XYZ relative to the D50 white point. toXyz reads
 * only L and a and returns X and Y packed in one long, while getY reads only L and b and returns
 * Z, matching how ColorConnector.convert reads them. fromXyz inverts the mapping and clamps the
 * result to the component ranges.
 */
package graphics.color;

import kotlin.ranges.RangesKt;

public final class LabSpace extends PopupType {
    @Override
    public final float getMax(int component) {
        return component == 0 ? 100.0f : 128.0f;
    }
    
    @Override
    public final float getMin(int component) {
        return component == 0 ? 0.0f : -128.0f;
    }
    
    @Override
    public final long toXyz(float l, float a, float b) {
        float lightness = RangesKt.coerceIn(l, 0.0f, 100.0f);
        float aStar = RangesKt.coerceIn(a, -128.0f, 128.0f);
        float offset = 0.13793103f;
        float fy = (lightness + 16.0f) / 116.0f;
        float fx = (aStar * 0.002f) + fy;
        
        // Above the threshold the value is cubed, below it a linear segment applies. For example,
        // L=100 and a=0 give fy=fx=1, so X and Y equal D50's first two entries. L=0 gives fy just
        // under 0.1379, below the threshold, so Y comes out about zero.
        float x;
        if (fx > 0.20689656f) {
            x = fx * fx * fx;
        } else {
            x = (fx - offset) * 0.12841855f;
        }
        float y;
        if (fy > 0.20689656f) {
            y = fy * fy * fy;
        } else {
            y = (fy - offset) * 0.12841855f;
        }
        float[] whitePoint = Illuminants.D50;
        float scaledX = x * whitePoint[0];
        float scaledY = y * whitePoint[1];
        long xBits = ((long) Float.floatToRawIntBits(scaledX)) << 32;
        return (4294967295L & Float.floatToRawIntBits(scaledY)) | xBits;
    }
    
    @Override
    public final float getY(float l, float a, float b) {
        float lightness = RangesKt.coerceIn(l, 0.0f, 100.0f);
        float fy = (lightness + 16.0f) / 116.0f;
        float bStar = RangesKt.coerceIn(b, -128.0f, 128.0f);
        float offset = 0.13793103f;
        float fz = fy - (bStar * 0.005f);
        float z;
        if (fz > 0.20689656f) {
            z = fz * fz * fz;
        } else {
            z = (fz - offset) * 0.12841855f;
        }
        return z * Illuminants.D50[2];
    }
    
    @Override
    public final long fromXyz(float x, float y, float z, float alpha, PopupType popupType) {
        float[] whitePoint = Illuminants.D50;
        float xr = x / whitePoint[0];
        float yr = y / whitePoint[1];
        float zr = z / whitePoint[2];
        // The same split runs in reverse, with a cube root above the threshold and a linear
        // segment below. X, Y and Z equal to D50 give all three f values 1, hence L=100, a=0 and
        // b=0.
        float fx = xr > 0.008856452f ? (float) Math.pow(xr, 0.33333334f) : (xr * 7.787037f) + 0.13793103f;
        float fy = yr > 0.008856452f ? (float) Math.pow(yr, 0.33333334f) : (yr * 7.787037f) + 0.13793103f;
        float fz = zr > 0.008856452f ? (float) Math.pow(zr, 0.33333334f) : (zr * 7.787037f) + 0.13793103f;
        return androidx.compose.ui.graphics.a_2.b(RangesKt.coerceIn((116.0f * fy) - 16.0f, 0.0f, 100.0f), RangesKt.coerceIn((fx - fy) * 500.0f, -128.0f, 128.0f), RangesKt.coerceIn((fy - fz) * 200.0f, -128.0f, 128.0f), alpha, popupType);
    }
    
    public LabSpace(int index, long id, String name) {
        super(index, id, name);
    }
}
