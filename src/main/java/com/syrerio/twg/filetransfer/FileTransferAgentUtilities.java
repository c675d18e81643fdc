package com.syrerio.twg.filetransfer;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Container of utility functions used with the File
 * Transfer agent.
 *
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n" )
public class FileTransferAgentUtilities
{
  /**
   * Converts a GMT file time to its local
   * equivalent.
   * 
   * @param gmtTime File time passed by agent
   * 
   * @return local file time
   */
  public static Date getLocalTimeFromGMTTime(Date gmtTime)
  {
    
    // Adjust to local file time. Only the zone offset is
    // applied; DST is not factored out.

   GregorianCalendar gc = new GregorianCalendar();
   // Uses the default zone's standard offset. For a zone of UTC+1 that is 3600000 ms, so 12:00 GMT
   // becomes 13:00.
   int totalOffset = gc.get(gc.ZONE_OFFSET);
   long localTime = gmtTime.getTime() + totalOffset;
   return  new Date(localTime);
  }
  
  
  /**
   * Converts a local time into it's GMT equivalent.
   * 
   * @param localTime -  Local time
   * 
   * @return gmtTime equivalent
   */
  public static Date getGMTTimeFromLocalTime(Date localTime)
  {
    
    // Adjust to GMT file time. Only the zone offset is
    // applied; DST is not factored out.

   GregorianCalendar gc = new GregorianCalendar();
   // The inverse of getLocalTimeFromGMTTime: at UTC+1, 13:00 minus 3600000 ms gives 12:00.
   long gmtTime = localTime.getTime() - gc.get(gc.ZONE_OFFSET);
   return new Date(gmtTime);
  }
  
  
  /**
   * Converts a java date object to a local file
   * time by taking into account daylight savings time.
   * 
   * @param fileTime Date object containing the local time,
   *        but also including DST
   * 
   * @return adjusted date
   */
  public static Date getLocalTimeFromFileTime(Date fileTime)
  {
    GregorianCalendar gc = new GregorianCalendar();
    // A new calendar holds the current instant, so offset1 is today's offset and offset2 is the
    // offset in force at fileTime. For example, if now is winter at UTC+1 (3600000) and the file
    // falls in summer at UTC+2 (7200000), then totalOffset is 3600000 and the time moves back one
    // hour. When both dates fall in the same season, the time is unchanged.
    int offset1 = gc.get(gc.ZONE_OFFSET) + gc.get(gc.DST_OFFSET);
    gc.setTime(fileTime);
    int offset2 = gc.get(gc.ZONE_OFFSET) + gc.get(gc.DST_OFFSET);
    int totalOffset = offset2 - offset1;
    long correctTime = fileTime.getTime() - totalOffset;    
    return new Date(correctTime);
  } 
}
