// Stand-in: only what sscary calls.
package standin;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public final class Network {
	private record Channel<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
	static final Map<ResourceLocation, Channel<?>> CHANNELS = new HashMap<>();
	static final Queue<Runnable> PENDING = new ArrayDeque<>();
	public static void reset() {
		CHANNELS.clear();
		PENDING.clear();
	}
	public static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CHANNELS.put(type.id(), new Channel<>(codec, handler));
	}
	private static <T extends CustomPacketPayload> Channel<T> channel(T payload) { return (Channel<T>) CHANNELS.get(payload.type().id()); }
	private static <T extends CustomPacketPayload> T roundTrip(T payload, MinecraftServer server) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), server.registryAccess());
		channel(payload).codec().encode(buf, payload);
		return channel(payload).codec().decode(buf);
	}
	private static <T extends CustomPacketPayload> void deliver(T payload, MinecraftServer server, Supplier<? extends Player> receiver) {
		T decoded = roundTrip(payload, server);
		// Handlers run inside the send call, or on flush if the receiver is absent; NeoForge
		// handles payloads later, on the receiving side.
		Runnable delivery = () -> channel(decoded).handler().handle(decoded, receiver::get);
		if (receiver.get() != null) delivery.run();
		else PENDING.add(delivery);
	}
	public static void toPlayer(ServerPlayer player, CustomPacketPayload... payloads) {
		MinecraftServer server = Game.current().server();
		for (CustomPacketPayload payload : payloads) {
			if (server.isSingleplayerOwner(player.getGameProfile())) deliver(payload, server, () -> Minecraft.getInstance().player);
			else {
				// Payloads for any player other than the singleplayer owner reach no handler; they
				// are only recorded and shown.
				player.standInReceived.add(payload = roundTrip(payload, server));
				Display.show("[to " + player.getGameProfile().getName() + "] " + payload);
			}
		}
	}
	public static void toServer(CustomPacketPayload... payloads) {
		MinecraftServer server = Game.current().server();
		UUID id = Minecraft.getInstance().player.getUUID();
		for (CustomPacketPayload payload : payloads) deliver(payload, server, () -> server.getPlayerList().getPlayer(id));
	}
	public static void flush() {
		while (!PENDING.isEmpty()) PENDING.poll().run();
	}
}
