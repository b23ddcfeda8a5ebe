// Stand-in of Minecraft 1.15's Entity: keeps a position and a motion; nothing moves it but the code that sets them.
package net.minecraft.entity;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;

public class Entity {
    private Vec3d position = new Vec3d(0, 0, 0);
    private Vec3d motion = new Vec3d(0, 0, 0);

    /** getSoundCategory */
    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        // Only stores the point; Minecraft's also moves the bounding box.
        position = new Vec3d(x, y, z);
    }

    /** getPosX */
    public final double func_226277_ct_() {
        return position.field_72450_a;
    }

    /** getPosY */
    public final double func_226278_cu_() {
        return position.field_72448_b;
    }

    /** getPosZ */
    public final double func_226281_cx_() {
        return position.field_72449_c;
    }

    /** getMotion */
    public Vec3d func_213322_ci() {
        return motion;
    }

    /** setMotion */
    public void func_213317_d(Vec3d motion) {
        this.motion = motion;
    }

    @Override
    public String toString() {
        return "position " + position + " motion " + motion;
    }
}
