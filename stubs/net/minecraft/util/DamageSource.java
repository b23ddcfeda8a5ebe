// Stand-in of Minecraft 1.15's DamageSource: only the generic one.
package net.minecraft.util;

public class DamageSource {
    /** GENERIC */
    public static final DamageSource field_76377_j = new DamageSource();
}
