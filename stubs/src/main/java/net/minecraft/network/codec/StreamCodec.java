// Stand-in: only what sscary calls.
package net.minecraft.network.codec;

import com.mojang.datafixers.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public interface StreamCodec<B, V> {
	V decode(B buffer);
	void encode(B buffer, V value);

	static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new StreamCodec<>() {
			@Override public V decode(B buffer) { return decoder.apply(buffer); }
			@Override public void encode(B buffer, V value) { encoder.accept(buffer, value); }
		};
	}

	static <B, V> StreamCodec<B, V> ofMember(BiConsumer<V, B> encoder, Function<B, V> decoder) { return of((b, v) -> encoder.accept(v, b), decoder); }
	/**
	 * Encoding ignores the value here, unlike the game's unit codec, which throws if the value
	 * differs from the given instance.
	 */
	static <B, V> StreamCodec<B, V> unit(V instance) { return of((b, v) -> {}, b -> instance); }

	private static <B, C> StreamCodec<B, C> all(Function<Object[], C> factory, Object... parts) {
		return of((b, v) -> {
			for (int i = 0; i < parts.length; i += 2) ((StreamCodec<B, Object>) parts[i]).encode(b, ((Function<C, ?>) parts[i + 1]).apply(v));
		}, b -> {
			Object[] a = new Object[parts.length / 2];
			for (int i = 0; i < a.length; i++) a[i] = ((StreamCodec<B, ?>) parts[2 * i]).decode(b);
			return factory.apply(a);
		});
	}

	static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> f) {
		return all(a -> f.apply((T1) a[0]), c1, g1);
	}

	static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2,
			BiFunction<T1, T2, C> f) {
		return all(a -> f.apply((T1) a[0], (T2) a[1]), c1, g1, c2, g2);
	}

	static <B, C, T1, T2, T3, T4, T5> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2,
			Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3, StreamCodec<? super B, T4> c4, Function<C, T4> g4,
			StreamCodec<? super B, T5> c5, Function<C, T5> g5, Function5<T1, T2, T3, T4, T5, C> f) {
		return all(a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4]), c1, g1, c2, g2, c3, g3, c4, g4, c5, g5);
	}
}
