/*
 * Turns an IEvent into XML bytes and back. serialize writes one empty "eventheader" element whose
 * attributes carry the event's fields. Arrays and lists become a count attribute plus numbered
 * attributes. parseEvent runs a SAX parse with a new instance of this class as the handler;
 * startElement rebuilds a USMSEvent from those attributes, and the first one built is returned.
 * The parser and transformer factories are created once in static blocks and shared by every call.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.marshall;

import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.events.IEvent;
import com.syrerio.twg.alertmgr.TWGBaseEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class can be used to serialize an IEvent and to parse it back
 */

public class EventSerializer extends DefaultHandler{

	private static final String CLASSNAME = EventSerializer.class.getName();

	private static final String EVENTHEADER = "eventheader";

	private static final String GENDATE = "gendate";

	private static final String FAMILY = "family";

	private static final String QUALIFIERSLENGTH = "qualifierslength";
	private static final String QUALIFIER = "qualifier";

	private static final String TEXT = "text";

	private static final String COMPONENTCATEGORYLENGTH = "componentcategorylength";
	private static final String COMPONENTCATEGORY = "componentcategory";

	private static final String COMPONENTINSTANCE = "componentinstance";

	private static final String COMPONENTTYPE = "componenttype";

	private static final String CONDITIONTYPE = "conditiontype";

	private static final String CONDITIONVALUE = "conditionvalue";

	private static final String MEID = "meid";

	private static final String MODE = "mode";

	private static final String SENDER = "sender";

	private static final String SEVERITY = "severity";

	private static final String TEXTVARIABLESLENGTH = "textvariableslength";

	private static final String TEXTVARIABLE = "textvariable";

	/**
	 * Parse state for one document: initialObject keeps the first event built, which parseEvent
	 * returns, while cachedEvent and currentObj follow the latest eventheader.
	 */
	protected StringBuffer cachedCharacters = null; 
	protected Object initialObject = null;
	protected Object currentObj = null;
	protected int currentTag = 0;
	protected IEvent cachedEvent = null;
	
	private static SAXTransformerFactory saxTransformFactory = null;
	private static TransformerFactory transformFactory = null;
	private static Logger logger =Logger.getLogger("com.ibm.usmi.client.cas");
	static{
		try{				
			// Created once for all serialize calls; each call takes its own TransformerHandler
			// from it.
			saxTransformFactory = (SAXTransformerFactory) SAXTransformerFactory.newInstance();
		}catch (Throwable t){			
		}
	}

	private static DocumentBuilderFactory documentFactory = null;
	private static SAXParserFactory saxFactory = null;
	static{
		// Both factories are shared; parseEvent asks saxFactory for a new SAXParser on every call.
		try {
			documentFactory = DocumentBuilderFactory.newInstance();	
			saxFactory = SAXParserFactory.newInstance();
			documentFactory.setNamespaceAware(true);
			// Do not resolve external entities in parsed event data
			saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}catch (Throwable t){
			t.printStackTrace();
		}
	}

	/**
	 * Constructor
	 *
	 */
	public EventSerializer(){
		cachedCharacters = new StringBuffer(100);
	}

	/**
	 * Serializes an event into a byte array
	 * @param event
	 * @return the serialized event, or null if it could not be serialized
	 */
	public static byte[] serialize(IEvent event){
		logger.log(Level.FINEST, "Serializing event");
		// Only TWGBaseEvent instances are written; any other event, including null, gets a null
		// result.
		if (event instanceof TWGBaseEvent){
			try {
				AttributesImpl attributes = new AttributesImpl();					
				TransformerHandler handler = saxTransformFactory.newTransformerHandler(); 				
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				StreamResult result = new StreamResult(output);
				handler.setResult(result);									
				handler.startDocument();				
				// Passing true adds the xmlns attribute to the header element.
				serialize(event,handler,attributes,true);
				handler.endDocument();
				// The bytes hold a complete XML document with a single empty eventheader element.
				return output.toByteArray();
			}catch (SAXException s){				
			}catch (TransformerConfigurationException t){				
			}
		}	
		// Also reached when a SAXException or TransformerConfigurationException was caught above.
		return null;
	}

	/**
	 * Parses a byte array into an event object
	 * @param data
	 * @return the parsed event, or null if parsing failed
	 */
	public static IEvent parseEvent(byte[] data){
		// A new handler per call keeps initialObject and the other parse state from carrying over
		// between parses.
		EventSerializer es = new EventSerializer();
		logger.log(Level.FINEST, "Deserializing event");
		try {
			SAXParser parser = saxFactory.newSAXParser();			
			InputSource ipSource = new InputSource(new ByteArrayInputStream(data));
			parser.parse(ipSource,es);
			// This is null when no eventheader element was seen or when building the event failed.
			return (IEvent) es.initialObject; 
		}catch (Throwable t){
			t.printStackTrace();
			return null;
		}
	}

