// Plain stand-in for Minecraft 1.20.1's PacketByteBuf: a real byte buffer, written from this mod's calls.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] bytes = new byte[64];
    private int readerIndex;
    private int writerIndex;

    public class_2540 writeInt(int value) {
        ByteBuffer.wrap(reserve(4)).putInt(writerIndex - 4, value);
        return this;
    }

    public int readInt() {
        return ByteBuffer.wrap(bytes).getInt(take(4));
    }

    private byte[] reserve(int length) {
        if (writerIndex + length > bytes.length) bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writerIndex + length));
        writerIndex += length;
        return bytes;
    }

    /** Moves the reader past length bytes and says where they start. */
    private int take(int length) {
        if (readerIndex + length > writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + length + ") exceeds writerIndex(" + writerIndex + ")");
        }
        readerIndex += length;
        return readerIndex - length;
    }

    /**
     * Writes three ints, twelve bytes, where Minecraft packs the position into one long of eight
     * bytes.
     */
    public class_2540 method_10807(class_2338 pos) {
        return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
    }

    public class_2338 method_10811() {
        return new class_2338(readInt(), readInt(), readInt());
    }

    /**
     * Prefixes the text with a four-byte int length, where Minecraft writes a VarInt length and
     * caps the string's length.
     */
    public class_2540 method_10812(class_2960 id) {
        byte[] text = id.toString().getBytes(StandardCharsets.UTF_8);
        writeInt(text.length);
        System.arraycopy(text, 0, reserve(text.length), writerIndex - text.length, text.length);
        return this;
    }

    public class_2960 method_10810() {
        int length = readInt();
        return new class_2960(new String(bytes, take(length), length, StandardCharsets.UTF_8));
    }

    public int writerIndex() { return writerIndex; }
}
