// Stand-in of Minecraft 1.15's Style: a text's colour, none at first.
package net.minecraft.util.text;

public class Style {
    private TextFormatting color;

    /** setColor */
    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    /** getColor */
    public TextFormatting func_150215_a() {
        return color;
    }
}
