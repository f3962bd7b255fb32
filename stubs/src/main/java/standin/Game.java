// Stand-in: only what sscary calls.
package standin;

import com.mojang.authlib.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class Game {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("io.netty.noUnsafe", "true");
	}
	static Game current;
	Path gameDir;
	Map<String, ModContainer> mods = new LinkedHashMap<>();
	List<Class<?>> constructed;
	Minecraft client;
	MinecraftServer server;
	GameProfile localProfile;
	private Game(Path gameDir) throws Exception {
		this.gameDir = gameDir.toAbsolutePath();
		current = this;
		NeoForge.EVENT_BUS = BusBuilder.builder().build();
		Network.reset();
		Display.clear();
		EntityRenderers.standInReset();
		FMLPaths.loadAbsolutePaths(this.gameDir);
		loadMods();
		client = new Minecraft(this.gameDir.toFile());
		client.setScreen(null);
		client.standInFrame();
	}
	public static Game start(Path gameDir) {
		if (current != null && current.server != null) current.client.clearClientLevel(null);
		try {
			return new Game(gameDir);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	public static Game current() { return current; }
	public MinecraftServer server() { return server; }
	public Minecraft client() { return client; }
	public List<Class<?>> modClasses() { return constructed; }
	public ServerPlayer player() { return server == null ? null : server.getPlayerList().getPlayer(localProfile.getId()); }
	private void loadMods() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<Class<?>, String> modIds = new LinkedHashMap<>();
		for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			Path toml = Path.of(url.toURI()), root = toml.getParent().getParent();
			Matcher m = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(toml));
			m.find();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path f : (Iterable<Path>) files::iterator) {
					String name = root.relativize(f).toString().replace('/', '.');
					if (name.endsWith(".class") && !name.endsWith("-info.class")) modIds.put(Class.forName(name.substring(0, name.length() - 6), false, loader), m.group(1));
				}
			}
		}
		// Every @Mod class is constructed, whatever its dist list says, and they run in order of
		// how many dists they name, most first. FML constructs only those entrypoints whose dist
		// includes the running side.
		constructed = modIds.keySet().stream().filter(c -> c.isAnnotationPresent(Mod.class)).sorted(Comparator.comparingInt(c -> -c.getAnnotation(Mod.class).dist().length)).toList();
		for (Class<?> c : constructed) {
			ModContainer mod = mods.computeIfAbsent(c.getAnnotation(Mod.class).value(), id -> new ModContainer(id, BusBuilder.builder().markerType(IModBusEvent.class).build()));
			Constructor<?> ctor = c.getConstructors()[0];
			// Any constructor parameter other than IEventBus or ModContainer receives Dist.CLIENT,
			// so each mod is built as if on a client.
			ctor.newInstance(Stream.of(ctor.getParameterTypes()).map(p -> p == IEventBus.class ? mod.getEventBus() : p == ModContainer.class ? mod : Dist.CLIENT).toArray());
		}
		ModList.set(List.copyOf(mods.values()));
		modIds.forEach((c, id) -> {
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			// The dist list of @EventBusSubscriber is ignored here, so client-only subscribers are
			// registered too, unlike FML, which skips them on the other side.
			if (sub != null) (sub.bus() == EventBusSubscriber.Bus.GAME ? NeoForge.EVENT_BUS : mods.get(id).getEventBus()).register(c);
		});
		for (ModContainer mod : mods.values()) {
			for (var config : mod.getConfigs().entrySet()) config.getValue().standInLoad(FMLPaths.CONFIGDIR.get().resolve(mod.getModId() + "-" + config.getKey().extension() + ".toml"));
		}
		postModBus(new NewRegistryEvent());
		Registry.register(BuiltInRegistries.REGISTRY, NeoForgeRegistries.Keys.ATTACHMENT_TYPES.location(), NeoForgeRegistries.ATTACHMENT_TYPES);
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) postModBus(new RegisterEvent(registry.key(), registry));
		postModBus(new RegisterPayloadHandlersEvent());
		postModBus(new EntityAttributeCreationEvent());
		postModBus(new FMLCommonSetupEvent());
		postModBus(new EntityRenderersEvent.RegisterRenderers());
	}
	private void postModBus(Event event) {
		for (ModContainer mod : mods.values()) mod.getEventBus().post(event);
	}
	private static GameProfile profile(String name) {
		return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
	}
	public ServerPlayer createWorld(String name, String playerName) {
		stopWorld();
		client.setScreen(new LevelLoadingScreen());
		client.standInFrame();
		localProfile = profile(playerName);
		server = new MinecraftServer(gameDir.resolve("saves").resolve(name), localProfile);
		server.getPlayerList().op(localProfile);
		server.standInStart();
		ServerPlayer player = server.getPlayerList().standInCreatePlayer(localProfile);
		client.standInJoin(server, player);
		server.getPlayerList().standInLogin(player);
		Network.flush();
		return player;
	}
	public ServerPlayer join(String name) {
		ServerPlayer player = server.getPlayerList().standInCreatePlayer(profile(name));
		server.getPlayerList().standInLogin(player);
		client.level.standInMirror(server);  // before tracking starts
		return player;
	}
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.tickServer();
			client.standInTick();
		}
	}
	public int command(String command) { return server.getCommands().performPrefixedCommand(player().createCommandSourceStack(), command); }
	public void chat(String message) { chat(player(), message); }
	public void chat(ServerPlayer player, String message) { player.connection.standInChat(message); }
	public void leave(ServerPlayer player) { server.getPlayerList().remove(player); }
	public void stopWorld() {
		if (server == null) return;
		client.clearClientLevel(null);
		server.halt(false);
		server = null;
	}
}
