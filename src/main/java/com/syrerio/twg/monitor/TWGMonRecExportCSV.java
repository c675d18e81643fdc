/*
 * Writes a recording as comma-separated text with every cell quoted: six labelled header rows, a
 * blank row, a column title row, then one row per successful sample.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileWriter;
import java.io.IOException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGMonRecExportCSV extends TWGMonRecExport
{
   private final static String QUOTE = "\"";
   /**
    * Closes one cell and opens the next. END pads a single-cell row with two empty cells, so X is
    * written as "X","","" and every row has three columns.
    */
   private final static  String COMMA = "\",\"";
   private final static String newLine = System.getProperty("line.separator");
   private final String END = COMMA + COMMA + QUOTE + newLine;

   @Override
   public void writeRecordedData(FileWriter out, TWGMonRecordedData recData) throws IOException
   {
      //Header information
      out.write(QUOTE + esc(getMoidName(recData,true)) + END +
                QUOTE + esc(getDisplayablePath(recData,true)) + END +
                QUOTE + esc(getDescription(recData,true)) + END +
                QUOTE + esc(getStartTime(recData,true)) + END +
                QUOTE + esc(getStopTime(recData,true)) + END +
                QUOTE + esc(getDataRate(recData,true)) + END);

      out.write(QUOTE + END);

      out.write(QUOTE + esc(getDateColumnStr()) + COMMA + esc(getTimeColumnStr()) + COMMA + esc(getDataColumnStr()) + QUOTE + newLine);

      long timeStamps[] = recData.getAllKeys();
      TWGMonCurrentData data = null;

      for(int i=0; i < timeStamps.length; i++)
      {
         data = recData.getPoint(timeStamps[i]);
         // Samples whose return code is not SUCCESS are skipped entirely, not written as empty
         // rows.
         if(data.getRC() == TWGMonRC.SUCCESS)
         {
            out.write(QUOTE + esc(getDate(data)) + COMMA +
                    esc(getTime(data)) + COMMA +
                    esc(data.getDisplayString()) + QUOTE + newLine);

         }
      }
   }

   /**
    * Doubles embedded quotes, so a"b becomes a""b inside its quoted cell; a null value is written
    * as "null".
    */
   private static String esc(Object value)
   {
      return String.valueOf(value).replace(QUOTE, QUOTE + QUOTE);
   }
}
