/*
 * Turns an event source's type description into the byte layout given in the class comment and
 * back, and bases equality and hashing on that layout. sizeOf must count exactly the bytes that
 * writeIntelByteBuffer writes. The reader visits the same fields in the same order, and it shares
 * a one-element cursor array with its string-array helper. The copy constructor clones the arrays
 * but shares their elements.
 */
package com.syrerio.twg.evtsub;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Arrays;
import java.util.Locale;

/**
 * The event type that an event source publishes: family, qualifiers, version, locale, the
 * presentation names of the type and the details its events carry. In a TWGEventPublication it
 * stands as: LONG length, family, LONG count + qualifiers, LONG version, locale tag ("" none),
 * LONG count + presentation names, LONG count + details (id, label, LONG data type); the
 * strings in CompUnicode.
 */
public class TWGEventSourceDescriptor
{
  private String family = "";
  private String[] qualifiers = new String[0];
  private int version;
  private Locale locale;
  private String[] presentationNames = new String[0];
  private TWGEventSourceDetail[] details;

  public TWGEventSourceDescriptor() { }

  public TWGEventSourceDescriptor(TWGEventSourceDescriptor d)
  {
    family = d.family;
    // Copies get their own arrays, so replacing a slot in one copy leaves the other unchanged.
    qualifiers = d.qualifiers.clone();
    version = d.version;
    locale = d.locale;
    presentationNames = d.presentationNames.clone();
    details = d.details == null ? null : d.details.clone();
  }

  public TWGEventSourceDescriptor(IntelByteBuffer buf) { readTWGEventSourceDescriptor(buf, 0); }

  public String getFamily() { return family; }
  public String[] getQualifiers() { return qualifiers; }
  public int getVersion() { return version; }
  public Locale getLocale() { return locale; }
  public String[] getPresentationNames() { return presentationNames; }
  /** null when the events carry no details. */
  public TWGEventSourceDetail[] getDetails() { return details; }

  private static int sizeOf(String[] s)
  {
    // The 4 bytes hold the count LONG; each string then adds its encoded CompUnicode length.
    int n = 4;
    for (String x : s) n += IntelByteBuffer.GetCompUnicodeLength(x);
    return n;
  }

  public int sizeOf()
  {
    // The first 4 bytes are the length LONG itself, the middle 4 the version and the last 4 the
    // detail count. A null locale counts as an empty tag, matching what the write emits. Each
    // detail then adds two strings plus a 4-byte data type.
    int n = 4 + IntelByteBuffer.GetCompUnicodeLength(family) + sizeOf(qualifiers) + 4
        + IntelByteBuffer.GetCompUnicodeLength(locale == null ? "" : locale.toLanguageTag()) + sizeOf(presentationNames) + 4;
    if (details != null)
      for (TWGEventSourceDetail d : details)
        n += IntelByteBuffer.GetCompUnicodeLength(d.getIdentifier()) + IntelByteBuffer.GetCompUnicodeLength(d.getPresentationLabel()) + 4;
    return n;
  }

  private static int write(IntelByteBuffer buf, String[] s, int off)
  {
    off = buf.WriteLONG(s.length, off);
    for (String x : s) off = buf.WriteCompUnicode(x, off);
    return off;
  }

  /** Writes the descriptor at off; returns its length. */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    // The stored length includes its own 4 bytes, and the method returns this computed value
    // rather than the final write position.
    int len = sizeOf();
    int at = buf.WriteLONG(len, off);
    at = buf.WriteCompUnicode(family, at);
    at = write(buf, qualifiers, at);
    at = buf.WriteLONG(version, at);
    at = buf.WriteCompUnicode(locale == null ? "" : locale.toLanguageTag(), at);
    at = write(buf, presentationNames, at);
    at = buf.WriteLONG(details == null ? 0 : details.length, at);
    if (details != null)
      for (TWGEventSourceDetail d : details)
      {
        at = buf.WriteCompUnicode(d.getIdentifier(), at);
        at = buf.WriteCompUnicode(d.getPresentationLabel(), at);
        at = buf.WriteLONG(d.getDataType(), at);
      }
    return len;
  }

  private static String[] read(IntelByteBuffer buf, int[] at)
  {
    // at[0] is the shared cursor: it moves past the count, then past each string by that string's
    // encoded length.
    String[] s = new String[buf.ReadLONG(at[0])];
    at[0] += 4;
    for (int i = 0; i < s.length; i++) at[0] += IntelByteBuffer.GetCompUnicodeLength(s[i] = buf.ReadCompUnicode(at[0]));
    return s;
  }

  /** Reads the descriptor at off; returns its length. */
  public int readTWGEventSourceDescriptor(IntelByteBuffer buf, int off)
  {
    // The header length is returned as read; it is not checked against the bytes actually
    // consumed.
    int len = buf.ReadLONG(off);
    int[] at = { off + 4 };
    family = buf.ReadCompUnicode(at[0]);
    at[0] += IntelByteBuffer.GetCompUnicodeLength(family);
    qualifiers = read(buf, at);
    version = buf.ReadLONG(at[0]);
    at[0] += 4;
    String tag = buf.ReadCompUnicode(at[0]);
    at[0] += IntelByteBuffer.GetCompUnicodeLength(tag);
    // An empty tag gives a null locale, the reverse of the write, which emits "" for null.
    locale = tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    presentationNames = read(buf, at);
    int n = buf.ReadLONG(at[0]);
    at[0] += 4;
    // A count of zero leaves details null. An empty detail array therefore comes back as null
    // after a write and a read.
    details = n == 0 ? null : new TWGEventSourceDetail[n];
    for (int i = 0; i < n; i++)
    {
      String id = buf.ReadCompUnicode(at[0]);
      at[0] += IntelByteBuffer.GetCompUnicodeLength(id);
      String label = buf.ReadCompUnicode(at[0]);
      at[0] += IntelByteBuffer.GetCompUnicodeLength(label);
      details[i] = new TWGEventSourceDetail(id, label, buf.ReadLONG(at[0]));
      at[0] += 4;
    }
    return len;
  }

  private byte[] bytes()
  {
    IntelByteBuffer b = new IntelByteBuffer(sizeOf());
    writeIntelByteBuffer(b, 0);
    return b.GetBuffer();
  }

  /** Same when every field, names and details included, is the same. */
  public boolean equals(Object o)
  {
    // Both sides are serialized on every call, so null and empty detail arrays compare equal,
    // since each writes a count of 0.
    return o instanceof TWGEventSourceDescriptor && Arrays.equals(bytes(), ((TWGEventSourceDescriptor) o).bytes());
  }

  public int hashCode() { return Arrays.hashCode(bytes()); }

  public String toString()
  {
    // Presentation names and details are left out of this text.
    return family + Arrays.toString(qualifiers) + " v" + version + (locale == null ? "" : " " + locale);
  }
}
