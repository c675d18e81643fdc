package com.syrerio.twg.util;

import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.TreeMap;

/**
 * A file of records by long key. The file starts with its signature (the user's number, checked at open),
 * its identifier (a number drawn when the file is made, so that data kept elsewhere can tell whether
 * it refers to this very file), the next free key and the records (key, length, bytes). The records are held in memory while
 * open and each change is written to the file at once (through a temporary file).
 */
public class DataStore
{
  private final String fileName;
  private final int signature;
  private final boolean readOnly;
  private boolean isNew;
  private TreeMap<Long, byte[]> records;
  private long nextKey = 1;
  private int identifier;
  private boolean writeFlush = true, dirty;

  /**
   * Opens the file; with create a missing file is made (isNew then tells so), without it a
   * missing file fails. A file of another signature fails.
   */
  public DataStore(String fileName, int signature, boolean create, boolean readOnly) throws DataStoreException
  {
    this.fileName = fileName;
    this.signature = signature;
    this.readOnly = readOnly;
    if (!new File(fileName).exists())
    {
      if (!create) throw new DataStoreException("No data store " + fileName);
      isNew = true;
      records = new TreeMap<>();
      identifier = new java.security.SecureRandom().nextInt();
      write();
    }
    else
      open();
  }

  public String getFileName() { return fileName; }
  /** Records are kept in key order whatever order is asked for. */
  public DataStore(String fileName, int signature, boolean create, boolean readOnly, int order) throws DataStoreException
  {
    this(fileName, signature, create, readOnly);
  }

  /** The number drawn when the file was made. */
  public int getIdentifier() { return identifier; }
  public boolean isNew() { return isNew; }

  /** The signature that the file was made with. */
  public static int getUserSignature(String fileName) throws DataStoreException
  {
    try (DataInputStream in = new DataInputStream(new FileInputStream(fileName)))
    {
      return in.readInt();
    }
    catch (IOException e)
    {
      throw new DataStoreIOException("Cannot read " + fileName, e);
    }
  }