	/**
	 * Does the dirty work for the serialize method
	 * @param event
	 * @param handler
	 * @param attributes
	 * @throws SAXException
	 */
	private static void serialize(IEvent event, TransformerHandler handler, AttributesImpl attributes, boolean includeNamespace) throws SAXException{
		initializeAttributes(attributes,includeNamespace);
		attributes.addAttribute("","",GENDATE,"CDATA",event.getGeneratedDate().toString());
		attributes.addAttribute("","",FAMILY,"CDATA",event.getFamily());
		
		String[] qualifiers = event.getQualifiers();
		// Example: qualifiers {"a","b"} are written as qualifierslength="2", qualifier0="a",
		// qualifier1="b"; startElement reads them back by the same names.
		attributes.addAttribute("","",QUALIFIERSLENGTH,"CDATA",new Integer(qualifiers.length).toString());
		for (int i = 0; i < qualifiers.length; i++){
			attributes.addAttribute("","",QUALIFIER+i,"CDATA",qualifiers[i]);
		}

		attributes.addAttribute("","",TEXT,"CDATA",event.getTextTemplate());
		String[] componentcategories = event.getComponentCategory();
		attributes.addAttribute("","",COMPONENTCATEGORYLENGTH,"CDATA",new Integer(componentcategories.length).toString());
		for (int i = 0; i < componentcategories.length; i++){
			attributes.addAttribute("","",COMPONENTCATEGORY+i,"CDATA",componentcategories[i]);
		}
		String componentinstance = event.getComponentInstance();

		// Optional strings are left out when null; on parse, getValue returns null for a missing
		// attribute, so null comes back as null.
		if (componentinstance != null){
			attributes.addAttribute("","",COMPONENTINSTANCE,"CDATA",componentinstance);
		}
		String componenttype = event.getComponentType();
		if (componenttype != null){
			attributes.addAttribute("","",COMPONENTTYPE,"CDATA",componenttype);
		}
		String conditiontype = event.getConditionType();
		if (conditiontype != null){
			attributes.addAttribute("","",CONDITIONTYPE,"CDATA",conditiontype);
		}
		String conditionvalue = event.getConditionValue();
		if (conditionvalue != null){
			attributes.addAttribute("","",CONDITIONVALUE,"CDATA",conditionvalue);
		}
		// Numbers are written as decimal strings and read back with the matching Long, Integer and
		// Short constructors.
		attributes.addAttribute("","",MEID,"CDATA",new Long(event.getMEID()).toString());
		attributes.addAttribute("","",MODE,"CDATA",new Integer(event.getMode()).toString());
		String sender = event.getSender();
		if (sender != null){
			attributes.addAttribute("","",SENDER,"CDATA",sender);
		}

		attributes.addAttribute("","",SEVERITY,"CDATA",new Short(event.getSeverity()).toString());

		List<String> textvariables = event.getTextSubstitutionVariables();
		attributes.addAttribute("","",TEXTVARIABLESLENGTH,"CDATA",new Integer(textvariables.size()).toString());
		for (int i = 0; i < textvariables.size(); i++){
			attributes.addAttribute("","",TEXTVARIABLE+i,"CDATA",textvariables.get(i));
		}
		// All data is in the attributes, so the element has no content and its end follows at
		// once.
		handler.startElement("","",EVENTHEADER,attributes);
		attributes.clear();

		handler.endElement("","",EVENTHEADER);
	}	

	/**
	 * Helper method for initializing the attributes. 
	 * @param attributes
	 * @param includeNamespace
	 */
	private static void initializeAttributes(AttributesImpl attributes, boolean includeNamespace){	
		attributes.clear();

		// The namespace is written as a plain attribute; parsing matches the element by qName
		// only, so reading does not depend on it.
		if (includeNamespace) 
			attributes.addAttribute("","","xmlns","CDATA","http://www.ibm.com/xmlns/prod/SystemsManagement/v2.0/ResourceCollection");
	}

	/*
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startDocument()
	 */
	public void startDocument()throws SAXException{
		// Clears the buffer and tag at the start of each document.
		cachedCharacters.setLength(0);
		currentTag = 0;		
	}

