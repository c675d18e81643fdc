package com.syrerio.twg.libs.string;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/** String helpers of the monitors and consoles. */
public final class Strings
{
  private Strings() { }

  public static String getClassName(Object o) { return o.getClass().getName(); }
  public static String getClassNameOnly(Object o)
  {
    String n = getClassName(o);
    return n.substring(n.lastIndexOf('.') + 1);
  }
  public static String forToString(Object o, String text) { return getClassNameOnly(o) + "[" + text + "]"; }

  /** The calling thread's stack, as printed. */
  public static String getStackTrace()
  {
    StringWriter w = new StringWriter();
    new Throwable().printStackTrace(new PrintWriter(w));
    return w.toString();
  }
  /** The exception's stack, as printed. */
  public static String getStackTrace(Throwable t)
  {
    StringWriter w = new StringWriter();
    t.printStackTrace(new PrintWriter(w));
    return w.toString();
  }
  /** The method that called the method named caller ("Class.method"), or "" when not on the stack. */
  public static String getCallerOf(String caller)
  {
    StackTraceElement[] st = new Throwable().getStackTrace();
    for (int i = 0; i < st.length - 1; i++)
      if ((st[i].getClassName() + "." + st[i].getMethodName()).endsWith(caller))
        return st[i + 1].getClassName() + "." + st[i + 1].getMethodName();
    return "";
  }

  /** s with each a replaced by b. */
  public static String replace(String s, String a, String b) { return s.replace(a, b); }
  /** s with the characters outside printable ASCII as \\uXXXX. */
  public static String printable(String s)
  {
    StringBuilder sb = new StringBuilder();
    for (char c : s.toCharArray())
      if (c >= 0x20 && c < 0x7F) sb.append(c);
      else sb.append(String.format("\\u%04x", (int) c));
    return sb.toString();
  }
  /** Whether s has only printable ASCII characters (with allowSpace: also blanks, tabs and ends of line). */
  public static boolean hasOnlyAsciiKeys(String s, boolean allowSpace)
  {
    for (char c : s.toCharArray())
      if (!(c > 0x20 && c < 0x7F) && !(allowSpace && Character.isWhitespace(c))) return false;
    return true;
  }
  /** s when hasOnlyAsciiKeys, else its printable form. */
  public static String formatAsciiOnly(String s, boolean allowSpace) { return hasOnlyAsciiKeys(s, allowSpace) ? s : printable(s); }
  /** Whether each character of s is one of chars (and s is not empty). */
  public static boolean isMemberOf(String s, String chars)
  {
    if (s.isEmpty()) return false;
    for (char c : s.toCharArray()) if (chars.indexOf(c) < 0) return false;
    return true;
  }
  /** The length of the common start of a and b: the index of their first difference. */
  public static int matchUntil(String a, String b)
  {
    int i = 0;
    while (i < a.length() && i < b.length() && a.charAt(i) == b.charAt(i)) i++;
    return i;
  }
  /** The pieces of s between the delimiter's characters. */
  public static Vector toVector(String s, String delim)
  {
    Vector<String> v = new Vector<>();
    for (StringTokenizer t = new StringTokenizer(s, delim); t.hasMoreTokens();) v.addElement(t.nextToken());
    return v;
  }
  /** s from index from to the next c (or the end). */
  public static String substring(String s, int from, char c)
  {
    int i = s.indexOf(c, from);
    return i < 0 ? s.substring(from) : s.substring(from, i);
  }
  /** s without the part from index from to index to (exclusive). */
  public static String compress(String s, int from, int to) { return from < 0 || to < from ? s : s.substring(0, from) + s.substring(to); }
  /** s with esc before each character of specials, between the quotes. */
  public static String enclose(String s, String specials, String esc, String quote)
  {
    StringBuilder sb = new StringBuilder(quote);
    for (char c : s.toCharArray()) sb.append(specials.indexOf(c) >= 0 ? esc : "").append(c);
    return sb.append(quote).toString();
  }

  /** s before the first d (all of s when there is none). */
  public static String trimFrom(String s, String d) { int i = s.indexOf(d); return i < 0 ? s : s.substring(0, i); }
  /** s before the last d. */
  public static String trimFromLast(String s, String d) { int i = s.lastIndexOf(d); return i < 0 ? s : s.substring(0, i); }
  /** s after the first d (all of s when there is none). */
  public static String trimThru(String s, String d) { int i = s.indexOf(d); return i < 0 ? s : s.substring(i + d.length()); }
  /** s after the last d. */
  public static String trimThruLast(String s, String d) { int i = s.lastIndexOf(d); return i < 0 ? s : s.substring(i + d.length()); }
  /** s up to and with the first d. */
  public static String trimAfter(String s, String d) { int i = s.indexOf(d); return i < 0 ? s : s.substring(0, i + d.length()); }
  /** s without the prefix p. */
  public static String trimLeading(String s, String p) { return s.startsWith(p) ? s.substring(p.length()) : s; }
  /** s with each suffix appended, one string per suffix. */
  public static String[] appendTo(String s, String[] suffixes)
  {
    String[] r = new String[suffixes.length];
    for (int i = 0; i < r.length; i++) r[i] = s + suffixes[i];
    return r;
  }
  /** The elements joined by the delimiter. */
  public static String getVector(Vector v, String delim)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < v.size(); i++) sb.append(i == 0 ? "" : delim).append(v.elementAt(i));
    return sb.toString();
  }
}
