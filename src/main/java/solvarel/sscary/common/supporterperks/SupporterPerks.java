/*
 * The perks of the people who support the mod: particle cosmetics and a join message.
 * The list comes from the supporter service whose address the "sscary.supporterService" system
 * property holds (for example http://localhost:8080/supporters); it is fetched once, during common
 * setup (which the loader runs off the main thread). The service answers with JSON:
 * {"supporters": [{"uuid": "...", "cosmetics": true, "joinMessage": "..."}]}
 * Without the property, or when the list did not come, nobody has perks and supportersLoaded() is false.
 */
package solvarel.sscary.common.supporterperks;

import solvarel.sscary.SScary;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SupporterPerks {
    public static final String SERVICE_PROPERTY = "sscary.supporterService";

    private record Supporter(boolean cosmetics, String joinMessage) {}

    private static volatile Map<UUID, Supporter> supporters;

    @SubscribeEvent
    private static void onCommonSetup(FMLCommonSetupEvent event) {
        supporters = null;
        String address = System.getProperty(SERVICE_PROPERTY);
        if (address == null || address.isBlank()) {
            SScary.LOGGER.info("No supporter service set ({}), supporter perks are off", SERVICE_PROPERTY);
            return;
        }

        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(address)).timeout(Duration.ofSeconds(5)).GET().build();
            HttpResponse<String> response = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build()
                    .send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() == 200) {
                supporters = parse(response.body());
            } else {
                SScary.LOGGER.warn("Supporter service answered {}", response.statusCode());
            }
        } catch (IOException | IllegalArgumentException e) {
            SScary.LOGGER.warn("Could not load the supporters list from {}: {}", address, e.toString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Map<UUID, Supporter> parse(String body) {
        Map<UUID, Supporter> list = new HashMap<>();
        try {
            for (JsonElement element : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("supporters")) {
                JsonObject entry = element.getAsJsonObject();
                String joinMessage = entry.has("joinMessage") ? entry.get("joinMessage").getAsString() : null;
                boolean cosmetics = entry.has("cosmetics") && entry.get("cosmetics").getAsBoolean();
                list.put(UUID.fromString(entry.get("uuid").getAsString()), new Supporter(cosmetics, joinMessage));
            }
        } catch (RuntimeException e) {
            SScary.LOGGER.warn("Could not read the supporters list: {}", e.toString());
            return null;
        }
        return list;
    }

    public static boolean supportersLoaded() {
        return supporters != null;
    }

    public static boolean hasCosmetics(Player player) {
        Map<UUID, Supporter> list = supporters;
        Supporter supporter = list == null ? null : list.get(player.getGameProfile().getId());
        return supporter != null && supporter.cosmetics();
    }

    /**
     * @return the message broadcast when this supporter joins, or null if there is none
     */
    public static String getJoinMessage(Player player) {
        Map<UUID, Supporter> list = supporters;
        Supporter supporter = list == null ? null : list.get(player.getGameProfile().getId());
        return supporter == null ? null : supporter.joinMessage();
    }
}
