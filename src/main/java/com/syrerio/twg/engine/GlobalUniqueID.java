package com.syrerio.twg.engine;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** Makes the 64-bit unique ID of a system from its MAC address, its name, the time and chance. */
public final class GlobalUniqueID
{
  private static final SecureRandom random = new SecureRandom();

  private GlobalUniqueID() { }

  public static long generateId(byte[] macAddress, String systemName)
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      if (macAddress != null) md.update(macAddress);
      if (systemName != null) md.update(systemName.getBytes(java.nio.charset.StandardCharsets.UTF_8));
      byte[] salt = new byte[8];
      random.nextBytes(salt);
      md.update(salt);
      md.update(Long.toString(System.nanoTime()).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
      byte[] d = md.digest();
      long id = 0;
      for (int i = 0; i < 8; i++) id = (id << 8) | (d[i] & 0xFF);
      return id == 0 ? 1 : id;
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
