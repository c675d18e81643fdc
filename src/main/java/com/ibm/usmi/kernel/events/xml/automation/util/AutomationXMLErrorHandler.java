/*
 * SAX error handler that turns each parser warning, error and fatal error into an ErrorBean
 * holding the message, line and column, and adds it to the shared SyntaxErrorCollection. The three
 * callbacks differ only in the level they record: 0 for a warning, 1 for an error and 2 for a
 * fatal error. None of them rethrows the exception, so the parser decides whether parsing goes on,
 * and callers find problems by checking the collection afterwards.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AutomationXMLErrorHandler implements ErrorHandler {
	/**
	 * Each callback overwrites this just before building its bean, so it holds the severity of the
	 * most recent report.
	 */
	private int level  = 0;
	private String key = "XML_SYNTAX_ERROR";
	/**
	 * Every bean from this handler carries the same code, read once per instance from
	 * ErrorCode.codeKeyMap under XML_SYNTAX_ERROR.
	 */
	private String code = ErrorCode.codeKeyMap.get(key); 
	
	private Logger mLogger = null;
	private String mClassName = this.getClass().getName();
    
	
    /**
     * The logger is used only for FINER entry and exit tracing, but it must be non-null because
     * each callback calls isLoggable on it.
     */
    public AutomationXMLErrorHandler(Logger logger) {		
        this.mLogger = logger;        
	}
	
	public void error(SAXParseException spe) throws SAXException {
	    	String mMethod = "error";
			if(mLogger.isLoggable (Level.FINER)){
				mLogger.entering(mClassName,mMethod,spe.getMessage());
			}	    	
        level = 1;
        ErrorBean peb = new ErrorBean(code, spe.getMessage(), spe.getLineNumber(), spe.getColumnNumber(), level);
        //add this bean to the collection
        SyntaxErrorCollection.addSytaxErr(peb);
        
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.exiting(mClassName,mMethod);
		}	
		
        System.out.println("error message ="+spe.getMessage());
	}
	
	public void fatalError(SAXParseException spe) throws SAXException {
    	String mMethod = "fatalError";
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.entering(mClassName,mMethod,spe.getMessage());
		}	    	    	     
        level = 2;
        ErrorBean peb = new ErrorBean(code, spe.getMessage(), spe.getLineNumber(), spe.getColumnNumber(), level);
        //add this bean to the collection
        SyntaxErrorCollection.addSytaxErr(peb);
        
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.exiting(mClassName,mMethod);
		}			
        System.out.println("fatal error message ="+spe.getMessage());
	}
	
	public void warning(SAXParseException spe) throws SAXException{
	    	String mMethod = "warning";
			if(mLogger.isLoggable (Level.FINER)){
				mLogger.entering(mClassName,mMethod,spe.getMessage());
			}	    	    	  	
        level = 0;
        ErrorBean peb = new ErrorBean(code, spe.getMessage(), spe.getLineNumber(), spe.getColumnNumber(), level);
        //add this bean to the collection
        SyntaxErrorCollection.addSytaxErr(peb);
        
		if(mLogger.isLoggable (Level.FINER)){
			mLogger.exiting(mClassName,mMethod);
		}
	}	
}
