package com.syrerio.twg.log;

import com.syrerio.twg.libs.Vect;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads the messages of a named log (see TWGLog) from a bookmark on. */
public class TWGLogTracker
{
  private final File file;

  private TWGLogTracker(String name) { file = TWGLog.logFile(name); }

  public static TWGLogTracker find(String name) { return new TWGLogTracker(name); }

  /** The messages after the bookmark, which then stands after them. */
  public Vect read(TWGLogBookmark bm) { return read(bm, Integer.MAX_VALUE); }

  /** At most about max bytes of messages after the bookmark (at least one when there is one). */
  public Vect read(TWGLogBookmark bm, int max)
  {
    Vect v = new Vect();
    bm.fullyRead = true;
    if (!file.exists()) return v;
    try (RandomAccessFile raf = new RandomAccessFile(file, "r"))
    {
      raf.seek(bm.offset);
      while (raf.getFilePointer() < raf.length())
      {
        if (!v.isEmpty() && raf.getFilePointer() - bm.offset >= max)
        {
          bm.fullyRead = false;
          break;
        }
        long at = raf.getFilePointer();
        try
        {
          v.addElement(new TWGLogMsg(raf));
        }
        catch (EOFException e)
        {
          raf.seek(at);
          break;
        }
      }
      bm.offset = raf.getFilePointer();
    }
    catch (IOException e)
    {
      TWGRas.error(0L, "TWGLogTracker: cannot read " + file, e);
    }
    return v;
  }
}
