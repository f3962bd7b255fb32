/*
 * Syncs a player's gender as an enum ordinal: the codec writes the ordinal as an int, decoding
 * maps it back through a range check, and handle stores the result on the context player's data
 * attachment.
 */
package solvarel.sscary.common.network;

import solvarel.sscary.SScary;
import solvarel.sscary.api.util.EnumGender;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PlayerGenderPacket(EnumGender gender) implements CustomPacketPayload {
	public static final Type<PlayerGenderPacket> TYPE = new Type<>(SScary.getResource("player_gender"));
	/**
	 * The ordinal follows EnumGender's declaration order, so both ends must share that order;
	 * reordering the constants changes which gender a number means.
	 */
	public static final StreamCodec<ByteBuf, PlayerGenderPacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.INT, packet -> packet.gender.ordinal(),
			val -> new PlayerGenderPacket(genderByOrdinal(val))
			);
	
	private static EnumGender genderByOrdinal(int ordinal) {
		EnumGender[] values = EnumGender.values();
		// Rejects out-of-range input with a DecoderException naming the number; if EnumGender had
		// three constants, 3 or -1 would fail here.
		if (ordinal < 0 || ordinal >= values.length) {
			throw new DecoderException("Unknown gender ordinal: " + ordinal);
		}
		return values[ordinal];
	}
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(PlayerGenderPacket packet, IPayloadContext context) {
		// Overwrites the gender field on the attachment that getData returns for the context's
		// player.
		context.player().getData(SScaryDataAttachments.PLAYER.get()).gender = packet.gender;
	}
}