  /** Reads the file again (after close). */
  public synchronized void open() throws DataStoreException
  {
    TreeMap<Long, byte[]> r = new TreeMap<>();
    try (DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(new FileInputStream(fileName))))
    {
      int sig = in.readInt();
      if (sig != signature) throw new DataStoreException(fileName + " has signature " + sig + ", not " + signature);
      identifier = in.readInt();
      nextKey = in.readLong();
      while (true)
      {
        long key;
        try { key = in.readLong(); } catch (EOFException e) { break; }
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        r.put(key, data);
      }
    }
    catch (IOException e)
    {
      throw new DataStoreIOException("Cannot read " + fileName, e);
    }
    records = r;
  }
  /** Writes the changes kept back by setWriteFlush(false), and lets go of the records. */
  public synchronized void close() throws DataStoreException
  {
    if (dirty)
    {
      writeFlush = true;
      write();
    }
    records = null;
  }

  private TreeMap<Long, byte[]> records() throws DataStoreException
  {
    if (records == null) open();
    return records;
  }
  /** With false, changes stay in memory until setWriteFlush(true) or close. */
  public synchronized void setWriteFlush(boolean on) throws DataStoreException
  {
    writeFlush = on;
    if (on && dirty) write();
  }
  private void write() throws DataStoreException
  {
    dirty = !writeFlush;
    if (dirty) return;
    if (readOnly) throw new DataStoreException(fileName + " is read only");
    File f = new File(fileName), tmp = new File(fileName + ".tmp");
    if (f.getParentFile() != null) f.getParentFile().mkdirs();
    try (DataOutputStream out = new DataOutputStream(new java.io.BufferedOutputStream(new FileOutputStream(tmp))))
    {
      out.writeInt(signature);
      out.writeInt(identifier);
      out.writeLong(nextKey);
      for (Map.Entry<Long, byte[]> e : records.entrySet())
      {
        out.writeLong(e.getKey());
        out.writeInt(e.getValue().length);
        out.write(e.getValue());
      }
    }
    catch (IOException e)
    {
      throw new DataStoreIOException("Cannot write " + fileName, e);
    }
    try
    {
      Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e)
    {
      throw new DataStoreIOException("Cannot write " + fileName, e);
    }
  }
  private static byte[] copy(byte[] data, int len) { return java.util.Arrays.copyOf(data, len); }

  /** The largest key; 0 when there are no records. */
  public synchronized long highestKey() throws DataStoreException { return records().isEmpty() ? 0 : records().lastKey(); }
  /** The keys of the records; none when the file cannot be read. */
  public synchronized LongValueSet getKeySet()
  {
    LongValueSet s = new LongValueSet();
    try
    {
      for (Long k : records().keySet()) s.unsortedInsertValue(k);
    }
    catch (DataStoreException e)
    {
      com.syrerio.twg.log.TWGRas.error(0L, "DataStore.getKeySet: " + e.getMessage(), e);
    }
    s.sortValues();
    return s;
  }

  /** The key that the next add gives. */
  public synchronized long nextKey() { return nextKey; }
  /** Sets the key that the next add gives; the file keeps it with its next change. */
  public synchronized void setNextKey(long key) { nextKey = key; }
  public synchronized boolean exists(long key) throws DataStoreException { return records().containsKey(key); }
  /** The length of the record; -1 when there is none. */
  public synchronized int length(long key) throws DataStoreException
  {
    byte[] d = records().get(key);
    return d == null ? -1 : d.length;
  }

  /** Adds a record under a new key and returns the key. */
  public synchronized long add(byte[] data, int len) throws DataStoreException
  {
    long key = nextKey;
    add(key, data, len);
    return key;
  }
  /** Adds a record under the key, which must be free; returns the key. */
  public synchronized long add(long key, byte[] data, int len) throws DataStoreException { return addNew(key, data, len); }
  /** Adds the record under the key, which must be free (a subclass's add(key, data, len) calls it). */
  public long add(long key, byte[] data) throws DataStoreException { return addNew(key, data, data.length); }
  private synchronized long addNew(long key, byte[] data, int len) throws DataStoreException
  {
    if (records().containsKey(key)) throw new DataStoreException("Key " + key + " exists in " + fileName);
    addUpdate(key, data, len);
    return key;
  }
  /** Replaces the record of the key, which must exist. */
  public synchronized void update(long key, byte[] data, int len) throws DataStoreException
  {
    if (!records().containsKey(key)) throw new DataStoreException("No key " + key + " in " + fileName);
    addUpdate(key, data, len);
  }
  /** Adds or replaces the record of the key. */
  public synchronized void addUpdate(long key, byte[] data, int len) throws DataStoreException
  {
    records().put(key, copy(data, len));
    if (key >= nextKey) nextKey = key + 1;
    write();
  }
  public synchronized void addUpdateMultiple(int n, long[] keys, byte[][] data, int[] lens) throws DataStoreException
  {
    if (n > keys.length || n > data.length || n > lens.length)
      throw new DataStoreException("Number of records for add/update greater than the arrays");
    for (int i = 0; i < n; i++)
    {
      records().put(keys[i], copy(data[i], lens[i]));
      if (keys[i] >= nextKey) nextKey = keys[i] + 1;
    }
    write();
  }

  /** Copies up to len bytes of the record into buf; returns how many (-1 when there is none). */
  public synchronized int read(long key, byte[] buf, int len) throws DataStoreException
  {
    byte[] d = records().get(key);
    if (d == null) return -1;
    int n = Math.min(len, d.length);
    System.arraycopy(d, 0, buf, 0, n);
    return n;
  }
  /** The record of the key, or null. */
  public synchronized byte[] read(long key) throws DataStoreException
  {
    byte[] d = records().get(key);
    return d == null ? null : d.clone();
  }
  /** The keys of the records, in order; none when the file cannot be read. */
  public synchronized LongSortSet getRecordIDs()
  {
    LongSortSet s = new LongSortSet();
    for (long k : getKeySet().GetValues()) s.unsortedInsertValue(k, null);
    return s;
  }
  /** The records of the keys (null for a missing one). */
  public synchronized byte[][] read(long[] keys) throws DataStoreException
  {
    byte[][] r = new byte[keys.length][];
    for (int i = 0; i < keys.length; i++)
    {
      byte[] d = records().get(keys[i]);
      r[i] = d == null ? null : d.clone();
    }
    return r;
  }

  public synchronized void remove(long key) throws DataStoreException
  {
    if (records().remove(key) != null) write();
  }
  public synchronized void remove(long[] keys) throws DataStoreException
  {
    for (long k : keys) records().remove(k);
    write();
  }

  public synchronized void enumerate(DataStoreEnumeration e) throws DataStoreException
  {
    for (Map.Entry<Long, byte[]> r : new TreeMap<>(records()).entrySet())
      e.element(r.getKey(), r.getValue().clone(), r.getValue().length);
  }

  /** Deletes the file. */
  public synchronized void delete()
  {
    records = null;
    new File(fileName).delete();
  }
}
