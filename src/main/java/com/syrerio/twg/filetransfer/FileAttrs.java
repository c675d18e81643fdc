package com.syrerio.twg.filetransfer;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Carries the attributes of a given file.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n" )
public class FileAttrs
{

  /** File Size */
public long size = 0;
  
  /** File Flags */
  public long flags = 0;
  
  /** Hours */
  public int hours = 0;
  
  /** minutes */
  public int minutes = 0;
  
  /** seconds */
  public int seconds = 0;
  
  /** 100ths of seconds */
  public int hundredths = 0;
  
  /** day */
  public int day = 0;
  
  /** month */
  public int month = 0;
  
  /** year */
  public int year = 0;
  
  /** Timezone */
  public short timezone = 0;
  
  /** Weekday */
  public int weekday = 0;
  
  /** Mode value, -1 if not set */
  public int mode = -1;
  
  /** Boolean value indicating that a file or directory is a
	 symbolic link to the filename in linkName */
  public boolean link = false;
  
  
  /** If link is true, this contains the name of the file 
   * or directory to which we are linked 
   */
  public String linkName = null;
  
}
