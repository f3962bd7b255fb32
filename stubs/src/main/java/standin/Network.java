// Stand-in: only what sscary calls.
package standin;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public final class Network {
	private record Channel<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}

	private static final Map<ResourceLocation, Channel<?>> TO_CLIENT = new HashMap<>(), TO_SERVER = new HashMap<>();
	private static final Queue<Runnable> PENDING = new ArrayDeque<>();

	private Network() {}

	public static void reset() {
		TO_CLIENT.clear();
		TO_SERVER.clear();
		PENDING.clear();
	}

	public static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toClient) {
		if ((toClient ? TO_CLIENT : TO_SERVER).putIfAbsent(type.id(), new Channel<>(codec, handler)) != null)
			throw new IllegalStateException("Payload registered twice: " + type.id());
	}

	public static MinecraftServer server() {
		Game game = Game.current();
		if (game == null || game.server() == null) throw new IllegalStateException("No server running");
		return game.server();
	}

	public static List<ServerPlayer> trackers(Entity entity) {
		return entity.level() instanceof ServerLevel level ? level.getChunkSource().chunkMap.standInTrackingPlayers(entity) : List.of();
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> T roundTrip(Map<ResourceLocation, Channel<?>> channels, CustomPacketPayload payload) {
		Channel<T> channel = (Channel<T>) channels.get(payload.type().id());
		if (channel == null) throw new IllegalStateException("No handler registered for payload " + payload.type().id());
		Game game = Game.current();
		RegistryAccess access = game != null && game.server() != null ? game.server().registryAccess() : RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), access);
		channel.codec().encode(buf, (T) payload);
		T decoded = channel.codec().decode(buf);
		if (buf.isReadable()) throw new IllegalStateException(buf.readableBytes() + " bytes left after decoding " + payload.type().id());
		return decoded;
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void handle(Map<ResourceLocation, Channel<?>> channels, T payload, Player player) {
		((Channel<T>) channels.get(payload.type().id())).handler().handle(payload, () -> player);
	}

	public static void toPlayer(ServerPlayer player, CustomPacketPayload payload) {
		CustomPacketPayload decoded = roundTrip(TO_CLIENT, payload);
		if (player.server.isSingleplayerOwner(player.getGameProfile())) {
			Runnable delivery = () -> {
				Player local = Minecraft.getInstance().player;
				if (local != null) handle(TO_CLIENT, decoded, local);
			};
			if (Minecraft.getInstance().player != null) delivery.run();
			else PENDING.add(delivery);
		} else {
			player.standInReceived.add(decoded);
			Display.show("[to " + player.getGameProfile().getName() + "] " + decoded);
		}
	}

	public static void toServer(CustomPacketPayload payload) {
		CustomPacketPayload decoded = roundTrip(TO_SERVER, payload);
		Player local = Minecraft.getInstance().player;
		if (local == null) throw new IllegalStateException("Not connected to a server");
		Runnable delivery = () -> {
			ServerPlayer sender = sender(local);
			if (sender != null) handle(TO_SERVER, decoded, sender);
		};
		if (sender(local) != null) delivery.run();
		else PENDING.add(delivery);
	}

	private static ServerPlayer sender(Player local) {
		Game game = Game.current();
		return game == null || game.server() == null ? null : game.server().getPlayerList().getPlayer(local.getUUID());
	}

	public static void flush() {
		while (!PENDING.isEmpty()) PENDING.poll().run();
	}
}
