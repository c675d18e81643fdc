package com.ibm.usmi.console.widgets.topology.toolbar.printdir;

/**
* This interface must be implemented to return the print directory.
*
*/
public interface IPrintDir {

  /**
   * Returns the print directory.
   * @return method returns null if the directory is not found
   */
  public String getPrintDir();

}
