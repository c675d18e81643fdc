package com.syrerio.twg.rcserver;

import java.io.ByteArrayOutputStream;

/**
 * LZW decompression of a client's graphic buffers as one stream: the string table built from one
 * buffer goes on into the next, so a connection keeps one instance. Codes are 12 bits, packed
 * low bits first; 0-255 are the bytes, 256 clears the table, 257 and on are the strings added.
 * Bad data ends in an ArrayIndexOutOfBoundsException.
 */
class StreamLZCompressor
{
    private static final int CLEAR = 256;
    private static final int FIRST = 257;
    private static final int TABLE_SIZE = 4096;

    private final int[] prefix = new int[TABLE_SIZE];
    private final byte[] suffix = new byte[TABLE_SIZE];
    private final byte[] stack = new byte[TABLE_SIZE + 1];
    private int next = FIRST;
    private int previous = -1;

    byte[] Decompress(byte[] data, int offset, int length)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream(length * 3);
        int end = offset + length;
        int bits = 0;
        int held = 0;
        for (int i = offset; i < end; i++)
        {
            bits |= (data[i] & 0xFF) << held;
            held += 8;
            if (held >= 12)
            {
                code(bits & 0xFFF, out);
                bits >>>= 12;
                held -= 12;
            }
        }
        return out.toByteArray();
    }

    private void code(int code, ByteArrayOutputStream out)
    {
        if (code == CLEAR)
        {
            next = FIRST;
            previous = -1;
            return;
        }
        if (code > next || (code == next && previous < 0))
        {
            throw new ArrayIndexOutOfBoundsException("LZW code " + code);
        }
        int first;
        int top;
        if (code == next)
        {
            // the string being defined: the previous one and its own first byte
            top = push(previous);
            first = stack[top - 1] & 0xFF;
            System.arraycopy(stack, 0, stack, 1, top);
            stack[0] = (byte) first;
            top++;
        }
        else
        {
            top = push(code);
            first = stack[top - 1] & 0xFF;
        }
        while (top > 0)
        {
            out.write(stack[--top]);
        }
        if (previous >= 0 && next < TABLE_SIZE)
        {
            prefix[next] = previous;
            suffix[next] = (byte) first;
            next++;
        }
        previous = code;
    }

    /** Puts the string of code on the stack, last byte first; returns its length. */
    private int push(int code)
    {
        int depth = 0;
        while (code >= FIRST)
        {
            stack[depth++] = suffix[code];
            code = prefix[code];
        }
        stack[depth++] = (byte) code;
        return depth;
    }
}
