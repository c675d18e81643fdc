package com.syrerio.twg.libs;

/**
 * The POSIX cksum checksum (CRC-32, polynomial 0x04C11DB7, of the data followed by its length)
 * of all the bytes added so far.
 */
public class TWGCksum
{
  private static final int[] TABLE = new int[256];
  static
  {
    for (int i = 0; i < 256; i++)
    {
      int c = i << 24;
      for (int j = 0; j < 8; j++) c = (c << 1) ^ (c < 0 ? 0x04C11DB7 : 0);
      TABLE[i] = c;
    }
  }

  private int crc;
  private long length;

  private void update(int b) { crc = (crc << 8) ^ TABLE[((crc >>> 24) ^ b) & 0xFF]; }

  /** Adds the first n bytes of buf. */
  public void add(byte[] buf, int n)
  {
    for (int i = 0; i < n; i++) update(buf[i]);
    length += n;
  }

  /** The checksum of the bytes added so far, low byte first (4 bytes). */
  public byte[] cksum_ptr()
  {
    int c = crc;
    for (long l = length; l != 0; l >>>= 8)
      c = (c << 8) ^ TABLE[((c >>> 24) ^ (int) l) & 0xFF];
    c = ~c;
    return new byte[] { (byte) c, (byte) (c >>> 8), (byte) (c >>> 16), (byte) (c >>> 24) };
  }
}
