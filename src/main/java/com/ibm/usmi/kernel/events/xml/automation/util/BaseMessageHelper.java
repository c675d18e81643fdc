/*
 * Collects localized messages into one growing buffer. Subclasses supply getTString(key), which
 * turns a key into text, and this class adds &0, &1 ... substitution on top. Every outputMsg and
 * outputErrMsg variant looks up the text and appends it through addToMsg. getMsgString returns
 * everything appended so far with no separator between messages, or null if nothing has been
 * appended.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class BaseMessageHelper {
	protected String mClassName = getClass().getName();
	/**
	 * Stored for subclasses together with mLocale; nothing in this class reads either of them.
	 */
	protected String mBundleName = "";
	protected Logger mLogger = null;
	protected StringBuffer mMsgBuffer = null;
	protected Locale mLocale = null;

	public BaseMessageHelper(String bundleName,Locale locale,Logger logger) {
        super();
        this.mLogger  = logger;
        this.mBundleName = bundleName;
        this.mLocale = locale;
	}

	/**
	 * Falls back to an anonymous logger on first use, so the tracing calls in every method still
	 * work when the constructor got null.
	 */
	public Logger getLogger() {
		if (mLogger == null) {        
	        mLogger = Logger.getAnonymousLogger();
		}
		return mLogger;
	}

	public void addToMsg(String msg) {
		getLogger().entering(mClassName,"addToMsg",msg);
		// The buffer is created on the first append, so getMsgString can tell never-added (null)
		// from added-empty-text ("").
		if (mMsgBuffer == null){
			mMsgBuffer = new StringBuffer();
		}			
		mMsgBuffer.append(msg);
	}

	/**
	 * The error and plain output variants behave the same: each appends the looked-up text to the
	 * one shared buffer.
	 */
	public void outputErrMsg(String key) throws IOException {		
		getLogger().entering(mClassName,"outputErrMsg",key);	
		addToMsg(getTString(key));		
		getLogger().exiting(mClassName,"outputErrMsg");
	}
	
	public void outputErrMsg(String key, String[] values) throws IOException {
		getLogger().entering(mClassName,"outputErrMsg",new Object[]{key,values});
		
		addToMsg(getTString(key,values));
		
		getLogger().exiting(mClassName,"outputErrMsg");
	}
	
	public void outputErrMsg(String key, String value) throws IOException {
		getLogger().entering(mClassName,"outputErrMsg",new Object[]{key,value});
		
		// The single value is wrapped as a one-element array, so it fills only &0.
		addToMsg(getTString(key,new String[]{value}));
		
		getLogger().exiting(mClassName,"outputErrMsg");
	}
	
	public void outputMsg(String key) throws IOException {
		getLogger().entering(mClassName,"outputMsg",key);
		
		addToMsg(getTString(key));
		
		getLogger().exiting(mClassName,"outputMsg");						
	}
	
	public void outputMsg(String key, String[] values) throws IOException {
		getLogger().entering(mClassName,"outputMsg",new Object[]{key,values});
		
		addToMsg(getTString(key,values));
		
		getLogger().exiting(mClassName,"outputMsg");		
	}
	
	public void outputMsg(String key, String value) throws IOException {
		getLogger().entering(mClassName,"outputMsg",new Object[]{key,value});
		
		addToMsg(getTString(key,new String[]{value}));
		
		getLogger().exiting(mClassName,"outputMsg");
	}
  
	//this method will replace &0 &1 ... in the message 
	//with the values passed in.
	public String getTString(String key, String[] values) {
		getLogger().entering(mClassName,"getTString",new Object[]{key,values});
		
	    String text =  getTString(key);
	    
	    String result = text;
	    for(int i = 0; i < values.length; i++) {
	      String variable = "&" + i;
	      int j = result.indexOf(variable);
	      if(j >= 0) {
	        StringBuffer buffer = new StringBuffer();
	        buffer.append(result.substring(0, j));
	        buffer.append(values[i]);
	        buffer.append(result.substring(j + variable.length()));
	        result = buffer.toString();
	      }
	    }
	    getLogger().exiting(mClassName,"getTString",result);
	    return result;
	}

	public abstract String getTString(String key);

	public String getMsgString() {	
		// Logs the current buffer as the exit value before returning its text.
		getLogger().exiting(mClassName,"getMsgString",mMsgBuffer);
		if (mMsgBuffer == null) {
			return null;
		}else{
			return mMsgBuffer.toString();
		}
	}
}
