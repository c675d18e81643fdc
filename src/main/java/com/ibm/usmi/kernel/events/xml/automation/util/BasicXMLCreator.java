/*
 * Base for classes that build XML documents with DOM and write them out. createDocument makes an
 * empty Document, and the create methods add child elements or text elements under a given parent.
 * printToFile serializes a document with indentation to standard error and to a file. mDom is left
 * for subclasses to fill and is what getDOM returns. mLogger starts null and every method except
 * getDOM calls isLoggable on it, so a subclass must set it before calling them.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class BasicXMLCreator{
	/**
	 * Fixed to this class's name rather than getClass(), so trace entries show BasicXMLCreator
	 * even when called through a subclass.
	 */
	protected String mClassName = BasicXMLCreator.class.getName();
	protected Document mDom;	
	protected Logger mLogger = null;

	public BasicXMLCreator() {
	  super();
	}
	
	public Document getDOM(){
	  return mDom;
	}

	public Document createDocument(){
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.entering(mClassName,"createDocument");
	    }		
		DocumentBuilderFactory dbf =  DocumentBuilderFactory.newInstance();
  	    // Stays null if no DocumentBuilder can be configured; that failure is only reported, not
  	    // thrown.
  	    Document dom = null;
		try {
		  DocumentBuilder db = dbf.newDocumentBuilder();
		  dom = db.newDocument();
  		}catch(ParserConfigurationException pce) {	    
	  	  System.err.println("Error while trying to instantiate DocumentBuilder " + pce);
	  	  mLogger.severe("Error while trying to instantiate DocumentBuilder " + pce);
		}
	  	if(mLogger.isLoggable (Level.FINER)){
	    	mLogger.exiting(mClassName,"createDocument");
	  	}		
	    return dom;
	}
	
	public Element createElementWithText(Document dom, Element parentEle, String elementName, String elementValue){
        if(mLogger.isLoggable (Level.FINER)){
	      	mLogger.entering(mClassName,"createElementWithText",(elementName+"=" +elementValue));
	    }     	    
		Element element ;
	  	// A null value creates no element and returns null, so callers can pass optional values
	  	// straight in.
	  	if(null != elementValue ){
	    	element = dom.createElement(elementName);
	    	Text elementText = dom.createTextNode(elementValue);
	    	element.appendChild(elementText);
	    	parentEle.appendChild(element);
	  	}else{
	    	element = null;
	  	}	  
	  	return element;
	}
	
	public Element createElement(Document dom, Element parentEle, String elementName){
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.entering(mClassName,"createElement",elementName);
		}	    	    	  	  
	  	Element element = dom.createElement(elementName);
	  	parentEle.appendChild(element);
	  	return element;
	}
	
	public void createSubElementsWithText(Document dom, Element parentEle, String elementName, String subElementName, List<String> values){
		if(mLogger.isLoggable (Level.FINER)){
			this.mLogger.entering(mClassName,"createSubElementsWithText","elementName="+elementName+" subElementName="+subElementName+" values="+values);		
		}	    	    	  	  
	  	// The wrapper element is added only when there is at least one value. Example: elementName
	  	// "targets", subElementName "target" and values ["a", null, "b"] give one targets element
	  	// holding target elements for "a" and "b"; createElementWithText skips the null entry.
	  	if(values != null && values.size() > 0){    
	    	Element subEle =  createElement(dom, parentEle, elementName);
	    	ListIterator<String> it = values.listIterator();
	    	while(it.hasNext()){
	      		String val = it.next();
	      		createElementWithText(dom, subEle, subElementName, val);
	    	}
	  	}		
		if(mLogger.isLoggable (Level.FINER)){
			this.mLogger.exiting(mClassName,"createSubElementsWithText");		
		}	    	    	  	  	  	
	}
	
	/**
	 * Returns null on success, or the IOException's localized message on failure. The document is
	 * echoed to standard error before the file is written, and at FINEST it is echoed twice.
	 */
	public String printToFile(File file, Document dom){	   
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.entering(mClassName,"printToFile",file.getName());
		}		   
		String errMsg = null;
	  	try{
	        OutputFormat format = new OutputFormat(dom);
	        format.setIndenting(true);
	        if(this.mLogger.isLoggable (Level.FINEST)){
	            XMLSerializer serializer = new XMLSerializer( System.err, format );
	            serializer.serialize( dom );
	        }
	        XMLSerializer serializer = new XMLSerializer( System.err, format );
	        serializer.serialize( dom );
	       	        
	        FileOutputStream fileStream = new FileOutputStream(file);
	        try{
	        
	        XMLSerializer fileSerializer = new XMLSerializer( fileStream, format );
	        
	        fileSerializer.serialize( dom );	        
	        //close all connections      
	        if(fileStream != null){
	        	fileStream.flush ();
	        	fileStream.close ();	     
	        }	                
	        }finally{
	        	// This close in finally runs even if serialization fails, so the stream is
	        	// released on every path.
	        	fileStream.close();
	        }
	  	}catch(IOException ie) {
	    	errMsg = ie.getLocalizedMessage();
	    	ie.printStackTrace();
	    	mLogger.severe("IOEx"+ie.getMessage());		    	
	  	}
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.exiting(mClassName,"printToFile",errMsg);
		}	    	    	  	  
	  	return errMsg;
	}
}
