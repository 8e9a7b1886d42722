/*
 * Holds a wand mode, FLAT or VERTICAL, as a data component value that is both saved and synced.
 * The saved form is a "mode" field holding the mode's name, and the network form writes the same
 * name as a UTF string. Both paths decode through Mode.fromName, so a name it does not recognise
 * becomes FLAT instead of raising an error.
 */
package com.draromex.breakwands;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record WandModeComponent(Mode mode) {
    public static final Codec<WandModeComponent> CODEC = RecordCodecBuilder.create(instance ->
        instance.group(
            Mode.CODEC.fieldOf("mode").forGetter(WandModeComponent::mode)
        ).apply(instance, WandModeComponent::new)
    );

    /**
     * The mode is sent by name, not by ordinal, so reordering the enum constants leaves the wire
     * data unchanged.
     */
    public static final StreamCodec<FriendlyByteBuf, WandModeComponent> STREAM_CODEC = StreamCodec.of(
        (buf, component) -> buf.writeUtf(component.mode().getName()),
        (buf) -> new WandModeComponent(Mode.fromName(buf.readUtf()))
    );

    public enum Mode {
        FLAT("flat"),
        VERTICAL("vertical");

        public static final Codec<Mode> CODEC = Codec.STRING.xmap(Mode::fromName, Mode::getName);

        private final String name;

        Mode(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        // Unknown names fall back to FLAT
        public static Mode fromName(String name) {
            for (Mode mode : values()) {
                if (mode.name.equals(name)) {
                    return mode;
                }
            }
            return FLAT;
        }
    }
}
