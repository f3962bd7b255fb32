// Stand-in: only what sscary calls.
package net.minecraft.client;

import com.mojang.authlib.*;
import com.mojang.blaze3d.platform.*;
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
import net.minecraft.client.sounds.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import standin.*;

public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	public final Options options = new Options();
	public final Font font = new Font();
	public final Gui gui = new Gui();
	public final DebugRenderer debugRenderer = new DebugRenderer();
	public final LevelRenderer levelRenderer = new LevelRenderer(this);
	private final Window window = new Window();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager(this);
	private final GameNarrator narrator = new GameNarrator();
	private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	private ClientPacketListener connection;
	private MinecraftServer singleplayerServer;
	private GameProfile gameProfile;
	private boolean running = true;
	private ClientLevel lastLevel;
	private Screen lastScreen;
	private List<String> lastWorldLines = List.of();
	private List<String> lastScreenLines = List.of();

	public Minecraft(File gameDirectory) {
		instance = this;
		this.gameDirectory = gameDirectory;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(Screen newScreen) {
		if (newScreen == null && level == null)
			newScreen = new TitleScreen();
		if (newScreen != null) {
			ScreenEvent.Opening event = new ScreenEvent.Opening(screen, newScreen);
			NeoForge.EVENT_BUS.post(event);
			if (event.isCanceled())
				return;
			newScreen = event.getNewScreen();
		}
		screen = newScreen;
		if (screen != null) {
			screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
			NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
			Display.show("screen: " + screen.getClass().getSimpleName());
		}
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public GameNarrator getNarrator() {
		return narrator;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public DebugScreenOverlay getDebugOverlay() {
		return debugOverlay;
	}

	public boolean isRunning() {
		return running;
	}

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
		level = null;
		connection = null;
		singleplayerServer = null;
		setScreen(nextScreen);
	}

	public void standInJoin(MinecraftServer server, ServerPlayer local) {
		singleplayerServer = server;
		gameProfile = local.getGameProfile();
		level = new ClientLevel(this, server, local.level().dimension());
		player = new LocalPlayer(this, level, gameProfile);
		player.setId(local.getId());
		level.addPlayer(player);
		level.standInMirror(server);
		connection = new ClientPacketListener(this);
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
		musicManager.tick();
		soundManager.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		standInFrame();
	}

	public void standInFrame() {
		float partialTick = 0;
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Pre(partialTick));
		List<String> world = new ArrayList<>();
		if (level != null && player != null) {
			renderLevel(partialTick, world);
			GuiGraphics gfx = new GuiGraphics(window.getGuiScaledWidth(), window.getGuiScaledHeight());
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(gfx, partialTick));
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(gfx, partialTick));
			world.addAll(gfx.standInDrawn());
		}
		List<String> screenLines = List.of();
		if (screen != null) {
			GuiGraphics gfx = new GuiGraphics(window.getGuiScaledWidth(), window.getGuiScaledHeight());
			screen.render(gfx, 0, 0, partialTick);
			NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, gfx, 0, 0, partialTick));
			screenLines = gfx.standInDrawn();
		}
		NeoForge.EVENT_BUS.post(new RenderFrameEvent.Post(partialTick));
		lastWorldLines = showChanges(level == lastLevel ? lastWorldLines : List.of(), world);
		lastLevel = level;
		lastScreenLines = showChanges(screen == lastScreen ? lastScreenLines : List.of(), screenLines);
		lastScreen = screen;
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

	private void renderLevel(float partialTick, List<String> drawn) {
		float far = 192;
		ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(partialTick, far - Math.clamp(far / 10, 4, 64), far, FogShape.CYLINDER);
		NeoForge.EVENT_BUS.post(fog);
		ViewportEvent.ComputeFogColor color = new ViewportEvent.ComputeFogColor(partialTick, 0.75f, 0.85f, 1.0f);
		NeoForge.EVENT_BUS.post(color);
		drawn.add(String.format("fog %d..%d %s #%X%X%X", Math.round(fog.getNearPlaneDistance() / 16) * 16, Math.round(fog.getFarPlaneDistance() / 16) * 16,
				fog.getFogShape(), channel(color.getRed()), channel(color.getGreen()), channel(color.getBlue())));
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		levelRenderer.renderLevel(level, partialTick, buffers);
		drawn.addAll(buffers.standInDrawn);
	}

	private static int channel(float value) {
		return Math.round(Math.clamp(value, 0, 1) * 15);
	}
}
