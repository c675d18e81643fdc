package com.syrerio.twg.libs.adapter;

/** A base class whose objects can be cloned (a field by field copy). */
public class CloneAdapter implements Cloneable
{
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e);
    }
  }
}
