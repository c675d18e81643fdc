/*
 * Collects parse diagnostics in static, process-wide state: ErrorBean entries go into one list,
 * and every entry whose level is not 0 also raises errCount. The constructor and initialize reset
 * both the count and the list. setMessageHelper must run before any traced method, because those
 * methods call mLogger, which starts null. The print methods walk the list and send each entry
 * through the helper's outputMsg under message keys.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class SyntaxErrorCollection {

	/**
	 * Counts only non-warning entries, so it can be smaller than errCollection.size().
	 */
	private static int errCount=0;
	
	/**
	 * The list is public, and getErrCollection returns this same list, so callers can change it
	 * directly.
	 */
	public static List<ErrorBean> errCollection=new ArrayList<ErrorBean>();
	
	private static XMLMessageHelper msgHelper = null;
	private static  Logger mLogger=null;	
	private static String mClassName="SyntaxErrorCollection";
	
	/**
	 * Creating an instance resets the static state that every user of the class shares.
	 */
	public SyntaxErrorCollection(){
		errCount=0;
		initialize();
	}
	public static void initialize(){
		errCount=0;
        // A new list is created rather than cleared, so a list obtained earlier from
        // getErrCollection keeps its old entries.
        errCollection = null;
        errCollection=new ArrayList<ErrorBean>();
	}
	
	public static synchronized void setMessageHelper(XMLMessageHelper mh)
	{
		msgHelper = mh;
		// mh must not be null, because its logger is read at once.
		mLogger = msgHelper.getLogger();
		if (mLogger == null) mLogger=Logger.getAnonymousLogger();
	}
	
	public static List<ErrorBean> getErrCollection(){
		final String mMethod="getErrCollection";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethod);
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethod);
		return errCollection;
	}
	
	public static void addSytaxErr(ErrorBean peb){
		final String mMethod="addSytaxErr";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethod,
					"the level is "+peb.getLevel());
		// Level 0 marks a warning, which is stored but not counted.
		if(peb.getLevel()!=0)
			increaseErrCount();
		errCollection.add(peb);
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethod);
	}
	
	public static boolean hasErrors(){
		final String mMethod="hasErrors";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethod);
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethod);
		// Only errCount is checked, so a collection that holds just warnings reports false.
		if(errCount>0)
			return true;
		else
			return false;
	}

	public static void increaseErrCount(){
		final String mMethod="increaseErrCount";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethod);
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethod);
		errCount++;
	}
	
	public static void printSyntaxErrWarn(){
		final String mMethod="printSyntaxErrWarn";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethod);
		if(msgHelper!=null)
		try{
			Iterator<ErrorBean> itr=errCollection.iterator();
			int errC=1;
			int warnC=1;
			while(itr.hasNext()){
				ErrorBean peb=itr.next();
				// Warnings and errors keep separate counters. For example, the levels [0, 2, 0]
				// print WARNING_NUMBER 1, ERR_INDEX 1 and WARNING_NUMBER 2.
				if(peb.getLevel()==0){//displays warnings
					msgHelper.outputMsg("WARNING_NUMBER", warnC+"");
					
					warnC++;
				}else{//displays Errors
					msgHelper.outputMsg("ERR_INDEX",errC+"");
					errC++;
				}
				msgHelper.outputMsg("ERR_MESSAGE", peb.getMsg());
				msgHelper.outputMsg("ERR_SYNTAX_LINENO",""+peb.getLineNo());
				msgHelper.outputMsg("ERR_SYNTAX_COLUMNNO", ""+peb.getColumnNo());
			}
			
			// The total is the list size, so warnings are included.
			msgHelper.outputMsg("ERR_SYNTAX_TOTLAL_ERROR_NUMBER", errCollection.size()+"");
        }catch(Exception e){
        		// Any exception thrown by outputMsg stops output partway through the list, and
        		// only this line is logged.
        		mLogger.severe("Can not print out the error messages.");
        	}
		else
			mLogger.severe("Can not print out the error messages");
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethod);
	}
	public void printSyntaxWarnings(){
		final String mMethod="printSyntaxWarnings";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethod);
		Iterator<ErrorBean> itr=errCollection.iterator();
		int warnC=1;
		try{
		while(itr.hasNext()){
			ErrorBean peb=itr.next();
			if(peb.getLevel()==0){//displays warnings
				msgHelper.outputMsg("WARNING_NUMBER", warnC+"");
				warnC++;
			}
			// The code, message, line and column are output for every entry, but only warnings get
			// a number.
			msgHelper.outputMsg("ERR_WARNING_CODE", peb.getErrCode());
			msgHelper.outputMsg("ERR_MESSAGE", peb.getMsg());
			msgHelper.outputMsg("ERR_SYNTAX_LINENO",""+peb.getLineNo());
			msgHelper.outputMsg("ERR_SYNTAX_COLUMNNO", ""+peb.getColumnNo());
		}
		}catch(Exception e){
			// If no helper is set, the resulting exception lands here and is logged.
			mLogger.severe("Can not print out the warning messages");
		}
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethod);
	}

	
	/**
	 * Although this is an instance method, it returns the shared static count.
	 */
	public int getErrCount(){
		final String mMethod="getErrCount";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethod);
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethod);
		return errCount;
	}
	
}
