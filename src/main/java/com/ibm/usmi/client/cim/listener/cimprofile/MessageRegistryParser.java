/*
 * Reads a message registry XML file with SAX and rebuilds the text of one message, chosen by its
 * padded ID, along with its perceived severity. parseFile resets the per-call fields, runs the
 * parse with this object as handler, then joins the collected pieces. The callbacks share state:
 * startElement tracks the current ID and adds placeholders, characters buffers text, and
 * endElement stores static text, all only while the current ID matches the requested one.
 */
package com.ibm.usmi.client.cim.listener.cimprofile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MessageRegistryParser extends DefaultHandler{
	
	private String tempVal;
	String message;
	String registryName;
	String messageId;
	private String currentId = "";
	private int counter = 0;
	private String severity;
	private boolean inSeverity = false;
	private List<String> currentMsg;
	
	/**
	 * Returns a two-element list: the message at index 0 and the severity at index 1, either of
	 * which may be null. msgId must already be in the padded form built in startElement; the
	 * comparison ignores case.
	 */
	public List<String> parseFile(String msgRegistryName, String msgId) {
		List<String> msgValues = new ArrayList<String>(2);
		message = null;
		severity = null;
		counter = 0;
		currentMsg = new ArrayList<String>();
		registryName = msgRegistryName;
		messageId = msgId;
		parseDocument();
		message = getMessage();
		msgValues.add(0, message);
		msgValues.add(1, severity);
		return msgValues;
	}

	private void parseDocument() {
		//get a factory
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			// do not resolve external entities
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			//get a new instance of parser
			SAXParser sp = spf.newSAXParser();
			
			// Parse errors are only printed, so parseFile returns whatever was collected before
			// the failure.
			sp.parse(registryName, this);
		} catch(SAXException se) {
			se.printStackTrace();
		} catch(ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}
	
	private String getMessage() {		
		if (currentMsg.isEmpty()){
			return null;
		}		
		String msg = "";
		String message = "";
		
		Iterator<String> it = currentMsg.iterator();
		while(it.hasNext()) {
			msg = it.next();
			message = message.concat(msg);
			msg = "";
		}
		return message;
	}
	
	/**
     * Is called when the parser encounters an open tag
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException{ 
    	//reset
    	tempVal = "";
    	// Severity text is captured only until the next open or close tag.
    	inSeverity = false;
    	if (qName.equalsIgnoreCase("MESSAGE_ID")) {
    		String prefix = attributes.getValue("PREFIX");
    		String seqNum = attributes.getValue("SEQUENCE_NUMBER");
    		currentId = prefix + seqNum;
    		
    		//leftpad id with zeros if less than 4 digits
    		String zero = "0";
    		// Example: PREFIX "ABC" and SEQUENCE_NUMBER "7" give "ABC7". Splitting on digits
    		// yields the text part "ABC", the remainder "7" is padded to "0007", and the ID
    		// becomes "ABC0007".
    		String messageText = currentId.split("\\d")[0];
    		String messageNum = currentId.substring(messageText.length());
    		while(messageNum.length() < 4) {
    			messageNum = zero.concat(messageNum);
    		}
    		currentId = messageText.concat(messageNum);
    		
        } else if ((qName.equalsIgnoreCase("DYNAMIC_ELEMENT"))
        		&& (currentId.equalsIgnoreCase(messageId))) {
    		String inMsg = attributes.getValue("EXPECTED_IN_MESSAGE");
    		// A missing attribute counts as "true". Each placeholder becomes " {n} " with
    		// surrounding spaces, and n counts up from 0 only over the included elements.
    		if (inMsg == null || inMsg.equalsIgnoreCase("true")) {
    			String arg = " {" + counter + "} "; 
	    		currentMsg.add(arg);
	    		counter++;
    		}
    	} else if ((qName.equalsIgnoreCase("PERCEIVED_SEVERITY"))
        		&& (currentId.equalsIgnoreCase(messageId))) {
    		inSeverity = true;
    	}
    }
    
    /**
     * Is called after reading character data between open and closed tags
     */
	public void characters(char[] ch, int start, int length)
			throws SAXException {
    	String newVal = new String(ch, start, length);
    	// SAX may deliver one text run in several chunks, so text is appended, and severity is
    	// overwritten with the whole buffer each time.
    	tempVal = tempVal + newVal;
    	if (inSeverity) {
    		severity = tempVal;
    	}
	}
	
	/**
	 * Is called when the parser encounters a closed tag
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
    	inSeverity = false;
    	if (qName.equalsIgnoreCase("STATIC_ELEMENT")
    			&& (currentId.equalsIgnoreCase(messageId))){
    		// tempVal holds the text since the most recent open tag. Pieces are kept in document
    		// order for getMessage to join.
    		currentMsg.add(tempVal);
    	}
    }
}
