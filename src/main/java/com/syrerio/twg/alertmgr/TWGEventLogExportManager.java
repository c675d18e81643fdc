/*
 * Fetches one full event from the service node and writes it out as an XML element or as one line
 * of a CSV-style file. The constructor sends a synchronous get-event command for the key of the
 * partial event it is given. It then resolves display names for the event's managed object and
 * group. Both export methods read the fields it fills in, so they work only after a successful
 * fetch. If the fetch fails, `event` stays null, `exportToCSVFile` writes nothing, and
 * `exportToXMLFile` returns an empty root element.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Copyright(
	"\n" +
	"\n" +
	"Licensed Materials - Property of IBM\n" +
	"\n" +
	"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
	"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n" +
	"\n" +
	"\n"
	)
public class TWGEventLogExportManager 
{
	/**
	 * Used only by the constructor to send the get-event command.
	 */
	ServiceNode sn = null;
	/**
	 * Stays null when the command throws or returns no event; the export methods rely on this.
	 */
	TWGEvent event = null;
	// date, time, type, text, sender uid, severity, category, group, sender
	String[] tablecolumns = null;
	/**
	 * Taken first from the registry object found by id, then from the name carried by the event,
	 * otherwise empty.
	 */
	String managedObjName = null;
	/**
	 * Empty when the event has no group (id 0) or the id does not resolve to a `TWGConFilter`.
	 */
	String groupObjName = null;
	
	/**
	 * Platform line separator that ends each CSV record.
	 */
	String newLine = System.getProperty("line.separator"); 
	
	public TWGEventLogExportManager(ServiceNode insn, TWGPartialEvent inevent, String[] intablecolumns)
	{
		this.sn = insn;
		tablecolumns = intablecolumns;
		// Uses the default locale, so the expanded date, time and text strings follow the local
		// format.
		TWGGetEventCommand cmd = new TWGGetEventCommand(inevent.getKey(), Locale.getDefault());
		try
		{
			sn.SendCommand(cmd);
			event = cmd.getEvent();
		}
		catch (ServiceNodeException e)
		{
			TWGRas.debug(128L, "TWGEventLogExportManager: exception!", e);
		}
		catch (InterruptedException e)
		{
			TWGRas.debug(128L, "TWGEventLogExportManager: exception!", e);
		}
		cmd = null;
		// Returning here leaves both name fields null.
		if (event == null)
			return;
		
		TWGConManagedObject mo = null;
		// The `instanceof` test also rejects a null lookup result, so the cast below is reached
		// only for a managed object.
		if (TWGConObject.FindObject(event.getManagedObjectId()) instanceof TWGConManagedObject)
		{
			mo = (TWGConManagedObject)TWGConObject.FindObject(event.getManagedObjectId());
		}
		if (mo != null)
		{
			managedObjName = mo.getName();
		}
		else if (event.getManagedObjectName() != null)
		{
			managedObjName = event.getManagedObjectName();
		}
		else
		managedObjName = "";
		long goid = event.getGroupId();
		if (goid == 0L)
		{
			groupObjName = "";
		}
		else
		{
			TWGConFilter go = null;
			if (TWGConObject.FindObject(goid) instanceof TWGConFilter)
			{
				go = (TWGConFilter)TWGConObject.FindObject(goid);
			}
			if (go != null)
			{
				groupObjName = go.getName();
			}
			else
				groupObjName = "";
		}	
	}

    
    /**
     * Each child element gets its label from `tablecolumns` and its value from the event, in the
     * fixed column order listed on the field.
     */
    public Element exportToXMLFile(Document doc)
    {
    	Element evtLogElement = null;
    	try{
    	    // create the root Element
    		evtLogElement = doc.createElement("TWGEventLog");  
 
    		Element dateElement = doc.createElement("Date");
    		// Needs at least nine labels; a shorter array throws, and the catch below returns the
    		// root with only the children added so far.
    		dateElement.setAttribute("Label",tablecolumns[0]);
    		dateElement.setAttribute("Value",event.expandString("&date"));
    		evtLogElement.appendChild(dateElement);
    		
    		Element timeElement = doc.createElement("Time");
    		timeElement.setAttribute("Label",tablecolumns[1]);
    		timeElement.setAttribute("Value",event.expandString("&time"));
    		evtLogElement.appendChild(timeElement);

    		Element typeElement = doc.createElement("Type");
    		typeElement.setAttribute("Label",tablecolumns[2]);
    		typeElement.setAttribute("Value",event.getType());
    		evtLogElement.appendChild(typeElement);
    		
    		Element textElement = doc.createElement("Text");
    		textElement.setAttribute("Label",tablecolumns[3]);
    		// Replace double quotes with single quotes
    		StringBuffer textstring = new StringBuffer(event.getText());
		// Turns each double quote into a single quote, so `Disk "C" full` is stored as `Disk 'C'
		// full`.
		for(int i=0;i<textstring.length();++i) {
			if(textstring.charAt(i)== '"'){
				textstring.setCharAt(i, '\'');
			}
		}
	    textElement.setAttribute("Value",textstring.toString());
	    evtLogElement.appendChild(textElement);
	    
	    Element sndUIDElement = doc.createElement("SenderUID");
	    sndUIDElement.setAttribute("Label",tablecolumns[4]);
	    sndUIDElement.setAttribute("Value",managedObjName);
	    evtLogElement.appendChild(sndUIDElement);
	    
	    Element severityElement = doc.createElement("Severity");
	    severityElement.setAttribute("Label",tablecolumns[5]);
	    severityElement.setAttribute("Value",event.toStringSeverity());
	    evtLogElement.appendChild(severityElement);

	    Element categoryElement = doc.createElement("Category");
	    categoryElement.setAttribute("Label",tablecolumns[6]);
	    categoryElement.setAttribute("Value",event.toStringCategory());
	    evtLogElement.appendChild(categoryElement);

	    Element groupElement = doc.createElement("Group");
	    groupElement.setAttribute("Label",tablecolumns[7]);
	    groupElement.setAttribute("Value",groupObjName);
	    evtLogElement.appendChild(groupElement);

	    Element senderElement = doc.createElement("Sender");
	    senderElement.setAttribute("Label",tablecolumns[8]);
	    senderElement.setAttribute("Value",event.expandString("&sender"));
	    evtLogElement.appendChild(senderElement);
	    
    	// The detail wrapper element is added only when at least one detail exists.
    	if (event.getNumDetails() > 0)
    	{
    		List<IEventDetail> det = event.getDetails();
    		Element evtLogEventDetailElement = doc.createElement("TWGEventLogDetail");  
    		for (IEventDetail d : det)
    		{
    			Element detailElement = doc.createElement("Detail");
    			detailElement.setAttribute("Label",d.getID());
    			Object v = d.getData();
    			// slot data type of the detail
    			int dataType = d.getDataType();
    			// Only unknown types set a `Type` attribute (empty) and write `?` as the value;
    			// every listed type sets just `Value`.
    			switch (dataType) {
    			default:
    				detailElement.setAttribute("Type","");
    				detailElement.setAttribute("Value","?"); 
    				break;
    			case 1:
    			case 2:
    			case 3:
    			case 4:
    			case 5:
    			case 6:
    			case 7:
    				detailElement.setAttribute("Value",v.toString());
    				break;
    		    case 12:
    		    	detailElement.setAttribute("Value",v.toString());
                    break;
    		    case 8:
    		    	// binary data
    		    	if (v != null)
    		    	{
    		    		// Binary detail data arrives as boxed bytes and is unboxed into a
    		    		// primitive array before `BytesToString` converts it.
    		    		Byte[] boxed = (Byte[])v;
    		    		byte[] bytes = new byte[boxed.length];
    		    		for (int j = 0; j < bytes.length; j++)
    		    			bytes[j] = boxed[j];
    		    		detailElement.setAttribute("Value",IntelByteBuffer.BytesToString(bytes));
    		    	}
    		    	else
    		    		detailElement.setAttribute("Value", String.valueOf(v));
    		    	break;
    		    case 9:
    		    	// Replace double quotes with single quotes
    		    	StringBuffer detstring = new StringBuffer(v.toString());
    		    	for(int ii=0;ii<detstring.length();++ii) {
    		    		if(detstring.charAt(ii)== '"'){
    		    			detstring.setCharAt(ii, '\'');
    		    		}
    		    	}
    		    	detailElement.setAttribute("Value", detstring.toString());
    		    	break;
    		    case 10:
    		    	detailElement.setAttribute("Value", v.toString());
    		    	break;
    		    case 11:
    		    	detailElement.setAttribute("Value", v.toString());
    		    	break;
    			}
    			
    			evtLogEventDetailElement.appendChild(detailElement);
    		}
    		evtLogElement.appendChild(evtLogEventDetailElement);
    	}
    	} catch (NullPointerException e){
    		// Any exception ends the build early; the element built so far is still returned.
    		if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventActionPlanManager:writeXML():NullPointerException! ", e);
    	} catch (Exception e){
    		if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "TWGEventActionPlanManager:writeXML():Exception! ", e);
    	}
    	// Null only if creating the root element itself failed.
    	return evtLogElement;
    }
    
    /**
     * Each call appends exactly one record line, so exporting many events to the same file builds
     * a log.
     */
    public void exportToCSVFile(String fileName) {
    	
    	// Nothing to export to without a file name
    	if(fileName == null)
    		return;
    	if (event == null)
    		return;
    	
    	StringBuffer sb = new StringBuffer();
    	// Starts the record, for example `TEXT="Disk full", TIMESTAMP=...`.
    	sb.append("TEXT=\"");
    	sb.append(event.getText());
    	sb.append("\", ");
    	// `expandString` replaces each `&token` with the event's value; the quoting around each
    	// token is kept as written.
    	sb.append(event.expandString("TIMESTAMP=&timestamp, TIME=\"&time\", DATE=\"&date\", SEV=&rawsev, CATEGORY=&rawcat, SENDER=\"&sender\", " 
        		+ "GROUP=\"&group\", CORR=\"&corr\", SNDUID=\"&snduid\", SYSUID=\"&sysuid\", TYPE=\"&pgmtype\","
        		));
    	
    	sb.append(" SYSTEM=\"");
    	sb.append(event.getManagedObjectName());
    	sb.append("\"");
    	
    	if (event.getNumDetails() > 0)
    	{
    		List<IEventDetail> det = event.getDetails();
    		for (IEventDetail d : det)
    		{
				// Each detail adds `, SLOT.<id>=<value>` after the `SYSTEM` field.
				sb.append(",");
				sb.append(" SLOT.");
				sb.append(d.getID());
				sb.append("=");
				Object v = d.getData();
				// slot data type of the detail
				int dataType = d.getDataType();
				switch (dataType) {
				default:
					// Unknown data types write `?` in place of a value.
					sb.append('?');
					break;
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 12:
					// `append(Object)` writes the text `null` when the detail has no data.
					sb.append(v);
					break;
				case 8:
					// binary data
					if (v != null)
					{
						Byte[] boxed = (Byte[])v;
						byte[] bytes = new byte[boxed.length];
						for (int j = 0; j < bytes.length; j++)
							bytes[j] = boxed[j];
						sb.append(IntelByteBuffer.BytesToString(bytes));
					}
					else
						sb.append(v);
					break;
				// Types 9 to 11 are wrapped in double quotes; unlike the XML export, quotes inside
				// the value are left as they are.
				case 9:
				case 10:
				case 11:
					sb.append('"');
					sb.append(v);
					sb.append('"');
					break;
				}    			
			}
		}

    	// Append the record to the file on its own line
    	try {
    		// The file is opened in append mode, so a missing file is created; open and write
    		// errors are caught and ignored.
    		FileOutputStream fos = new FileOutputStream(fileName, true);
    		OutputStreamWriter osw = new OutputStreamWriter(fos);
    		try {
    			osw.write(sb.toString() + newLine);
    			osw.flush();
    		} finally {
    			// Closing the writer also closes the underlying stream.
    			osw.close();
    		}
    		} catch (FileNotFoundException fnfe) {
    		} catch (IOException ioe) {
    		}
    }

}