	/*
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	public void endDocument()throws SAXException{
		cachedCharacters.setLength(0);
	}

	/*
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(java.lang.String uri,
			java.lang.String localName,
			java.lang.String qName,
			Attributes attributes) 
	throws org.xml.sax.SAXException 
	{
		cachedCharacters.setLength(0);		
		// Only eventheader elements build an event; any other element just clears the character
		// buffer.
		if (EVENTHEADER.equals(qName)){
			// The gendate value is looked up but is not passed into the rebuilt event.
			attributes.getValue(GENDATE);
			String family = attributes.getValue(FAMILY);
			String text = attributes.getValue(TEXT);
			// The count is capped by getLengthAttribute before the array is sized; a numbered
			// entry that is missing reads as null.
			int quallength = getLengthAttribute(attributes, QUALIFIERSLENGTH);
			String[] qualifiers = new String[quallength];
			for (int i = 0; i < quallength; i++){
				qualifiers[i] = attributes.getValue(QUALIFIER+i);
			}
			int componentcategorylength = getLengthAttribute(attributes, COMPONENTCATEGORYLENGTH);  
			String[] componentcategories = new String[componentcategorylength];
			for (int i = 0; i < componentcategorylength; i++){
				componentcategories[i] = attributes.getValue(COMPONENTCATEGORY+i);        		        		           		
			}
			String componentinstance = attributes.getValue(COMPONENTINSTANCE);
			String componenttype = attributes.getValue(COMPONENTTYPE);
			String conditiontype = attributes.getValue(CONDITIONTYPE);
			String conditionvalue = attributes.getValue(CONDITIONVALUE);
			// A missing or non-numeric meid, mode or severity throws NumberFormatException, which
			// parseEvent's catch turns into a null result.
			long meid = new Long(attributes.getValue(MEID)).longValue();
			int mode = new Integer(attributes.getValue(MODE)).intValue();
			String sender = attributes.getValue(SENDER);
			short severity = new Short(attributes.getValue(SEVERITY)).shortValue();
			int textvariableslength = getLengthAttribute(attributes, TEXTVARIABLESLENGTH);
			List<String> textvariables = new ArrayList<String>(textvariableslength);
			for (int i = 0; i < textvariableslength; i++){
				textvariables.add(attributes.getValue(TEXTVARIABLE+i));
			}			
			try{
				// The event type comes from the family and qualifiers; the other fields are set
				// one by one on the event after it is built.
				USMSEventType etype = new USMSEventType(family,qualifiers,Locale.getDefault(),qualifiers);
				USMSEvent usmsevent=new USMSEvent(etype,severity,mode,0,0L,meid,text,textvariables, null);
				usmsevent.setComponentCategory(componentcategories);
				usmsevent.setComponentInstance(componentinstance);
				usmsevent.setComponentType(componenttype);
				usmsevent.setConditionType(conditiontype);
				usmsevent.setConditionValue(conditionvalue);
				usmsevent.setSender(sender);
				cachedEvent = usmsevent;
			}catch (Exception e){
				e.printStackTrace();
			}
			currentObj = cachedEvent;
			// Only the first eventheader sets initialObject; later headers update cachedEvent and
			// currentObj but not the returned event.
			if (initialObject == null)
				initialObject = currentObj;
		}
	}

	/**
	 * Reads a length attribute; each counted entry is carried in its own attribute,
	 * so the length cannot exceed the number of attributes of the element.
	 * @param attributes
	 * @param name
	 * @return the length value
	 * @throws SAXException if the length exceeds the number of attributes
	 */
	private static int getLengthAttribute(Attributes attributes, String name) throws SAXException{
		// Each counted entry has its own attribute, so the count can't exceed the attribute total.
		// Example: an element with 5 attributes and qualifierslength="7" fails, since 7 > 5, and
		// throws SAXException.
		int length = new Integer(attributes.getValue(name)).intValue();
		if (length > attributes.getLength()){
			throw new SAXException("Invalid value for attribute " + name + ": " + length);
		}
		return length;
	}

	/*
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void endElement(java.lang.String uri,java.lang.String localName,java.lang.String qName)throws org.xml.sax.SAXException{
		// Clearing at every element boundary keeps text from one element out of the next.
		cachedCharacters.setLength(0);
	}

	/*
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length) 
	throws SAXException {
		// SAX may deliver one run of text in several calls, so the pieces are appended rather than
		// replaced.
		cachedCharacters.append(ch, start, length);
	}

	/*
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#ignorableWhitespace(char[], int, int)
	 */
	public void ignorableWhitespace(char[] ch, int start, int length) 
	throws SAXException 
	{
		// Whitespace is buffered the same way as ordinary character data.
		cachedCharacters.append(ch, start, length);
	}	
}
