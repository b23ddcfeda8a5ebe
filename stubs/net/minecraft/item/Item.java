// Stand-in of Minecraft 1.15's Item: keeps the creative tab it is put in.
package net.minecraft.item;

public class Item {
    private final ItemGroup group;

    public Item(Item.Properties properties) {
        this.group = properties.group;
    }

    /** getGroup */
    public final ItemGroup func_77640_w() {
        return group;
    }

    public static class Properties {
        private ItemGroup group;

        /** group */
        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
