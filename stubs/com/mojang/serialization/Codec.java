// Stand-in for Mojang's Codec: saves to plain data and loads back.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(value -> value, data -> (String) data);

    /**
     * Unlike Mojang's, this needs no DynamicOps and gives no DataResult.
     */
    public Object encode(A value) {
        return encoder.apply(value);
    }

    public A decode(Object data) {
        return decoder.apply(data);
    }

    public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) {
        return new Codec<>(value -> encode(from.apply(value)), data -> to.apply(decode(data)));
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
