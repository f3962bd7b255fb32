// Stand-in: only what sscary calls.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	List<ConfigValue<?>> values;
	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public List<ConfigValue<?>> getValues() { return values; }
	public void standInLoad(Path file) throws IOException {
		if (!Files.exists(file)) {
			String out = "";
			for (ConfigValue<?> v : values) out += (v.comment.isEmpty() ? "" : "# " + v.comment + "\n") + v.path + " = " + (v.defaultValue instanceof Enum ? "\"" + v.defaultValue + "\"" : v.defaultValue) + "\n\n";
			Files.writeString(file, out);
		}
		List<String> lines = Files.readAllLines(file);
		for (ConfigValue<?> v : values) v.load(lines);
	}
	public static class Builder {
		List<ConfigValue<?>> values = new ArrayList<>();
		String comment = "";
		public Builder comment(String... lines) { comment = String.join(" ", lines); return this; }
		/**
		 * Has no effect here; NeoForge marks the next value as needing a world restart.
		 */
		public Builder worldRestart() { return this; }
		private <V extends ConfigValue<?>> V add(V value, double... range) {
			values.add(value);
			value.comment = comment;
			value.range = range;
			comment = "";
			return value;
		}
		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue), min, max); }
		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(new DoubleValue(path, defaultValue), min, max); }
		public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue) { return add(new EnumValue<>(path, defaultValue)); }
		public ModConfigSpec build() { return new ModConfigSpec(values); }
	}
	public static class ConfigValue<T> implements Supplier<T> {
		String path;
		String comment;
		T defaultValue;
		T value;
		double[] range;
		ConfigValue(String path, T defaultValue) {
			this.path = path;
			this.defaultValue = value = defaultValue;
		}
		/**
		 * Returns the default before any load, where NeoForge throws until the config is loaded.
		 */
		public T get() { return value; }
		public T getDefault() { return defaultValue; }
		/**
		 * Only changes the in-memory value; NeoForge also writes it into the backing config.
		 */
		public void set(T value) { this.value = value; }
		void load(List<String> lines) {
			value = defaultValue;
			for (String line : lines) {
				if (!line.startsWith(path + " = ")) continue;
				String raw = line.substring(path.length() + 3).replace("\"", "").strip();
				try {
					value = (T) (value instanceof Enum e ? Enum.valueOf(e.getDeclaringClass(), raw) : value instanceof Integer ? (Object) (int) Math.clamp(Long.parseLong(raw), range[0], range[1]) : value instanceof Double ? Math.clamp(Double.parseDouble(raw), range[0], range[1]) : raw.matches("true|false") ? Boolean.valueOf(raw) : defaultValue);
				} catch (RuntimeException ignored) {
				}
			}
		}
		public String toString() { return path + " = " + value; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue) { super(path, defaultValue); }
	}
	public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
		IntValue(String path, int defaultValue) { super(path, defaultValue); }
		public int getAsInt() { return get(); }
	}
	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(String path, double defaultValue) { super(path, defaultValue); }
	}
	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
		EnumValue(String path, T defaultValue) { super(path, defaultValue); }
	}
}
