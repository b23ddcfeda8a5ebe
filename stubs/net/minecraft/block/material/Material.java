// Stand-in of Minecraft 1.15's Material: only the one the mod's blocks use.
package net.minecraft.block.material;

public final class Material {
    /** ROCK */
    public static final Material field_151576_e = new Material();
}
