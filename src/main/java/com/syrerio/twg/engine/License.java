package com.syrerio.twg.engine;

import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The engine's licence check. The installed keys are kept in data/license.key, one key string
 * (five groups joined by '-') a line. A key counts only once it is verified; this project holds
 * no means to verify a key, so no key is granted, and everything that a licence gates (tasks,
 * sub-tasks, associations, filters, extensions, product licences) stays disabled.
 */
public final class License implements KeyCmdConstants
{
  /** Told when the set of keys changes. */
  public interface KeyListener
  {
    void keysChanged();
  }

  private static final List<String> installed = new ArrayList<>();
  private static final List<byte[]> granted = new ArrayList<>();
  private static final Vector<KeyListener> listeners = new Vector<>();

  private License() {}

  static File keyFile()
  {
    return new File(TWGEnvironment.getDataDirectory(), "license.key");
  }

  /** Reads the installed keys; a file that cannot be read throws, and the engine stops. */
  public static synchronized void loadKeys() throws IOException
  {
    List<String> lines = Files.readAllLines(keyFile().toPath(), StandardCharsets.UTF_8);
    installed.clear();
    granted.clear();
    for (String line : lines) {
      String s = line.trim();
      if (s.length() > 0 && !s.startsWith("#")) {
        installed.add(s);
        byte[] key = keyStringToBytes(s);
        if (key != null && verify(key) == RC_SUCCESS)
          granted.add(key);
      }
    }
    keysChanged();
  }

  public static synchronized void saveKeys() throws IOException
  {
    Files.write(keyFile().toPath(), installed, StandardCharsets.UTF_8);
  }

  /** A key string is five groups of hex digits joined by '-'; null for any other form. */
  public static byte[] keyStringToBytes(String keystr)
  {
    if (keystr == null)
      return null;
    String[] groups = keystr.trim().split("-", -1);
    if (groups.length != 5)
      return null;
    StringBuilder hex = new StringBuilder();
    for (String g : groups) {
      if (g.isEmpty() || !g.matches("[0-9A-Fa-f]+"))
        return null;
      hex.append(g);
    }
    if (hex.length() % 2 != 0)
      return null;
    byte[] b = new byte[hex.length() / 2];
    for (int i = 0; i < b.length; i++)
      b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  /**
   * A key is verified against the product's key scheme, which this project does not hold: every
   * well-formed key is rejected, so none is ever granted.
   */
  private static long verify(byte[] key)
  {
    return key == null || key.length == 0 ? RC_BAD_KEY_FORMAT : RC_KEY_REJECTED;
  }

  public static boolean verifyKeys(byte[][] keys, long[] rc)
  {
    boolean ok = true;
    for (int i = 0; i < keys.length; i++) {
      rc[i] = verify(keys[i]);
      ok &= rc[i] == RC_SUCCESS;
    }
    return ok;
  }

  /** A key is added only once verified; none verifies, so the code (bit 0x100 set) refuses it. */
  public static synchronized long addKey(byte[] key)
  {
    return verify(key);
  }

  public static long addKeys(byte[][] keys, long[] rcs, boolean force)
  {
    long rc = RC_SUCCESS;
    for (int i = 0; i < keys.length; i++) {
      rcs[i] = addKey(keys[i]);
      if ((rcs[i] & 0x100L) != 0 && rc == RC_SUCCESS)
        rc = rcs[i];
    }
    return rc;
  }

  /** Removes an installed key, matched by its bytes; false if none matches. */
  public static synchronized boolean removeKey(byte[] key)
  {
    if (key == null || !installed.removeIf(s -> java.util.Arrays.equals(keyStringToBytes(s), key)))
      return false;
    granted.removeIf(k -> java.util.Arrays.equals(k, key));
    keysChanged();
    return true;
  }

  public static long removeKeys(byte[][] keys, long[] rcs, boolean force)
  {
    long rc = RC_SUCCESS;
    for (int i = 0; i < keys.length; i++) {
      rcs[i] = removeKey(keys[i]) ? RC_SUCCESS : RC_ERROR;
      if (rcs[i] != RC_SUCCESS && rc == RC_SUCCESS)
        rc = rcs[i];
    }
    return rc;
  }

  /** Whether the keys held after a change still license the server. */
  public static synchronized boolean reissueLicenses()
  {
    return licensed();
  }

  private static synchronized boolean licensed()
  {
    return !granted.isEmpty();
  }

  /** No key is granted, so no granted key can have expired. */
  public static void popupExpiredKeys()
  {
  }

  /** A duplicate-use popup is raised only for a key that this server holds; none is held. */
  public static synchronized long issueLicensePopup(long keyHash, String sysname, String protoname, String address)
  {
    return 0L;
  }

  public static synchronized long[] getActiveRetailKeyHashcodes()
  {
    long[] h = new long[granted.size()];
    for (int i = 0; i < h.length; i++)
      h[i] = java.util.Arrays.hashCode(granted.get(i));
    return h;
  }

  /** The version granted for a product licence, or -1 when no licence grants it. */
  public static int getLicense(int productCode, int versionRequired, int oemId)
  {
    return -1;
  }

  public static void releaseLicense(int productCode, int version, int oemId)
  {
  }

  public static int getPrimaryProductID() { return 0; }
  public static int getPrimaryServerLicenseVersion() { return 0; }
  public static int getPrimaryProductFunctionalityLevel() { return 0; }
  public static int getPrimaryProductOEMID() { return 0; }

  public static boolean isTaskDisabled(String taskID) { return !licensed(); }
  public static boolean isSubTaskDisabled(String taskID, String subtaskID) { return !licensed(); }
  public static boolean isAssociationDisabled(String id) { return !licensed(); }
  public static boolean isFilterDisabled(String id) { return !licensed(); }
  public static boolean isExtensionDisabled(String className) { return !licensed(); }

  public static String getProductFunctionalityAttribute(String attr)
  {
    return getProductFunctionalityAttribute(attr, "");
  }

  /** The functionality attributes come with a granted key; with none, the caller's default. */
  public static String getProductFunctionalityAttribute(String attr, String def)
  {
    return def;
  }

  public static StringValueSet getFunctionalityPropertiesByPrefix(String prefix)
  {
    return new StringValueSet();
  }

  public static void addKeyListener(KeyListener l) { listeners.add(l); }
  public static void removeKeyListener(KeyListener l) { listeners.remove(l); }

  private static void keysChanged()
  {
    for (KeyListener l : new ArrayList<>(listeners))
      l.keysChanged();
  }
}
