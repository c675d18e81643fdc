/*
 * Base class for exporters that write a monitor recording to a file. exportRecordedData opens the
 * named file, hands the writer to the subclass's writeRecordedData and closes it. The protected
 * helpers give subclasses localized header lines, column titles and per-sample date and time
 * strings. The formatters, the reusable Date and the bundle are set up once in the constructor and
 * shared by every helper call, so calls on one instance must not overlap across threads.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;

import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public abstract  class TWGMonRecExport
{

   private ResourceBundle nlsResources = null;
   private DateFormat df = null;
   private DateFormat tf = null;
   /**
    * Reused by every formatting helper; each call overwrites its time before formatting.
    */
   private Date date = new Date();

   public TWGMonRecExport()
   {
      //setup date and time formaters
      Locale locale = Locale.getDefault();

      df = DateFormat.getDateInstance(DateFormat.LONG, locale);
      df.setTimeZone(TimeZone.getDefault());

      tf = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
      tf.setTimeZone(TimeZone.getDefault());
      // The bundle name is derived from the runtime class name of the concrete subclass plus
      // "Resources", so each exporter subclass needs a matching bundle. A missing bundle makes the
      // constructor throw MissingResourceException.
      nlsResources = ResourceBundle.getBundle(Strings.trimAfter(Strings.getClassName(this),"Export")+"Resources", locale);

      if(TWGRas.isDebugEnabled(512L))
      {
         TWGRas.entryExit(512L, Strings.getClassNameOnly(this)+".ctor: Creating recorded data export handler");
      }
   }
   

   public abstract void writeRecordedData(FileWriter out, TWGMonRecordedData recData) throws IOException;

   /**
    * The writer is closed in the finally block even when writeRecordedData throws. An IOException
    * from opening, writing or closing the file is logged through TWGRas and is not rethrown to the
    * caller.
    */
   public int exportRecordedData(TWGMonRecordedData recData, String fileName)
   {
      recData.getRecInfo();

      try
      {
         FileWriter out = new FileWriter(fileName);
         try
         {
            writeRecordedData(out, recData);
         }
         finally
         {
            out.close();
         }
      }
      catch (IOException ioe)
      {
         TWGRas.error(512L, "TWGMonRecExportTXT.exportRecordedData: Caught IOException=", ioe);
      }
      return TWGMonRC.SUCCESS;
   }

   /**
    * Formats the start as a long date, the localized "At" word and a medium time, all in the
    * default time zone.
    */
   protected String getStartTime(TWGMonRecordedData recData, boolean decorate)
   {
      date.setTime(recData.getRecInfo().getStartTime());
      return compose("Start_Time", df.format(date) + " " + getAtStr() + " " +tf.format(date), decorate);
   }

   protected String getStopTime(TWGMonRecordedData recData, boolean decorate)
   {
      date.setTime(recData.getRecInfo().getStopTime());
      return compose("Stop_Time", df.format(date) + " " + getAtStr() + " " +tf.format(date), decorate);
   }

   protected String getDataRate(TWGMonRecordedData recData, boolean decorate)
   {
      return compose("Sampling_Rate", recData.getRecInfo().getDataRate() + " " + nlsResources.getString("MSecs_Label"),decorate);
   }

   protected String getMoidName(TWGMonRecordedData recData, boolean decorate)
   {
      return compose("Machine_Name", recData.getRecInfo().getMoidName(), decorate);
   }

   protected String getPageTitle(TWGMonRecordedData recData)
   {
      return compose("Page_Title", recData.getRecInfo().getMoidName(), true);
   }

   /**
    * Concatenating with the empty string turns whatever getDisplayablePath returns into text, and
    * a null becomes "null".
    */
   protected String getDisplayablePath(TWGMonRecordedData recData, boolean decorate)
   {
      return compose("Attribute_Path", ""+recData.getRecInfo().getDisplayablePath(), decorate);
   }

   protected String getDescription(TWGMonRecordedData recData, boolean decorate)
   {
      return compose("Description", recData.getRecInfo().getDescription(), decorate);
   }

   /**
    * When decorate is true, puts the localized label for the decorator key and a space before the
    * value. Example: key "Machine_Name" with value "srv1" gives the label text, a space and
    * "srv1"; with decorate false the result is just "srv1". A null value becomes "null".
    */
   private String compose(String decorator, String value, boolean decorate)
   {
      return (decorate ? nlsResources.getString(decorator) + " " : "") + value;
   }
   
   protected String getDateColumnStr()
   {
      return nlsResources.getString("Date_Column_Title");
   }

   protected String getTimeColumnStr()
   {
      return nlsResources.getString("Time_Column_Title");
   }

   protected String getDataColumnStr()
   {
      return nlsResources.getString("Data_Column_Title");
   }

   private String getAtStr()
   {
      return nlsResources.getString("At");
   }

   protected String getNoDataStr()
   {
      return nlsResources.getString("No_Data_Available");
   }

   /**
    * getDate and getTime both read the sample's millisecond timestamp, so an exporter can put the
    * date and the time in separate columns.
    */
   protected String getDate(TWGMonCurrentData data)
   {
      date.setTime(data.getTimeStamp());
      return df.format(date);
   }

   protected String getTime(TWGMonCurrentData data)
   {
      date.setTime(data.getTimeStamp());
      return tf.format(date);
   }
}
