/*
 * Imports event response plans from an XML file in stages, and stops at the first stage that
 * reports errors. process() checks syntax with AutomationXMLParser and then checks the root
 * element name. It then runs the semantic check of PlanXMLSemanticsParser, followed by its action,
 * filter and plan name checks. Only when no errors remain does it hand the parsed plan, filter and
 * action collections to PlanImportXMLCreator for import. Problems are printed through the
 * collection print methods, and the result is the text collected in msgHelper. The exception is a
 * wrong root element, whose message is returned directly.
 */
package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionDataCollection;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterDataCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationBaseBean;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLParser;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.SyntaxErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XML processor of responder plans import function. It serves as the entry point for Responder Import
 * XML.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlanXMLProcessor {

    // the logger instance used by this class.
    private Logger mLogger = null;
    /**
     * Resolved in the constructor: the given locale, or AutomationBaseBean.getLocale() when it is
     * null.
     */
    private Locale mLocale  = null;
    
    /**
     * Shared with the syntax and semantics parsers, and process() returns its collected message
     * text.
     */
    private XMLMessageHelper       msgHelper;
    
    private String mClassName = this.getClass().getName();
    
    /**
     * Passed to the syntax parser and inserted into the missing-root-element message.
     */
    private String xmlFile = null;
    /**
     * Only read inside process(), where it is passed to the import creator, so it must be set
     * before process() is called.
     */
    private boolean mValidateOnlyMode = false;
    
    /**
     * Constructor to initialize the PlanXMLProcessor with all required input
     * values: xmlFile to be parsed, Logger for logging and Locale.
     * 
     * @param xmlFile the XML file to be parsed and imported into the application.
     * @param pLogger the reference to a java.util.Logger.
     * @param pLocale the reference to the java.util.Locale.
     */
    public PlanXMLProcessor (String xmlFile, Logger pLogger, Locale pLocale) {
      
      // A null logger is replaced here so that later isLoggable checks have a logger to call.
      if (pLogger == null) {
        this.mLogger = Logger.getAnonymousLogger();
      } else {
        this.mLogger = pLogger;
      }
      
      //print the logger name
      if (pLogger == null) {
      	// The logger name is reported both to the logger and to standard output.
      	System.out.println("Can not find the logger");
      } else {
      	pLogger.severe("the logger name is " + pLogger.getName() );
      	System.out.println("the logger name is " + pLogger.getName());
      }
      msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML",pLocale, pLogger);
      
      // The fallback locale is only used for mLocale, which goes to the semantics parser and the
      // import creator.
      if (pLocale == null) {
        this.mLocale = AutomationBaseBean.getLocale();
      } else {
        this.mLocale = pLocale;
      }
      if (mLogger.isLoggable( Level.FINER )) {
        mLogger.entering(mClassName, "PlanXMLProcessor", xmlFile);
      }
      this.xmlFile = xmlFile;
      
      if (mLogger.isLoggable( Level.FINER )) {
        mLogger.exiting(mClassName, "PlanXMLProcessor");
      }
        
    } // Constructor
    
    
    /**
     * Takes effect only for process() calls made after it.
     */
    public void setValidateOnlyMode( boolean value ) {
      
      this.mValidateOnlyMode = value;
    }
    
    
    /**
     * Parse and validate the xml file and import the plans it contains.
     * 
     * @return String with the collected messages.
     * 
     */      
    public String process() {
        
        String mMethod = "process";
        
        if (mLogger.isLoggable( Level.FINER )) {
          mLogger.entering( mClassName , mMethod );
        }
        //1. check the syntax of the xml file.
         
        AutomationXMLParser xmlParser = new AutomationXMLParser(xmlFile, mLogger, msgHelper);
        
        // On syntax errors, nothing else is checked, and the method falls through to return the
        // collected messages.
        if (!xmlParser.checkSyntax()) {
        	
	  
			// The syntax errors are printed through a static call, not through the parser
			// instance.
			SyntaxErrorCollection.printSyntaxErrWarn();
			
			if (mLogger.isLoggable( Level.FINEST )) {
              mLogger.finest("There are syntax errors in the xml file");
            }
      } else {
    		  Document dom = xmlParser.getDom();
    		  	 
    		  	//check the root element
    		  	Element docRootEle = dom.getDocumentElement();
    		  	// getNodeName includes any namespace prefix, so a prefixed root element fails the
    		  	// comparison below.
    		  	String rootEleName = docRootEle.getNodeName();
    		  	if (mLogger.isLoggable( Level.FINEST )) {
    		  	  mLogger.finest("root:" + rootEleName);
    		  	}
    		  	if (rootEleName.equals( AutomationXMLConstants.EVENT_PLANS_KEY ) == false) {
                  
                  // The message takes two arguments: the expected element name and the file path.
                  String key = "ERR_MISSING_ROOT_ELEMENT";
                  String elementKey = "'EventPlans'";
                  String errMsg = msgHelper.getTString(key, new String[]{elementKey, xmlFile});
                  mLogger.finest("Missing root element: " + elementKey );
                  mLogger.severe( errMsg );
                  // This early return skips the exiting trace and getMsgString, so the caller gets
                  // only this message.
                  return errMsg;
    		  	}
    		  	
                // check the semantics of the plan tags
                PlanXMLSemanticsParser semanticsParser = 
                    new PlanXMLSemanticsParser(dom, mLogger, mLocale,msgHelper);
                // checkSemantics must run before the error collection and hasErrors are read.
                semanticsParser.checkSemantics();
                ErrorCollection errs = semanticsParser.getErrorCollection();
                if (semanticsParser.hasErrors()){
                    if (mLogger.isLoggable( Level.FINEST )) {
                        mLogger.finest("There are semantics errors in the xml file");
                    }
                    // With semantic errors, the name checks and the import are skipped. The errors
                    // are printed, and an import-not-done message is added through the
                    // collection's message helper.
                    errs.printSemantixErrs();
                    XMLMessageHelper msg_helper = errs.getMessageHelper();
                    String msg = msg_helper.getTString("ERR_IMPORT_NOT_DONE_DUE_TO_ERR");
                	msg_helper.addToMsg(msg);
               } else {
                   if (mLogger.isLoggable( Level.FINEST )) {
                       mLogger.finest("There is no syntax or semantics error and the event filters are going to be created.");
                   }
                 
                 // The name checks run only after the structural check has passed, and they add to
                 // the same parser's error state, which is read again below.
                 semanticsParser.checkActionNames();
                 semanticsParser.checkFilerNames();
                 semanticsParser.checkPlanNames();
                 
                 errs = semanticsParser.getErrorCollection(); 
                 // Any error from the name checks stops the import, and both warnings and errors
                 // are printed.
                 if (semanticsParser.hasErrors()){
                     errs.printSemantixWarnings();
                     errs.printSemantixErrs();
                     
                 } else {
                	ActionDataCollection adc = semanticsParser.getActionDataCollection();
                	FilterDataCollection fdc = semanticsParser.getFilterDataCollection();
                	PlanDataCollection pdc = semanticsParser.getPlanDataCollection();
                	
                	if (mLogger.isLoggable( Level.FINEST )) {
                      mLogger.finest("After parsing, there are "+adc.getActionDataBeanSet().size()+" action data beans.");
                      mLogger.finest("After parsing, there are "+fdc.getFilterDataBeanSet().size()+" filter data beans.");
                      mLogger.finest("After parsing, there are "+errs.getErrCount()+" errors in the error collection.");
                	  mLogger.finest("After parsing, there are "+errs.getWarningCount()+" warnings in the warning collection.");
                      mLogger.finest("After parsing, there are "+pdc.getPlanDataBeanSet().size()+" plan data beans.");
                    }
                	
                	// Create all the plans.
                	if (mLogger.isLoggable( Level.FINEST )) {
                  	  mLogger.finest("not in ValidateOnlyMode the plans are going to be created.");
                	}
                	// The creator receives the current error collection, so import problems are
                	// added to the parsing results.
                	PlanImportXMLCreator planCreator = 
                	    new PlanImportXMLCreator(pdc, fdc, adc, errs, mLogger, mLocale);
                  
                	// This must be set before importAll so the mode applies to the whole import.
                	planCreator.setValidateOnlyMode( mValidateOnlyMode );
                	planCreator.importAll();
              	
                	// The collection is read again after the import so that problems added during
                	// it are printed.
                	errs = planCreator.getErrorCollection();
              	
                	if (errs.hasWarnings()==true){
                	  errs.printSemantixWarnings();		
                	}
                	if (errs.hasErrors()==true){
                      errs.printSemantixErrs();
                 	}
                	
                	// Info messages are printed after every import attempt, whether or not errors
                	// occurred.
                	errs.printInfoMsgs();
                	
             } // not has errors
             if (mLogger.isLoggable( Level.FINEST )) {
               mLogger.finest("done with event plan xml processing.");
             }
      		} // not has semantics errors
		} // (not syntax errors)
		
	    // Reached after syntax errors, semantic errors, name errors and imports alike, so every
	    // path except the wrong-root return ends here.
	    String returnMsg = msgHelper.getMsgString();
	       
	    if (mLogger.isLoggable( Level.FINER )) {
	      mLogger.exiting( mClassName , mMethod, returnMsg );
	    }
	    
	    return returnMsg;
           
   } // process () 
     
   
   public static void main (String[]args) {
        
        // The file path must be the first argument; without one, args[0] throws
        // ArrayIndexOutOfBoundsException.
        String xmlFile = args[0];
        Logger mLogger = Logger.getLogger("com.ibm.usmi.automation");
        Locale mLocale = Locale.ENGLISH;
        
        PlanXMLProcessor processer = new PlanXMLProcessor (xmlFile, mLogger, mLocale);
        System.out.println(processer.process());
        
       
   } // main()
}
