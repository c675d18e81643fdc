/*
 * Reads and writes attribute lists. parse splits the text at top-level commas, and parseAttribute
 * turns each item into a keyword or a tag with values. parseValue gives each value token a type. A
 * tag with several values becomes an array of their common type, or a String array if the types
 * mix. toString writes an attribute back in list form, escaping through Util, and the static
 * toString joins a list of attributes with commas.
 */
package com.syrerio.twg.engine.slp;

import java.util.ArrayList;
import java.util.List;

/**
 * A service location attribute: a keyword (a tag without value) or a tag with a value, which is a
 * Boolean, Integer, String or Opaque, or an array of one of them. Its list form is
 * "(tag=value,value),keyword", with reserved characters escaped as "\xx".
 */
public class Attribute
{
  /**
   * A null value marks a keyword.
   */
  private final String tag;
  private final Object value;

  /**
   * Builds a keyword attribute.
   */
  public Attribute(String tag)
  {
    this(tag, null);
  }

  /**
   * The tag is not verified here; only parsing calls verifyTag.
   */
  public Attribute(String tag, Object value)
  {
    this.tag = tag;
    this.value = value;
  }

  public String getTag() { return tag; }
  /**
   * Returns the stored object itself, so an array value is not copied.
   */
  public Object getValue() { return value; }

  /** A tag is not empty and holds no reserved or control character. */
  static void verifyTag(String tag) throws AttributeFormatException
  {
    if (tag == null || tag.length() == 0)
      throw new AttributeFormatException("empty attribute tag");
    for (int i = 0; i < tag.length(); i++) {
      char c = tag.charAt(i);
      // Characters below 0x20 (control characters) are rejected, as is any character listed in
      // Util.RESERVED.
      if (c < 0x20 || Util.RESERVED.indexOf(c) >= 0)
        throw new AttributeFormatException("invalid character in attribute tag \"" + tag + "\"");
    }
  }

  /** Parses an attribute list; a malformed list adds nothing. */
  static List parse(String list) throws AttributeFormatException
  {
    List attributes = new ArrayList();
    // depth counts open parentheses; start marks where the current item begins.
    int depth = 0, start = 0;
    for (int i = 0; i <= list.length(); i++) {
      // A virtual comma one past the end flushes the last item, so no extra step is needed after
      // the loop.
      char c = i < list.length() ? list.charAt(i) : ',';
      if (c == '(')
        depth++;
      else if (c == ')')
        depth--;
      else if (c == ',' && depth == 0) {
        // For "(x=1,2),k", the comma inside the parentheses is passed over at depth 1. The comma
        // at depth 0 yields "(x=1,2)", and the virtual comma yields "k".
        String item = list.substring(start, i).trim();
        start = i + 1;
        // Empty items are skipped, so "a,,b" and "a,b," both give two attributes.
        if (item.length() > 0)
          attributes.add(parseAttribute(item));
      }
      // Nested parentheses (depth 2), or a ")" before any "(", fail at once.
      if (depth < 0 || depth > 1)
        throw new AttributeFormatException("unbalanced parentheses in attribute list \"" + list + "\"");
    }
    // Catches a "(" that is never closed.
    if (depth != 0)
      throw new AttributeFormatException("unbalanced parentheses in attribute list \"" + list + "\"");
    return attributes;
  }

