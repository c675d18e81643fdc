/*
 * Orders strings by the given Collator, or by String.compareTo when the collator is null.
 */
package com.syrerio.twg.libs;

import java.text.Collator;

/** A StringSortSet ordered by a locale's collator. */
public class LocalizedStringSortSet extends StringSortSet
{
  private Collator collator;

  public LocalizedStringSortSet(Collator c) { collator = c; }
  public LocalizedStringSortSet(String[] k, int koff, Object[] o, int ooff, int n, Collator c)
  {
    super(0);
    collator = c;
    for (int i = 0; i < n; i++) InsertValue(k[koff + i], o[ooff + i]);
  }

  /**
   * With a null collator, "B" sorts before "a", since compareTo compares character codes.
   */
  protected int compare(String a, String b) { return collator == null ? a.compareTo(b) : collator.compare(a, b); }
}
