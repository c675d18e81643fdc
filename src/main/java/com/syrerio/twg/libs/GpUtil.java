package com.syrerio.twg.libs;

import java.util.StringTokenizer;
import java.util.Vector;

/** Small helpers of the engine's classes. */
public final class GpUtil
{
  private GpUtil() { }

  public static long now() { return System.currentTimeMillis(); }

  /** The class name without its package. */
  public static String getClassNameOnly(Object o)
  {
    String n = o instanceof Class ? ((Class<?>) o).getName() : o.getClass().getName();
    return n.substring(n.lastIndexOf('.') + 1);
  }
  /** "ClassName[text]", for toString methods. */
  public static String forToString(Object o, String text) { return getClassNameOnly(o) + "[" + text + "]"; }

  /** s before the last d (all of s when there is none). */
  public static String trimFromLast(String s, String d)
  {
    int i = s.lastIndexOf(d);
    return i < 0 ? s : s.substring(0, i);
  }
  /** The number of pieces of s between the delimiters c ("a.b.c" has 3); 0 for "". */
  public static int countDelimited(String s, char c)
  {
    if (s == null || s.isEmpty()) return 0;
    int n = 1;
    for (int i = 0; i < s.length(); i++) if (s.charAt(i) == c) n++;
    return n;
  }
  /** The first n pieces of s between the delimiters c. */
  public static String trimFrom(String s, char c, int n)
  {
    int i = -1;
    while (n-- > 0)
    {
      i = s.indexOf(c, i + 1);
      if (i < 0) return s;
    }
    return s.substring(0, Math.max(i, 0));
  }
  /** The elements joined by the delimiter. */
  public static String v2s(Vector v, String delim)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < v.size(); i++) sb.append(i == 0 ? "" : delim).append(v.elementAt(i));
    return sb.toString();
  }
  /** The pieces of s between the delimiter's characters. */
  public static Vector s2v(String s, String delim)
  {
    Vector<String> v = new Vector<>();
    for (StringTokenizer t = new StringTokenizer(s, delim); t.hasMoreTokens();) v.addElement(t.nextToken());
    return v;
  }
}
