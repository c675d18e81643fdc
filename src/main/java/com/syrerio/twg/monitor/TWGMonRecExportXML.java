package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**     
 * A class that extends TWGMonRecExport to provide XML
 * format export of recorded monitor data.
 */

@Copyright ("\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class TWGMonRecExportXML extends TWGMonRecExport {

	// Name of the single root element. The summary values are stored as attributes on it, not as
	// child elements.
	private static final String ROOT="MonitorRecordingExport";
	
	// ROOT attributes
	private static final String PAGE_TITLE="PageTitle";
	private static final String DISPLAYABLE_PATH="DisplayablePath";
	private static final String DESCRIPTION="Description";
	private static final String MANAGED_OBJECT_NAME="ManagedObjectName";
	private static final String START_TIME="StartTime";
	private static final String STOP_TIME="StopTime";
	private static final String DATA_RATE="DataRate";
	
	// ROOT -> table header row
	private static final String TABLE_HEADER_ROW="TableHeaderRow";
	
	// ROOT -> table header row -> table header cell
	private static final String TABLE_HEADER_CELL="TableHeaderCell";
	
	// ROOT -> table header row -> table header cell properties
	private static final String COLUMN_DISPLAY_NAME="ColumnDisplayName";
	// cell name property is also used in TABLE_CELL
	
	// ROOT -> table row
	private static final String TABLE_ROW="TableRow";
	
	// ROOT -> table row -> table cell
	private static final String TABLE_CELL="TableCell";
	
	// ROOT -> table row -> table cell properties
	private static final String CELL_NAME="CellName"; // column name
	private static final String CELL_VALUE="CellValue"; // column value
	
	// special table cells
	private static final String DATE_CELL="Date";
	private static final String TIME_CELL="Time";
	private static final String DATA_CELL="Data";
	
	// Read once when the class loads. It is appended to every attribute value in the tree.
	private static final String newLine = 
			System.getProperty("line.separator");
	
	
	/**
	 * write XML data file to FileWriter
	 * @param pOut 
	 * 	the FileWriter to output the data to
	 * @param recData 
	 * 	the recorded monitor data
	 * @throws IOException
	 *  if an error occurs when writing
	 */
	public void writeRecordedData(FileWriter pOut, TWGMonRecordedData recData)
	throws IOException	
	{
		// The whole tree is built in memory before any output. Nothing reaches the file until
		// every point has been processed.
		DOMTreeBuilder utility = new DOMTreeBuilder();
		utility.printDOMTree(makeDoc(recData), pOut, null, Charset.forName(pOut.getEncoding()).name());
	}
		
	
	
	/**
	 * creates a Document that contains the recorded monitor data
	 * 
	 * @param recData
	 * 	the recorded monitor data
	 * @return
	 * 	the Document containing the recorded data, or null if it could not be created
	 */
	private Document makeDoc(TWGMonRecordedData recData)
	{
		Document doc;
		
		
		// create a new document using the Xerces implementation
		try {
			// Xerces is loaded by name through reflection, so compiling this class does not need
			// Xerces. Any failure to load or instantiate it lands in the catch below.
			doc=(Document)Class.forName("org.apache.xerces.dom.DocumentImpl")
					.newInstance();
		} catch (Exception e){ 
			TWGRas.error(512L,
					"TWGMonRecExportXML.makeDoc: unable to create the "
					+ "Document object.\n", e);
			return null;
		}
		
		// create the root node
		Element root=doc.createElement(ROOT);
		// Each summary attribute gets a trailing line separator, so a consumer reading values must
		// expect one.
		root.setAttribute(PAGE_TITLE, getPageTitle(recData) + newLine);
		root.setAttribute(DISPLAYABLE_PATH, 
				getDisplayablePath(recData,false) + newLine);
		root.setAttribute(DESCRIPTION, getDescription(recData,false)
				+ newLine);
		root.setAttribute(MANAGED_OBJECT_NAME, getMoidName(recData,false)
				+ newLine);
		root.setAttribute(START_TIME, getStartTime(recData,false) + newLine);
		root.setAttribute(STOP_TIME, getStopTime(recData,false) + newLine);
		root.setAttribute(DATA_RATE, getDataRate(recData,false) + newLine);
		
		// create the table header row
		Element headerRow=doc.createElement(TABLE_HEADER_ROW);
		// headerCell appends newLine again. For the date column, CellName becomes "Date" plus one
		// separator and ColumnDisplayName becomes the label plus two.
		headerCell(doc,headerRow,DATE_CELL,getDateColumnStr() + newLine);
		headerCell(doc,headerRow,TIME_CELL,getTimeColumnStr() + newLine);
		headerCell(doc,headerRow,DATA_CELL,getDataColumnStr() + newLine);
		// Appended before any data row, so the header is always the root's first child.
		root.appendChild(headerRow);
		
		// create the monitor data rows
		long[] timeStamps = recData.getAllKeys();
		for (int i = 0; i < timeStamps.length; i++)
		{
			// skip points that could not be read
			TWGMonCurrentData data = recData.getPoint(timeStamps[i]);
			// Points with a nonzero RC get no row. An empty or fully failed recording yields a
			// root holding only the header row.
			if (data.getRC() == 0)
			{
				// add a table row for this data point
				Element tableRow=doc.createElement(TABLE_ROW);
				// Cell names are the fixed strings Date, Time and Data, not localized text.
				// Consumers can key on them; the localized labels appear only in the header's
				// ColumnDisplayName.
				appendCell(doc,tableRow,DATE_CELL,getDate(data) + newLine);
				appendCell(doc,tableRow,TIME_CELL,getTime(data)	+ newLine);
				appendCell(doc,tableRow,DATA_CELL,data.getDisplayString() 
						+ newLine);
				root.appendChild(tableRow);
			}
		}
		
		// The root is attached to the document only after all rows have been added to it.
		doc.appendChild(root);
		TWGRas.debug(512L, 
				"TWGMonRecExportXML.makeDoc: doc" + doc);
		return doc;
	}
	
	
	/**
	 * adds a header cell to the table header row
	 * @param doc
	 * 	the document the header cell is to be added to
	 * @param row
	 * 	the table header Element
	 * @param name
	 * 	the name of the header cell
	 * @param value
	 * 	the value of the header cell
	 */
	private static void headerCell(Document doc, Element row,
			String name, String value)
	{
		// Uses the same CellName attribute as data cells, so a header cell can be matched to its
		// column's cells by name.
		Element cell=doc.createElement(TABLE_HEADER_CELL);
		cell.setAttribute(CELL_NAME, name + newLine);
		cell.setAttribute(COLUMN_DISPLAY_NAME, value + newLine);
		row.appendChild(cell);
	}
	
	
	/**
	 * append a table cell to an Element or row
	 * @param doc
	 * 	the Document this Element object belongs to
	 * @param row
	 * 	the Element
	 * @param name
	 * 	the name of the table cell
	 * @param value
	 * 	the value of the table cell 
	 */
	private static void appendCell(Document doc, Element row, String name, 
			String value)
	{
		Element cell=doc.createElement(TABLE_CELL);
		// Unlike headerCell, no separator is added here. Callers append newLine themselves.
		cell.setAttribute(CELL_NAME, name);
		cell.setAttribute(CELL_VALUE, value);
		row.appendChild(cell);
	}
	
}
