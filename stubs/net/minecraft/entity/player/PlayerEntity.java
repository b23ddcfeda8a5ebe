// Stand-in of Minecraft 1.15's PlayerEntity: keeps the chat lines it is sent and prints each with its colour.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity extends LivingEntity {
    public final List<StringTextComponent> chat = new ArrayList<>();
    private final String name;

    public PlayerEntity(String name) {
        this.name = name;
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }

    /** sendMessage */
    public void func_145747_a(StringTextComponent component) {
        chat.add(component);
        System.out.println("[chat to " + name + ", " + component.func_150256_b().func_150215_a() + "] "
                + component.func_150261_e());
    }
}
