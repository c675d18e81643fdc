package com.syrerio.twg.libs;

/**
 * Reference counter. Keeps a number of positive references (long).
 * Incrementing past the maximum long value results in a ProgramLimitException.

 */
 public class RefCounter {  

   public static final java.lang.String COPYRIGHT =
  "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; 


  /**
   * The counter.
   */  
  private volatile long iCount;
 

/**
 * Increment the counter by one value.
 * @returns true if results in count=1.
 * @throws ProgramLimitException if counter overflow occurs.
 */
  public synchronized boolean increment() throws ProgramLimitException { 
    // Incremented first. Passing Long.MAX_VALUE wraps to a negative value, which the <= 0 test
    // catches.
    if (++iCount <= 0)
      throw new ProgramLimitException("RefCounter overflow.");
    return (iCount == 1);   
  }   

/**
 * Decrement the counter by one value.
 * @returns true if results in count=0.
 * @throws ProgramErrorException if counter underflow occurs.
 */
  public synchronized boolean decrement() throws ProgramErrorException {  
    // Checked before decrementing, so the count never goes below zero. Only the step that reaches
    // zero returns true.
    if (iCount <= 0)
      throw new ProgramErrorException("RefCounter underflow.");   
    return (--iCount == 0);
  }
   
 /**
 * Return current counts value.
 * @returns the counts value.
 */
  public long getValue() {
    return iCount;
  }
 
 /**
 * Indicates whether the counter is empty.
 * @returns true if counter is empty.
 */
  public boolean isEmpty() {
    return (iCount == 0);
  }

 /**
 * Summarizes this object as a string.
 * @returns the result String.
 */
  public String toString() {
    return GpUtil.forToString(this, 
                                "" + iCount);
   } 

}
