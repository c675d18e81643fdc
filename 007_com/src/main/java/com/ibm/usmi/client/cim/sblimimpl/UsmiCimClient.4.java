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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient {

	private static final String CLASSNAME = UsmiCimClient.class.getName();

	private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");

	private boolean isIPC = false;

	/**
	 * Static, so all instances share one node; it is created lazily by the first IPC call that
	 * finds it null.
	 */
	private static ServiceNode serviceNode = null;

	private String sapAccessInfo = null;

	// null if concurrency is not configured for this client.
	private Semaphore sem = null;

	private String moid = null;


	@Override
	public void deleteQualifierType(CIMObjectPath path) throws WBEMException {
		String sourceMethod = "deleteQualifierType";
		String logTracePrefix = "ClientTracing "
				+ sourceMethod
				+ ((moid != null) ? " MOID " + moid : "")
				+ ((sapAccessInfo != null) ? " IP " + sapAccessInfo
						: "");

		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter " + sourceMethod);
		}
		
		// A quiesced client is closed before failing, so no request is sent while quiesce is
		// enabled.
		if (isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"QuiesceState is enabled for access info "
								+ sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}


		// With a semaphore, the call runs only while holding one permit, so the permit count
		// bounds how many calls run at once across the clients sharing it.
		if (sem != null) {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is concurrency configurable CIM client.");
			}
			boolean tryAcquire = false;
			try {
				int times = 0;
				// Each round waits longer: 120, 240, 360, 480 and 600 seconds over the five tries.
				// That is up to 1800 seconds in all before giving up.
				do {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "times..." + times
										+ ", try to get the lock and time out is "
										+ (120 * (times + 1)) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Print semaphore status:\n"
										+ sem + "\n" + "queue length: "
										+ sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();
					// The CIM call runs inside the loop on the round that gets the permit.
					// tryAcquire then ends the loop, so the call runs at most once.
					tryAcquire = sem.tryAcquire(120 * (times + 1),
							TimeUnit.SECONDS);

					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger
								.logp(
										Level.FINEST,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "Time to get the lock successfully or it is timeout: "
												+ (System.currentTimeMillis() - eachRoundTime)
												+ "mS");
					}
					if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Execute CIM call.");
							}
							deleteQualifierTypeImpl(path);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Finish CIM call.");
							}
							
						
					}
					times++;
				} while (tryAcquire == false && times < 5);

			} catch (InterruptedException e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception during process concurrency",
							e);
				}
				throw new WBEMException(22,
						e.getMessage(), null, e.getCause());
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get WBEMException when executing CIM call.",
							e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception when executing CIM call.",
							e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
						.getMessage(), null, e.getCause());
			} finally {
				// Release only a permit actually taken; releasing on a failed acquire would raise
				// the permit count above its configured size.
				if (tryAcquire) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else {
					if (theLogger.isLoggable(Level.WARNING)) {
						theLogger
								.logp(
										Level.WARNING,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "It does not get the lock to exectute CIM call finally.");
					}
					// Thrown from finally, so a caller that never got a permit always sees
					// CIM_ERR_FAILED after all five rounds.
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
				}
			}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is not concurrency configurable CIM client.");
			}
			deleteQualifierTypeImpl(path);
		}

		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
					+ " Ready to exit. It takes "
					+ (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit " + sourceMethod);
		}
		theLogger.exiting(CLASSNAME, sourceMethod);
	}



	private void deleteQualifierTypeImpl(CIMObjectPath path) throws WBEMException {
		String cimMethodTracePrefix = " CIMClientMethodTrace["
				+ sapAccessInfo + "]"
				+ " deleteQualifierType:";
		theLogger.entering(CLASSNAME, "deleteQualifierTypeImpl");
		// The IPC path builds the CIM-XML request locally and hands it to handleIPCTask instead of
		// calling the superclass.
		if (isIPC) {
			if (serviceNode == null) {
				createServiceNode();
			}
			try {
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				iXmlHelper.createCIMMessage(doc, iXmlHelper
						.deleteQualifierType_request(doc, path));
				String xmlContent = DocumentToString(doc);
				CloseableIterator iter = (CloseableIterator) handleIPCTask(path,
						"deleteQualifierType", path.getNamespace(), xmlContent);
				// The reply is consumed only to raise any error it carries; the iterator is closed
				// even if hasNext throws.
				try {
					// check if has exception.
					iter.hasNext();
				} finally {
					iter.close();
				}
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger
							.throwing(CLASSNAME, "deleteQualifierTypeImpl", e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger
							.throwing(CLASSNAME, "deleteQualifierTypeImpl", e);
				}
				// Anything other than a WBEMException is wrapped so callers only ever see
				// WBEMException.
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
						e);
			}
		} else {
			long elapsedTime;
			long cimRequestStart = 0;
			// The start time is taken only when FINER is on, because the finally block logs
			// elapsed time only at that level.
			if (theLogger.isLoggable(Level.FINER)) {
				cimRequestStart = System.currentTimeMillis();
			}
			try {
				super.deleteQualifierType(path);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINER)) {
					theLogger
							.throwing(CLASSNAME, "deleteQualifierTypeImpl", e);
				}
				// Runs before the rethrow so it sees every WBEMException from the superclass call.
				checkPasswordExpiredException(e);
				throw e;
			} finally {
				if (theLogger.isLoggable(Level.FINER)) {
					elapsedTime = System.currentTimeMillis() - cimRequestStart;
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
							+ cimMethodTracePrefix + "CIMObjectPath=" + path);
				}
			}
		}
		theLogger.exiting(CLASSNAME, "deleteQualifierTypeImpl");
	}


	/**
	 * enumerate classes
	 */
	@Override
	public CloseableIterator enumerateClasses(CIMObjectPath path,
			boolean deep, boolean propagated, boolean includeQualifiers,
			boolean includeClassOrigin) throws WBEMException {
		String sourceMethod = "enumerateClasses";
		String logTracePrefix = "ClientTracing "
				+ sourceMethod
				+ ((moid != null) ? " MOID " + moid : "")
				+ ((sapAccessInfo != null) ? " IP " + sapAccessInfo
						: "");

		long startTime = System.currentTimeMillis();
		long eachRoundTime = 0;
		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.entering(CLASSNAME, sourceMethod, moid);
		}
		if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter " + sourceMethod);

		}
		if (isQuiesceStateEnabled()) {
			if (theLogger.isLoggable(Level.WARNING)) {
				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"QuiesceState is enabled for access info "
								+ sapAccessInfo);
			}
			close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
		}

		CloseableIterator itor = null;

		// Same permit and retry scheme as deleteQualifierType. The permit is released as soon as
		// the iterator is returned, before the caller reads it.
		if (sem != null) {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is concurrency configurable CIM client.");
			}
			boolean tryAcquire = false;
			try {
				int times = 0;
				do {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "times..." + times
										+ ", try to get the lock and time out is "
										+ (120 * (times + 1)) + " seconds");
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Print semaphore status:\n"
										+ sem + "\n" + "queue length: "
										+ sem.getQueueLength());
					}

					eachRoundTime = System.currentTimeMillis();
					tryAcquire = sem.tryAcquire(120 * (times + 1),
							TimeUnit.SECONDS);

					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Get the lock? " + tryAcquire);
						theLogger
								.logp(
										Level.FINEST,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "Time to get the lock successfully or it is timeout: "
												+ (System.currentTimeMillis() - eachRoundTime)
												+ "mS");
					}

					if (tryAcquire) {
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Execute CIM call.");
							}
							itor = enumerateClassesImpl(path, deep, propagated,
									includeQualifiers, includeClassOrigin);
							if (theLogger.isLoggable(Level.FINEST)) {
								theLogger.logp(Level.FINEST, CLASSNAME,
										sourceMethod, logTracePrefix
												+ "Finish CIM call.");
							}
						
					}
					times++;
				} while (tryAcquire == false && times < 5);

			} catch (InterruptedException e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception during process concurrency",
							e);
				}
				throw new WBEMException(22,
						e.getMessage(), null, e.getCause());
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get WBEMException when executing CIM call.",
							e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							logTracePrefix
									+ "Get exception when executing CIM call.",
							e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
						.getMessage(), null, e.getCause());
			} finally {
				// Release only a permit actually taken. Without one, this throw ends the call
				// after five rounds and nothing is returned.
				if (tryAcquire) {
					if (theLogger.isLoggable(Level.FINEST)) {
						theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod,
								logTracePrefix + "Release the lock.");
					}
					sem.release();
				} else {
					if (theLogger.isLoggable(Level.WARNING)) {
						theLogger
								.logp(
										Level.WARNING,
										CLASSNAME,
										sourceMethod,
										logTracePrefix
												+ "It does not get the lock to exectute CIM call finally.");
					}
					throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
				}
			}
		} else {
			if (theLogger.isLoggable(Level.FINEST)) {
				theLogger
						.logp(
								Level.FINEST,
								CLASSNAME,
								sourceMethod,
								logTracePrefix
										+ " This is not concurrency configurable CIM client.");
			}
			itor = enumerateClassesImpl(path, deep, propagated,
					includeQualifiers, includeClassOrigin);
		}

		if (theLogger.isLoggable(Level.FINER)) {
			theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
					+ " Ready to exit. It takes "
					+ (System.currentTimeMillis() - startTime) + "mS in all");
			printStackTrace("exit " + sourceMethod);
		}
		theLogger.exiting(CLASSNAME, sourceMethod, itor);
		return itor;
	}

	private CloseableIterator enumerateClassesImpl(CIMObjectPath path,
			boolean deep, boolean propagated, boolean includeQualifiers,
			boolean includeClassOrigin) throws WBEMException {
		String cimMethodTracePrefix = " CIMClientMethodTrace["
				+ sapAccessInfo + "]"
				+ " enumerateClasses:";
		theLogger.entering(CLASSNAME, "enumerateClassesImpl");
		CloseableIterator closeableIterator = null;
		// In IPC mode the request is built without includeQualifiers; the iterator from
		// handleIPCTask is returned as is, and the caller must close it.
		if (isIPC) {
			if (serviceNode == null) {
				createServiceNode();
			}
			try {
				CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
				Document doc = iXmlHelper.newDocument();
				iXmlHelper.createCIMMessage(doc, iXmlHelper
						.enumerateClasses_request(doc, path, deep, false,
								propagated, includeClassOrigin));
				String xmlContent = DocumentToString(doc);
				return (CloseableIterator) handleIPCTask(path,
						"enumerateClasses", path.getNamespace(), xmlContent);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.throwing(CLASSNAME, "enumerateClassesImpl", e);
				}
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.FINEST)) {
					theLogger.throwing(CLASSNAME, "enumerateClassesImpl", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
						e);
			}
		} else {
			long elapsedTime;
			long cimRequestStart = 0;
			if (theLogger.isLoggable(Level.FINER)) {
				cimRequestStart = System.currentTimeMillis();
			}
			try {
				closeableIterator = super.enumerateClasses(path, deep,
						propagated, includeQualifiers, includeClassOrigin);
			} catch (WBEMException e) {
				if (theLogger.isLoggable(Level.FINER)) {
					theLogger.throwing(CLASSNAME, "enumerateClassesImpl", e);
				}
				checkPasswordExpiredException(e);
				throw e;
			} catch (Exception e) {
				if (theLogger.isLoggable(Level.WARNING)) {
					theLogger.logp(Level.WARNING, CLASSNAME, "enumerateClassesImpl",
							"Get exception when executing CIM call.", e);
				}
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, e
						.getMessage(), null, e.getCause());
			} finally {
				if (theLogger.isLoggable(Level.FINER)) {
					elapsedTime = System.currentTimeMillis() - cimRequestStart;
					theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
							+ cimMethodTracePrefix + "CIMObjectPath=" + path
							+ ", deep=" + deep + ", propagated=" + propagated
							+ ", includeQualifiers=" + includeQualifiers
							+ ", includeClassOrigin=" + includeClassOrigin);
				}
			}
		}
		theLogger.exiting(CLASSNAME, "enumerateClassesImpl");
		return closeableIterator;
	}
}
