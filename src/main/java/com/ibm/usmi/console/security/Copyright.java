package com.ibm.usmi.console.security;

/**
 * This class holds only the notice constant and has no behavior.
 */
public class Copyright{
  public static final String copyright = "(C)Copyright Example Corp. 2007";
}
