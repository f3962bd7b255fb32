/*
 * Translation helpers. They look up numbered lang keys through the client's I18n, choose gendered
 * keys and convert Components to and from NBT Tags using the server's registries.
 */
package solvarel.sscary.api.util;

import com.mojang.serialization.DynamicOps;

import solvarel.sscary.SScary;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;

public class LangUtil 
{
	public static boolean hasLangEntry(String key) 
	{
		return I18n.exists(key);
	}
	
	public static List<String> getEntries(String baseName) 
	{
		List<String> entries = new ArrayList<>();
		// Probes baseName.0, baseName.1 and so on, stopping at the first gap. With keys x.0, x.1
		// and x.3 the result is [x.0, x.1].
		while (LangUtil.hasLangEntry(baseName + "." + entries.size())) 
		{
			entries.add(baseName + "." + entries.size());
		}
		return entries;
	}
	
	public static String getRandomEntry(String baseName, RandomSource random) 
	{
		List<String> entries = getEntries(baseName);
		// When no numbered entry exists, the bare base key is returned as the fallback.
		if (entries.isEmpty())
			return baseName;
		// Returns a key, not translated text.
		return entries.get(random.nextInt(entries.size()));
	}
	
	public static Component getPronounTranslation(String baseKey, EnumGender pronoun, Object... args) 
	{
		MutableComponent component;
		// OTHER, and any other constant, uses the ".other" key.
		switch(pronoun) 
		{
			case MALE:
				component = Component.translatable(baseKey + ".male", args);
				break;
			case FEMALE:
				component = Component.translatable(baseKey + ".female", args);
				break;
			default:
				component = Component.translatable(baseKey + ".other", args);
				break;
		}
		return component;
	}
	
	public static Tag serializeComponent(MinecraftServer server, Component component) 
	{
		// Registry-aware ops let components that reference registry entries encode and decode.
		DynamicOps<Tag> ops = server.registryAccess().createSerializationContext(NbtOps.INSTANCE);
		// Errors are logged. A partial result is still returned, and null is returned only when
		// there is no result at all.
		return ComponentSerialization.CODEC.encodeStart(ops, component).resultOrPartial(SScary.LOGGER::error).orElse(null);
	}

	public static Component deserializeComponent(MinecraftServer server, Tag tag) 
	{
		DynamicOps<Tag> ops = server.registryAccess().createSerializationContext(NbtOps.INSTANCE);
		// Follows the same rules as serializeComponent.
		return ComponentSerialization.CODEC.parse(ops, tag).resultOrPartial(SScary.LOGGER::error).orElse(null);
	}
}
