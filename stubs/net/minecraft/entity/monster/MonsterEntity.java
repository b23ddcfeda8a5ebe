// Stand-in of Minecraft 1.15's MonsterEntity: a living entity whose sound category is HOSTILE.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;

public class MonsterEntity extends LivingEntity {
    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }
}
