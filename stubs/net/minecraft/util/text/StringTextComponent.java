// Stand-in of Minecraft 1.15's StringTextComponent: a line of text and its style; a copy has its own style.
package net.minecraft.util.text;

public class StringTextComponent {
    private final String text;
    private Style style = new Style();

    public StringTextComponent(String text) {
        this.text = text;
    }

    /** shallowCopy */
    public StringTextComponent func_150259_f() {
        return new StringTextComponent(text).func_150255_a(new Style().func_150238_a(style.func_150215_a()));
    }

    /** getStyle */
    public Style func_150256_b() {
        return style;
    }

    /** setStyle */
    public StringTextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }

    /** getUnformattedComponentText */
    public String func_150261_e() {
        return text;
    }
}
