/*
 * Checks an XML file for syntax and schema validity and, if it passes, builds a DOM of it.
 * checkSyntax first runs a validating Xerces parse that sends its problems through
 * AutomationXMLErrorHandler into the static SyntaxErrorCollection. It then parses the file again
 * with a JAXP DocumentBuilder to get the Document returned by getDom. Results are kept in shared
 * static state, so hasErrors reports whatever the collection holds. getDom stays null until a
 * checkSyntax call gets through the second parse.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AutomationXMLParser {
    String xmlFile = null;
    
    private Document dom;
    private Logger mLogger = null;
    private XMLMessageHelper msgHelper = null;

    private String mClassName = this.getClass().getName();    
    	
    /**
     * helper must be non-null: its logger replaces the one chosen from the logger argument, and
     * checkSyntax hands it to SyntaxErrorCollection.
     */
    public AutomationXMLParser(String file, Logger logger, XMLMessageHelper helper) {
        if (logger == null) {                        
            this.mLogger = Logger.getAnonymousLogger();
        } else {
            this.mLogger = logger;
        }
        

        if (logger != null){
            logger.severe("the logger name is "+logger.getName());
        }else{
          System.err.println("Can not find the logger");	
        }
        
        this.mLogger = helper.getLogger();
        
        if(mLogger.isLoggable (Level.FINER)){
        	mLogger.entering(mClassName,"AutomationXMLParser",file);
        }     
                        
        this.xmlFile = file; 
        this.msgHelper =  helper;
  
         
        if(mLogger.isLoggable (Level.FINER)){
        	mLogger.exiting(mClassName,"AutomationXMLParser");
        } 
    }
    
    /**
     * Returns true only when both parses finish and no syntax entries were collected; any
     * exception is printed and gives false.
     */
    public boolean checkSyntax() {
        String mMethod = "checkSyntax";
        if(mLogger.isLoggable (Level.FINER)){
        	this.mLogger.entering(mClassName,mMethod);
        } 
        //get the factory
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        
        try{   
        	System.out.println("The file name is "+xmlFile);
            DOMParser dparse = new DOMParser();
 
            // Validation  feature
            dparse.setFeature("http://xml.org/sax/features/validation",true);   

            // Validate XML schema
            dparse.setFeature("http://apache.org/xml/features/validation/schema",true);  
 
            // Make schema validation as severe as DTD validation --
            dparse.setFeature("http://apache.org/xml/features/validation/schema-full-checking",true);   

            // Do not resolve external entities
            dparse.setFeature("http://xml.org/sax/features/external-general-entities",false);
            dparse.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
            
            // Both calls come before the parse because the error handler writes into
            // SyntaxErrorCollection while the parser runs.
            SyntaxErrorCollection.setMessageHelper(this.msgHelper);
            SyntaxErrorCollection.initialize();
                  
            dparse.setErrorHandler(new AutomationXMLErrorHandler(this.mLogger));            
            dparse.parse(xmlFile);
                  
            // The second parse does not validate and only builds the DOM; its external entity
            // loading is turned off the same way as for the first parser.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities",false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
            //get a new instance of parser
            DocumentBuilder db = dbf.newDocumentBuilder(); 
            //parse the file and get the DOM object
            dom = db.parse(xmlFile);
            // Problems reported during the first parse do not stop it, so errors are found by
            // checking the collection here rather than through exceptions.
            if(SyntaxErrorCollection.hasErrors())
            	return false;
            
            if(this.mLogger.isLoggable (Level.FINEST)) this.mLogger.finest("The parsing completed successfully");
            return true;
        }catch (ParserConfigurationException pce){
            pce.printStackTrace();
        }catch (SAXException se) {
            se.printStackTrace();
        }catch (IOException ioe) {
            ioe.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, since both success paths return earlier.
        if(mLogger.isLoggable (Level.FINER)){
        	this.mLogger.exiting(mClassName,mMethod);
        }
    return false;
    }
    /**
     * Reads the static collection, which every AutomationXMLParser shares, so the answer is not
     * tied to this instance's file.
     */
    public boolean hasErrors(){
        boolean result = false;
    	if(SyntaxErrorCollection.hasErrors())
    		result = true;
    	return result;
    }
    public Document getDom() {
        return dom;
    }   
}
