/*
 * Declares a set of typed Forge config handles for three fields (repel, attract and attack, going
 * by the section titles) and for their noise, and builds one common ForgeConfigSpec from them. The
 * static initializer runs once, on first use of the class. It walks a single builder through a
 * chain of push, define and pop calls, so each setting sits in its own section and is keyed
 * "value" for numbers or "flag" for booleans. Every handle is assigned before COMMON_CONFIG is
 * built, so all the public fields share that one spec and read their live values through it.
 */
package org.pelvevex.www.instantbubblestudio.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    /**
     * Built spec holding every handle below; it is assigned as the last step of the static block,
     * so it is null only until the class has initialized.
     */
    public static ForgeConfigSpec COMMON_CONFIG;

    /**
     * Radius handles are integers bounded below by 2, so a field always reaches at least two
     * blocks horizontally and vertically.
     */
    public static ForgeConfigSpec.IntValue PF_REPEL_RADIUS;
    public static ForgeConfigSpec.IntValue PF_REPEL_VERTICAL_RADIUS;
    public static ForgeConfigSpec.BooleanValue PF_REPEL_FORCE_DECAY_MODE_BY_DISTANCE;
    public static ForgeConfigSpec.DoubleValue PF_REPEL_FORCE_MULTIPLIER_BY_DISTANCE_MODE;
    public static ForgeConfigSpec.DoubleValue PF_REPEL_FORCE_MULTIPLIER_BY_CONSTANT_MODE;
    /**
     * Period in ticks between two runs of the repel action; the lower bound of 1 rules out a zero
     * or negative period.
     */
    public static ForgeConfigSpec.IntValue PF_PROCESSING_ACTION_TIMER;

    public static ForgeConfigSpec.IntValue GF_ATTRACT_RADIUS;
    public static ForgeConfigSpec.IntValue GF_ATTRACT_VERTICAL_RADIUS;
    public static ForgeConfigSpec.BooleanValue GF_ATTRACT_FORCE_DECAY_MODE_BY_DISTANCE;
    public static ForgeConfigSpec.DoubleValue GF_ATTRACT_FORCE_MULTIPLIER_BY_DISTANCE_MODE;
    public static ForgeConfigSpec.DoubleValue GF_ATTRACT_FORCE_MULTIPLIER_BY_CONSTANT_MODE;
    /**
     * Distance below which the attract force stops; its lower bound of 0.1 keeps it above zero.
     */
    public static ForgeConfigSpec.DoubleValue GF_ATTRACT_FORCE_DEACTIVATION_RANGE;
    public static ForgeConfigSpec.IntValue GF_PROCESSING_ACTION_TIMER;

    public static ForgeConfigSpec.IntValue WF_RAGE_RADIUS;
    public static ForgeConfigSpec.IntValue WF_RAGE_VERTICAL_RADIUS;
    public static ForgeConfigSpec.BooleanValue WF_INSTANT_KILL;
    public static ForgeConfigSpec.BooleanValue WF_RAGE_DECAY_MODE_BY_DISTANCE;
    public static ForgeConfigSpec.DoubleValue WF_RAGE_MULTIPLIER_BY_DISTANCE_MODE;
    public static ForgeConfigSpec.DoubleValue WF_RAGE_MULTIPLIER_BY_CONSTANT_MODE;
    /**
     * Each mode has its own instant-kill distance, so changing one leaves the other as it was.
     */
    public static ForgeConfigSpec.DoubleValue WF_ABSOLUTE_RAGE_DISTANCE_BY_DISTANCE_MODE;
    public static ForgeConfigSpec.DoubleValue WF_ABSOLUTE_RAGE_DISTANCE_BY_CONSTANT_MODE;
    public static ForgeConfigSpec.IntValue WF_PROCESSING_ACTION_TIMER;

    /**
     * Noise settings are shared by all three fields rather than defined per field.
     */
    public static ForgeConfigSpec.BooleanValue NOISY_MODE;
    public static ForgeConfigSpec.DoubleValue NOISY_RATE;

    static {
        // Local builder used only here; the spec it produces is the only thing kept once the block
        // ends.
        ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

        // The "General settings" comment attaches to this first section only, not to the whole
        // file.
        COMMON_BUILDER.comment("General settings").push("Pride Field Repelling Radius | 傲慢力场排斥半径");
        // The full path of this setting is the section title plus "value", so the title string is
        // part of the saved key; renaming a title moves the setting, and a value already saved
        // under the old title is no longer read.
        PF_REPEL_RADIUS = COMMON_BUILDER.comment("Pride Field Repelling Radius")
                .defineInRange("value", 16, 2, Integer.MAX_VALUE);
        // Every push is paired with a pop, so each next section starts again at the root; a
        // missing pop would nest all later sections under this one.
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Pride Field Vertical Repelling Radius | 傲慢力场竖向排斥半径");
        PF_REPEL_VERTICAL_RADIUS = COMMON_BUILDER.comment("Pride Field Vertical Repelling Radius")
                .defineInRange("value", 3, 2, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Pride Field Distance-based Repel Mode | 傲慢力场是否使用距离排斥模式？");
        // A boolean flag picks between the two multiplier settings defined next: the
        // distance-based one when true and the constant one when false.
        PF_REPEL_FORCE_DECAY_MODE_BY_DISTANCE = COMMON_BUILDER.comment("Distance-based Attracting Mode Means The Further Distance The Smaller Repelling Force | 距离排斥模式意味着距离越远，斥力越小")
                .define("flag", false);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Pride Field Repel Force Index - DB | 傲慢力场排斥系数 - 距离排斥模式");
        // Double bounds run from 0.1 up to Double.MAX_VALUE, so there is in effect no upper limit,
        // and only values below 0.1 fail validation.
        PF_REPEL_FORCE_MULTIPLIER_BY_DISTANCE_MODE = COMMON_BUILDER.comment("Repel Force Index - Distance-based Mode")
                .defineInRange("value", 8., 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Pride Field Repel Force Index - Common | 傲慢力场排斥系数 - 普通模式");
        PF_REPEL_FORCE_MULTIPLIER_BY_CONSTANT_MODE = COMMON_BUILDER.comment("Repel Force Index - Common Mode")
                .defineInRange("value", 2., 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Pride Field Repelling Period | 傲慢力场排斥周期");
        // The period is counted in game ticks; the default of 10 at 20 ticks per second gives one
        // repel action every half second.
        PF_PROCESSING_ACTION_TIMER = COMMON_BUILDER.comment("Time Period of Pride Field Repelling Monster In Tick | 单位为Tick, 20 ticks为1秒")
                .defineInRange("value", 10, 1, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Greed Field Attracting Radius | 贪婪力场引力半径");
        GF_ATTRACT_RADIUS = COMMON_BUILDER.comment("Greed Field Attracting Radius")
                .defineInRange("value", 16, 2, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        // The section titles must stay distinct, because every number uses the same "value" key;
        // two equal titles would put two settings on the same path.
        COMMON_BUILDER.push("Greed Field Vertical Attracting Radiu | 贪婪力场竖向引力半径");
        GF_ATTRACT_VERTICAL_RADIUS = COMMON_BUILDER.comment("Greed Field Vertical Attracting Radius")
                .defineInRange("value", 3, 2, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Greed Field Distance-based Attract Mode | 贪婪力场是否使用距离吸引模式？");
        GF_ATTRACT_FORCE_DECAY_MODE_BY_DISTANCE = COMMON_BUILDER.comment("Distance-based Attracting Mode Means The Further Distance The Bigger Attracting Force | 距离吸引模式意味着距离越远，引力越大")
                .define("flag", false);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Greed Field Attract Force Index - DB | 贪婪力场吸引系数 - 距离吸引模式");
        GF_ATTRACT_FORCE_MULTIPLIER_BY_DISTANCE_MODE = COMMON_BUILDER.comment("Attract Force Index - Distance-based Mode")
                .defineInRange("value", 0.5, 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Greed Field Attract Force Index - Common | 贪婪力场吸引系数 - 普通模式");
        GF_ATTRACT_FORCE_MULTIPLIER_BY_CONSTANT_MODE = COMMON_BUILDER.comment("Attract Force Index - Common Mode")
                .defineInRange("value", 1.0, 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();


        COMMON_BUILDER.push("Greed Field Deactivation Range | 贪婪力场失效范围");
        // Double range with default 2.0; a larger value stops the pull further out from the
        // centre.
        GF_ATTRACT_FORCE_DEACTIVATION_RANGE = COMMON_BUILDER.comment("How Close Greed Field Will Stop Attracting. The Fewer Collision of Entity, The Better Performance | 多近距离内贪婪立场会失效。生物碰撞越少，性能越好。")
                .defineInRange("value", 2.0, 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Greed Field Attracting Period | 贪婪力场吸引周期");
        GF_PROCESSING_ACTION_TIMER = COMMON_BUILDER.comment("Time Period of Greed Field Attracting Monster In Tick | 单位为Tick, 20 ticks为1秒")
                .defineInRange("value", 10, 1, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();


        COMMON_BUILDER.push("Wrath Field Attacting Radius | 愤怒力场攻击半径");
        WF_RAGE_RADIUS = COMMON_BUILDER.comment("Greed Field Attacting Radius")
                .defineInRange("value", 16, 2, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Wrath Field Vertical Attacting Radiu | 愤怒力场竖向攻击半径");
        WF_RAGE_VERTICAL_RADIUS = COMMON_BUILDER.comment("Wrath Field Vertical Attacting Radius")
                .defineInRange("value", 3, 2, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        // Boolean defaulting to false; it is separate from the distance-mode flag further down, so
        // both can be set at once.
        COMMON_BUILDER.push("Wrath Field Instant Kill Mode | 愤怒力场是否使用即死模式？");
        WF_INSTANT_KILL = COMMON_BUILDER.comment("Instant Kill Mode Means Any Monster Within Range Die Instantly | 即死模式意味着进入范围的怪物将会立即死亡")
                .define("flag", false);
        COMMON_BUILDER.pop();


        COMMON_BUILDER.push("Wrath Field Distance-based Attract Mode | 愤怒力场是否使用距离基准攻击模式？");
        WF_RAGE_DECAY_MODE_BY_DISTANCE = COMMON_BUILDER.comment("Distance-based Attacting Mode Means The Closer Distance The Higher Damage | 距离基准攻击模式意味着距离越远，伤害越高")
                .define("flag", false);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Wrath Field Attact Force Index - DB | 愤怒力场吸引系数 - 距离基准攻击模式");
        WF_RAGE_MULTIPLIER_BY_DISTANCE_MODE = COMMON_BUILDER.comment("Attact Force Index - Distance-based Mode")
                .defineInRange("value", 20., 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Wrath Field Attact Force Index - Common | 愤怒力场吸引系数 - 普通模式");
        WF_RAGE_MULTIPLIER_BY_CONSTANT_MODE = COMMON_BUILDER.comment("Attact Force Index - Common Mode")
                .defineInRange("value", 10., 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Wrath Field Instant Kill Range - DB | 愤怒力场即死范围 - 距离基准攻击模式");
        // Only the distance used by the distance-based mode; the constant mode reads the matching
        // handle in the next section.
        WF_ABSOLUTE_RAGE_DISTANCE_BY_DISTANCE_MODE = COMMON_BUILDER.comment("Monster will instantly die within this range | 在这个距离内的怪物将立即死亡")
                .defineInRange("value", 3., 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Wrath Field Instant Kill Range - Common | 愤怒力场即死范围 - 普通模式");
        WF_ABSOLUTE_RAGE_DISTANCE_BY_CONSTANT_MODE = COMMON_BUILDER.comment("Monster will instantly die within this range  | 在这个距离内的怪物将立即死亡")
                .defineInRange("value", 3., 0.1, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Wrath Field Attacting Period | 愤怒力场攻击周期");
        // Default of 10 ticks, the same as the other two periods, so with the defaults all three
        // fields act at the same half-second rate.
        WF_PROCESSING_ACTION_TIMER = COMMON_BUILDER.comment("Time Period of Wrath Field Attacting Monster In Tick | 单位为Tick, 20 ticks为1秒")
                .defineInRange("value", 10, 1, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();


        COMMON_BUILDER.push("Field Noise Setting | 是否开启力场烦人效果？");
        // Noise is on by default, unlike the three mode flags, which all default to false.
        NOISY_MODE = COMMON_BUILDER.comment("Should Field Play Noise?")
                .define("flag", true);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Field Noise Rate Per Action | 力场BB频率");
        // Lower bound of 0.01 with no upper cap; the default of 0.2 is the per-action noise rate.
        NOISY_RATE = COMMON_BUILDER.comment("How often field will s**t player")
                .defineInRange("value", 0.2, 0.01, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        // Building last freezes the section layout; any handle defined after this call would not
        // be part of COMMON_CONFIG.
        COMMON_CONFIG = COMMON_BUILDER.build();
    }


}
