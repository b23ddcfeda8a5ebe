// Stand-in of Minecraft 1.15's ItemGroup, the creative tab: a label and an icon made once, when first asked for.
package net.minecraft.item;

public abstract class ItemGroup {
    private final String label;
    private ItemStack icon;

    public ItemGroup(String label) {
        this.label = label;
    }

    /** getTabLabel */
    public String func_78013_b() {
        return label;
    }

    /** createIcon */
    public abstract ItemStack func_78016_d();

    /** getIcon */
    public ItemStack func_151244_d() {
        if (icon == null) {
            icon = func_78016_d();
        }
        return icon;
    }
}
