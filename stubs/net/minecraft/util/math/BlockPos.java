// Stand-in of Minecraft 1.15's BlockPos: whole-block coordinates.
package net.minecraft.util.math;

/**
 * This BlockPos does not extend Vec3i as Minecraft's does, so it has none of that class's methods.
 */
public class BlockPos {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public int func_177958_n() {
        return x;
    }

    /** getY */
    public int func_177956_o() {
        return y;
    }

    /** getZ */
    public int func_177952_p() {
        return z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y
                && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
