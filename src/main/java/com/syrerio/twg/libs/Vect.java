/*
 * A Vector with the same three constructors (empty, by capacity, from a collection) and nothing
 * added.
 */
package com.syrerio.twg.libs;

import java.util.Collection;
import java.util.Vector;

/** The engine's vector. */
public class Vect extends Vector
{
  public Vect() { }
  public Vect(int capacity) { super(capacity); }
  public Vect(Collection c) { super(c); }
}
