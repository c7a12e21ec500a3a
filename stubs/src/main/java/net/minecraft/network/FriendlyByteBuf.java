// Stand-in for Minecraft/Forge: FriendlyByteBuf over a netty ByteBuf (ints, doubles, strings, positions, NBT).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf buf;
	public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
	public FriendlyByteBuf writeInt(int v) { buf.writeInt(v); return this; }
	public int readInt() { return buf.readInt(); }
	public FriendlyByteBuf writeBoolean(boolean v) { buf.writeBoolean(v); return this; }
	public boolean readBoolean() { return buf.readBoolean(); }
	public FriendlyByteBuf writeDouble(double v) { buf.writeDouble(v); return this; }
	public double readDouble() { return buf.readDouble(); }
	public FriendlyByteBuf writeLong(long v) { buf.writeLong(v); return this; }
	public long readLong() { return buf.readLong(); }
	public FriendlyByteBuf writeByte(int v) { buf.writeByte(v); return this; }
	public byte readByte() { return buf.readByte(); }
	public int readableBytes() { return buf.readableBytes(); }
	/**
	 * The game packs the position into one long; three ints are written here.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
	/**
	 * The game writes a VarInt length and caps it at 32767; here it is an uncapped four-byte int.
	 */
	public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); writeInt(b.length); buf.writeBytes(b); return this; }
	public String m_130277_() { byte[] b = new byte[readInt()]; buf.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
	/**
	 * The game writes standard NBT binary here, not this tagged key list.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeBoolean(tag != null);
		if (tag != null) {
			writeInt(tag.map.size());
			for (Map.Entry<String, Object> e : tag.map.entrySet()) {
				m_130070_(e.getKey());
				Object v = e.getValue();
				if (v instanceof CompoundTag c)
					writeByte(0).m_130079_(c);
				else if (v instanceof String s)
					writeByte(1).m_130070_(s);
				else if (v instanceof Integer i)
					writeByte(2).writeInt(i);
				else
					writeByte(3).writeDouble(((Number) v).doubleValue());
			}
		}
		return this;
	}
	public CompoundTag m_130260_() {
		if (!readBoolean())
			return null;
		CompoundTag tag = new CompoundTag();
		for (int n = readInt(); n > 0; n--) {
			String k = m_130277_();
			byte t = readByte();
			tag.map.put(k, t == 0 ? m_130260_() : t == 1 ? m_130277_() : t == 2 ? (Object) readInt() : (Object) readDouble());
		}
		return tag;
	}
}
