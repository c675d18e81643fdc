package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileWriter;
import java.io.IOException;

	/** 
	 * Module:  TWGMonRecExportTXT.java <BR>
	 *        Generates a text document for the specified input recorded data set
	 * Exceptions:   <BR>
	 *        None. <BR>
	 *  
	 */

@Copyright ("\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class TWGMonRecExportTXT extends TWGMonRecExport
{ 
	/** 
	 *  Generates and write a plain text data file to the specified java.io.FileWriter
	 **/

	 public void writeRecordedData(FileWriter pOut, TWGMonRecordedData recData)
	 throws IOException
	 {
				// Uses the host's line separator, so the file's line breaks follow the platform it
				// was exported on.
				String newLine = System.getProperty("line.separator"); 											
				// Unlike the HTML export, this header starts with the managed object name and has
				// no page title.
				pOut.write(getMoidName(recData, true) + newLine + 
							getDisplayablePath(recData, true) + newLine +
							getDescription(recData, true) + newLine +
							getStartTime(recData, true) + newLine +
							getStopTime(recData, true) + newLine +
							getDataRate(recData, true) + newLine);
				// Headings are three tabs apart but rows use one or two tabs. Column alignment
				// therefore depends on the reader's tab stops.
				pOut.write("\t" + 
								getDateColumnStr() + "\t\t\t" + getTimeColumnStr()+ 
								"\t\t\t" + getDataColumnStr() + newLine);
			
				// write one line per successfully read point
				long[] timeStamps = recData.getAllKeys();
				for (int i = 0; i < timeStamps.length; i++)
					{
					TWGMonCurrentData data = recData.getPoint(timeStamps[i]);
						// Points with a nonzero RC are skipped. No placeholder line is written, so
						// an empty recording produces only the header block and column titles.
						if (data.getRC() == 0)
						{
							pOut.write( " \t" + getDate(data) + "\t" + getTime(data) + "\t\t" + data.getDisplayString() +
										newLine);
						}
					}
	}
}