  private static Attribute parseAttribute(String item) throws AttributeFormatException
  {
    // Without a leading "(", the whole item is an escaped keyword.
    if (!item.startsWith("(")) {
      String keyword = unescape(item, false);
      verifyTag(keyword);
      return new Attribute(keyword);
    }
    if (!item.endsWith(")"))
      throw new AttributeFormatException("attribute \"" + item + "\" does not end with \")\"");
    String body = item.substring(1, item.length() - 1);
    // Only the first "=" splits the tag from the values; the rest of the body is value text.
    int eq = body.indexOf('=');
    if (eq < 0)
      throw new AttributeFormatException("attribute \"" + item + "\" has no \"=\"");
    String tag = unescape(body.substring(0, eq).trim(), false);
    verifyTag(tag);
    // Limit -1 keeps trailing empty tokens instead of dropping them.
    String[] tokens = body.substring(eq + 1).split(",", -1);
    // A single token gives a scalar value, not a one-element array.
    if (tokens.length == 1)
      return new Attribute(tag, parseValue(tokens[0]));
    Object[] values = new Object[tokens.length];
    Class type = null;
    for (int i = 0; i < tokens.length; i++) {
      values[i] = parseValue(tokens[i]);
      // type holds the common class, and becomes Object.class for good once two classes differ:
      // "1,2" stays Integer, while "1,x" becomes Object.
      type = type == null || type == values[i].getClass() ? values[i].getClass() : Object.class;
    }
    // For example, "(t=1,true)" becomes the String array {"1", "true"}.
    if (type == Object.class) {
      // Mixed types are kept as strings; opaque values do not mix.
      String[] strings = new String[values.length];
      for (int i = 0; i < values.length; i++) {
        if (values[i] instanceof Opaque)
          throw new AttributeFormatException("inconsistent types in attribute value list of tag \"" + tag + "\"");
        strings[i] = values[i].toString();
      }
      return new Attribute(tag, strings);
    }
    // Builds an array of the exact element class, such as Integer[], so callers can cast the value
    // to that array type.
    Object[] typed = (Object[]) java.lang.reflect.Array.newInstance(type, values.length);
    System.arraycopy(values, 0, typed, 0, values.length);
    return new Attribute(tag, typed);
  }

  /** "true"/"false" give a Boolean, a decimal integer an Integer, "\FF..." an Opaque, else a String. */
  static Object parseValue(String token) throws AttributeFormatException
  {
    String t = token.trim();
    // The match ignores case, so "TRUE" also gives Boolean.TRUE.
    if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false"))
      return Boolean.valueOf(t);
    // Only an optional minus sign followed by digits matches, so "+5" falls through and is handled
    // as text.
    if (t.matches("-?[0-9]+")) {
      try {
        return Integer.valueOf(t);
      } catch (NumberFormatException tooLarge) {
        // An integer such as "99999999999" overflows int and is kept as the trimmed text, without
        // unescaping.
        return t;
      }
    }
    // The prefix check ignores case, so "\ff..." is also read as opaque.
    if (t.toUpperCase().startsWith("\\FF"))
      return Opaque.valueOf(t);
    return unescape(t, true);
  }

  private static String unescape(String s, boolean value) throws AttributeFormatException
  {
    try {
      // Tags and values use different unescape methods. The catch wraps the error, keeping its
      // cause, so callers only handle AttributeFormatException.
      return value ? Util.toUnescapedStringValue(s) : Util.toUnescapedString(s);
    } catch (MessageFormatException e) {
      throw new AttributeFormatException(e.getMessage(), e);
    }
  }

  /**
   * Joins each element's toString with commas; an empty list gives "".
   */
  static String toString(List attributes)
  {
    StringBuilder s = new StringBuilder();
    for (Object a : attributes) {
      if (s.length() > 0)
        s.append(',');
      s.append(a);
    }
    return s.toString();
  }

  public String toString()
  {
    if (value == null)
      return Util.toEscapedString(tag);
    StringBuilder s = new StringBuilder("(").append(Util.toEscapedString(tag)).append('=');
    // A scalar is wrapped in a one-element array so that the same loop writes both forms.
    Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] { value };
    for (int i = 0; i < values.length; i++) {
      if (i > 0)
        s.append(',');
      // An Opaque writes its own escaped form; any other value is escaped from its toString text.
      s.append(values[i] instanceof Opaque ? ((Opaque) values[i]).toEscapedString()
          : Util.toEscapedString(values[i].toString()));
    }
    return s.append(')').toString();
  }
}
