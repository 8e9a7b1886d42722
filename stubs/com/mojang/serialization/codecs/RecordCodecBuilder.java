// Stand-in for Mojang's RecordCodecBuilder: a record as a map of its field.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static class Instance<O> {
        /**
         * Takes one field; Mojang's group takes several.
         */
        public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) {
            return field;
        }
    }

    public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
        return new Codec<>(value -> Map.of(field.name(), field.codec().encode(getter.apply(value))),
                data -> constructor.apply(field.codec().decode(((Map<?, ?>) data).get(field.name()))));
    }
}
