package com.syrerio.twg.rcserver;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * A client's text code page (a full screen session's characters): whether a byte leads a double
 * byte character, and the Unicode character of one or two bytes. Code pages the Java runtime does
 * not know are read as code page 437.
 */
class RCCodePage
{
    private final Charset charset;
    private final boolean[] leadByte = new boolean[256];

    RCCodePage(int codepage)
    {
        Charset cs = null;
        String[] names = { "Cp" + codepage, "x-IBM" + codepage, "IBM" + codepage, "windows-" + codepage };
        for (int i = 0; cs == null && i < names.length; i++)
        {
            try
            {
                cs = Charset.forName(names[i]);
            }
            catch (Exception e)
            {
                cs = null;
            }
        }
        charset = cs != null ? cs : Charset.forName("IBM437");
        // a byte that decodes to nothing by itself but to one character with a second byte leads
        CharsetDecoder decoder = decoder();
        for (int b = 0x80; b < 256; b++)
        {
            if (decode(decoder, new byte[] { (byte) b }) < 0)
            {
                for (int second = 0x40; second < 256 && !leadByte[b]; second++)
                {
                    leadByte[b] = decode(decoder, new byte[] { (byte) b, (byte) second }) >= 0;
                }
            }
        }
    }

    boolean isDBCSFirstChar(byte b)
    {
        return leadByte[b & 0xFF];
    }

    /**
     * The Unicode character of bytes[0], or of bytes[0] and bytes[1] when the first leads a double
     * byte character; '?' when the code page has none.
     */
    int convertToUnicode(byte[] bytes)
    {
        int c = decode(decoder(), isDBCSFirstChar(bytes[0]) ? new byte[] { bytes[0], bytes[1] } : new byte[] { bytes[0] });
        return c < 0 ? '?' : c;
    }

    private CharsetDecoder decoder()
    {
        return charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
    }

    private static int decode(CharsetDecoder decoder, byte[] bytes)
    {
        try
        {
            CharBuffer chars = decoder.reset().decode(ByteBuffer.wrap(bytes));
            return chars.length() == 1 ? chars.charAt(0) : -1;
        }
        catch (Exception e)
        {
            return -1;
        }
    }
}
