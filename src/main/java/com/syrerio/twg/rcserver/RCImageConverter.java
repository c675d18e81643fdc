package com.syrerio.twg.rcserver;

import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

import javax.imageio.ImageIO;

/**
 * Turns a rectangle of a client's screen image (4-bit pixels, two a byte, the bottom row first)
 * into the data of a console image message: its rows from the top down, either nibble packed and
 * ZLIB compressed, or as a GIF image with the client's 16 colours.
 */
class RCImageConverter
{
    private final Deflater deflater = new Deflater();

    /**
     * Writes the compressed rectangle (its x and width even) into out from offset; returns the end
     * of the data. Data that does not fit throws an exception.
     */
    int convert_raw_to_zlib(RCClient client, RCRectangle rect, byte[] out, int offset)
    {
        byte[] rows = topDownRows(client, rect);
        deflater.reset();
        deflater.setInput(rows);
        deflater.finish();
        int end = offset + deflater.deflate(out, offset, out.length - offset);
        if (!deflater.finished())
        {
            throw new IllegalStateException("compressed image larger than " + (out.length - offset) + " bytes");
        }
        return end;
    }

    /** Writes the rectangle as a GIF image into out from offset; returns the end of the data. */
    int convert_raw_to_gif(RCClient client, RCRectangle rect, byte[] out, int offset)
    {
        byte[] r = new byte[client.palette_size];
        byte[] g = new byte[client.palette_size];
        byte[] b = new byte[client.palette_size];
        for (int i = 0; i < client.palette_size; i++)
        {
            r[i] = (byte) client.red[i];
            g[i] = (byte) client.green[i];
            b[i] = (byte) client.blue[i];
        }
        BufferedImage image = new BufferedImage(rect.width, rect.height, BufferedImage.TYPE_BYTE_BINARY,
                                                new IndexColorModel(4, client.palette_size, r, g, b));
        for (int row = 0; row < rect.height; row++)
        {
            int source = (rect.y + rect.height - 1 - row) * client.image_row_length;
            for (int col = 0; col < rect.width; col++)
            {
                image.getRaster().setSample(col, row, 0, pixel(client.image_data, source, rect.x + col));
            }
        }
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        try
        {
            ImageIO.write(image, "gif", gif);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
        byte[] data = gif.toByteArray();
        System.arraycopy(data, 0, out, offset, data.length);
        return offset + data.length;
    }

    private static byte[] topDownRows(RCClient client, RCRectangle rect)
    {
        int row_bytes = rect.width / 2;
        byte[] rows = new byte[row_bytes * rect.height];
        for (int row = 0; row < rect.height; row++)
        {
            int source = (rect.y + rect.height - 1 - row) * client.image_row_length + rect.x / 2;
            System.arraycopy(client.image_data, source, rows, row * row_bytes, row_bytes);
        }
        return rows;
    }

    private static int pixel(byte[] data, int row_start, int x)
    {
        int v = data[row_start + x / 2];
        return ((x & 1) == 0 ? v >> 4 : v) & 0x0F;
    }
}
