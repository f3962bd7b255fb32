// Stand-in: only what sscary calls.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }

	public List<ConfigValue<?>> getValues() { return values; }

	public boolean load(String key, String raw) {
		for (ConfigValue<?> v : values) if (String.join(".", v.path).equals(key)) return v.load(raw);
		return false;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment = "";
		private boolean worldRestart;

		public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
		public Builder worldRestart() { worldRestart = true; return this; }

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			comment = "";
			worldRestart = false;
			return value;
		}

		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(this, path, defaultValue)); }

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return add(new IntValue(this, path, defaultValue, min, max));
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			return add(new DoubleValue(this, path, defaultValue, min, max));
		}

		public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue) { return add(new EnumValue<>(this, path, defaultValue)); }

		public ModConfigSpec build() { return new ModConfigSpec(values); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> validator;
		private final Function<String, T> parser;
		public final String comment;
		public final boolean worldRestart;
		private T value;

		ConfigValue(Builder b, String path, T defaultValue, Predicate<Object> validator, Function<String, T> parser) {
			this.path = Arrays.asList(path.split("\\."));
			this.defaultValue = defaultValue;
			this.validator = validator;
			this.parser = parser;
			this.comment = b.comment;
			this.worldRestart = b.worldRestart;
			this.value = defaultValue;
		}

		public List<String> getPath() { return path; }
		public T get() { return value; }
		public T getDefault() { return defaultValue; }

		public void set(T value) {
			if (!validator.test(value)) throw new IllegalArgumentException("Invalid value for " + String.join(".", path) + ": " + value);
			this.value = value;
		}

		boolean load(String raw) {
			T parsed;
			try {
				parsed = parser.apply(raw.strip());
			} catch (RuntimeException e) {
				parsed = null;
			}
			boolean ok = parsed != null && validator.test(parsed);
			value = ok ? parsed : defaultValue;
			return ok;
		}

		public void reset() { value = defaultValue; }

		@Override
		public String toString() { return String.join(".", path) + " = " + value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
		BooleanValue(Builder b, String path, boolean defaultValue) {
			super(b, path, defaultValue, v -> v instanceof Boolean, s -> s.equals("true") ? Boolean.TRUE : s.equals("false") ? Boolean.FALSE : null);
		}

		public boolean getAsBoolean() { return get(); }
	}

	public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
		IntValue(Builder b, String path, int defaultValue, int min, int max) {
			super(b, path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max, Integer::valueOf);
		}

		public int getAsInt() { return get(); }
	}

	public static class DoubleValue extends ConfigValue<Double> implements DoubleSupplier {
		DoubleValue(Builder b, String path, double defaultValue, double min, double max) {
			super(b, path, defaultValue, v -> v instanceof Double d && d >= min && d <= max, Double::valueOf);
		}

		public double getAsDouble() { return get(); }
	}

	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
		EnumValue(Builder b, String path, T defaultValue) {
			super(b, path, defaultValue, v -> defaultValue.getDeclaringClass().isInstance(v),
					s -> Enum.valueOf(defaultValue.getDeclaringClass(), s.replace("\"", "")));
		}
	}
}
