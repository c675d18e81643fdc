package com.syrerio.twg.log;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;

/**
 * A named log of the engine: the file NAME.log in the data directory holds its messages as
 * TWGLogMsg records, and NAME.def the definitions that "[key]" in a message text stands for, one
 * "key = value" line each in UTF-8. A text "#bundle:key" is translated when read (see TWGLogMsg).
 */
public class TWGLog
{
  private final String name;
  private RandomAccessFile file;
  private final java.util.LinkedHashMap<String, String> defs = new java.util.LinkedHashMap<>();
  private boolean defining;

  /** Opens the log and adds to it. */
  public TWGLog(String name) { this(name, true); }
  /** Opens the log; without append it starts empty. A log that cannot be opened is reported
   * through TWGRas and takes no messages. */
  public TWGLog(String name, boolean append)
  {
    this.name = name;
    try
    {
      File f = logFile(name);
      f.getParentFile().mkdirs();
      file = new RandomAccessFile(f, "rw");
      if (append) file.seek(file.length());
      else file.setLength(0);
      File d = defFile(name);
      if (d.exists())
        for (String line : java.nio.file.Files.readAllLines(d.toPath(), java.nio.charset.StandardCharsets.UTF_8))
        {
          int eq = line.indexOf(" = ");
          if (eq > 0) defs.put(line.substring(0, eq), line.substring(eq + 3));
        }
    }
    catch (IOException e) { failed("open", e); }
  }

  /** The callers go on without the log: the fault is reported through TWGRas. */
  private void failed(String what, IOException e) { TWGRas.error(1L, "TWGLog " + name + ": " + what + " failed", e); }

  static File logFile(String name) { return new File(TWGEnvironment.getDataDirectory(), name + ".log"); }
  private static File defFile(String name) { return new File(TWGEnvironment.getDataDirectory(), name + ".def"); }

  /** Logs are files here: nothing to start or end. */
  public static void initialize(int kind) { }
  public static void terminate() { }
  /** Deletes the log's files. */
  public static void delete(String name)
  {
    logFile(name).delete();
    defFile(name).delete();
  }

  public String getName() { return name; }

  public synchronized void write(String text, long category, int level, int correlator)
  {
    if (file == null) { failed("write", new IOException("log is closed")); return; }
    long now = new Date().getTime();
    try { new TWGLogMsg(category, level, correlator, (int) (now / 1000), (short) (now % 1000), text).writeToFile(file); }
    catch (IOException e) { failed("write", e); }
  }
  /** Logs the message of the key in the bundle (translated when read). */
  public void writeNLS(String bundle, String key, int level, int correlator)
  {
    write("#" + bundle + ":" + key, 0L, level, correlator);
  }
  /** Writes the message (the log is the only place it goes to). */
  public void writeAll(String text, long category, int level, int correlator) { write(text, category, level, correlator); }
  public void writeAll(String text, long category, int level) { write(text, category, level, 0); }

  /** Sets what "[key]" in this log's texts stands for. */
  public synchronized void define(String key, String value)
  {
    defs.put(key, value);
    if (!defining) storeDefs();
  }
  /** Keeps the definitions until closeDefine stores them together. */
  public synchronized void openDefine() { defining = true; }
  public synchronized void closeDefine()
  {
    defining = false;
    storeDefs();
  }
  private void storeDefs()
  {
    StringBuilder sb = new StringBuilder();
    for (java.util.Map.Entry<String, String> e : defs.entrySet()) sb.append(e.getKey()).append(" = ").append(e.getValue()).append('\n');
    try (FileOutputStream out = new FileOutputStream(defFile(name))) { out.write(sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
    catch (IOException e) { failed("define", e); }
  }
  /** Empties the log. */
  public synchronized void clearAllMessages()
  {
    if (file == null) { failed("clear", new IOException("log is closed")); return; }
    try { file.setLength(0); }
    catch (IOException e) { failed("clear", e); }
  }
  public synchronized void close()
  {
    try { if (file != null) file.close(); }
    catch (IOException e) { failed("close", e); }
    file = null;
  }
}
