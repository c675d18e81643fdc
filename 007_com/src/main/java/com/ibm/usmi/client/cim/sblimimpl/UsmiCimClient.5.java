package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.syrerio.twg.libs.ServiceNode;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;

/**
 *  Wrapper class for the Sblim CIMClient.
 *
 */
@Copyright(""
		+ "\n"
		+ "\nLicensed Materials - Property of IBM"
		+ "\n"
		+ "\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved."
		+ "\n"
		+ "\nUS Government Users Restricted Rights - Use, duplication or"
		+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
		+ "\nIBM Corp."
		+ "\n"
		+ "\n"
		+ "\n")

public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient {
	/**
	 * Each public enumerate call checks the quiesce state first, then takes a semaphore permit if
	 * one is configured, and then hands the request to its Impl method.
	 */
	private static final String CLASSNAME = UsmiCimClient.class.getName();
	private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");
	private boolean isIPC = false;
	private static ServiceNode serviceNode = null;
	private String sapAccessInfo = null;
	private Semaphore sem = null;
	private boolean isAlreadyClosed = false;
	private String moid = null;
	/**
	 *  Enumerate the class names.
	 * 
	 *  @param path - object path for the objects
	 *  @param deep - whether subclasses are included
	 *  @return names of classes [CIMObjectPath]
	 */
	@Override
	public CloseableIterator	enumerateClassNames(CIMObjectPath path, boolean deep) throws WBEMException{
		String sourceMethod = "enumerateClassNames";
		String logTracePrefix = "ClientTracing " + sourceMethod
				+ (moid != null ? " MOID " + moid : "")
				+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
		long startTime = System.currentTimeMillis();
		long eachRoundTime =0L;
		if(theLogger.isLoggable(Level.FINER)){
			theLogger.entering(CLASSNAME,"enumerateClassNames",moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter enumerateClassNames");
		}
		
		// The client is closed before the failure is thrown, so this instance stays closed for any
		// later calls.
		if(isQuiesceStateEnabled()){
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateClassNames","QuiesceState is enabled for access info " + sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
		
		CloseableIterator itor=null;
		
		// A null semaphore means calls on this client are not limited. Otherwise one permit must
		// be held for the whole CIM request.
		if(sem != null){
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is concurrency configurable CIM client.");
			}

			boolean tryAcquire = false;
			try{
				int times = 0;
				// Up to five attempts, each waiting longer for a permit.
				do{
					if (theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "times..."+ times +", try to get the lock and time out is " + 120 * (times+1) + " seconds");
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Print semaphore status:\n" + sem + "\n" + "queue length: " + sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();

					// Timeouts grow by 120 seconds per attempt (120, 240, 360, 480 and 600
					// seconds), so a caller may block for up to 1800 seconds in total. The loop
					// stops as soon as a permit is taken, so the Impl call runs at most once.
					tryAcquire = sem.tryAcquire(120 * (times+1),TimeUnit.SECONDS);
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime )+ "mS");
					}

					if (tryAcquire){
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Execute CIM call.");
						}
						itor = enumerateClassNamesImpl(path,deep);
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Finish CIM call.");
						}
					}

					times ++;
				}while(tryAcquire == false && times < 5);
			}catch(InterruptedException e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception during process concurrency",e);
				}
				throw new WBEMException(22,e.getMessage(),null,e.getCause());
			}catch(WBEMException e){
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get WBEMException when executing CIM call.",e);
				}
				throw e;
			}catch(Exception e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception when executing CIM call.",e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
			}finally{
				// The permit is released only if it was taken, and only after the Impl call
				// returns. Walking the returned iterator therefore happens outside the permit.
				// When no permit was taken, the exception thrown here replaces any exception
				// already leaving the try block, including the one built from an
				// InterruptedException.
				if (tryAcquire){
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else{
					if(theLogger.isLoggable(Level.WARNING)){
						theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");
				}
			}
			
			if(!tryAcquire){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");	
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");				
			}
		}else{
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is not concurrency configurable CIM client.");
			}			
			itor = enumerateClassNamesImpl(path,deep);
		}
		
		if(theLogger.isLoggable(Level.FINER)){
			theLogger.logp(Level.FINER,CLASSNAME,sourceMethod,logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit enumerateClassNames");
		}
		
		theLogger.exiting(CLASSNAME,"enumerateClassNames",itor);
		return itor;
	}
	
	
	/**
	 * Performs a single enumerateClassNames request with no semaphore handling. When a semaphore
	 * is configured, the caller already holds the permit.
	 */
	private CloseableIterator enumerateClassNamesImpl(CIMObjectPath path, boolean deep)throws WBEMException{
		final String PERF = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " enumerateClassNames:";
		theLogger.entering(CLASSNAME,"enumerateClassNamesImpl");
		// The IPC path builds the CIM-XML request itself and sends it through handleIPCTask
		// instead of the superclass. checkPasswordExpiredException is not applied on this path.
		if(isIPC)
		{
			// serviceNode is static, so the first IPC call from any instance creates it and every
			// instance shares it.
			if(serviceNode == null)
				createServiceNode();
			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				iXmlHelper.createCIMMessage(doc,
						iXmlHelper.enumerateClassNames_request(doc, path, deep));
				String xmlContent = DocumentToString(doc);
				return (CloseableIterator)handleIPCTask(path, "enumerateClassNames", path.getNamespace(), xmlContent);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateClassNamesImpl", e);
				}
				throw e;
			}
			catch (Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateClassNamesImpl", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		long cimRequestStart = 0L;
		// The start time is taken only when FINER is enabled, which matches the guard in the
		// finally block that logs the elapsed time.
		if(theLogger.isLoggable(Level.FINER)){
			cimRequestStart = System.currentTimeMillis();
		}

		CloseableIterator closeableIterator=null;
		try{
			closeableIterator = super.enumerateClassNames(path, deep);
		}catch(WBEMException e){
			if(theLogger.isLoggable(Level.FINER)){
				theLogger.throwing(CLASSNAME,"enumerateClassNamesImpl",e);	
			}
			// This runs before the rethrow, so every WBEMException from the superclass call passes
			// through it. The original exception is still the one thrown.
			checkPasswordExpiredException(e);
			throw e;
		}catch(Exception e){
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateClassNamesImpl","Get exception when executing CIM call.",e);	
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
		}finally{
			if(theLogger.isLoggable(Level.FINER)){
				long elapsedTime = System.currentTimeMillis() - cimRequestStart; 
				theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + PERF +
			    		 "CIMObjectPath=" + path + ", deep=" + deep);
			}
		}
		
		theLogger.exiting(CLASSNAME,"enumerateClassNamesImpl");
		return closeableIterator;
	
	}
	
	
	/**
	 * Enumerate the instance names.
	 */
	@Override
	public CloseableIterator enumerateInstanceNames(CIMObjectPath path) throws WBEMException{
		String sourceMethod = "enumerateInstanceNames";
		String logTracePrefix = "ClientTracing " + sourceMethod
				+ (moid != null ? " MOID " + moid : "")
				+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
		long startTime = System.currentTimeMillis();
		long eachRoundTime =0L;
		if(theLogger.isLoggable(Level.FINER)){
			theLogger.entering(CLASSNAME,"enumerateInstanceNames",moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter enumerateInstanceNames");
		}
		
		// The quiesce check runs before any permit is requested, so a quiesced client never waits
		// on the semaphore.
		if(isQuiesceStateEnabled()){
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstanceNames","QuiesceState is enabled for access info " + sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
		
		CloseableIterator itor=null;

		if(sem != null){
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is concurrency configurable CIM client.");
			}

			boolean tryAcquire = false;
			try{
				int times = 0;
				// Up to five attempts, each waiting longer for a permit.
				do{
					if (theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "times..."+ times +", try to get the lock and time out is " + 120 * (times+1) + " seconds");
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Print semaphore status:\n" + sem + "\n" + "queue length: " + sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();

					// Uses the same schedule as enumerateClassNames: 120 to 600 seconds per
					// attempt, with at most 1800 seconds of waiting in total.
					tryAcquire = sem.tryAcquire(120 * (times+1),TimeUnit.SECONDS);
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime )+ "mS");
					}

					if (tryAcquire){
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Execute CIM call.");
						}
						itor = enumerateInstanceNamesImpl(path);
						if (theLogger.isLoggable(Level.FINEST)){
							theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Finish CIM call.");
						}
					}

					times ++;
				}while(tryAcquire == false && times < 5);
			}catch(InterruptedException e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception during process concurrency",e);
				}
				throw new WBEMException(22,e.getMessage(),null,e.getCause());
			}catch(WBEMException e){
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Get WBEMException when executing CIM call.",e);
				}
				throw e;
			}catch(Exception e){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "Get exception when executing CIM call.",e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
			}finally{
				// As in enumerateClassNames, this exception replaces any exception from the try or
				// catch blocks whenever no permit was taken.
				if (tryAcquire){
					if(theLogger.isLoggable(Level.FINEST)){
						theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else{
					if(theLogger.isLoggable(Level.WARNING)){
						theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");
				}
			}
			if(!tryAcquire){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,sourceMethod,logTracePrefix + "It does not get the lock to exectute CIM call finally.");	
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED,"It never get the lock to exectute CIM call.");				
			}
		}else{
			if (theLogger.isLoggable(Level.FINEST)){
				theLogger.logp(Level.FINEST,CLASSNAME,sourceMethod,logTracePrefix + " This is not concurrency configurable CIM client.");
			}			
			itor = enumerateInstanceNamesImpl(path);
		}

		if(theLogger.isLoggable(Level.FINER)){
			theLogger.logp(Level.FINER,CLASSNAME,sourceMethod,logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit enumerateInstanceNames");
		}
		
		theLogger.exiting(CLASSNAME,"enumerateInstanceNames",itor);
		return itor;
	}

	/**
	 * Performs a single enumerateInstanceNames request with no semaphore handling. When a
	 * semaphore is configured, the caller already holds the permit.
	 */
	private CloseableIterator enumerateInstanceNamesImpl(CIMObjectPath path)throws WBEMException{
		final String PERF = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " enumerateInstanceNames:";
		theLogger.entering(CLASSNAME,"enumerateInstanceNamesImpl");
		// Like the class-name path, this bypasses the superclass. The closed check and
		// checkPasswordExpiredException below apply only to the non-IPC path.
		if(isIPC)
		{
			if(serviceNode == null)
				createServiceNode();
			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				iXmlHelper.createCIMMessage(doc, iXmlHelper.enumerateInstanceNames_request(doc, path));
				String xmlContent = DocumentToString(doc);
				return (CloseableIterator)handleIPCTask(path, "enumerateInstanceNames", path.getNamespace(), xmlContent);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateInstanceNamesImpl", e);
				}
				throw e;
			}
			catch (Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST)){
					theLogger.throwing(CLASSNAME, "enumerateInstanceNamesImpl", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		long cimRequestStart = 0L;
		if(theLogger.isLoggable(Level.FINER)){
			cimRequestStart = System.currentTimeMillis();
		}
		CloseableIterator closeableIterator=null;
		try{
			// A closed client returns null instead of throwing, so callers of
			// enumerateInstanceNames must handle a null iterator. The finally block still logs the
			// timing.
			if(isAlreadyClosed){
				if(theLogger.isLoggable(Level.WARNING)){
					theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstanceNamesImpl","CIM client is already closed");
				}
				return closeableIterator;
			}
			closeableIterator = super.enumerateInstanceNames(path);
		}catch(WBEMException e){
			if(theLogger.isLoggable(Level.FINER)){
				theLogger.throwing(CLASSNAME,"enumerateInstanceNamesImpl",e);	
			}
			checkPasswordExpiredException(e);
			throw e;
		}catch(Exception e){
			if(theLogger.isLoggable(Level.WARNING)){
				theLogger.logp(Level.WARNING,CLASSNAME,"enumerateInstanceNamesImpl","Get exception when executing CIM call.",e);	
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,e.getMessage(),null,e.getCause());
		}finally{
			if(theLogger.isLoggable(Level.FINER)){
				long elapsedTime = System.currentTimeMillis() - cimRequestStart; 
				theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + PERF +
			    		 "CIMObjectPath=" + path);
			}
		}

		theLogger.exiting(CLASSNAME,"enumerateInstanceNamesImpl");
		return closeableIterator;

	}



}
