// Stand-in of Minecraft 1.15's LivingEntity: keeps its health, 20 at the start; damage takes it off, never below 0.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    /** getHealth */
    public final float func_110143_aJ() {
        return health;
    }

    /** setHealth */
    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, 20.0F));
    }

    /** attackEntityFrom: false when there is nothing left to damage */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (health <= 0.0F) {
            return false;
        }
        // Full amount, unlike Minecraft: no armor, no cooldown.
        func_70606_j(health - amount);
        return true;
    }

    @Override
    public String toString() {
        return super.toString() + " health " + health;
    }
}
