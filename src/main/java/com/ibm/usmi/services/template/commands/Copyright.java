package com.ibm.usmi.services.template.commands;

public class Copyright {
  /**
   * This is a compile-time constant, so classes that reference it inline this text into their own
   * class files.
   */
  public static final String IBM_COPYRIGHT_STATEMENT = "(C) Copyright Example Corp. 2006, 2007.";
}
