/*
 * Holds the single shared group instance that every field BlockItem in ItemRegistry receives
 * through its properties.
 */
package org.pelvevex.www.instantbubblestudio.group;

public class ModGroup {
    public static InstantBubbleStudioGroup Group = new InstantBubbleStudioGroup();
}
