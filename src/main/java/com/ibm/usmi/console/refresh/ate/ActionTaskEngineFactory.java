package com.ibm.usmi.console.refresh.ate;

public class ActionTaskEngineFactory {
  public static final String
  COPYRIGHT =
  "Licensed Materials - Property of Examplesoft - 5724-I01 "         +
  "- (C) Copyright Examplesoft 2006."  +
  "  All Rights Reserved. - US Government Users Restricted Rights "     +
  "- Use, duplication or disclosure restricted "    +
  "by GSA ADP Schedule Contract with Examplesoft.";


  /**
   * Returns an instance of an implementation of the
   * {@link IActionTaskEngine IActionTaskEngine} interface.
   *
   * @return an instance of the implementation of the
   * {@link IActionTaskEngine IActionTaskEngine} interface
   */
  public static IActionTaskEngine getActionTaskEngine() {
    IActionTaskEngine             theActionTaskEngine;

      // Every call builds a new engine with its own maps and default tasks, so nothing is shared
      // between callers.
      theActionTaskEngine = new ActionTaskEngine();

    return theActionTaskEngine;
  }
}
