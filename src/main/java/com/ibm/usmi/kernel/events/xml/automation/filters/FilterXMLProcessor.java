package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationBaseBean;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLParser;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.SyntaxErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.USMIServicesUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.extended.IEventFilterService;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class processes the xml file to create filters.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")

public class FilterXMLProcessor {
	
	/**
	 * The Logger
	 */
	private Logger mLogger = null;
	
	/**
	 * The Locale
	 */
	private Locale mLocale = null;
	
	/**
	 * The XMLMessageHelper
	 */
	private XMLMessageHelper msgHelper;
	
    /**
     * The class name of this class.
     */
    private String mClassName = this.getClass().getName();
	
	/**
	 * The xml file to process with.
	 */
	private String xmlFile = null;

	/**
	 * The event filter service.
	 */
	private IEventFilterService filterService = null;
	
	/**
	 * The error handler.
	 */
	private ErrorCollection errorCs = null;
	
	/**
	 * the boolean to indicate whether only to check the syntax and semantics of
	 * the xml file
	 */
	private boolean mValidateOnlyMode = false;

	
	/**
	 * @param xmlFile
	 *            the xml file
	 * @param mLogger
	 *            the logger to be set
	 * @param mLocale
	 *            the locale to be set
	 */
	public FilterXMLProcessor (String xmlFile, Logger mLogger, Locale mLocale) {
		
		// All later logging in this class goes through this.mLogger, which is never null after
		// this point.
		if (mLogger == null) {
			this.mLogger = Logger.getAnonymousLogger();
		} else {
			this.mLogger = mLogger;
		}
		
		if (mLogger != null) {
			mLogger.severe("the logger name is " + mLogger.getName());
			System.out.println("the logger name is " + mLogger.getName());
		}
		else 
		{
			System.out.println("Can not find the logger");
		}
		
		// The helper gets the locale argument exactly as passed, before the null fallback below is
		// applied.
		msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", 
				mLocale, mLogger);

		// A null locale falls back to the AutomationBaseBean locale, which the semantics parser
		// and the importer then receive.
		if (mLocale == null) {
			this.mLocale = AutomationBaseBean.getLocale();
		} else {
			this.mLocale = mLocale;
		}
		if (this.mLogger.isLoggable(Level.FINER)) {
			this.mLogger.entering(mClassName, "FilterXMLParser", xmlFile);
		}
		this.xmlFile = xmlFile;
		// The filter service is looked up once, here, and serves both the name checks and the
		// import.
		filterService = USMIServicesUtil.getEventFilterService();
		if (this.mLogger.isLoggable(Level.FINER)) {
			this.mLogger.exiting(mClassName, "FilterXMLParser");
		}
	}
	
    /**
     * Sets to validate only mode. Validate only mode is to check if the xml
     * file has syntax or semantics error. In validate only mode, no filter will
     * be actually imported or changed to the filter Manager.
     * 
     * @param value
     *            true to turn on the validate only mode.
     */
	public void setValidateOnlyMode(boolean value) {
		mValidateOnlyMode = value;
	}
	
	/**
	 * Creates the filters based information from the xml file.
	 */
	public String process() {
		
		String mMethod = "process";
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}
		
		AutomationXMLParser xmlParser = new AutomationXMLParser (xmlFile, mLogger, msgHelper);
		// Syntax errors stop processing before any semantic check or import.
		xmlParser.checkSyntax();
		if (xmlParser.hasErrors()) {
			SyntaxErrorCollection.printSyntaxErrWarn();
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("There are syntax errors in the xml file");
			}
		} else {
			
			//Check whether the root element is missing
			Document dom = xmlParser.getDom();					
			Element docRootEle = dom.getDocumentElement();
			String rootEleName = docRootEle.getNodeName();
			
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("root:" + rootEleName);
			}
			//If the root element is not filters tag, then return the error message
			if (!rootEleName.equals(AutomationXMLConstants.EVENT_FILTERS_KEY)) {
				String key = "ERR_MISSING_ROOT_ELEMENT";
				String elementKey = "'EventFilters'";
				String errMsg = msgHelper.getTString(key, new String[]{elementKey, xmlFile});
				mLogger.finest("Missing root element: " + elementKey);
				mLogger.severe(errMsg);
				return errMsg;
			}

			//Check the semantics of xml file
			FilterXMLSemanticsParser semanticsParser = new FilterXMLSemanticsParser(dom, mLogger, mLocale, msgHelper);
			semanticsParser.checkSemantics();
			// As part of semantics, names are checked against filters already known to the
			// service.
			semanticsParser.checkFilterNames(filterService);
			errorCs = semanticsParser.getErrorCollection();
			// Any semantic error means no filter is imported. The not-done notice is added through
			// the error collection's message helper.
			if (semanticsParser.hasErrors()) {
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("There are semantics errors in the xml file");
				}
				errorCs.printSemantixErrs();
				XMLMessageHelper msg_helper = errorCs.getMessageHelper();
				String msg = msg_helper.getTString("ERR_IMPORT_NOT_DONE_DUE_TO_ERR");
				msg_helper.addToMsg(msg);
			} else {
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("There is no syntax or semantics error.");
				}
				FilterDataCollection adc = semanticsParser.getFilterDataCollection();
				//Check whether filters have warnings
				FilterWarningChecker warningChecker = new FilterWarningChecker(errorCs, adc, msgHelper, mLogger);
				// Warnings are reported but never block the import.
				warningChecker.existsWarning();
				if (mLogger.isLoggable(Level.FINEST)) {
					mLogger.finest("There are " + errorCs.getWarningCount() + " warnings.");
				}
				if (errorCs.hasWarnings()) {
					errorCs.printSemantixWarnings();
				}
				// In validate-only mode all checks and reports above still run, but no filter is
				// created or changed.
				if (!mValidateOnlyMode) {
					if (mLogger.isLoggable(Level.FINEST)) {
						mLogger.finest("not in ValidateOnlyMode the filters are going to be created.");
					}
					FilterImportXMLCreator filterCreator = new FilterImportXMLCreator(adc, mLogger, mLocale, errorCs);
					filterCreator.importFilters(filterService);
					//Print out information messages
					errorCs.printInfoMsgs();
				}
			}
			if (mLogger.isLoggable(Level.FINEST)) {
				mLogger.finest("done with event filter xml processing.");
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}
		// Every path except the missing-root one returns the messages gathered in msgHelper.
		return msgHelper.getMsgString();
	}
	
}
