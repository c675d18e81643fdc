package com.syrerio.twg.libs.container;

/** A key and a value. */
public class Pair<K, V> implements java.io.Serializable
{
  private final K key;
  private V value;

  public Pair(K key, V value) { this.key = key; this.value = value; }

  public K getKey() { return key; }
  public V getValue() { return value; }
  public void setValue(V v) { value = v; }

  public boolean equals(Object o)
  {
    return o instanceof Pair && java.util.Objects.equals(key, ((Pair<?, ?>) o).key)
        && java.util.Objects.equals(value, ((Pair<?, ?>) o).value);
  }
  public int hashCode() { return java.util.Objects.hash(key, value); }
  public String toString() { return key + "=" + value; }
}
