// Stand-in of Minecraft 1.15's TextFormatting: only the colour the mod uses.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY
}
