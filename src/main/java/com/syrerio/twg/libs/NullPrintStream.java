package com.syrerio.twg.libs;

import java.io.OutputStream;
import java.io.PrintStream;

/** A print stream that drops all output. */
public class NullPrintStream extends PrintStream
{
  public NullPrintStream() { super(OutputStream.nullOutputStream()); }
}
