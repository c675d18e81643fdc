package com.ibm.usmi.client.cim.sblimimpl;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PasswordExpirationValidator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.ServiceNode;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger32;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.cimxml.CIMMessage;
import org.sblim.cimclient.internal.cimxml.CIMResponse;
import org.sblim.cimclient.internal.cimxml.CIMXMLParseException;
import org.sblim.cimclient.internal.cimxml.CIMXMLParserImpl;
import org.sblim.cimclient.internal.http.HttpHeader;
import org.sblim.cimclient.internal.http.io.TrailerException;
import org.sblim.cimclient.internal.logging.LogAndTraceBroker;
import org.sblim.cimclient.internal.util.MOF;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.sblim.wbem.cim.UnsignedInt16;
import org.sblim.wbem.cim.UnsignedInt32;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

@Copyright("\n\n"+
    "Licensed Materials - Property of Acme Systems\n\n"+
    "(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Acme Systems\n\n\n")

public class UsmiCimClient extends WBEMClientCIMXML implements IUsmiCimClient
{
  private static final String    CLASSNAME = UsmiCimClient.class.getName();
  private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl");	
  private boolean       isIPC      = false;
  private IManageableElement ipcMEP     = null;
  private static ServiceNode serviceNode = null;
  private ResourceInstance cimSAP = null;
  private String cimAccesssInfo = null;
  private Subject subject = null;
  private String sapAccessInfo = null;
  private Semaphore sem = null;
  private String moid = null;

  private static String[] SUPPORTED_LOCALES = { new String("en") };

