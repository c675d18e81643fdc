package com.syrerio.twg.libs;

import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;
import com.syrerio.twg.util.DataStoreIOException;

import java.io.IOException;

/**
 * A file of records by tag, made with a signature number (a file of another signature does not
 * open). It keeps its records in a DataStore. Tag 0 is an ordinary tag; InsertRecord without a tag
 * picks a new one, from 16 up.
 */
public class BagFile
{
  private final DataStore store;

  public BagFile(String fileName, int flags, int signature) throws IOException
  {
    try
    {
      store = new DataStore(fileName, signature, true, false);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  /** The cache and limit settings of the older file format are not needed here. */
  public BagFile(String fileName, int flags, int signature, int cache, int maxRecords, boolean sync, boolean compress) throws IOException
  {
    this(fileName, flags, signature);
  }

  public boolean IsNewFile() { return store.isNew(); }
  /** Opening is counted by the store itself; these keep the calls of the older format balanced. */
  public void RequestFileOpen() { }
  public void ReleaseFileOpen() { }

  /** @throws IOException when the file cannot be written */
  public boolean InsertRecord(long tag, byte[] buf, int len) throws IOException
  {
    try
    {
      store.addUpdate(tag, buf, len);
      return true;
    }
    catch (DataStoreIOException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    catch (DataStoreException e)
    {
      return false;
    }
  }
  /**
   * Adds the record under a new tag; returns the tag, or 0xFFFFFFFF when it could not be added.
   * @throws IOException when the file cannot be written
   */
  public long InsertRecord(byte[] buf, int len) throws IOException
  {
    try
    {
      // tags below 16 are kept for the fixed records that the file's owner places itself
      return store.add(Math.max(store.nextKey(), 16L), buf, len);
    }
    catch (DataStoreIOException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    catch (DataStoreException e)
    {
      return 0xFFFFFFFFL;
    }
  }
  /** The record of the tag, or null when there is none; fails when the file cannot be read. */
  public byte[] ReadRecord(long tag) throws IOException
  {
    try
    {
      return store.read(new long[] {tag})[0];
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  /**
   * Copies up to len bytes of the record into buf; returns how many, or -1 when there is none. With
   * no buf it returns the length of the record. Fails when the file cannot be read.
   */
  public int ReadRecord(long tag, byte[] buf, int len) throws IOException
  {
    try
    {
      if (buf == null) return store.length(tag);
      return store.read(tag, buf, len);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  /** @throws IOException when the file cannot be read */
  public boolean RecordExists(long tag) throws IOException
  {
    try
    {
      return store.exists(tag);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  public boolean DeleteRecord(long tag)
  {
    try
    {
      if (!store.exists(tag)) return false;
      store.remove(tag);
      return true;
    }
    catch (DataStoreException e)
    {
      return false;
    }
  }
  /** Gives the listener each record whose tag is from first to last. */
  /** @throws IOException when the file cannot be read */
  public void TraverseRecords(final BagFileTraverseListener l, final Object parm, long first, long last) throws IOException
  {
    try
    {
      store.enumerate((key, data, length) -> {
        if (key >= first && key <= last) l.BagFileRecordFound(parm, key, data, length);
      });
    }
    catch (DataStoreIOException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    catch (DataStoreException e)
    {
      // nothing more can be read
    }
  }
  /** True while the file can be read: it is there and holds records of this signature. */
  public boolean IsFileOK()
  {
    try
    {
      store.length(0);
      return true;
    }
    catch (DataStoreException e)
    {
      return false;
    }
  }
  /** With false, changes are kept back until SetWriteFlush(true). */
  public void SetWriteFlush(boolean on) throws IOException
  {
    try
    {
      store.setWriteFlush(on);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  /** Removes every record; false when they cannot be removed. */
  public boolean PurgeFile() throws IOException
  {
    try
    {
      final java.util.ArrayList<Long> keys = new java.util.ArrayList<>();
      store.enumerate((key, data, length) -> keys.add(key));
      long[] k = new long[keys.size()];
      for (int i = 0; i < k.length; i++) k[i] = keys.get(i);
      store.remove(k);
      return true;
    }
    catch (DataStoreIOException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    catch (DataStoreException e)
    {
      return false;
    }
  }
  public void finalize()
  {
    try
    {
      store.close();
    }
    catch (DataStoreException e)
    {
      // the records were written by each change already
    }
  }
}
