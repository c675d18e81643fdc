/*
 * An unchangeable key and element whose equality and hash come from both parts, so pairs can serve
 * as map keys or set members.
 */
package com.syrerio.twg.libs.container;

/** A key and an element. */
public class Pair<K, V> implements java.io.Serializable
{
  private final K key;
  private final V element;

  public Pair(K key, V element) { this.key = key; this.element = element; }

  public K getKey() { return key; }
  public V getElement() { return element; }

  public boolean equals(Object o)
  {
    // Any Pair, whatever its subclass or type arguments, equals another with equal parts; null
    // parts match only null.
    return o instanceof Pair && java.util.Objects.equals(key, ((Pair<?, ?>) o).key)
        && java.util.Objects.equals(element, ((Pair<?, ?>) o).element);
  }
  public int hashCode() { return java.util.Objects.hash(key, element); }
  /**
   * A key of 1 and an element "a" print as "1=a".
   */
  public String toString() { return key + "=" + element; }
}
