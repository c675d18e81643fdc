package com.ibm.usmi.client.cim.sblimimpl;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.syrerio.twg.libs.ServiceNode;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;

// This file is an excerpt of the UsmiCimClient class. It holds the CIM modify
// operations (modifyClass and modifyInstance), their locking and logging wrappers,
// and the implementation paths that run either over IPC or through the base client.
// Members used here but declared elsewhere in the class:
//   public void close()
//   private void checkPasswordExpiredException(WBEMException e)
//   private void createServiceNode()
//   private static String DocumentToString(Document doc)
//   private Object handleIPCTask(CIMObjectPath path, String cimMethod, String cimObject, String xmlContent) throws IOException, SAXException, ParserConfigurationException, WBEMException
//   public boolean isQuiesceStateEnabled()
//   private static void printStackTrace(String methodName)
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient
{
	private final static String CLASSNAME = UsmiCimClient.class.getName();
	private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");
	private boolean isIPC = false;
	private static ServiceNode serviceNode = null;
	private String sapAccessInfo = null;
	
	private java.util.concurrent.Semaphore sem = null;
	private String moid = null;


	/**
	 * Runs modifyClass behind the quiesce check and, when a semaphore is configured, while holding
	 * one of its permits. It fails with CIM_ERR_FAILED if no permit is acquired after five
	 * attempts.
	 */
	@Override
	public void modifyClass(CIMClass cc) throws WBEMException
	{
		String sourceMethod = "modifyClass";
		// The MOID and IP parts are added only when those fields are set.
		String logTracePrefix = "ClientTracing modifyClass" + (moid!=null?" MOID "+moid:"") + (sapAccessInfo!=null?" IP "+sapAccessInfo:"");
		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;

		if(theLogger.isLoggable(Level.FINER))
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		if(theLogger.isLoggable(Level.FINEST))
			printStackTrace("enter modifyClass");
		
		// Quiesce is checked before any wait for a permit. The client is closed before the failure
		// is thrown.
		if(isQuiesceStateEnabled())
		{
			if(theLogger.isLoggable(Level.WARNING))
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
	
		// A null semaphore means there is no concurrency limit: the call runs at once without
		// waiting.
		if(sem != null)
		{
			if(theLogger.isLoggable(Level.FINEST))
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");

			boolean get = false;
			try
			{
				int times = 0;
				do
				{
					if(theLogger.isLoggable(Level.FINEST))
					{
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
								+ "times..." + times + ", try to get the lock and time out is " + 120*(times+1) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
								+ "Print semaphore status:\n" + sem + "\n"
								+ "queue length: " + sem.getQueueLength());// We have NOT wait for lock at this point yet
					}
					
					eachRoundTime = System.currentTimeMillis();
					// Each attempt waits longer than the last: 120, 240, 360, 480, then 600
					// seconds. Five failed attempts can block the caller for up to 1800 seconds
					// before giving up.
					get = sem.tryAcquire(120*(times+1), TimeUnit.SECONDS);
	
					if(theLogger.isLoggable(Level.FINEST))
					{
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + get);
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
								+ "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis()-eachRoundTime) + "mS");
					}
					
					if(get)
					{
						if(theLogger.isLoggable(Level.FINEST))
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
						// Once a permit is acquired the call runs once, and because get is now
						// true the loop stops after this round.
						modifyClassImpl(cc);
						if(theLogger.isLoggable(Level.FINEST))
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
					}
					
					times++;
				} while(get == false && times < 5);
			}
			catch(InterruptedException e)
			{
				if(theLogger.isLoggable(Level.WARNING))
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
				throw new WBEMException(22, 
						e.getMessage(), 
						null, 
						e.getCause());
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
				throw e;// Keep the original exception.
			}
			catch(Exception e)
			{
				if(theLogger.isLoggable(Level.WARNING))
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
						e.getMessage(), 
						null, 
						e.getCause());
			}
			finally
			{
				if(get == true)
				{
					if(theLogger.isLoggable(Level.FINEST))
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
					// The permit is released only when it was acquired, and it is released even if
					// modifyClassImpl throws, so a failed call does not keep a permit.
					sem.release();
				}
				else
				{
					if(theLogger.isLoggable(Level.WARNING))
						theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
					// This runs whenever no permit is held at the end, including after an
					// interrupt, so the caller sees this exception instead of the one thrown from
					// a catch block above.
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
							"It never get the lock to exectute CIM call.");
				}
			}
		}
		else
		{
			if(theLogger.isLoggable(Level.FINEST))
				theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
			modifyClassImpl(cc);
		}
	
		if(theLogger.isLoggable(Level.FINER))
		{
			theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis()-startTime) + "mS in all");
			printStackTrace("exit modifyClass");
		}
		
		theLogger.exiting(CLASSNAME, sourceMethod);
	}
	
	/**
	 * Sends the change over IPC when isIPC is set, otherwise through the base client.
	 */
	private void modifyClassImpl(CIMClass cc) throws WBEMException
	{
		String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " modifyClass:";
		
		theLogger.entering(CLASSNAME, "modifyClassImpl");
		
		if(isIPC)
		{			
			// serviceNode is static, so it is created on first use and then shared by every client
			// of this class.
			if(serviceNode == null)
				createServiceNode();

			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				// Builds the request as a CIM-XML document with the sblim helper and turns it into
				// a string for handleIPCTask.
				iXmlHelper.createCIMMessage(doc, 
							iXmlHelper.setClass_request(doc, cc.getObjectPath(), cc));
				String xmlContent = DocumentToString(doc);
				
				CloseableIterator iter = (CloseableIterator)handleIPCTask(cc.getObjectPath(), "modifyClass", cc.getObjectPath().getNamespace(), xmlContent);
				// Calling hasNext makes the response get read, so an error reply becomes an
				// exception here. The element itself is not used, and the iterator is closed in
				// every case.
				try
				{
					// Needn't really get the first element iff there is no exception!
					iter.hasNext();
				}
				finally
				{
					iter.close();
				}
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyClassImpl", e);
				throw e;
			}
			catch(Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyClassImpl", e);
				// Any other failure while building or sending the request is wrapped as
				// CIM_ERR_FAILED, keeping the original as the cause.
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		else
		{
			long cimRequestStart = 0;
			// The start time is recorded only at FINER, and the elapsed time is logged under the
			// same check.
			if(theLogger.isLoggable(Level.FINER))
				cimRequestStart = System.currentTimeMillis();
			try
			{
				super.modifyClass(cc);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINER))
					theLogger.throwing(CLASSNAME, "modifyClassImpl", e);
				// Password expiry is checked before the original exception is rethrown unchanged.
				checkPasswordExpiredException(e);
				throw e;	
			}
			finally
			{
				if(theLogger.isLoggable(Level.FINER))
				{
					long elapsedTime = System.currentTimeMillis() - cimRequestStart;
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " +
									cimMethodTracePrefix + 
									"CIMClass=" + cc);
				}
			}
		}
		
		theLogger.exiting(CLASSNAME, "modifyClassImpl");
	}
	
	/**
	 * Same flow as modifyClass: quiesce check, optional permit with up to five growing waits, then
	 * modifyInstanceImpl.
	 */
	@Override
	public void modifyInstance(CIMInstance ci, String[] propertyList) throws WBEMException
	{
		String sourceMethod = "modifyInstance";

		String logTracePrefix = "ClientTracing modifyInstance" + (moid!=null?" MOID "+moid:"") + (sapAccessInfo!=null?" IP "+sapAccessInfo:"");
		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;
		
		if(theLogger.isLoggable(Level.FINER))
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		if(theLogger.isLoggable(Level.FINEST))
			printStackTrace("enter modifyInstance");
		
		if(isQuiesceStateEnabled())
		{
			if(theLogger.isLoggable(Level.WARNING))
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
		}
		
		{
			if(sem != null)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");

				boolean get = false;
				try
				{
					int times = 0;					
					do
					{
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
									+ "times..." + times + ", try to get the lock and time out is " + 120*(times+1) + " seconds");
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
									+ "Print semaphore status:\n" + sem + "\n"
									+ "queue length: " + sem.getQueueLength());// We have NOT wait for lock at this point yet
						}
							
						eachRoundTime = System.currentTimeMillis();
						// The waits are 120 to 600 seconds, 1800 seconds at most over five
						// attempts.
						get = sem.tryAcquire(120*(times+1), TimeUnit.SECONDS);
		
						if(theLogger.isLoggable(Level.FINEST))
						{
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + get);
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
									+ "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis()-eachRoundTime) + "mS");
						}
						
						if(get)
						{
							if(theLogger.isLoggable(Level.FINEST))
								theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
							// Runs once per successful acquire, and the loop then ends.
							modifyInstanceImpl(ci, propertyList);
							if(theLogger.isLoggable(Level.FINEST))
								theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
						}
						
						times++;
					} while(get == false && times < 5);
				}
				catch(InterruptedException e)
				{
					if(theLogger.isLoggable(Level.WARNING))
						theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
					throw new WBEMException(22, 
							e.getMessage(), 
							null, 
							e.getCause());
				}
				catch(WBEMException e)
				{
					if(theLogger.isLoggable(Level.FINEST))
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
					throw e;// Keep the original exception.
				}
				catch(Exception e)
				{
					if(theLogger.isLoggable(Level.WARNING))
						theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
							e.getMessage(), 
							null, 
							e.getCause());
				}
				finally
				{
					if(get == true)
					{
						if(theLogger.isLoggable(Level.FINEST))
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
						// Released only if acquired, and still released when modifyInstanceImpl
						// throws.
						sem.release();
					}
					else
					{
						if(theLogger.isLoggable(Level.WARNING))
							theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
						// This replaces any exception from the catch blocks whenever no permit was
						// held, an interrupt included.
						throw new WBEMException(WBEMException.CIM_ERR_FAILED, 
								"It never get the lock to exectute CIM call.");
					}
				}
			}
			else
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
				modifyInstanceImpl(ci, propertyList);
			}

			if(theLogger.isLoggable(Level.FINER))
			{
				theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis()-startTime) + "mS in all");
				printStackTrace("exit modifyInstance");
			}
			
			theLogger.exiting(CLASSNAME, sourceMethod);
		}
	}
	
	/**
	 * Same split as modifyClassImpl. propertyList is passed through unchanged on both paths.
	 */
	private void modifyInstanceImpl(CIMInstance ci, String[] propertyList) throws WBEMException
	{
		String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]" + " modifyInstance:";
		
		theLogger.entering(CLASSNAME, "modifyInstanceImpl");
		
		if(isIPC)
		{			
			// Creates the shared static service node on first use.
			if(serviceNode == null)
				createServiceNode();

			try
			{
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				iXmlHelper.createCIMMessage(doc, 
							iXmlHelper.setInstance_request(doc, ci.getObjectPath(), ci, true, propertyList));
				String xmlContent = DocumentToString(doc);
				
				CloseableIterator iter = (CloseableIterator)handleIPCTask(ci.getObjectPath(), "modifyInstance", ci.getObjectPath().getNamespace(), xmlContent);
				// hasNext makes error replies surface as exceptions. The iterator is always
				// closed.
				try
				{
					// Needn't really get the first element iff there is no exception!
					iter.hasNext();
				}
				finally
				{
					iter.close();
				}
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyInstanceImpl", e);
				throw e;
			}
			catch(Exception e)
			{
				if(theLogger.isLoggable(Level.FINEST))
					theLogger.throwing(CLASSNAME, "modifyInstanceImpl", e);
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
			}
		}
		else
		{
			long cimRequestStart = 0;
			if(theLogger.isLoggable(Level.FINER))
				cimRequestStart = System.currentTimeMillis();
			try
			{
				super.modifyInstance(ci, propertyList);
			}
			catch(WBEMException e)
			{
				if(theLogger.isLoggable(Level.FINER))
					theLogger.throwing(CLASSNAME, "modifyInstanceImpl", e);
				// Checks for an expired password before rethrowing the original exception.
				checkPasswordExpiredException(e);
				throw e;	
			}
			finally
			{
				if(theLogger.isLoggable(Level.FINER))
				{
					long elapsedTime = System.currentTimeMillis() - cimRequestStart;
					// A null propertyList is logged as null rather than as a list.
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " +
									cimMethodTracePrefix + 
									"CIMInstance=" + ci +
									", propertyList=" + ((propertyList!=null)?Arrays.asList(propertyList):null));
				}
			}
		}
		
		theLogger.exiting(CLASSNAME, "modifyInstanceImpl");
	}
	
}
