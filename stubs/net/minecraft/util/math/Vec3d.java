// Stand-in of Minecraft 1.15's Vec3d: a vector of three doubles.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    /** distanceTo */
    public double func_72438_d(Vec3d vec) {
        double dx = vec.field_72450_a - field_72450_a;
        double dy = vec.field_72448_b - field_72448_b;
        double dz = vec.field_72449_c - field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** add */
    public Vec3d func_178787_e(Vec3d vec) {
        return new Vec3d(field_72450_a + vec.field_72450_a, field_72448_b + vec.field_72448_b,
                field_72449_c + vec.field_72449_c);
    }

    /** scale */
    public Vec3d func_186678_a(double factor) {
        return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    @Override
    public String toString() {
        // Rounds each coordinate to three decimals, whereas Minecraft's Vec3d prints the full
        // double values.
        return String.format("(%.3f, %.3f, %.3f)", field_72450_a, field_72448_b, field_72449_c);
    }
}
