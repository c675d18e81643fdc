package com.syrerio.twg.libs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TreeSet;

/** Properties that store a comment line above the keys that have one. */
public class CommentedProperties extends Properties
{
  private final Hashtable<String, String> comments = new Hashtable<>();

  public CommentedProperties() { }

  /** Sets the comment of the key; false when the key has no value. */
  public boolean addKeyComment(String key, String comment)
  {
    if (getProperty(key) == null) return false;
    comments.put(key, comment);
    return true;
  }

  /**
   * Loads keyword=value lines. With keysWithBlanks a key ends only at the first '=', so it may hold
   * blanks and ':' (a line without '=' is skipped); a line ending in a backslash goes on in the
   * next line. Without it the lines are read as Properties.load reads them.
   */
  public synchronized void load(InputStream in, boolean keysWithBlanks) throws IOException
  {
    if (!keysWithBlanks) { load(in); return; }
    BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
    String line;
    while ((line = r.readLine()) != null)
    {
      line = line.trim();
      if (line.startsWith("#") || line.startsWith("!")) continue;
      while (line.endsWith("\\"))
      {
        String next = r.readLine();
        line = line.substring(0, line.length() - 1) + (next == null ? "" : next.trim());
      }
      int eq = line.indexOf('=');
      if (eq > 0) put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
    }
  }

  /** Writes the keys in order, each after its comment, in the form that load reads. */
  public synchronized void store(OutputStream out, String header) throws IOException
  {
    BufferedWriter w = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.ISO_8859_1));
    if (header != null) w.write("#" + header + "\n");
    TreeSet<String> keys = new TreeSet<>();
    for (Enumeration<?> e = propertyNames(); e.hasMoreElements();) keys.add((String) e.nextElement());
    for (String k : keys)
    {
      String c = comments.get(k);
      if (c != null) w.write("# " + c.replace("\n", "\n# ") + "\n");
      Properties one = new Properties();
      one.setProperty(k, getProperty(k));
      java.io.StringWriter sw = new java.io.StringWriter();
      one.store(sw, null);
      String entry = sw.toString();
      w.write(entry.substring(entry.indexOf('\n') + 1));
    }
    w.flush();
  }
}
