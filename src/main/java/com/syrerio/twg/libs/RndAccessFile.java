/*
 * A RandomAccessFile under the engine's own type; the constructor passes its name and mode
 * unchanged.
 */
package com.syrerio.twg.libs;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/** The engine's random access file. */
public class RndAccessFile extends RandomAccessFile
{
  public RndAccessFile(String name, String mode) throws FileNotFoundException { super(name, mode); }
}
