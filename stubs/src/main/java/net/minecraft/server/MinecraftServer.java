// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). The single-player
// server, driven by the host (standin.Game) on one thread:
//   server = new MinecraftServer(worldDir, localProfile); // levels, level.dat, damage types, Commands (posts
//                                                    // RegisterCommandsEvent); the local profile has op level 4
//   server.standInStart();                           // ServerStartingEvent, ServerStartedEvent
//   p = server.getPlayerList().standInCreatePlayer(profile); server.getPlayerList().standInLogin(p);
//   server.tickServer();                             // tasks, ServerTickEvent.Pre, the levels, ServerTickEvent.Post
//   p.connection.standInChat("text"); server.getPlayerList().remove(p); server.halt(false);
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import java.io.*;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.slf4j.LoggerFactory;

public class MinecraftServer {
    private final Path worldDir;
    private final GameProfile singleplayerProfile;
    private final RegistryAccess registryAccess = createRegistryAccess();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final ProfilerFiller profiler = ProfilerFiller.standInStack();
    private final Commands commands;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private int tickCount;
    private boolean running;

    public MinecraftServer(Path worldDir, GameProfile singleplayerProfile) {
        this.worldDir = worldDir;
        this.singleplayerProfile = singleplayerProfile;
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, worldDir.resolve("data").toFile()));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, worldDir.resolve("DIM-1/data").toFile()));
        levels.put(Level.END, new ServerLevel(this, Level.END, worldDir.resolve("DIM1/data").toFile()));
        playerList = new PlayerList(this, worldDir.resolve("playerdata"));
        Path levelDat = worldDir.resolve("level.dat");
        try {
            CompoundTag data = Files.exists(levelDat) ? NbtIo.readCompressed(levelDat, NbtAccounter.unlimitedHeap()) : new CompoundTag();
            for (ServerLevel level : levels.values()) level.standInLoadLevelData(data.getCompound(level.dimension().location().toString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommandBuildContext context = CommandBuildContext.simple(registryAccess);
        commands = new Commands(Commands.CommandSelection.INTEGRATED, context);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher(), Commands.CommandSelection.INTEGRATED, context));
    }

    /** The built-in registries plus the damage types: the vanilla ones and each data/<ns>/damage_type/<id>.json on the class path. */
    @SuppressWarnings("unchecked")
    private static RegistryAccess createRegistryAccess() {
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
        DamageTypes.bootstrap(damageTypes);
        forEachDataJson("damage_type", (id, json) -> damageTypes.register(ResourceKey.create(Registries.DAMAGE_TYPE, id),
                new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0)));
        RegistryAccess builtIn = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
        return new RegistryAccess() {
            @Override
            public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                return key.location().equals(Registries.DAMAGE_TYPE.location()) ? Optional.of((Registry<E>) (Registry<?>) damageTypes) : builtIn.registry(key);
            }
        };
    }

    private static void forEachDataJson(String kind, BiConsumer<ResourceLocation, JsonObject> action) {
        try {
            for (URI uri : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data")).stream().map(u -> URI.create(u.toString())).toList()) {
                boolean jar = "jar".equals(uri.getScheme());
                Path root = jar ? FileSystems.newFileSystem(uri, Map.of()).getPath("/data") : Path.of(uri);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path f : files.filter(f -> f.getNameCount() > root.getNameCount() + 2 && f.toString().endsWith(".json")).toList()) {
                        Path rel = root.relativize(f);
                        String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                        if (rel.getName(1).toString().equals(kind)) try (Reader r = Files.newBufferedReader(f)) {
                            action.accept(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseReader(r).getAsJsonObject());
                        }
                    }
                } finally {
                    if (jar) root.getFileSystem().close();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public RegistryAccess registryAccess() { return registryAccess; }
    public PlayerList getPlayerList() { return playerList; }
    public ProfilerFiller getProfiler() { return profiler; }
    public Commands getCommands() { return commands; }
    public int getTickCount() { return tickCount; }
    public boolean isRunning() { return running; }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> getAllLevels() { return List.copyOf(levels.values()); }
    public boolean isSingleplayerOwner(GameProfile profile) { return profile.getName().equalsIgnoreCase(singleplayerProfile.getName()); }
    public int getProfilePermissions(GameProfile profile) { return isSingleplayerOwner(profile) || playerList.isOp(profile) ? 4 : 0; }
    /** The server log. */
    public void sendSystemMessage(Component message) { LoggerFactory.getLogger(MinecraftServer.class).info(message.getString()); }
    /** Runs the task at the start of the next tick. */
    public void execute(Runnable task) { tasks.add(task); }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(Vec3.atBottomCenterOf(overworld().getSharedSpawnPos()), overworld(), 4, "Server", Component.literal("Server"), this, null);
    }

    public void standInStart() {
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
        running = true;
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    public void tickServer() {
        tickCount++;
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        for (ServerLevel level : getAllLevels()) level.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    public boolean saveEverything(boolean suppressLogs, boolean flush, boolean forced) {
        playerList.saveAll();
        CompoundTag data = new CompoundTag();
        for (ServerLevel level : getAllLevels()) {
            level.getDataStorage().save();
            data.put(level.dimension().location().toString(), level.standInSaveLevelData());
        }
        try {
            Files.createDirectories(worldDir);
            NbtIo.writeCompressed(data, worldDir.resolve("level.dat"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }

    /** Stops at once: ServerStoppingEvent, every player logged out (and saved), everything saved. */
    public void halt(boolean waitForShutdown) {
        if (!running) return;
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this));
        for (ServerPlayer p : playerList.getPlayers()) playerList.remove(p);
        saveEverything(false, true, true);
        running = false;
    }
}
