/*
 * Collects errors, warnings and informational text produced while XML import content is checked,
 * then writes them out through an XMLMessageHelper. Checkers add ErrorBean objects with
 * addSemanticsErr or addSemanticsWarning, which raise separate counters but store both kinds in
 * one list, and addInfoMsg appends text to a buffer. After checking, callers query hasErrors or
 * hasWarnings and call the print methods, which split the shared list by each bean's isWarning
 * flag and report totals from the counters. The helper given to the constructor supplies both the
 * logger and all message formatting.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class maintains a collection of error messages during the process of
 * parsing XML file.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ErrorCollection {

    /**
     * Number of errors found during validation.
     */
    private int errCount=0;

    /**
     * Number of warnings found during validation.
     */
    private int warnCount=0;

    /**
     * List of detailed error information.
     */
    private List<ErrorBean> errCollection = null;

    /**
     * For outputting message
     */
    private XMLMessageHelper msgHelper = null;

    /**
     * Every method except getMessageHelper calls isLoggable on this logger, so the helper must
     * return a non-null logger.
     */
    private Logger mLogger = null;

    /**
     * Uses getClass, so a subclass logs under its own class name, not under ErrorCollection.
     */
    private String mClassName = this.getClass().getName();

    /**
     * All information messages.
     */
    private StringBuffer infoMsg = new StringBuffer();


    /**
     * ErrorCollection constructor.
     * 
     * @param mH XMLMessageHelper instance
     */
    public ErrorCollection (XMLMessageHelper mH) {
        errCount = 0;
        msgHelper = mH;
        // Dereferencing the helper here means a null helper fails at construction with a
        // NullPointerException, before any error can be added.
        mLogger = msgHelper.getLogger(); // get Logger from XMLMessageHelper instance
        errCollection = new ArrayList<ErrorBean>();
    }

    /**
     * getter for errCollection
     */
    public List<ErrorBean> getErrCollection() {

        String mMethod = "getErrCollection";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);

        // Returns the live list, not a copy, so beans added through it directly are printed but
        // not counted in errCount or warnCount.
        return errCollection;
    }

    /**
     * getter for msgHelper
     */
    public XMLMessageHelper getMessageHelper() {

        return msgHelper;
    }

    /**
     * Adds information message to collection
     * @param key message key
     * @param parameter message parameters, may be null
     */
    public void addInfoMsg(String key, String[] parameter) {

        String mMethod = "addInfoMsg";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod, key + " " + parameter);

        // When parameters are given, getTString substitutes them; a null array selects the
        // overload with no arguments.
        String msg = "";
        if (parameter != null) {
            msg = msgHelper.getTString(key, parameter);
        } else {
            msg = msgHelper.getTString(key);
        }
        
        // Messages are appended with no separator, so two calls run their texts together unless
        // the texts carry their own spacing or line breaks.
        infoMsg.append(msg);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod, msg);             
    }

    /**
     * Add an error into collection
     * @param peb the error bean
     */
    public void addSemanticsErr(ErrorBean peb) {

        String mMethod = "addSemanticsErr";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        // The counter follows which method was called, while the print methods filter on the
        // bean's isWarning flag; a bean added here whose isWarning is true is counted as an error
        // but printed among the warnings.
        increaseErrCount();
        errCollection.add(peb);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);
    }

    /**
     * Add a warning into collection
     * @param peb the warning bean
     */
    public void addSemanticsWarning(ErrorBean peb) {

        String mMethod = "addSemanticsWarning";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        // Warnings share the list with errors; until printing, only warnCount tells the two kinds
        // apart.
        increaseWarnCount();
        errCollection.add(peb);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);
    }

    /**
     * Checks if this collection contains errors. 
     * @return true if there are one or more errors.
     */
    public boolean hasErrors() {

        String mMethod = "hasErrors";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);

        // Decided from the counter alone, so beans placed in the list through getErrCollection do
        // not make this true.
        if (errCount > 0) {
            return true; 
        } else {
            return false;
        }
    }

    /**
     * Checks if this collection contains warnings. 
     * @return true if there are one or more warnings.
     */
    public boolean hasWarnings() {

        String mMethod = "hasWarnings";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);

        // As with hasErrors, only the counter is read, not the list.
        if (warnCount > 0) {
            return true; 
        } else {
            return false;
        }
    }

    /**
     * increase the number of warning count
     */
    public void increaseWarnCount() {

        String mMethod = "increaseWarnCount";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod, "warning number is " + warnCount);

        // No bound is checked, and nothing in this class ever decrements or resets either counter.
        warnCount ++;

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod, "error number is " + warnCount);
    }


    /**
     * increase the number of error count
     */
    public void increaseErrCount() {

        String mMethod = "increaseErrCount";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod, "error number is " + errCount);

        errCount ++;

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod, "error number is " + errCount);
    }

    /**
     * returns the number of warnings.
     */
    public int getWarningCount() {

        String mMethod = "getWarningCount";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);      

        return warnCount;
    }

    /**
     * returns the number of errors.
     */
    public int getErrCount() {

        String mMethod = "getErrCount";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);       

        return errCount;
    }

    /**
     * Outputs all collected info messages.
     */
    public void printInfoMsgs() {

        String mMethod = "printInfoMsgs";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);
        // The whole buffer goes out as one string and is not cleared, so a second call repeats
        // every earlier info message.
        msgHelper.addToMsg(infoMsg.toString());

    }

    /**
     * Outputs all collected error messages.
     */
    public void printSemantixErrs() {

        String mMethod = "printSemantixErrs";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        if (this.msgHelper != null) {
            try {
                Iterator<ErrorBean> itr = errCollection.iterator();
                // Numbers only the entries printed, starting at 1: for a list of [error, warning,
                // error], the two errors get indexes 1 and 2.
                int errC = 1;       
                while (itr.hasNext()) {
                    ErrorBean peb = itr.next();

                    if (!peb.isWarning()) {
                        msgHelper.outputMsg("ERR_INDEX", errC+"");
                        errC++;
                        // The bean's message text is written as-is through addToMsg, while the
                        // index, names and total go through outputMsg with a message key and one
                        // argument.
                        msgHelper.addToMsg(peb.getMessage()+"\n");
                        String objType = peb.getTargetType();

                        // equals is called on the target type, so a bean with a null type throws,
                        // and the catch below then ends printing, skipping later entries and the
                        // total; a type other than these three prints no name line.
                        if (objType.equals(ErrorBean.TYPE_ACTION)) {
                            msgHelper.outputMsg("ERR_ACTION_NAME", peb.getTargetName());
                        } else if (objType.equals(ErrorBean.TYPE_FILTER)) {
                            msgHelper.outputMsg("ERR_FILTER_NAME", peb.getTargetName());
                        } else if (objType.equals(ErrorBean.TYPE_PLAN)) {
                            msgHelper.outputMsg("ERR_PLAN_NAME", peb.getTargetName());
                        }

                        String eleName = peb.getElementName();
                        // Element name and value lines appear only when the value is non-null and
                        // non-empty, each indented by two spaces.
                        if ((eleName != null) && (!eleName.equals(""))) {
                            msgHelper.addToMsg("  ");
                            msgHelper.outputMsg("ERR_ELEMENT_NAME", eleName);
                        }

                        String eleValue = peb.getElementValue();                        
                        if ((eleValue != null) && (!eleValue.equals(""))) {
                            msgHelper.addToMsg("  ");
                            msgHelper.outputMsg("ERR_ELEMENT_VALUE", eleValue);
                        }

                    }
                }              

                // The total comes from errCount, so it can differ from the last printed index when
                // beans were added through getErrCollection or when a bean's flag disagrees with
                // the add method used.
                msgHelper.outputMsg("ERR_TOTLAL_ERROR_NUMBER", this.getErrCount()+"");
            } catch (Exception e) {
                // Any exception from the helper or from a bean ends the listing with this single
                // console line; nothing is logged or rethrown.
                System.out.println("Can not print out the error messages");
            }
        } else {
            System.out.println("Can not print out the error messages");
        }

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);
    }

    /**
     * Outputs all collected warning messages.
     */
    public void printSemantixWarnings() {

        String mMethod = "printSemantixWarnings";

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, mMethod);

        if (this.msgHelper != null) {
            try {
                Iterator<ErrorBean> itr = errCollection.iterator();
                int errC = 1;       
                while (itr.hasNext()) {
                    ErrorBean peb = itr.next();

                    // Uses the same layout as printSemantixErrs but keeps only beans flagged as
                    // warnings, with its own index starting again at 1.
                    if (peb.isWarning()) {
                        msgHelper.outputMsg("WARNING_INDEX", errC+"");
                        errC++;
                        msgHelper.addToMsg(peb.getMessage()+"\n");
                        String objType = peb.getTargetType();

                        if (objType.equals(ErrorBean.TYPE_ACTION)) {
                            msgHelper.outputMsg("ERR_ACTION_NAME", peb.getTargetName());
                        } else if (objType.equals(ErrorBean.TYPE_FILTER)) {
                            msgHelper.outputMsg("ERR_FILTER_NAME", peb.getTargetName());
                        } else if (objType.equals(ErrorBean.TYPE_PLAN)) {
                            msgHelper.outputMsg("ERR_PLAN_NAME", peb.getTargetName());
                        }

                        String eleName = peb.getElementName();
                        if ((eleName != null) && (!eleName.equals(""))) {
                            msgHelper.addToMsg("  ");
                            msgHelper.outputMsg("ERR_ELEMENT_NAME", eleName);
                        }

                        String eleValue = peb.getElementValue();                        
                        if ((eleValue != null) && (!eleValue.equals(""))) {
                            msgHelper.addToMsg("  ");
                            msgHelper.outputMsg("ERR_ELEMENT_VALUE", eleValue);
                        }
                    }
                }                
                // Here a newline is appended to the count argument itself, which the error total
                // does not do.
                msgHelper.outputMsg("ERR_TOTLAL_WARNING_NUMBER", this.warnCount+"\n");

            } catch (Exception e) {
                System.out.println("Can not print out the error messages");
            }
        } else {
            System.out.println("Can not print out the error messages");
        }

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, mMethod);      
    }
}
