/*
 * Writes one recording as an HTML page straight to pOut: a META tag naming the writer's charset, a
 * title and heading, the recording's path, description, start and stop times and data rate, then a
 * table with date, time and value columns. Labels and formatted values come from helpers inherited
 * from TWGMonRecExport. Each piece is written as soon as it is built, so an IOException partway
 * through leaves a partial page.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;

	/** 
	 * Module:  TWGMonRecExportHTM.java <BR>
	 *        Generates a hypertext document for the specified input recorded data set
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

public class TWGMonRecExportHTM extends TWGMonRecExport
{ 
	
	
	/**
	 *  Generates and writes an HTML data file to the specified java.io.FileWriter
	 **/
	 public void writeRecordedData(FileWriter pOut, TWGMonRecordedData recData)
	throws IOException
	 
	 {
			
       	// Datafile type & character encoding information
       			StringBuffer sb = new StringBuffer();
				sb.append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=");
				// getEncoding gives the writer's historical encoding name, and
				// Charset.forName(...).name() turns it into the canonical one, so for example
				// "UTF8" is written as "UTF-8".
				sb.append(Charset.forName(pOut.getEncoding()).name());
				String newLine = System.getProperty("line.separator"); 	
				sb.append("\">"+newLine);
				pOut.write(sb.toString());
				sb = null; // for garbage collector
				pOut.write("<HTML><HEAD><TITLE>"+getPageTitle(recData)+"</TITLE></HEADER>"+newLine
							+"<H2>"+ getPageTitle(recData) + "</H2>"+"<HR>"+newLine
							+"<STRONG>"+newLine
							+"<P>" + getDisplayablePath(recData, true)+newLine
							+"<P>" + getDescription(recData, true)+newLine
							+"</STRONG>"+newLine
							+"<P>" + getStartTime(recData, true)+newLine
							+"<P>" + getStopTime(recData, true)+newLine
							+"<P>" + getDataRate(recData, true));
				pOut.write(newLine+"<P><TABLE BORDER>"+newLine);
				pOut.write("<TR><TH>" + getDateColumnStr() + "</TH><TH>" + getTimeColumnStr() 
								+ "</TH><TH>" +  getDataColumnStr() + "</TH></TR>" + newLine);
			
				// write one table row per successfully read point
				long[] timeStamps = recData.getAllKeys();
				// This counts keys, not readable points: if every point has a nonzero RC, the
				// table keeps its header but gets no "no data" row.
				if (timeStamps.length == 0)
					{
					  pOut.write("<TR><TD ALIGN = CENTER>"+getNoDataStr()+"</TD></TR>"+newLine);
				 	}
				for (int i    = 0; i < timeStamps.length; i++)
					{
						TWGMonCurrentData data = recData.getPoint(timeStamps[i]);
						// Points with a nonzero RC are skipped, and no placeholder row is written
						// in their place.
						if (data.getRC() == 0)
							{
								pOut.write("<TR ALIGN = RIGHT>" +
											"<TD>" + getDate(data) +"</TD>" +
											"<TD>" + getTime(data) +"</TD>" +
											"<TD>" + data.getDisplayString() +"</TD>" +
											"</TR>" + newLine);
							}
					}
					pOut.write(newLine+"</TABLE>"+newLine+"<P><HR>"+newLine+"</BODY></HEAD></HTML>");
	}

}
