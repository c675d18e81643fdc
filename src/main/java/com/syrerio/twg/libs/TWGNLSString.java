package com.syrerio.twg.libs;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A text to translate (type 17): a string ID and the resource bundle that holds it (none: the ID
 * is the text). Encoded as the two strings, the bundle "" for none.
 */
public class TWGNLSString extends DataValue
{
  private String id = "";
  private String bundle;

  public TWGNLSString() { }
  public TWGNLSString(String id, String bundle) { this.id = id; this.bundle = bundle; }

  public String getStringID() { return id; }
  public String getNLSBundle() { return bundle; }
  public int getDataValueType() { return 17; }
  public Object getValueObject() { return toString(); }

  /** The text in the locale; the ID when the bundle or the key is missing. */
  public String toNLSString(Locale loc)
  {
    if (bundle == null || bundle.isEmpty()) return id;
    try
    {
      return ResourceBundle.getBundle(bundle, loc).getString(id);
    }
    catch (MissingResourceException e)
    {
      return id;
    }
  }
  public String toString() { return toNLSString(Locale.getDefault()); }
  public String toString(Locale loc) { return toNLSString(loc); }

  public int writeDataValueLength() { return IntelByteBuffer.GetCompUnicodeLength(id) + IntelByteBuffer.GetCompUnicodeLength(bundle); }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteCompUnicode(buf, bundle, IntelByteBuffer.WriteCompUnicode(buf, id, off)); }
  public int readDataValue(byte[] buf, int off)
  {
    id = IntelByteBuffer.ReadCompUnicode(buf, off);
    off = IntelByteBuffer.SkipCompUnicode(buf, off);
    bundle = IntelByteBuffer.ReadCompUnicode(buf, off);
    if (bundle.isEmpty()) bundle = null;
    return IntelByteBuffer.SkipCompUnicode(buf, off);
  }
}
