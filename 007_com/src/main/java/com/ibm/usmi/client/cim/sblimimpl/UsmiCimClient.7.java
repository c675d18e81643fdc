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
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;

/**
 * Adds a quiesce check, an optional semaphore limit on concurrent calls and an IPC path on top of
 * the SBLIM CIM-XML client.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)
public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient
{
	private static final String CLASSNAME = UsmiCimClient.class.getName();
  private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");
	
	private boolean isIPC = false;
	/**
	 * Static, so one service node is shared by every instance. The first IPC call that finds it
	 * null creates it.
	 */
	private static ServiceNode serviceNode = null;
	private String sapAccessInfo = null;
	/**
	 * When null, calls run with no limit. Otherwise each call holds one permit while its CIM
	 * request runs.
	 */
	private Semaphore sem = null;
	private String moid = null;

  /**
   * Rejects the call in quiesce state. Otherwise runs the query, under one semaphore permit when
   * sem is set. Failures come back as WBEMException.
   */
  @Override
  public CloseableIterator execQuery(CIMObjectPath path, String query, String queryLanguage)
      throws WBEMException {
    String sourceMethod = "execQuery";
    String logTracePrefix = "ClientTracing " + sourceMethod
        + (moid != null ? " MOID " + moid : "")
        + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

    long startTime = System.currentTimeMillis();
    long eachRoundTime = 0x0;
    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.entering(CLASSNAME, sourceMethod, moid);
    }
    if (theLogger.isLoggable(Level.FINEST)) {
      printStackTrace("enter " + sourceMethod);
    }
    // A client in quiesce state is closed and the call rejected with code 1 before any permit is
    // requested, so no permit is taken.
    if (isQuiesceStateEnabled()) {
      if (theLogger.isLoggable(Level.WARNING)) {
        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
            "QuiesceState is enabled for access info " + sapAccessInfo);
      }
      close();
      throw new WBEMException(1,
          "terminate for it is in Quiesce mode.");
    }

		CloseableIterator itor = null;
		if (this.sem != null) {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + " This is concurrency configurable CIM client.");
	    }
	    boolean tryAcquire = false;
	    try {
	      try {
	        int times = 0;
	        // Retries until a permit is obtained or five waits have timed out. Once a permit is
	        // held, the CIM call runs exactly once and the loop ends because tryAcquire is true.
	        do {
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..."
	                + times + ", try to get the lock and time out is "
	                + 120 * (times + 1) + " seconds");
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Print semaphore status:\n" + this.sem + "\n" + "queue length: "
	                + this.sem.getQueueLength());
	          }
	          eachRoundTime = System.currentTimeMillis();
	          // Each wait grows by 120 seconds: 120, 240, 360, 480, then 600 seconds. Five
	          // timeouts can hold the caller for up to 1800 seconds before the call fails.
	          tryAcquire = this.sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
	          
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Get the lock? " + tryAcquire);
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Time to get the lock successfully or it is timeout: "
	                + (System.currentTimeMillis() - eachRoundTime) + "mS");
	          }
	          if (tryAcquire) {
	            // has to get the lock, so can process CIM call
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Execute CIM call.");
	            }
	
	            itor = execQueryImpl(path, query, queryLanguage);
	          	          
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Finish CIM call.");
	            }
	          }
	          times++;
	        } while (!tryAcquire && times < 5);
	
	      } catch (InterruptedException e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception during process concurrency", e);
	        }
	        throw new WBEMException(22,
	            e.getMessage(), null, e.getCause());
	      } catch (WBEMException e) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get WBEMException when executing CIM call.", e);
	        }
	        throw e;
	      } catch (Exception e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception when executing CIM call.", e);
	        }
	        throw new WBEMException(
	            WBEMException.CIM_ERR_FAILED, e.getMessage(),
	            null, e.getCause());
	      }
	    } catch (Throwable e) {
	      // Only a held permit is released here, so the semaphore's count stays correct. A failure
	      // after acquiring is rethrown unchanged.
	      if (tryAcquire) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Release the lock.");
	        }
	        this.sem.release();
	        throw e;
	      }
	      // Without a permit, every failure is reported as the never-got-the-lock error with
	      // CIM_ERR_FAILED. This includes an interrupt during tryAcquire, which the inner catch
	      // wrapped as code 22.
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    // Reached only when all five waits timed out without an exception. No permit is held, so
	    // nothing is released.
	    if (tryAcquire == false) {
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + "Release the lock.");
	    }
	    // The permit is returned as soon as execQueryImpl returns. Reading the returned iterator
	    // is not limited by the semaphore.
	    this.sem.release();
		} else {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger
	          .logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + " This is not concurrency configurable CIM client.");
	    }
	    itor = execQueryImpl(path, query, queryLanguage);
		}

    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
          + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime)
          + "mS in all");
      printStackTrace("exit " + sourceMethod);
    }

    // Called without a level check. Logger.exiting logs at FINER, so nothing is written when FINER
    // is off.
    theLogger.exiting(CLASSNAME, sourceMethod, itor);
    return itor;
  }

  /**
   * Sends the query over IPC when isIPC is set, else through the base client. Failures other than
   * WBEMException are wrapped as CIM_ERR_FAILED only on the IPC path.
   */
  private CloseableIterator execQueryImpl(CIMObjectPath path, String query,
      String queryLanguage) throws WBEMException {
    String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
        + " execQuery:";

    theLogger.entering(CLASSNAME, "execQueryImpl");

    // IPC requests are built as CIM-XML and passed to handleIPCTask instead of the base client.
    // This path writes no TIME line and does not call checkPasswordExpiredException.
    if (isIPC == true) {
      if (serviceNode == null) {
        createServiceNode();
      }

      try {
        CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
        Document doc = iXmlHelper.newDocument();
        iXmlHelper.createCIMMessage(doc, iXmlHelper.execQuery_request(doc, path,
            query, queryLanguage));
        String xmlContent = DocumentToString(doc);
        Object readObject = handleIPCTask(path, "execQuery", path.getNamespace(),
            xmlContent);

        // The IPC reply must be a CloseableIterator. Any other type fails the cast and is rethrown
        // below as CIM_ERR_FAILED.
        return (CloseableIterator) readObject;

      } catch (WBEMException e) {

        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "execQueryImpl", e);
        }
        throw e;
      } catch (Exception e) {

        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "execQueryImpl", e);
        }
        throw new WBEMException(
            WBEMException.CIM_ERR_FAILED, null, null, e);
      }
    }

    // The start time is taken only when FINER is enabled, the same check the finally block uses
    // before logging the elapsed time.
    long cimRequestStart = 0;
    if (theLogger.isLoggable(Level.FINER)) {
      cimRequestStart = System.currentTimeMillis();
    }
    CloseableIterator closeableIterator = null;
    try {
      closeableIterator = super.execQuery(path, query, queryLanguage);
    } catch (WBEMException e) {
      if (theLogger.isLoggable(Level.FINER)) {
        theLogger.throwing(CLASSNAME, "execQueryImpl", e);
      }
      // The error goes to checkPasswordExpiredException before it is rethrown.
      checkPasswordExpiredException(e);
      throw e;
    } finally {
      // Runs on success and failure, so each base-client request gets one TIME line at FINER.
      if (theLogger.isLoggable(Level.FINER)) {
        long elapsedTime = System.currentTimeMillis() - cimRequestStart ;
        theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
            + cimMethodTracePrefix + "CIMObjectPath=" + path + ", query=" + query
            + ", queryLanguage=" + queryLanguage);
      }
    }
		
    theLogger.exiting(CLASSNAME, "execQueryImpl");
    return closeableIterator;

  }

  /**
   * Same flow as execQuery: quiesce check, optional semaphore with escalating waits, then
   * getClassImpl.
   */
  @Override
  public CIMClass getClass(CIMObjectPath name, boolean propagated,
      boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
      throws WBEMException {
    String sourceMethod = "getClass";
    String logTracePrefix = "ClientTracing " + sourceMethod
        + (moid != null ? " MOID " + moid : "")
        + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");

    long startTime = System.currentTimeMillis();
    long eachRoundTime = 0x0;
    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.entering(CLASSNAME, sourceMethod, moid);
    }
    if (theLogger.isLoggable(Level.FINEST)) {
			printStackTrace("enter " + sourceMethod);
		}
    if (isQuiesceStateEnabled()) {
      if (theLogger.isLoggable(Level.WARNING)) {
        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod,
            "QuiesceState is enabled for access info " + sapAccessInfo);
      }
      close();
      throw new WBEMException(1,
          "terminate for it is in Quiesce mode.");
    }

    CIMClass cimClass = null;
		if (this.sem != null) {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + " This is concurrency configurable CIM client.");
	    }
	    boolean tryAcquire = false;
	    try {
	      try {
	        int times = 0;
	        do {
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..."
	                + times + ", try to get the lock and time out is "
	                + 120 * (times + 1) + " seconds");
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Print semaphore status:\n" + this.sem + "\n" + "queue length: "
	                + this.sem.getQueueLength());
	          }
	          eachRoundTime = System.currentTimeMillis();
	          // Same escalating waits as execQuery: 120 to 600 seconds, at most 1800 seconds over
	          // five attempts.
	          tryAcquire = this.sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
	          
	          if (theLogger.isLoggable(Level.FINEST)) {
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Get the lock? " + tryAcquire);
	            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                + "Time to get the lock successfully or it is timeout: "
	                + (System.currentTimeMillis() - eachRoundTime) + "mS");
	          }
	          if (tryAcquire) {
	            // has to get the lock, so can process CIM call
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Execute CIM call.");
	            }
	
	            cimClass = getClassImpl(name, propagated, includeQualifiers, includeClassOrigin,
	            				propertyList);	          
	
	            if (theLogger.isLoggable(Level.FINEST)) {
	              theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	                  + "Finish CIM call.");
	            }
	          }
	          times++;
	        } while (!tryAcquire && times < 5);
	
	      } catch (InterruptedException e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception during process concurrency", e);
	        }
	        throw new WBEMException(22,
	            e.getMessage(), null, e.getCause());
	      } catch (WBEMException e) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get WBEMException when executing CIM call.", e);
	        }
	        throw e;
	      } catch (Exception e) {
	        if (theLogger.isLoggable(Level.WARNING)) {
	          theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	              + "Get exception when executing CIM call.", e);
	        }
	        throw new WBEMException(
	            WBEMException.CIM_ERR_FAILED, e.getMessage(),
	            null, e.getCause());
	      }
	    } catch (Throwable e) {
	      // As in execQuery, only a held permit is released before rethrowing.
	      if (tryAcquire) {
	        if (theLogger.isLoggable(Level.FINEST)) {
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + "Release the lock.");
	        }
	        this.sem.release();
	        throw e;
	      }
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      // Any failure while no permit is held, interrupts included, ends here as CIM_ERR_FAILED.
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    if (tryAcquire == false) {
	      if (theLogger.isLoggable(Level.WARNING)) {
	        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix
	            + "It does not get the lock to exectute CIM call finally.");
	      }
	      throw new WBEMException(
	          WBEMException.CIM_ERR_FAILED,
	          "It never get the lock to exectute CIM call.");
	    }
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	          + "Release the lock.");
	    }
	    // Released only after getClassImpl has returned the class.
	    this.sem.release();
	
		} else {
	    if (theLogger.isLoggable(Level.FINEST)) {
	      theLogger
	          .logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix
	              + " This is not concurrency configurable CIM client.");
	    }
	    cimClass = getClassImpl(name, propagated, includeQualifiers, includeClassOrigin,
      				propertyList);
			
		}

    if (theLogger.isLoggable(Level.FINER)) {
      theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix
          + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime)
          + "mS in all");
      printStackTrace("exit " + sourceMethod);
    }

    theLogger.exiting(CLASSNAME, sourceMethod, cimClass);
    return cimClass;
  }
  
	// Runs getClass over IPC or the base client and records the time taken.
	private CIMClass getClassImpl(CIMObjectPath name, boolean propagated,
      boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
      throws WBEMException {
    String cimMethodTracePrefix = " CIMClientMethodTrace[" + sapAccessInfo + "]"
        + " getClass:";

    theLogger.entering(CLASSNAME, "getClassImpl");

    if (isIPC == true) {
      if (serviceNode == null) {
        createServiceNode();
      }
      try {
        CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
        Document doc = iXmlHelper.newDocument();
        iXmlHelper.createCIMMessage(doc, iXmlHelper.getClass_request(doc, name,
            propagated, includeQualifiers, includeClassOrigin, propertyList));
        String xmlContent = DocumentToString(doc);
        // The namespace is read from name, so a null name fails here and is wrapped as
        // CIM_ERR_FAILED.
        Object readObject = handleIPCTask(name, "getClass", name.getNamespace(),
            xmlContent);

        final CloseableIterator iter = (CloseableIterator) readObject;

        try {
          // An empty IPC reply yields null rather than an exception. Only the first element is
          // used and any further ones are ignored.
          if (!iter.hasNext()) {
            return null;
          }
          return (CIMClass) iter.next();
        } finally {
          // Closed in finally, so the iterator is released on both returns and when next() or the
          // cast fails.
          iter.close();
        }
      } catch (WBEMException e) {
        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "getClassImpl", e);
        }
        throw e;
      } catch (Exception e) {
        if (theLogger.isLoggable(Level.FINEST)) {
          theLogger.throwing(CLASSNAME, "getClassImpl", e);
        }
        throw new WBEMException(
            WBEMException.CIM_ERR_FAILED, null, null, e);
      }
    }

    long cimRequestStart = 0;
    if (theLogger.isLoggable(Level.FINER)) {
      cimRequestStart = System.currentTimeMillis();
    }
    CIMClass cimClass = null;
    try {
    	cimClass = super.getClass(name, propagated, includeQualifiers, includeClassOrigin,
              propertyList);
    } catch (WBEMException e) {
      if (theLogger.isLoggable(Level.FINER)) {
        theLogger.throwing(CLASSNAME, "getClassImpl", e);
      }
      checkPasswordExpiredException(e);
      throw e;
    } finally {
      if (theLogger.isLoggable(Level.FINER)) {
        long elapsedTime = System.currentTimeMillis() - cimRequestStart ;
        theLogger.log(Level.FINER, "TIME:" + elapsedTime + " "
            + cimMethodTracePrefix + "CIMObjectPath=" + name + ", propagated="
            + propagated + ", includeQualifiers=" + includeQualifiers
            + ", includeClassOrigin=" + includeClassOrigin + ", propertyList="
            + ((propertyList != null) ? Arrays.asList(propertyList) : null));
      }
    }

    theLogger.exiting(CLASSNAME, "getClassImpl");
    return cimClass;
  }
 
}
