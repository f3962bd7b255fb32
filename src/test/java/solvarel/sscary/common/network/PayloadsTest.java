/*
 * Sends five server-to-client payloads to the local player and checks their effects on Display and
 * on ClientData. Each payload's effect is asserted straight after sending, with no tick in
 * between.
 */
package solvarel.sscary.common.network;

import static org.junit.jupiter.api.Assertions.assertTrue;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.network.visage.VisageActivePacket;
import solvarel.sscary.network.PartyTimePacket;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Display;
import standin.Game;

class PayloadsTest {
    @TempDir
    Path dir;

    @Test
    void payloadsReachTheLocalClient() {
        Game game = Game.start(dir);
        ServerPlayer me = game.createWorld("world", "Player");
        // The "friend" lock keeps the story quiet, and clearing Display leaves only what these
        // payloads produce.
        WorldData.get(game.server()).scripts.lock("friend");
        Display.clear();

        PacketDistributor.sendToPlayer(me, new EntityChatPacket(Component.literal("<Someone> hi")));
        PacketDistributor.sendToPlayer(me, new NarratorPacket(Component.literal("behind you")));
        // The snore payload carries no data, so its single INSTANCE is sent.
        PacketDistributor.sendToPlayer(me, SnorePacket.INSTANCE);
        PacketDistributor.sendToPlayer(me, new PartyTimePacket(true));
        PacketDistributor.sendToPlayer(me, new VisageActivePacket(true));

        assertTrue(Display.lines().contains("chat: <Someone> hi"));
        assertTrue(Display.lines().contains("narrator: behind you"));
        assertTrue(Display.lines().contains("sound: sscary:snore"));
        ClientData client = ClientData.get();
        // The party payload turns on wackyColors and the visage payload turns on visageActive in
        // the local client data.
        assertTrue(client.wackyColors && client.visageActive);
    }
}
