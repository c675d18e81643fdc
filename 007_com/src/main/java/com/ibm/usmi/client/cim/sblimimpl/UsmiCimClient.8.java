package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.syrerio.twg.libs.ServiceNode;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements
		IUsmiCimClient {

		private static final String CLASSNAME = UsmiCimClient.class.getName();
		private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");
		private boolean isIPC = false;
		// Service node for IPC connection
		private static ServiceNode serviceNode = null;
		private String sapAccessInfo = null;
		private Semaphore sem = null;
		private String moid = null;
		
		/**
		 * Overrides getInstance(CIMObjectPath name, boolean propagated,
		 * boolean includeClassOrigin, String[] propertyList) with the
		 * following rules. 1 When a semaphore is configured, a client request
		 * acquires it first. If it fails, it retries with a growing timeout
		 * until it gets the semaphore or has tried 5 times, and then throws a
		 * WBEMException. 2 It will check if the CIM client is in the quiesce
		 * state; if so, it closes the client, does not execute this method
		 * and throws a WBEMException.
		 */
		@Override
		public CIMInstance getInstance(CIMObjectPath name, boolean propagated,
				boolean includeClassOrigin, String[] propertyList)
				throws WBEMException {
			final String sourceMethod = "getInstance";
			// Parts whose field is null are left out, so the prefix may be just the method tag.
			String logTracePrefix = "ClientTracing getInstance"
					+ (moid != null ? " MOID " + moid : "")
					+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
			final long startTime = System.currentTimeMillis();
			long eachRoundTime = 0;

			if (theLogger.isLoggable(Level.FINER))							
				theLogger.entering(CLASSNAME, "getInstance", moid);	

			if (theLogger.isLoggable(Level.FINEST))							
				UsmiCimClient.printStackTrace("enter getInstance");			

				// The quiesce check comes before any semaphore wait, so a quiesced client fails at
				// once without holding or queueing for a permit. The client is closed before the
				// exception is thrown.
				if (isQuiesceStateEnabled()) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger
							.logp(
									Level.WARNING,
									CLASSNAME,
									"getInstance",
									"QuiesceState is enabled for access info "
											+ sapAccessInfo);
					this.close();
					throw new WBEMException(
							WBEMException.CIM_ERR_FAILED,
							"terminate for it is in Quiesce mode.");
				}

			CIMInstance cimInstance = null;

			if (sem != null) {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger
							.logp(
									Level.FINEST,
									CLASSNAME,
									sourceMethod,
									logTracePrefix
											+ " This is concurrency configurable CIM client.");

				boolean tryAcquire = false;
				try {
					int times = 0;
					// The loop stops as soon as a permit is taken, so the CIM call runs at most
					// once per request. Later rounds only happen when the previous wait timed out.
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger
									.logp(
											Level.FINEST,
											CLASSNAME,
											sourceMethod,
											logTracePrefix
													+ "times..."
													+ times
													+ ", try to get the lock and time out is "
													+ (120 * (times + 1))
													+ " seconds");
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Print semaphore status:\n" + sem
											+ "\n" + "queue length: "
											+ sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
						
						// The wait grows by 120 seconds each round: 120, 240, 360, 480 and 600
						// seconds. After five failed rounds a caller has waited up to 1800 seconds
						// (30 minutes) before the finally block throws.
						tryAcquire = sem.tryAcquire(120 * (times + 1),
								TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Get the lock? " + tryAcquire);
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Time to get the lock successfully or it is timeout: "
											+ ""
											+ (System.currentTimeMillis() - eachRoundTime)
											+ "mS");
						}

						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST))							
								theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Execute CIM call.");
							
							cimInstance = getInstanceImpl(name, propagated, includeClassOrigin,
									propertyList);

							if (theLogger.isLoggable(Level.FINEST))							
								theLogger
									.logp(Level.FINEST, CLASSNAME,
											sourceMethod, logTracePrefix
													+ "Finish CIM call.");
						
						}
						times++;
					} while ((tryAcquire == false) && (times < 5));
				} catch (InterruptedException e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception during process concurrency", e);
					// An interrupted wait is reported as a WBEMException with code 22 rather than
					// CIM_ERR_FAILED.
					throw new WBEMException(22, e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Get WBEMException when executing CIM call.", e);
					// A WBEMException from the CIM call is rethrown unchanged so its CIM status
					// code reaches the caller.
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception when executing CIM call.", e);
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
				} finally {
					// When no permit was obtained, this throw leaves the finally block, so it
					// replaces any exception from the try or catch blocks and the caller always
					// sees CIM_ERR_FAILED. Once a permit was obtained, tryAcquire stays true even
					// if the CIM call throws, so that permit is always released here.
					if (tryAcquire) {
						if (theLogger.isLoggable(Level.FINEST))							
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Release the lock.");
						sem.release();
					} else {
						if (theLogger.isLoggable(Level.WARNING))							
							theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
								logTracePrefix
										+ "It does not get the lock to exectute CIM call finally.");
						throw new WBEMException(WBEMException.CIM_ERR_FAILED,
							"It never get the lock to exectute CIM call.");
					}
				}	
			} else {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME,
							sourceMethod, logTracePrefix
									+ " This is not concurrency configurable CIM client.");
				
				cimInstance = getInstanceImpl(name, propagated, includeClassOrigin,
						propertyList);
			}
			
			if (theLogger.isLoggable(Level.FINER)) {
				theLogger.logp(Level.FINER, CLASSNAME, "getInstance",
					logTracePrefix + " Ready to exit. It takes "
							+ (System.currentTimeMillis() - startTime)
							+ "mS in all");
				UsmiCimClient.printStackTrace("exit getInstance");							
			}
			
			// This runs only on a normal return. Every exception path leaves the method before
			// this point.
			theLogger.exiting(CLASSNAME, "getInstance", cimInstance); 

			return cimInstance;
		}

		/**
		 * The real method to invoke for getInstance, either over IPC or
		 * through the CIM-XML client.
		 */
		private CIMInstance getInstanceImpl(CIMObjectPath name,
				boolean propagated, boolean includeClassOrigin,
				String[] propertyList) throws WBEMException {
			String cimMethodTracePrefix = " CIMClientMethodTrace["
					+ sapAccessInfo + "]" + " getInstance:";
			theLogger.entering(CLASSNAME, "getInstanceImpl");

			if (this.isIPC) {
				// serviceNode is static, so one node created here is shared by every client
				// instance that uses IPC.
				if (serviceNode == null)
					createServiceNode();
				try {
					CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
					Document doc = iXmlHelper.newDocument();
					iXmlHelper
							.createCIMMessage(doc, iXmlHelper
									.getInstance_request(doc, name, false,
											false, includeClassOrigin,
											propertyList));
					String xmlContent = DocumentToString(doc);
					CloseableIterator iter = (CloseableIterator) handleIPCTask(name, "getInstance",
						name.getNamespace(), xmlContent);
					// The iterator is closed on every exit, including the early return. An empty
					// reply yields null rather than an exception.
					try {
						if (iter.hasNext()) {
							CIMInstance result = (CIMInstance) iter.next();
							// The returned instance is rebuilt with the caller's object path and
							// only the reply's properties, so any path carried in the reply is
							// dropped.
							return new CIMInstance(name, result
									.getProperties());
						}
						return null;
					} finally {
						iter.close();
					}
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getInstanceImpl", e);
					}
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getInstanceImpl", e);
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, null,
							null, e);
				} 
			} else {
				long cimRequestStart = 0;
				// The start time is taken only when FINER is loggable. The elapsed time is logged
				// under the same condition, so the zero start is never reported.
				if (theLogger.isLoggable(Level.FINER)) {
					cimRequestStart = System.currentTimeMillis();
				}
				CIMInstance cimInstance = null;
				try {
					cimInstance = super.getInstance(name, propagated,
							includeClassOrigin, propertyList);
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINER)) {
						theLogger.throwing(CLASSNAME, "getInstanceImpl", e);
					}
					// A failed call is passed to checkPasswordExpiredException before the original
					// WBEMException is rethrown.
					checkPasswordExpiredException(e);
					throw e;
				} finally {
					if (theLogger.isLoggable(Level.FINER)) {
						long elapsedTime = System.currentTimeMillis()
								- cimRequestStart;
						theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix 
								+ "CIMObjectPath=" + name
								+ ", propagated=" + propagated
								+ ", includeClassOrigin=" + includeClassOrigin
								+ ", propertyList="+ (propertyList != null ? Arrays.asList(propertyList) : null));
					}
				}
				theLogger.exiting(CLASSNAME, "getInstanceImpl");
				return cimInstance;
			}
		}

		/*
		 * Overrides getQualifierType(CIMObjectPath name) with the following
		 * rules. 1 When a semaphore is configured, a client request acquires
		 * it first. If it fails, it retries with a growing timeout until it
		 * gets the semaphore or has tried 5 times, and then throws a
		 * WBEMException. 2 It will check if the CIM client is in the quiesce
		 * state; if so, it closes the client, does not execute this method
		 * and throws a WBEMException.
		 */
		@Override
		public CIMQualifierType getQualifierType(CIMObjectPath name)
				throws WBEMException {
			final String sourceMethod = "getQualifierType";
			String logTracePrefix = "ClientTracing getQualifierType"
					+ (moid != null ? " MOID " + moid : "")
					+ (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
			final long startTime = System.currentTimeMillis();
			long eachRoundTime = 0;						

			if (theLogger.isLoggable(Level.FINER))							
				theLogger.entering(CLASSNAME, "getQualifierType", moid);				

			if (theLogger.isLoggable(Level.FINEST))							
				UsmiCimClient.printStackTrace("enter getQualifierType");				

			// A quiesced client is closed and fails before it waits on the semaphore.
			if (isQuiesceStateEnabled()) {
				if (theLogger.isLoggable(Level.WARNING))							
					theLogger
						.logp(
								Level.WARNING,
								CLASSNAME,
								"getQualifierType",
								"QuiesceState is enabled for access info "
										+ sapAccessInfo);
				this.close();
				throw new WBEMException(
						WBEMException.CIM_ERR_FAILED,
						"terminate for it is in Quiesce mode.");
			}

			CIMQualifierType cimQualifierType = null;
			if (sem != null) {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ " This is concurrency configurable CIM client.");

				// Same contract as getInstance. The timeouts are 120 to 600 seconds over five
				// rounds, and the call runs at most once, only while a permit is held.
				boolean tryAcquire = false;
				try {
					int times = 0;
					do {
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger
									.logp(
											Level.FINEST,
											CLASSNAME,
											sourceMethod,
											logTracePrefix
													+ "times..."
													+ times
													+ ", try to get the lock and time out is "
													+ (120 * (times + 1))
													+ " seconds");
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Print semaphore status:\n" + sem
											+ "\n" + "queue length: "
											+ sem.getQueueLength());
						}
						eachRoundTime = System.currentTimeMillis();
						tryAcquire = sem.tryAcquire(120 * (times + 1),
								TimeUnit.SECONDS);
						if (theLogger.isLoggable(Level.FINEST)) {
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Get the lock? " + tryAcquire);
							theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Time to get the lock successfully or it is timeout: "
											+ ""
											+ (System.currentTimeMillis() - eachRoundTime)
											+ "mS");
						}

						if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST))							
								theLogger.logp(Level.FINEST, CLASSNAME,
									sourceMethod, logTracePrefix
											+ "Execute CIM call.");							
							cimQualifierType = getQualifierTypeImpl(name);
							if (theLogger.isLoggable(Level.FINEST))							
								theLogger
									.logp(Level.FINEST, CLASSNAME,
											sourceMethod, logTracePrefix
													+ "Finish CIM call.");
						}
						times++;
					} while ((tryAcquire == false) && (times < 5));
				} catch (InterruptedException e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception during process concurrency", e);
					// An interrupted wait becomes a WBEMException with code 22.
					throw new WBEMException(22, e.getMessage(), null, e.getCause());
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST))					
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Get WBEMException when executing CIM call.", e);
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.WARNING))							
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix+ "Get exception when executing CIM call.", e);
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
				} finally {
					// When no permit was held, this throw overrides any exception already in
					// flight. A held permit is always released, even when getQualifierTypeImpl
					// throws.
					if (tryAcquire) {
						if (theLogger.isLoggable(Level.FINEST))							
							theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Release the lock.");
						sem.release();
					} else 	{
						if (theLogger.isLoggable(Level.WARNING))							
							theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "It does not get the lock to exectute CIM call finally.");
						throw new WBEMException(WBEMException.CIM_ERR_FAILED,
								"It never get the lock to exectute CIM call.");
					}
				}				
			} else {
				if (theLogger.isLoggable(Level.FINEST))							
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,logTracePrefix+ " This is not concurrency configurable CIM client.");				
				cimQualifierType = getQualifierTypeImpl(name);
			}
			
			if (theLogger.isLoggable(Level.FINER)) {
				theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
						+ " Ready to exit. It takes "
						+ (System.currentTimeMillis() - startTime)
						+ "mS in all");
				UsmiCimClient.printStackTrace("exit getQualifierType");				
			}
			
			theLogger.exiting(CLASSNAME, "getQualifierType", cimQualifierType); 			
			return cimQualifierType;
		}

		/**
		 * The real method to invoke for getQualifierType(CIMObjectPath name),
		 * either over IPC or through the CIM-XML client.
		 */
		private CIMQualifierType getQualifierTypeImpl(CIMObjectPath name)
				throws WBEMException {
			String cimMethodTracePrefix = " CIMClientMethodTrace["
					+ sapAccessInfo + "]" + " getQualifierType:";
			theLogger.entering(CLASSNAME, "getQualifierTypeImpl");

			if (this.isIPC) {
				if (serviceNode == null)
					createServiceNode();

				try {
					CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
					Document doc = iXmlHelper.newDocument();
					iXmlHelper.createCIMMessage(doc, iXmlHelper
							.getQualifier_request(doc, name, name
									.getObjectName()));
					String xmlContent = DocumentToString(doc);
					CloseableIterator iter = (CloseableIterator) handleIPCTask(name, "getQualifierType", name.getNamespace(),
							xmlContent);
					// The iterator is closed even when a result is returned. An empty reply gives
					// null.
					try {
						if (iter.hasNext())
							return (CIMQualifierType) iter.next();
						return null;
					} finally {
						iter.close();
					}
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getQualifierTypeImpl", e);
					}
					throw e;
				} catch (Exception e) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.throwing(CLASSNAME, "getQualifierTypeImpl", e);
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, null,
							null, e);
				} 
			} else {
				long cimRequestStart = 0;
				// The timing start is recorded only when FINER logging is on, which matches the
				// condition for the log in the finally block.
				if (theLogger.isLoggable(Level.FINER)) {
					cimRequestStart = System.currentTimeMillis();
				}
				CIMQualifierType cimQualifierType = null;
				try {
					cimQualifierType = super.getQualifierType(name);
				} catch (WBEMException e) {
					if (theLogger.isLoggable(Level.FINER)) {
						theLogger.throwing(CLASSNAME, "getQualifierTypeImpl", e);
					}
					// The failure is passed to checkPasswordExpiredException before the original
					// exception is rethrown.
					checkPasswordExpiredException(e);
					throw e;
				} finally {
					if (theLogger.isLoggable(Level.FINER)) {
						long elapsedTime = System.currentTimeMillis()
								- cimRequestStart;
						theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix + "CIMObjectPath="
								+ name);
					}
				}
				
				theLogger.exiting(CLASSNAME, "getQualifierTypeImpl");
				return cimQualifierType;
			}
		}
	
}
