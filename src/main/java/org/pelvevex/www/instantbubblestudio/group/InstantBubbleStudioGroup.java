/*
 * Defines an item group named "instant_bubble_studio"; its one override returns a new stack of the
 * registered pride field item each time it is called.
 */
package org.pelvevex.www.instantbubblestudio.group;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import org.pelvevex.www.instantbubblestudio.registry.ItemRegistry;

public class InstantBubbleStudioGroup extends ItemGroup {
    public InstantBubbleStudioGroup() {
        super("instant_bubble_studio");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ItemRegistry.pride_field_item.get());
    }
}
