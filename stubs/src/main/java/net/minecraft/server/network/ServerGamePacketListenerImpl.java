// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). Packets to the local
// player are handled by its client at once, to others recorded on them; chat comes in through standInChat.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;

public class ServerGamePacketListenerImpl {
    private final MinecraftServer server;
    public ServerPlayer player;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    @SuppressWarnings("unchecked")
    public void send(Packet<?> packet) {
        Minecraft mc = Minecraft.getInstance();
        if (player.standInIsLocal() && mc != null && mc.getConnection() != null) ((Packet<PacketListener>) packet).handle(mc.getConnection());
        else player.standInReceive(packet, String.valueOf(packet));
    }

    /** Stand-in: a chat line from this player: ServerChatEvent, then "<name> text" to everyone unless cancelled. */
    public void standInChat(String message) {
        ServerChatEvent event = new ServerChatEvent(player, message, Component.literal(message));
        if (!NeoForge.EVENT_BUS.post(event).isCanceled())
            server.getPlayerList().broadcastSystemMessage(Component.translatable("chat.type.text", player.getDisplayName(), event.getMessage()), false);
    }
}
