/*
 * Holds one validation problem in one of two shapes. The six- and seven-argument constructors
 * describe a semantic problem with an action, filter or plan: the target's name and type, the
 * element and its value, a message and a warning flag. The five-argument constructor describes an
 * XML syntax problem: a message, line, column and severity level. Fields the chosen constructor
 * does not set keep their defaults: empty strings for the semantic text, null for the syntax
 * message, zero for the numbers and false for isWarning.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ErrorBean {
   //for action, filter and plan
    public static String TYPE_ACTION = "action";
    public static String TYPE_FILTER = "filter";
    public static String TYPE_PLAN = "plan";

    String elementName = "";
    String elementValue = "";
    String targetName = "";
    String targetType = "";
    String errorCode = "";
    String semanticMsg = "";
    boolean isWarning = false;
    //for xml syntax checking
    String syntaxMsg;
    String publicId;
    String systemId;
    /**
     * Severity as AutomationXMLErrorHandler records it: 0 for a warning, 1 for an error, 2 for a
     * fatal error.
     */
    int level;
    int lineNo;
    int columnNo;
    
    /**
     * Leaves isWarning false, so the problem counts as an error unless setWarning is called.
     */
    public ErrorBean(String errorCode, String targetName, String targetType, String elementName, String elementValue, String message){
        super();
        this.errorCode = errorCode;
        this.elementName = elementName;
        this.elementValue = elementValue;
        this.targetName = targetName;
        this.targetType = targetType;
        this.semanticMsg = message;     
    }

    public ErrorBean(String errorCode, String targetName, String targetType, String elementName, String elementValue, String message, boolean isWarning){
    	super();
    	this.errorCode = errorCode;
    	this.elementName = elementName;
    	this.elementValue = elementValue;
    	this.targetName = targetName;
    	this.targetType = targetType;
    	this.semanticMsg = message;
    	this.isWarning = isWarning;
    }
    
    
    
    /**
     * Syntax form: the semantic fields keep their empty-string defaults, so getMessage returns ""
     * while getMsg returns the parser text.
     */
    public ErrorBean(String code, String msg, int lineNo, int columnNo, int level) {
        super();
        this.errorCode = code;
        this.syntaxMsg = msg;
        this.lineNo = lineNo;
        this.columnNo = columnNo;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int l) {
        this.level = l;
    }    

    public int getColumnNo() {
        return columnNo;
    }

    public void setColumnNo(int columnNo) {
        this.columnNo = columnNo;
    }

    public int getLineNo() {
        return lineNo;
    }

    public void setLineNo(int lineNo) {
        this.lineNo = lineNo;
    }

    /**
     * getMsg returns the syntax message and getMessage returns the semantic one; they are separate
     * fields.
     */
    public String getMsg() {
        return syntaxMsg;
    }

    public void setMsg(String msg) {
        this.syntaxMsg = msg;
    }
    
    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementValue() {
        return elementValue;
    }

    public void setElementValue(String elementValue) {
        this.elementValue = elementValue;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return semanticMsg;
    }

    public void setMessage(String message) {
        this.semanticMsg = message;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /**
     * getErrCode and setErrCode read and write the same errorCode field as getErrorCode and
     * setErrorCode.
     */
    public String getErrCode() {
        return errorCode;
    }

    public void setErrCode(String code) {
        this.errorCode = code;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean isWarning) {
        this.isWarning = isWarning;
    }    
}
