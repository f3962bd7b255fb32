// Stand-in: only what sscary calls.
package standin;

import com.mojang.authlib.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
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
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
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
import org.slf4j.*;

public final class Game {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("io.netty.noUnsafe", "true");
	}

	private static final Logger LOGGER = LoggerFactory.getLogger("FML");
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static Game current;

	private final Path gameDir;
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();
	private final List<Class<?>> constructed = new ArrayList<>();
	private final Minecraft client;
	private MinecraftServer server;
	private GameProfile localProfile;

	private Game(Path gameDir) {
		this.gameDir = gameDir.toAbsolutePath();
		current = this;
		NeoForge.EVENT_BUS = NeoForge.newBus();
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
		return new Game(gameDir);
	}

	public static Game current() { return current; }
	public MinecraftServer server() { return server; }
	public Minecraft client() { return client; }
	public List<Class<?>> modClasses() { return List.copyOf(constructed); }
	public ServerPlayer player() { return server == null ? null : server.getPlayerList().getPlayer(localProfile.getId()); }

	private void loadMods() {
		List<Class<?>> modClasses = new ArrayList<>(), subscribers = new ArrayList<>();
		Map<String, String> modIdByRoot = new LinkedHashMap<>();
		for (Class<?> c : scanModClasses(modIdByRoot)) {
			if (c.isAnnotationPresent(Mod.class)) modClasses.add(c);
			if (c.isAnnotationPresent(EventBusSubscriber.class)) subscribers.add(c);
		}
		modClasses.sort(Comparator.comparingInt((Class<?> c) -> -c.getAnnotation(Mod.class).dist().length).thenComparing(Class::getName));
		for (Class<?> c : modClasses) {
			Mod mod = c.getAnnotation(Mod.class);
			if (!Arrays.asList(mod.dist()).contains(FMLEnvironment.dist)) continue;
			ModContainer container = mods.computeIfAbsent(mod.value(), id -> new ModContainer(id,
					BusBuilder.builder().markerType(IModBusEvent.class).build()));
			construct(c, container);
			constructed.add(c);
		}
		ModList.set(List.copyOf(mods.values()));
		for (Class<?> c : subscribers) {
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			if (!Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
			if (sub.bus() == EventBusSubscriber.Bus.GAME) {
				NeoForge.EVENT_BUS.register(c);
				continue;
			}
			String modId = sub.modid().isEmpty() ? modIdByRoot.get(root(c)) : sub.modid();
			ModContainer container = mods.get(modId);
			if (container == null) throw new IllegalStateException(c.getName() + " subscribes to the bus of mod " + modId + ", which is not loaded");
			container.getEventBus().register(c);
		}
		mods.values().forEach(this::loadConfigs);

		NewRegistryEvent newRegistries = postModBus(new NewRegistryEvent());
		for (Registry<?> registry : newRegistries.getRegistries()) Registry.register(BuiltInRegistries.REGISTRY, registry.key().location(), registry);
		Registry.register(BuiltInRegistries.REGISTRY, NeoForgeRegistries.Keys.ATTACHMENT_TYPES.location(), NeoForgeRegistries.ATTACHMENT_TYPES);
		List<Registry<?>> all = new ArrayList<>();
		BuiltInRegistries.REGISTRY.forEach(all::add);
		for (Registry<?> registry : all) postModBus(new RegisterEvent(registry.key(), registry));

		postModBus(new RegisterPayloadHandlersEvent());
		postModBus(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::standInPut);
		postModBus(new FMLCommonSetupEvent());
		postModBus(new EntityRenderersEvent.RegisterRenderers()).getRenderers().forEach(Game::registerRenderer);
		postModBus(new FMLClientSetupEvent());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerRenderer(EntityType<?> type, EntityRendererProvider<?> provider) {
		EntityRenderers.register((EntityType) type, (EntityRendererProvider) provider);
	}

	private <E extends Event & IModBusEvent> E postModBus(E event) {
		for (ModContainer mod : mods.values()) mod.getEventBus().post(event);
		return event;
	}

	private static void construct(Class<?> c, ModContainer container) {
		for (Constructor<?> ctor : c.getConstructors()) {
			Object[] args = new Object[ctor.getParameterCount()];
			boolean ok = true;
			for (int i = 0; i < args.length; i++) {
				Class<?> p = ctor.getParameterTypes()[i];
				if (p == IEventBus.class) args[i] = container.getEventBus();
				else if (p == ModContainer.class) args[i] = container;
				else if (p == Dist.class) args[i] = FMLEnvironment.dist;
				else ok = false;
			}
			if (!ok) continue;
			try {
				ctor.newInstance(args);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException("Mod class " + c.getName() + " failed to construct", e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			LOGGER.info("Constructed mod class {} of mod {}", c.getName(), container.getModId());
			return;
		}
		throw new IllegalStateException("Mod class " + c.getName() + " has no public constructor taking (IEventBus, ModContainer, Dist)");
	}

	private static String root(Class<?> c) {
		return String.valueOf(c.getProtectionDomain().getCodeSource() == null ? null : c.getProtectionDomain().getCodeSource().getLocation());
	}

	private static List<Class<?>> scanModClasses(Map<String, String> modIdByRoot) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		try {
			for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
				String s = url.toString();
				URI rootUri = URI.create(s.substring(0, s.length() - "META-INF/neoforge.mods.toml".length()));
				FileSystem jar = null;
				Path root;
				if (s.startsWith("jar:")) {
					jar = FileSystems.newFileSystem(Path.of(URI.create(s.substring(4, s.indexOf("!/")))));
					root = jar.getPath("/");
				} else {
					root = Path.of(rootUri);
				}
				Matcher m = MOD_ID.matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml")));
				String rootKey = null;
				try (Stream<Path> files = Files.walk(root)) {
					for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(f).toString().replace('\\', '/').replace('/', '.');
						name = name.substring(0, name.length() - ".class".length());
						if (name.endsWith("module-info") || name.endsWith("package-info")) continue;
						Class<?> c;
						try {
							c = Class.forName(name, false, loader);
						} catch (ClassNotFoundException | LinkageError e) {
							continue;
						}
						rootKey = root(c);
						classes.add(c);
					}
				}
				if (m.find() && rootKey != null) modIdByRoot.put(rootKey, m.group(1));
				if (jar != null) jar.close();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return classes;
	}

	private void loadConfigs(ModContainer mod) {
		mod.getConfigs().forEach((type, spec) -> {
			spec.getValues().forEach(ModConfigSpec.ConfigValue::reset);
			Path file = FMLPaths.CONFIGDIR.get().resolve(mod.getModId() + "-" + type.extension() + ".toml");
			try {
				if (Files.exists(file)) readConfig(file, spec);
				else writeConfig(file, spec);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	private static void readConfig(Path file, ModConfigSpec spec) throws IOException {
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			line = line.strip();
			if (line.isEmpty() || line.startsWith("#")) continue;
			int eq = line.indexOf('=');
			if (eq < 0 || !spec.load(line.substring(0, eq).strip(), line.substring(eq + 1).strip()))
				LOGGER.warn("{}: ignored `{}` (unknown key or invalid value)", file.getFileName(), line);
		}
	}

	private static void writeConfig(Path file, ModConfigSpec spec) throws IOException {
		StringBuilder out = new StringBuilder();
		for (ModConfigSpec.ConfigValue<?> v : spec.getValues()) {
			if (!v.comment.isEmpty()) out.append("# ").append(v.comment.replace("\n", "\n# ")).append('\n');
			Object d = v.getDefault();
			String value = d instanceof Enum<?> ? "\"" + d + "\"" : String.valueOf(d);
			out.append(String.join(".", v.getPath())).append(" = ").append(value).append("\n\n");
		}
		Files.writeString(file, out);
	}

	private static GameProfile profile(String name) {
		return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
	}

	public ServerPlayer createWorld(String name, String playerName) {
		if (server != null) stopWorld();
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
		return player;
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.tickServer();
			client.standInTick();
		}
	}

	public int command(String command) { return command(player(), command); }

	public int command(ServerPlayer player, String command) {
		return server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
	}

	public void chat(String message) { chat(player(), message); }

	public void chat(ServerPlayer player, String message) {
		player.connection.standInChat(message);
	}

	public void leave(ServerPlayer player) {
		server.getPlayerList().remove(player);
	}

	public void stopWorld() {
		if (server == null) return;
		MinecraftServer s = server;
		client.clearClientLevel(null);
		s.halt(false);
		server = null;
	}
}
