// Stand-in: only what sscary calls.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.authlib.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.util.profiling.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.*;
import org.slf4j.*;

public class MinecraftServer {
	private final Path worldDir;
	private final GameProfile singleplayerProfile;
	private final RegistryAccess registryAccess = createRegistryAccess();
	private final ServerLevel overworld;
	private final PlayerList playerList;
	private final Commands commands;
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private boolean running;

	public MinecraftServer(Path worldDir, GameProfile singleplayerProfile) {
		this.worldDir = worldDir;
		this.singleplayerProfile = singleplayerProfile;
		overworld = new ServerLevel(this, worldDir.resolve("data").toFile());
		playerList = new PlayerList(this, worldDir.resolve("playerdata"));
		Path levelDat = worldDir.resolve("level.dat");
		try {
			if (Files.exists(levelDat)) overworld.standInLoadLevelData(NbtIo.readCompressed(levelDat, NbtAccounter.unlimitedHeap()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		CommandBuildContext context = CommandBuildContext.simple(registryAccess);
		commands = new Commands(Commands.CommandSelection.INTEGRATED, context);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher(), Commands.CommandSelection.INTEGRATED, context));
	}

	@SuppressWarnings("unchecked")
	private static RegistryAccess createRegistryAccess() {
		MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
		try {
			// Only directory classpath entries are scanned for damage types here, so definitions
			// packed in jars are skipped, whereas the game loads them through its data pack
			// system.
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data")))
				for (File ns : url.getProtocol().equals("file") ? new File(url.toURI()).listFiles() : new File[0])
					for (File f : Optional.ofNullable(new File(ns, "damage_type").listFiles()).orElse(new File[0]))
						damageTypes.register(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(ns.getName(), f.getName().replace(".json", ""))),
								new DamageType(JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject().get("message_id").getAsString()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		RegistryAccess builtIn = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
		return new RegistryAccess() {
			@Override
			public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
				return key.equals(Registries.DAMAGE_TYPE) ? Optional.of((Registry<E>) (Registry<?>) damageTypes) : builtIn.registry(key);
			}
		};
	}

	public RegistryAccess registryAccess() { return registryAccess; }
	public PlayerList getPlayerList() { return playerList; }
	/**
	 * Returns a profiler that records nothing here, unlike the game's, which collects timing
	 * sections.
	 */
	public ProfilerFiller getProfiler() { return ProfilerFiller.standInStack(); }
	public Commands getCommands() { return commands; }
	public boolean isRunning() { return running; }
	public ServerLevel overworld() { return overworld; }
	/**
	 * Only the overworld exists here, while the game also ticks and returns the nether and the
	 * end.
	 */
	public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }
	public boolean isSingleplayerOwner(GameProfile profile) { return profile.getName().equalsIgnoreCase(singleplayerProfile.getName()); }
	public int getProfilePermissions(GameProfile profile) { return isSingleplayerOwner(profile) || playerList.isOp(profile) ? 4 : 0; }
	public void sendSystemMessage(Component message) { LoggerFactory.getLogger(MinecraftServer.class).info(message.getString()); }
	public void execute(Runnable task) { tasks.add(task); }

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(Vec3.atBottomCenterOf(overworld.getSharedSpawnPos()), overworld, 4, "Server", Component.literal("Server"), this, null);
	}

	public void standInStart() {
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
		running = true;
		NeoForge.EVENT_BUS.post(new ServerStartedEvent(this));
	}

	public void tickServer() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public void halt(boolean waitForShutdown) {
		if (!running) return;
		NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		for (ServerPlayer p : playerList.getPlayers()) playerList.remove(p);
		overworld.getDataStorage().save();
		try {
			NbtIo.writeCompressed(overworld.standInSaveLevelData(), worldDir.resolve("level.dat"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		running = false;
	}
}
