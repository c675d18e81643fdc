package com.syrerio.twg.rcserver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The client's LZW buffers decompress as one stream: the second buffer uses the first's strings. */
public class StreamLZCompressorTest
{
    @Test
    public void stringsCarryIntoTheNextBuffer()
    {
        // "ABABABA" as the codes 65, 66, 257 (AB) and 259 (ABA, the string being defined), 12 bits each
        byte[] codes = pack(65, 66, 257, 259);
        StreamLZCompressor lz = new StreamLZCompressor();
        assertEquals("AB", new String(lz.Decompress(codes, 0, 3)));
        assertEquals("ABABA", new String(lz.Decompress(codes, 3, 3)));
    }

    private static byte[] pack(int... codes)
    {
        byte[] b = new byte[codes.length * 3 / 2];
        for (int i = 0; i < codes.length; i += 2)
        {
            int two = codes[i] | codes[i + 1] << 12;
            b[i / 2 * 3] = (byte) two;
            b[i / 2 * 3 + 1] = (byte) (two >> 8);
            b[i / 2 * 3 + 2] = (byte) (two >> 16);
        }
        return b;
    }
}
