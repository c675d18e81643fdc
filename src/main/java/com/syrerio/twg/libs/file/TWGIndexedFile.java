package com.syrerio.twg.libs.file;

import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/** A file of byte records by long key (kept in a DataStore of its own signature). */
public class TWGIndexedFile
{
  private static final int SIGNATURE = 0x54574749; // "TWGI"
  private final String name;
  private DataStore store;

  /** Opens the file; with create a missing one is made. A file of another kind is not recognized. */
  public TWGIndexedFile(String name, boolean create) throws IOException, NotRecognizedException
  {
    this.name = name;
    try
    {
      if (new File(name).exists() && DataStore.getUserSignature(name) != SIGNATURE)
        throw new NotRecognizedException(name + " is no indexed file");
      store = new DataStore(name, SIGNATURE, create, false);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  private DataStore store() throws IOException
  {
    if (store == null) throw new IOException(name + " is closed");
    return store;
  }
  public boolean isEmpty() { return size() == 0; }
  public int size() { return store == null ? 0 : store.getKeySet().Length(); }
  /** The keys (Long), in order. */
  public Enumeration keys()
  {
    Vector<Long> v = new Vector<>();
    if (store != null) for (long k : store.getKeySet().GetValues()) v.add(k);
    return v.elements();
  }
  public byte[] readBytes(long key) throws IOException
  {
    try
    {
      return store().read(key);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  /** The length of the record; -1 when there is none. */
  public int length(long key) throws IOException
  {
    try
    {
      return store().length(key);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  public void write(long key, byte[] data) throws IOException
  {
    try
    {
      store().addUpdate(key, data, data.length);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  public void remove(long key) throws IOException
  {
    try
    {
      store().remove(key);
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
  public void close() throws IOException
  {
    try
    {
      if (store != null) store.close();
    }
    catch (DataStoreException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    store = null;
  }
  public String toString() { return name + " (" + size() + " records)"; }
}
