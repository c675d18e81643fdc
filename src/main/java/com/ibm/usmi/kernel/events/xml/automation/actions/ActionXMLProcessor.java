/*
 * Checks an event action XML file and, unless validate-only mode is set, creates the actions it
 * defines. The constructor fixes the logger, locale and message helper, and setValidateOnlyMode
 * must be called before process to take effect. process runs the syntax check first, then checks
 * the root element name, then runs the semantic checks. Only when no errors are found does it hand
 * the semantics parser's ActionDataCollection and ErrorCollection to ActionImportXMLCreator. It
 * returns the text gathered in msgHelper, or just the missing-root message when that check fails.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;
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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	   "(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Sample Vendor\n\n\n")

/**
 * This class is to parse an event action XML file and create the event
 * actions defined in the XML file.
 */

public class ActionXMLProcessor {
    //instance vars
    private Logger mLogger = null;
    private Locale mLocale = null;
    private XMLMessageHelper msgHelper;
    private String mClassName = getClass().getName();
    private String xmlFile = null;
    /**
     * When true, process still runs every check and prints warnings but creates no actions.
     */
    private boolean mValidateOnlyMode = false;

    /**
     * A null logger is replaced by an anonymous one for mLogger. The raw argument is still the one
     * passed to XMLMessageHelper, so the helper receives null in that case.
     */
    public ActionXMLProcessor(String xmlFile, Logger logger, Locale locale) {
	if(logger == null) {
	    this.mLogger = Logger.getAnonymousLogger();
	}
	else {
	    this.mLogger = logger;
	}

	if (logger != null) {
	    logger.finest("the logger name is " + logger.getName());
	} else {
	    System.out.println("Can not find the logger");
	}

	//init the xml msgHelper
	msgHelper = new XMLMessageHelper ("com.ibm.usmi." +
					  "kernel.events.xml." +
					  "automation.nl." +
					  "AutomationXML",
					  locale, logger);

	// The helper was already built with the raw locale, so a null locale reaches it even though
	// mLocale falls back to AutomationBaseBean's locale.
	if (locale == null) {
	    this.mLocale = AutomationBaseBean.getLocale();
	} else {
	    this.mLocale = locale;
	}
	
	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.entering(mClassName, "ActionXMLParser", xmlFile);
	}
	
	this.xmlFile = xmlFile;

	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.exiting(mClassName, "ActionXMLParser");
	}
    }

    /**
     * Flag indicating processing of the XML file should just be validation
     * of the XML file (no system changes).
     *
     * @param value if <b>true</b> processing of the XML file will only validate ,<br>
     *		  		and will not do anything on the system
     */

     public void setValidateOnlyMode (boolean value) {
	 mValidateOnlyMode = value;
     }

    /**
     * This is the main method which parses an XML and checks the valildity.
     */
    public String process() {
	String mMethod = "process";
	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.entering(mClassName, mMethod);
	}
	
	AutomationXMLParser xmlParser = new AutomationXMLParser(this.xmlFile, mLogger, msgHelper);
	xmlParser.checkSyntax();		
	
	// After syntax errors the root and semantic checks are skipped, and the method falls through
	// to return msgHelper's text.
	if (xmlParser.hasErrors()) {
	    SyntaxErrorCollection.printSyntaxErrWarn();
	    if(mLogger.isLoggable(Level.FINEST)) {
		mLogger.finest("There are syntax errors in the xml file");
	    }
	} else {
	    Document dom = xmlParser.getDom();
	    Element docRootEle = dom.getDocumentElement();
	    String rootEleName = docRootEle.getNodeName();
	    
	    if(mLogger.isLoggable(Level.FINEST)) {
		mLogger.finest("root:"+rootEleName);
	    }
	    
	    // Only the root element's name is compared. The early return skips the exiting trace
	    // below.
	    if(!rootEleName.equals(AutomationXMLConstants.EVENT_ACTIONS_KEY)) {				 
		String key = "ERR_MISSING_ROOT_ELEMENT";
		String elementKey = "'EventActions'";
		String errMsg = msgHelper.getTString(key, new String []{elementKey, xmlFile});
		mLogger.finest("Missing root element: " + elementKey);
		mLogger.severe(errMsg);
		return errMsg;				
	    }
	    
	    //check semantics error
	    
	    ActionXMLSemanticsParser semanticsParser = new ActionXMLSemanticsParser(dom, mLogger, mLocale, msgHelper);
	    // checkSemantics runs before checkActionNames; both report into the error collection read
	    // next, so it must be fetched after both calls.
	    semanticsParser.checkSemantics();
	    semanticsParser.checkActionNames();
	    
	    ErrorCollection errorCs = semanticsParser.getErrorCollection();
	    if (semanticsParser.hasErrors()) {
		if(mLogger.isLoggable(Level.FINEST)) {
		    mLogger.finest("There are semantics errors in the xml file");
		}
		errorCs.printSemantixErrs();
		// The not-done notice goes through the error collection's own helper, not necessarily the
		// msgHelper whose text is returned.
		XMLMessageHelper msg_helper = errorCs.getMessageHelper();
		String msg = msg_helper.getTString ("ERR_IMPORT_NOT_DONE_DUE_TO_ERR");
		msg_helper.addToMsg(msg);

	    } else {//no error
		if(mLogger.isLoggable(Level.FINEST)) {
		    mLogger.finest("There is no syntax or semantics error.");
		}
		// Warnings alone do not block creation; they are printed and import continues.
		if (errorCs.hasWarnings ()) {
		    mLogger.finest("There is semantics warning.");
		    errorCs.printSemantixWarnings();
		}

		if(!mValidateOnlyMode) {
		    if(mLogger.isLoggable(Level.FINEST)) {
			mLogger.finest("not in ValidateOnlyMode the event actions are going to be created.");
		    }
		
		    ActionDataCollection adc = semanticsParser.getResponseDataBeans();
		    ActionImportXMLCreator actionCreator = new ActionImportXMLCreator(adc, mLogger, mLocale, errorCs);
		    actionCreator.importActions();
		    // The importer adds one info message per created action, so these are printed only
		    // after importActions returns.
		    errorCs.printInfoMsgs();
		}
	    }
	    
	    if(mLogger.isLoggable(Level.FINEST)) {
		mLogger.finest("done with event action xml processing.");
	    }
	}
	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.exiting(mClassName, mMethod);
	}
	
	// Both the success path and the error paths other than the missing root return whatever text
	// msgHelper has gathered.
	return msgHelper.getMsgString();
    }
}
