/*
 * Encodes LevelMapProperties into a PacketBuffer and decodes them back, so one instance serves as
 * both encoder and decoder for a network message.
 */
package xaero.common.message;

import com.google.common.base.Function;

import java.util.function.BiConsumer;

import net.minecraft.network.PacketBuffer;

import xaero.common.server.level.LevelMapProperties;

public class LevelMapPropertiesCoder implements BiConsumer<LevelMapProperties, PacketBuffer>, Function<PacketBuffer, LevelMapProperties> {

	@Override
	public LevelMapProperties apply(PacketBuffer t) {
		// Decoding builds a new instance and lets read fill it from the buffer.
		LevelMapProperties properties = new LevelMapProperties();
		properties.read(t);
		return properties;
	}

	@Override
	public void accept(LevelMapProperties t, PacketBuffer u) {
		t.write(u);
	}
}
