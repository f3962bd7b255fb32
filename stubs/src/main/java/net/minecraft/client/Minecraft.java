// Stand-in: only what sscary calls.
package net.minecraft.client;

import com.mojang.authlib.*;
import com.mojang.blaze3d.shaders.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.debug.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.client.sounds.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import standin.*;

/**
 * Runs without a window, unlike the real client: each frame becomes text lines, and only lines
 * that appeared or vanished since the last frame are printed through Display.
 */
public class Minecraft {
	private static Minecraft instance;
	public final Options options = new Options();
	public final Font font = new Font();
	public final Gui gui = new Gui();
	public final DebugRenderer debugRenderer = new DebugRenderer();
	public final LevelRenderer levelRenderer = new LevelRenderer(this);
	private final SoundManager soundManager = new SoundManager();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	private MinecraftServer singleplayerServer;
	private GameProfile gameProfile;
	private int nextSongDelay = 100;
	private List<String> lastWorldLines = List.of();
	private List<String> lastScreenLines = List.of();

	public Minecraft(File gameDirectory) {
		instance = this;
	}

	public static Minecraft getInstance() { return instance; }

	public void setScreen(Screen newScreen) {
		if (newScreen == null && level == null)
			newScreen = new TitleScreen();
		if (newScreen != null) {
			ScreenEvent.Opening event = NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen, newScreen));
			if (event.isCanceled())
				return;
			newScreen = event.getNewScreen();
		}
		screen = newScreen;
		lastScreenLines = List.of();
		if (screen != null) {
			// The real client sizes a screen from the scaled window, but here every screen gets a
			// fixed 427 by 240.
			screen.init(this, 427, 240);
			NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
			Display.show("screen: " + screen.getClass().getSimpleName());
		}
	}

	public SoundManager getSoundManager() { return soundManager; }

	/**
	 * Gives a new narrator on each call, where the real client keeps one.
	 */
	public GameNarrator getNarrator() { return new GameNarrator(); }

	/**
	 * Gives a new listener on each call, and null when there is no player. The real client returns
	 * its stored connection.
	 */
	public ClientPacketListener getConnection() { return player == null ? null : new ClientPacketListener(this); }

	public GameProfile getGameProfile() { return gameProfile; }

	public DebugScreenOverlay getDebugOverlay() { return new DebugScreenOverlay(); }

	/**
	 * Always true here, unlike the real client, which reports whether it is still running.
	 */
	public boolean isRunning() { return true; }

	public void disconnect(Screen nextScreen) {
		MinecraftServer server = singleplayerServer;
		clearClientLevel(nextScreen);
		if (server != null)
			server.halt(false);
	}

	public void clearClientLevel(Screen nextScreen) {
		if (player != null)
			NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(player));
		player = null;
		lastWorldLines = List.of();
		level = null;
		singleplayerServer = null;
		setScreen(nextScreen);
	}

	public void standInJoin(MinecraftServer server, ServerPlayer local) {
		singleplayerServer = server;
		gameProfile = local.getGameProfile();
		level = new ClientLevel(this, server, local.level().dimension());
		player = new LocalPlayer(this, level, gameProfile);
		player.setId(local.getId());
		level.players().add(player);
		level.standInMirror(server);
		NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(player));
		setScreen(null);
	}

	public void standInTick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		gui.tick();
		if (level != null && singleplayerServer != null) {
			level.standInMirror(singleplayerServer);
			level.tickEntities();
		}
		if (nextSongDelay-- == 0) {
			nextSongDelay = 12000;
			soundManager.play(SimpleSoundInstance.forMusic(SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("music.game"))));
		}
		soundManager.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		standInFrame();
	}

	public void standInFrame() {
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Pre(0));
		List<String> world = new ArrayList<>();
		if (level != null && player != null) {
			ViewportEvent.RenderFog fog = NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(0, 172.8f, 192, FogShape.CYLINDER));
			ViewportEvent.ComputeFogColor color = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0, 0.75f, 0.85f, 1.0f));
			world.add(String.format("fog %d..%d %s #%X%X%X", Math.round(fog.getNearPlaneDistance() / 16) * 16, Math.round(fog.getFarPlaneDistance() / 16) * 16,
					fog.getFogShape(), channel(color.getRed()), channel(color.getGreen()), channel(color.getBlue())));
			MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
			levelRenderer.renderLevel(level, 0, buffers);
			world.addAll(buffers.standInDrawn);
			GuiGraphics gfx = new GuiGraphics();
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(gfx, 0));
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(gfx, 0));
			world.addAll(gfx.standInDrawn());
		}
		List<String> screenLines = List.of();
		if (screen != null) {
			GuiGraphics gfx = new GuiGraphics();
			screen.render(gfx, 0, 0, 0);
			NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, gfx, 0, 0, 0));
			screenLines = gfx.standInDrawn();
		}
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Post(0));
		lastWorldLines = showChanges(lastWorldLines, world);
		lastScreenLines = showChanges(lastScreenLines, screenLines);
	}

	private static List<String> showChanges(List<String> before, List<String> now) {
		for (String line : now)
			if (!before.contains(line))
				Display.show(line);
		for (String line : before)
			if (!now.contains(line))
				Display.show("gone: " + line);
		return now;
	}

	private static int channel(float value) { return Math.round(Math.clamp(value, 0, 1) * 15); }
}
