/*
 * Converts three color components plus alpha between spaces by way of XYZ, optionally scaling each
 * channel by a ratio of white points. The first constructor resolves both spaces and computes that
 * scale. convert reads X and Y, packed by toXyz, and a third value from getY, all from the space
 * held in destination. It applies the scale and hands the values to intermediate.fromXyz along
 * with source. Shared instances built at class load are an SRGB identity, SRGB to XYZ, and XYZ
 * back to SRGB.
 */
package graphics.color;

public class ColorConnector {
    public static final IdentityConnector IDENTITY;
    public static final ColorConnector FORWARD;
    public static final ColorConnector REVERSE;
    public final PopupType destination;
    public final PopupType intermediate;
    public final PopupType source;
    public final float[] scale;
    
    static {
        PopupType popupType = ColorSpaces.SRGB;
        
        IDENTITY = new IdentityConnector(popupType, popupType, 1);
        
        PopupType popupType2 = ColorSpaces.XYZ;
        FORWARD = new ColorConnector(popupType, popupType2, 0);
        REVERSE = new ColorConnector(popupType2, popupType, 0);
    }
    
    public ColorConnector(PopupType p_source, PopupType p_destination, int renderIntent) {
        long p_sourceId = p_source.id;
        long p_destinationId = p_destination.id;
        long unspecified = Color.UNSPECIFIED;
        
        // A space whose id equals Color.UNSPECIFIED is replaced by L.t_2.M of it, and any other
        // space is used as given.
        final PopupType rSource = Color.equals(p_sourceId, unspecified) ? L.t_2.M(p_source) : p_source;
        final PopupType rDestination = Color.equals(p_destinationId, unspecified) ? L.t_2.M(p_destination) : p_destination;
        
        float[] scale = null;
        // render intent 3 rescales by the ratio of the white points when exactly one side matches
        if (renderIntent == 3) {
            final boolean sourceIsUnspecified = Color.equals(p_source.id, unspecified);
            final boolean destinationIsUnspecified = Color.equals(p_destination.id, unspecified);
            // If only the source id is unspecified, space is the source, src is its white point
            // and dst stays D50, so scale is white/D50. If only the destination is unspecified,
            // scale is D50/white. If neither or both are, scale stays null and convert skips
            // scaling.
            if ((!sourceIsUnspecified || !destinationIsUnspecified) && (sourceIsUnspecified || destinationIsUnspecified)) {
                ColorModel space = (ColorModel) (!sourceIsUnspecified ? p_destination : p_source);
                float[] dst = Illuminants.D50;
                WhitePoint whitePoint = space.whitePoint;
                float[] src;
                if (sourceIsUnspecified) {
                    src = whitePoint.toArray();
                } else {
                    src = dst;
                }
                if (destinationIsUnspecified) {
                    dst = whitePoint.toArray();
                }
                scale = new float[]{src[0] / dst[0], src[1] / dst[1], src[2] / dst[2]};
            }
        }
        // source receives the unresolved p_destination, destination the resolved source and
        // intermediate the resolved destination. convert reads the fields in exactly these roles.
        source = p_destination;
        destination = rSource;
        intermediate = rDestination;
        this.scale = scale;
    }
    
    public long convert(float v0, float v1, float v2, float alpha) {
        PopupType transformSource = destination;
        long xy = transformSource.toXyz(v0, v1, v2);
        // toXyz packs X into the high 32 bits and Y into the low 32 bits as raw float bits, which
        // these two lines unpack.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = transformSource.getY(v0, v1, v2);
        float[] scale = this.scale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return intermediate.fromXyz(x, y, z, alpha, source);
    }
    
    public ColorConnector(PopupType source, PopupType destination, PopupType intermediate, float[] scale) {
        this.source = source;
        this.destination = destination;
        this.intermediate = intermediate;
        this.scale = scale;
    }
}
