// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.EnumMap;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(Map<ModConfig.Type, ModConfigSpec> configs) {
    public ModContainer() {
        this(new EnumMap<>(ModConfig.Type.class));
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Only records the spec; NeoForge builds a ModConfig.
        configs.put(type, spec);
    }
}
