package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;
import java.util.Locale;

/**
 * One choice of a keyed list: the key that is stored and the text that is shown. In a buffer it
 * is the key, then the text, each as a compressed Unicode string.
 */
public class TWGKeyedNlsString
{
  private String key;
  private String text;

  public TWGKeyedNlsString() {}

  public TWGKeyedNlsString(String key, String text)
  {
    this.key = key;
    this.text = text;
  }

  public String getKey() { return key; }
  public String getText() { return text; }

  /** The choice for a locale; its text is given as it is, so the copy shows the same text. */
  public TWGKeyedNlsString getLocalized(Locale locale)
  {
    return new TWGKeyedNlsString(key, text);
  }

  public int sizeOf()
  {
    return IntelByteBuffer.GetCompUnicodeLength(key) + IntelByteBuffer.GetCompUnicodeLength(text);
  }

  /** Writes the choice at off; gives the bytes written. */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    int end = buf.WriteCompUnicode(text, buf.WriteCompUnicode(key, off));
    return end - off;
  }

  /** Reads the choice at off; gives the bytes read. */
  public int readTWGKeyedNlsString(IntelByteBuffer buf, int off)
  {
    key = buf.ReadCompUnicode(off);
    int at = off + IntelByteBuffer.GetCompUnicodeLength(key);
    text = buf.ReadCompUnicode(at);
    return at + IntelByteBuffer.GetCompUnicodeLength(text) - off;
  }
}