  public void initialize( CIMObjectPath name, Subject subject, Locale[] locales )
    throws IllegalArgumentException, WBEMException
  {
    theLogger.entering(CLASSNAME, "initialize");
    if (locales!=null){
        boolean isSupported;
        outer: for(int i=0;i<locales.length;++i){
            isSupported=false;
            String iLocale = locales[i].toString();
            for (String supported : SUPPORTED_LOCALES){
                if (iLocale.equalsIgnoreCase(supported)){
                    isSupported=true;
                    continue outer;
                }
            }
            if (!isSupported){
                if (theLogger.isLoggable(Level.FINEST)){
                    theLogger.log(Level.FINEST, "Locale NOT supported: "+locales[i].getLanguage().toString()+"is not supported, using the default one (ENGLISH)");
                }
                    locales[i] = new Locale("en", "", "");
                    isSupported=false;
            }
        }

    }
    if( isIPC )
    {
      TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)ipcMEP.getObjectID());
      DirCIMClientServiceListener listener = new DirCIMClientServiceListener();
      mo.ClientServiceStart("NativeMO.UMSClient", listener);
      boolean serviceStarted = listener.waitForServiceStarted();
      if( !serviceStarted ) {
        if (theLogger.isLoggable(Level.FINEST)){
            theLogger.log(Level.FINEST, "Timed out waiting for nfumsagent, try anyway.");
        }
      }
    }
    else
    {
      try
      {
    	super.initialize(name, subject, locales);  
        this.subject = subject;
        if(this.cimSAP == null && name != null)
          this.cimAccesssInfo = PasswordExpirationValidator.getAccessInfoFromCIMObjectPath(name);
      }
      catch (IllegalArgumentException e)
      {
        theLogger.throwing(CLASSNAME,"initialize",e);
        throw e;
      }
      catch( WBEMException e)
      {
        theLogger.throwing(CLASSNAME,"initialize",e);
    	throw e;
      }
    }
    theLogger.exiting(CLASSNAME, "initialize");
  }

	private void checkPasswordExpiredException(WBEMException e){
        String methodName = "checkPasswordExpiredException";
        if (isIPC) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.exiting(
                    CLASSNAME,
                    methodName,
                    "password validation is not applicable for IPC");
            }
            return;
        }
        String performPasswordExpiredValidationStr = 
            getProperty("director.cimclient.performPasswordExpiredValidation");
        boolean performPasswordExpiredValidation = true;
        if (performPasswordExpiredValidationStr != null) {
            performPasswordExpiredValidation = 
                Boolean.valueOf(performPasswordExpiredValidationStr);
        }
        if(theLogger.isLoggable(Level.FINEST))
        	theLogger.logp(
                     Level.FINEST,
                     CLASSNAME,
                     methodName,
                     "perform password expired validation: {0}",
                     performPasswordExpiredValidation);        
        if(!performPasswordExpiredValidation){
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.exiting(
                    CLASSNAME,
                    methodName,
                    "Ignore password expired validation");
            }
            return;
        }
        PasswordExpirationValidator.validate(e, cimSAP, cimAccesssInfo, subject);
        if(e.getID() == 2){// unauthorized access
          if (theLogger.isLoggable(Level.WARNING)) {
              theLogger.logp(
                      Level.WARNING,
                      CLASSNAME,
                      methodName,
                      "Credential is wrong for CIM profile RSAP; Close the CIM client: " + this.sapAccessInfo, e);
          }
          this.close();
        }       
    }

	public Object invokeMethod(CIMObjectPath name, String methodName, CIMArgument[] inArgs, CIMArgument[] outArgs) throws WBEMException
	{
	   String sourceMethod = "invokeMethod";
	   String logTracePrefix = "ClientTracing " + sourceMethod 
	                                   + (this.moid == null ? "" : (" MOID " + this.moid))
	                                   + (this.sapAccessInfo == null ? "" : (" IP " + this.sapAccessInfo));
       long startTime = System.currentTimeMillis();
       long eachRoundTime = 0;
       if(theLogger.isLoggable(Level.FINER)){
          theLogger.entering(CLASSNAME, sourceMethod, this.moid);
       }
       if(theLogger.isLoggable(Level.FINEST)){
          printStackTrace("enter " + sourceMethod);
       }
       // Firstly, to check if the QuiesceState is enaled or not, if yes, simply close the CIM client 
       if(isQuiesceStateEnabled()) {
          if (theLogger.isLoggable(Level.WARNING)) {
            theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + this.sapAccessInfo);
          }
          this.close();
          throw new WBEMException(WBEMException.CIM_ERR_FAILED, "terminate for it is in Quiesce mode.");
       }
       
       Object obj = null;
       // Step 1, When concurrency setting mechanism is enabled
       if(sem != null){
         if (theLogger.isLoggable(Level.FINEST)) {
             theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
         }
         boolean tryAcquire = false;
         try{
           int times = 0;
           do{
              if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times + ", try to get the lock and time out is " + 120 * (times+1) + " seconds");
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Print semaphore status:\n" + sem + "\n" + "queue length: " +  sem.getQueueLength());
              }
              eachRoundTime = System.currentTimeMillis();
              // Try to get the lock, time out is 120+240+360+480+600, unit is second 
              tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
              if (theLogger.isLoggable(Level.FINEST)) {
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: " + (System.currentTimeMillis() - eachRoundTime) + "mS");
              }
              if(tryAcquire){
                  // Step 2 ... When I get the lock, to execute the invokeMethodImpl(name, methodName, inArgs, outArgs)
                  if (theLogger.isLoggable(Level.FINEST)) {
                      theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                  }
                  obj = this.invokeMethodImpl(name, methodName, inArgs, outArgs);
                  if (theLogger.isLoggable(Level.FINEST)) {
                       theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
                   }
              }
              times++;
           } while(!tryAcquire && times < 5);         
         } catch (InterruptedException e) {
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
             }
            throw new WBEMException(22, e.getMessage(), null, e.getCause());          
         } catch (WBEMException e) {
             if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
            }
            throw e;           
         } catch (Exception e) {
             if (theLogger.isLoggable(Level.WARNING)) {
               theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
            }
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
         } finally {
             // Step 3, release the lock only I get it.
             if(tryAcquire){
               if(theLogger.isLoggable(Level.FINEST)) {
                  theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
               }
               sem.release();
             } else {
                if(theLogger.isLoggable(Level.WARNING)) {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                }
                // Step 4, to throw the WBEMException if it is timeout
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
             }
       	 }
       } else {
          // Step 5, if concurrency setting mechanism is NOT enabled, invoke CIM call directly
    	  if(theLogger.isLoggable(Level.FINEST))
	          theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
          obj = invokeMethodImpl(name, methodName, inArgs, outArgs);
       }
       if(theLogger.isLoggable(Level.FINER)){
    	  theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes " + (System.currentTimeMillis() - startTime) + "mS in all");
          printStackTrace("exit " + sourceMethod);
       }
       theLogger.exiting(CLASSNAME, sourceMethod, obj);
       return obj;
	}
	
	private Object invokeMethodImpl(CIMObjectPath name, String methodName, CIMArgument[] inArgs, CIMArgument[] outArgs) throws WBEMException
    {
	    String cimMethodTracePrefix = " CIMClientMethodTrace[" + this.sapAccessInfo + "]" + " invokeMethod:";
        theLogger.entering(CLASSNAME, "invokeMethodImpl");
        if( this.isIPC )
        {      
          if(UsmiCimClient.serviceNode == null)
            createServiceNode();
          try {
            CIMClientXML_HelperImpl helper = new CIMClientXML_HelperImpl();
            Document doc = helper.newDocument();
            Element method = helper.invokeMethod_request(doc, name, methodName, inArgs);
            helper.createCIMMessage(doc, method);
    
            String xmlContent = DocumentToString(doc);
    
            if (name == null || name.getNamespace() == null ||  name.getObjectName() == null )
              throw new WBEMException (WBEMException.CIM_ERR_INVALID_PARAMETER, "Invalid object path");
    
            HttpHeader headers = new HttpHeader();
            headers.addField("CIMObject", HttpHeader.encode(name.toString(), "UTF-8", "US-ASCII"));
    
            String objectHandle = MOF.objectHandle(name, false, true);
            
    
            Object messageObj = handleIPCTask(name, methodName, objectHandle, xmlContent);
    
            // to avoid 1 to many transformation, just get the response from returned CloseableIterator 
            CloseableIterator<?> iter = (CloseableIterator<?>)messageObj;
            Object rc = null;
            try{
              if (iter.hasNext()) {
                rc = iter.next();
              }

            } finally {
              iter.close();
            }
            if( rc instanceof UnsignedInteger32 ) {
              return (UnsignedInteger32)rc;
            } else if( rc instanceof UnsignedInt16 ) {
              return (UnsignedInt16)rc;
            } else if( rc instanceof UnsignedInt32 ) {      
              return (UnsignedInt32)rc;
            }
            return rc;
          } catch(WBEMException e) {
        	  if (theLogger.isLoggable(Level.FINEST))
                  theLogger.throwing(CLASSNAME, "invokeMethodImpl", e);
              throw e;
          } catch(Exception e)      {
              if (theLogger.isLoggable(Level.FINEST))
                  theLogger.throwing(CLASSNAME, "invokeMethodImpl", e);
              throw new WBEMException(WBEMException.CIM_ERR_FAILED,null,null,e);
          }      
        }
        long cimRequestStart = 0;
        if(theLogger.isLoggable(Level.FINER))
          cimRequestStart = System.currentTimeMillis();
        Object obj = null;
        try {
          obj = super.invokeMethod(name, methodName, inArgs, outArgs );
        } catch(WBEMException e) {
            if(theLogger.isLoggable(Level.FINER))
                theLogger.throwing(CLASSNAME, "invokeMethodImpl", e);
            checkPasswordExpiredException(e);
            throw e;
        } finally {
            if(theLogger.isLoggable(Level.FINER)){
               long elapsedTime = System.currentTimeMillis() - cimRequestStart;                
               theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix
                               + "CIMObjectPath=" + name
                               + ", methodName=" + methodName
                               + ", inArgs=" + (inArgs != null ? Arrays.asList(inArgs) : null)
                               + ", outArgs=" + (outArgs != null ? Arrays.asList(outArgs) : null));
            }
        }
        theLogger.exiting(CLASSNAME, "invokeMethodImpl");  
        return obj;
        
    }
	
	private CIMResponse getSingleResponse(InputStreamReader pStream, CIMObjectPath pLocalPath) throws WBEMException{
		LogAndTraceBroker logger = LogAndTraceBroker.getBroker();
	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    Document dom = null;
	    try{
	      DocumentBuilder db = dbf.newDocumentBuilder();
	      dom = db.parse(new InputSource(pStream));
	    } catch (TrailerException pEx){
	      throw pEx.getWBEMException();
	    } catch (Exception pEx){
	      String msg = "Exception occured during DOM parsing!";
	      logger.trace(Level.SEVERE, msg, pEx);
	      throw new WBEMException(WBEMException.CIM_ERR_FAILED, msg, null, pEx);
	    }

	    CIMXMLParserImpl.setLocalObjectPath(pLocalPath);
	    CIMMessage cimMsg = null;
	    try{
	      cimMsg = CIMXMLParserImpl.parseCIM(dom.getDocumentElement());
	    } catch(CIMXMLParseException pEx){
	      String msg = "Exception occured during parseCIM!";
	      logger.trace(Level.SEVERE, msg, pEx);
	      throw new WBEMException(WBEMException.CIM_ERR_FAILED, msg, null, pEx);
	    }
	    if (cimMsg instanceof CIMResponse == false){
	      String msg = "CIM message must be response!";
	      logger.trace(Level.SEVERE, msg);
	      throw new WBEMException(msg);
	    }
	    return (CIMResponse) cimMsg;
	}
}
