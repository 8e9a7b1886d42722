// Stand-in for Minecraft's DataComponentType, its own builder.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record DataComponentType<T>(Codec<T> codec, StreamCodec<? super FriendlyByteBuf, T> streamCodec) {
    public static <T> DataComponentType<T> builder() {
        return new DataComponentType<>(null, null);
    }

    public DataComponentType<T> persistent(Codec<T> codec) {
        return new DataComponentType<>(codec, streamCodec);
    }

    /**
     * Accepts FriendlyByteBuf codecs; the game's method asks for RegistryFriendlyByteBuf.
     */
    public DataComponentType<T> networkSynchronized(StreamCodec<? super FriendlyByteBuf, T> streamCodec) {
        return new DataComponentType<>(codec, streamCodec);
    }

    public DataComponentType<T> build() {
        return this;
    }
}
