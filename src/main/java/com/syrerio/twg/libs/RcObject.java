package com.syrerio.twg.libs;

/**
 * Reference-counted object. Allows for sharing a single object among
 * multiple threads, without having to resort to a time-consuming
 * "copy before return" mechanism.
 *  
 */

public class RcObject
{

  public static final String COPYRIGHT =
          "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

  /**
   * The object held inside this reference-counted object.
   */
  private Object iObject;

  /**
   * The reference counter of this object.
   */
  private RefCounter iRc = new RefCounter();

  /**
   * Constructor.
   * 
   * @param obj the value of the holder object.
   */
  RcObject(Object obj)
  {
    // The counter starts at zero, so the object counts as unreferenced until the first addRef,
    // which returns true.
    iObject = obj;
  }

  /**
   * Add a reference to the holder object.
   * 
   * @return true if this is the only reference to the holder object.
   * @throws ProgramLimitException if maximum reference value is reached.
   */
  public boolean addRef() throws ProgramLimitException
  {
    // Returns true only on the step from zero to one reference.
    return iRc.increment();
  }

  /**
   * Delete an RcObject reference.
   * 
   * @return true if this and last reference to the holder object.
   * @throws ProgramErrorException if delete is attempted on empty object.
   */
  public boolean delRef() throws ProgramErrorException
  {
    // Throws rather than going below zero. Returns true on the step that reaches zero.
    return iRc.decrement();
  }

  /**
   * Returns the held object.
   */
  public Object getValue()
  {
    return iObject;
  }

  /**
   * Sets the held object.
   */
  public void setValue(Object rco)
  {
    iObject = rco;
  }

  /**
   * Returns the reference-count.
   */
  public long getCount()
  {
    return iRc.getValue();
  }

  /**
   * Check if this object has been emptied. (Number of references is 0).
   */
  public boolean isEmpty()
  {
    // True both before the first addRef and after the last delRef.
    return (iRc.getValue() == 0);
  }

  /**
   * Summarize this object as a string.
   * 
   * @return the result String.
   */
  public String toString()
  {
    return GpUtil.forToString(this,
                              "Reference count="
                                      + getCount()
                                      + " Object="
                                      + iObject);
  }

}
