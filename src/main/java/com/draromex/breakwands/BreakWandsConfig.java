/*
 * Builds the common config spec once, at class load, with a single integer setting,
 * excavationDepth, kept between 1 and 16 and defaulting to 2. BreakWands registers SPEC, and
 * BreakWandItem reads EXCAVATION_DEPTH on each use.
 */
package com.draromex.breakwands;

import net.neoforged.neoforge.common.ModConfigSpec;

public class BreakWandsConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue EXCAVATION_DEPTH;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.comment("Break Wands Settings").push("general");
        EXCAVATION_DEPTH = builder
                .comment("The depth of the area destroyed by the wand (how many blocks forward it mines).")
                .comment("Default is 2. Set to 1 to only break the target block layer.")
                .defineInRange("excavationDepth", 2, 1, 16);
        // Closes the "general" section; it must come before build().
        builder.pop();
        SPEC = builder.build();
    }
}
