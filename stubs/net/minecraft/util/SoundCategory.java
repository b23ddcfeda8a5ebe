// Stand-in of Minecraft 1.15's SoundCategory: the categories that tell entities apart.
package net.minecraft.util;

public enum SoundCategory {
    /**
     * Minecraft's enum has more categories, so the ordinals differ.
     */
    HOSTILE, NEUTRAL, PLAYERS
}
