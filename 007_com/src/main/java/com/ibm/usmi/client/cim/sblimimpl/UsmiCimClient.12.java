package com.ibm.usmi.client.cim.sblimimpl;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.ClientServiceListener;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Properties;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.http.HttpHeader;
import org.sblim.cimclient.internal.util.WBEMConfiguration;
import org.sblim.cimclient.internal.wbem.CloseableIteratorDOM;
import org.sblim.cimclient.internal.wbem.CloseableIteratorPULL;
import org.sblim.cimclient.internal.wbem.CloseableIteratorSAX;
import org.sblim.cimclient.internal.wbem.WBEMClientCIMXML;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiCimClient extends WBEMClientCIMXML implements
        IUsmiCimClient {

    // Private Class variables
    private static final String CLASSNAME = UsmiCimClient.class.getName();
    private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl"); //$NON-NLS-1$

    // Private instance variables
    /*
     * Set it to true for IPC CIM Client.
     */
    private boolean isIPC = false;

    // Access info of the IPC target
    private String ipcAccessInfo = null;

    // MEP Of target CIM Server
    private IManageableElement ipcMEP = null;

    private static ServiceNode serviceNode = null;//for  IPC using proxy to CIM server

    // Access info of the target CIM server
    private String sapAccessInfo = null;

    /* Semaphore for concurrency control. A "null" means no concurrency control for this instance */
    private Semaphore sem = null;

    // For quickly tracing. The MOID of ME whom creating this CIM client.
    // It will be null if it is not created by ME;
    private String moid = null;

    // Non-zero when fake agents are in use; waitForServiceStarted then returns false at once.
    private static int isFakeAgents;


    /**
     *  Helper internal class
     */
    public static class DirCIMClientServiceListener implements ClientServiceListener
    {
		private boolean serviceStarted = false;
		private long createdTime = System.currentTimeMillis();
		/**
		 * Default wait in milliseconds for waitForServiceStarted without an argument.
		 */
		protected final static long TIMEOUT_DEFAULT = 30000;  // 30 sec

		DirCIMClientServiceListener() { }

		/** This method returns whether the service is started or not.
		 *
		 * @return true, if service is started;
		 */
		public boolean waitForServiceStarted()
		{
		    return waitForServiceStarted( TIMEOUT_DEFAULT );
		}

		/**
		 * The actual implementation.
		 */
		public synchronized boolean waitForServiceStarted(long timeout)
		{
		    // With fake agents the wait is skipped and the service is always reported as not
		    // started.
		    if(isFakeAgents != 0)
		    {
		        return false;
		    }

		    long end = System.currentTimeMillis() + timeout;
		    long rmng = timeout;


		    // The loop always waits at least once, so a start that completed before this call is
		    // seen only after a later notify or the timeout. Waking early, by interrupt or by a
		    // notify, recomputes the remaining time and waits again.
		    do {
		        // A timeout of 0 makes wait block until notified, and a negative timeout makes
		        // wait throw IllegalArgumentException.
		        try { wait(rmng); } catch(InterruptedException ie) { /* ignore */ }
		        rmng = end - System.currentTimeMillis();
		    } while(rmng > 0 && !serviceStarted);


		    if(!serviceStarted)
		    {
		    }


		    return serviceStarted;
		}


		@Override
		public synchronized void ClientServiceStartCompleted(TWGManagedObject mo, int result)
		{
		    if(result == 0)
		    {
		        serviceStarted = true;
		    }


		    long delay = System.currentTimeMillis() - createdTime;

		    // Waiters are woken even when result is non-zero; they see serviceStarted still false
		    // and keep waiting until the timeout.
		    notifyAll();
		}


		@Override
		public synchronized void ClientServiceStopCompleted(TWGManagedObject mo, int result)
		{
		    // No notify here, so a waiter is not woken by a stop.
		    serviceStarted = false;
		}
   }


    /*
     * Overrides WBEMClientCIMXML.setQualifierType. When a semaphore is configured,
     * the call is made only while holding it.
     */
    @Override
    public void setQualifierType(CIMQualifierType pQualifierType) throws WBEMException
    {
        // Method name
        String sourceMethod = "setQualifierType";
        //For trace. Use it instead of concatenating too much strings. Actual log will be generated only output
        //the log's level allow that log level.
        String logTracePrefix = "ClientTracing " + sourceMethod + (moid != null ? " MOID " + moid : "") + (sapAccessInfo != null ? " IP " + sapAccessInfo : "");
        long startTime = System.currentTimeMillis(); // For total of all rounds for get the lock
        long eachRoundTime = 0; // Temp variable for each round

        // Entering method
        if(theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME,sourceMethod, moid);
        }

        if(theLogger.isLoggable(Level.FINEST))
        {
            printStackTrace("enter " + sourceMethod);
        }

        // A quiesced client is closed and rejected before any lock is taken, so no permit is held
        // by a call that will not run.
        if(isQuiesceStateEnabled())
        	{
        		if (theLogger.isLoggable(Level.WARNING))
        		{
    				theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, "QuiesceState is enabled for access info " + sapAccessInfo);
        		}
        		// close runs before the throw, so the client is already shut down when the caller
        		// sees the exception.
        		close();
			throw new WBEMException(WBEMException.CIM_ERR_FAILED,
					"terminate for it is in Quiesce mode.");
        		
        	}
        	
        // Is it concurrency configurable CIM client? If yes, need to get the lock of it.
        if(sem != null)
        {
            // This is concurrency configurable CIM client
            if(theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is concurrency configurable CIM client.");
            }

            // The flag indicates client get the lock and can continue CIM call or not
            boolean tryAcquire = false;
            try
            {
                // Try to get the lock, at most 5 rounds.
                int times = 0;
                do
                {
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "times..." + times
                            + ", try to get the lock and time out is " + (120 * (times + 1)) + " seconds");
                    }

                    // Print queue status
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix+ "Print semaphore status:\n"
                                        + sem + "\n" + "queue length: " + sem.getQueueLength());

                    }

                    eachRoundTime = System.currentTimeMillis();
                    // Each round waits 2 minutes longer than the one before.
                    tryAcquire = sem.tryAcquire(120 * (times + 1), TimeUnit.SECONDS);
                    if (theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get the lock? " + tryAcquire);
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Time to get the lock successfully or it is timeout: "
                                                    + (System.currentTimeMillis() - eachRoundTime) + "mS");
                    }
                    if (tryAcquire)
                    {
                        // Successfully acquired the semaphore.
                        // Can continue CIM call
                        if(theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Execute CIM call.");
                        }

                        // The CIM call runs only in the round that got the permit, so it runs at
                        // most once per invocation.
                        setQualifierTypeImpl(pQualifierType);

                        if (theLogger.isLoggable(Level.FINEST))
                        {
                            theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Finish CIM call.");
                        }
                    }

                    times++;
                } while (!tryAcquire && times < 5);
            } catch (InterruptedException e) {
                if(theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception during process concurrency", e);
                }
                throw new WBEMException(22, e.getMessage(), null, e.getCause());
            } catch (WBEMException e) {
                if(theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Get WBEMException when executing CIM call.", e);
                }
                // WBEMException from the CIM call is passed on unchanged; only other exceptions
                // are turned into CIM_ERR_FAILED.
                throw e;
            } catch (Exception e) {
                if(theLogger.isLoggable(Level.WARNING))
                {
                    theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "Get exception when executing CIM call.", e);
                }
                // Any other exception is reported as CIM_ERR_FAILED with the message and cause of
                // the original.
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, e.getMessage(), null, e.getCause());
            } finally {
                if(tryAcquire)
                {
                    // Successfully acquired the semaphore.
                    // Release the semaphore
                    if(theLogger.isLoggable(Level.FINEST))
                    {
                        theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + "Release the lock.");
                    }
                    // The release sits in finally so a permit taken in any round is returned even
                    // when setQualifierTypeImpl throws.
                    sem.release();
                }
                else
                {
                    // Never acquired the semaphore.
                    if(theLogger.isLoggable(Level.WARNING))
                    {
                        theLogger.logp(Level.WARNING, CLASSNAME, sourceMethod, logTracePrefix + "It does not get the lock to exectute CIM call finally.");
                    }
                    // Reached only when all five rounds time out, so a caller that never got the
                    // semaphore always gets CIM_ERR_FAILED here and the CIM call is never made.
                    throw new WBEMException(WBEMException.CIM_ERR_FAILED, "It never get the lock to exectute CIM call.");
                }
            }

        }
        else
        {
            // This is not concurrency configurable CIM client.
            if(theLogger.isLoggable(Level.FINEST))
            {
                theLogger.logp(Level.FINEST, CLASSNAME, sourceMethod, logTracePrefix + " This is not concurrency configurable CIM client.");
            }
            setQualifierTypeImpl(pQualifierType);
        }

        if(theLogger.isLoggable(Level.FINER))
        {
            theLogger.logp(Level.FINER, CLASSNAME, sourceMethod, logTracePrefix + " Ready to exit. It takes "
                                    + (System.currentTimeMillis() - startTime) + "mS in all");

            printStackTrace("exit setQualifierType");
        }
        theLogger.exiting(CLASSNAME, sourceMethod);
    }


    /*
     * Sets the qualifier type, through the IPC tunnel for IPC clients and
     * through the parent implementation otherwise.
     */
    private void setQualifierTypeImpl(CIMQualifierType pQualifierType) throws WBEMException
    {
        // Entering method
        theLogger.entering(CLASSNAME, "setQualifierTypeImpl");
        String cimMethodTracePrefix =
         new StringBuilder().append(" CIMClientMethodTrace[").append(sapAccessInfo).append("]").append(" setQualifierType:").toString();
        if(isIPC)
        {
            // serviceNode is static, so one node is created on first IPC use and then shared by
            // every instance.
            if (serviceNode == null )
            {
                createServiceNode();
            }
            try
            {
                CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();
                Document doc = iXmlHelper.newDocument();
                iXmlHelper.createCIMMessage(doc,
                        iXmlHelper.setQualifierType_request(
                                doc,
                                pQualifierType.getObjectPath(),
                                pQualifierType
                         ));

                // A null result from a failed transform reaches formatMPostContent and fails
                // there, which handleIPCTask reports as CIM_ERR_FAILED.
                String xmlContent = DocumentToString(doc);
                //handle IPC CIM task
                CloseableIterator iter = (CloseableIterator)handleIPCTask(
                                                                pQualifierType.getObjectPath(),
                                                                "setQualifierType" ,
                                                                pQualifierType.getObjectPath().getNamespace(),
                                                                xmlContent);
               // hasNext drives the parse of the reply so a CIM error in it is thrown here; close
               // runs whether or not it throws.
               try{ iter.hasNext(); } finally {
                                 iter.close();
               }

            }
            catch ( WBEMException e)
            {
                if(theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME,"setQualifierTypeImpl", e);
                }
                throw e;
            }
            catch ( Exception e)
            {
                if(theLogger.isLoggable(Level.FINEST))
                {
                    theLogger.throwing(CLASSNAME,"setQualifierTypeImpl", e);
                }
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
            }
        }
        else
        {
            // Stays 0 unless FINER is on; it is only read under the same FINER check in the
            // finally block.
            long cimRequestStart = 0;
            // Start time of the request, used for the trace
            if(theLogger.isLoggable(Level.FINER))
            {
                cimRequestStart = System.currentTimeMillis();
            }
            try
            {
                //Invoke parent implementation of setQualifierType.
                super.setQualifierType(pQualifierType);
            }
            catch ( WBEMException e)
            {
                if(theLogger.isLoggable(Level.FINER))
                {
                    theLogger.throwing(CLASSNAME,"setQualifierTypeImpl", e);
                }
                // Called before the rethrow so this check sees every WBEMException from the parent
                // call.
                checkPasswordExpiredException(e);
                throw e;
            }
            finally
            {
                if(theLogger.isLoggable(Level.FINER))
                {
                    //Time for this cimRequest.
			 long elapsedTime = (System.currentTimeMillis() - cimRequestStart);
                    theLogger.log(Level.FINER, "TIME:" + elapsedTime + " " + cimMethodTracePrefix+"qualifierType="+pQualifierType);
                }
            }
        }
        // Exiting method
        theLogger.exiting(CLASSNAME, "setQualifierTypeImpl");
    }



    /**
     * These values decide the path of setQualifierTypeImpl, so they need to be set before a CIM
     * call on an IPC client.
     */
    @Override
    public void setIPCDetails(boolean isIPCOperation, String accessInfo, IManageableElement mep){
        isIPC = isIPCOperation;
        ipcAccessInfo = accessInfo;
        ipcMEP = mep;
    }


    /** Creates the static service node used for IPC calls. */
    private void createServiceNode() {
        // On any ServiceNode failure only a warning is logged and serviceNode is left as it was.
        try {
            ServiceNodeLocalImplFactory snlif = (ServiceNodeLocalImplFactory)ServiceNode.GetServiceNodeFactory();
            if (snlif == null) {
                snlif = new ServiceNodeLocalImplFactory();
            }
            serviceNode = new ServiceNode("IPCTunnelingServiceNode");
        } catch (BadServiceNodeImplException bsne) {
            theLogger.warning("Bad Service Node:" + bsne);
        } catch (ServiceNodeClosedException snce) {
            theLogger.warning("Service Node Closed:" + snce);
        } catch (ServiceNodeException sne) {
            theLogger.warning("Service Node Exception:" + sne);
        }
    }

    private static String DocumentToString(Document doc) {
         try {
             Source source = new DOMSource(doc);
             StringWriter stringWriter = new StringWriter();
             Result result = new StreamResult(stringWriter);
             TransformerFactory factory = TransformerFactory.newInstance();
             Transformer transformer = factory.newTransformer();
             transformer.transform(source, result);
             return stringWriter.getBuffer().toString();
         } catch(Exception e) {
             theLogger.warning("Exception in DocumentToString:" + e);
             // Callers get null instead of an exception; the cause is only logged.
             return null;
         }
   }

   private static byte[] formatMPostContent(String hostAddress, String cimOperation, String cimMethod, String cimObject, String xmlAuthenticationHeader, String xmlString) throws IOException
   {
           String nn = "10";

           ByteArrayOutputStream baos = new ByteArrayOutputStream();
           OutputStreamWriter out = new OutputStreamWriter(baos, Charset.forName("UTF-8"));

           byte[] xmlBytes = xmlString.getBytes("UTF-8");

           //line 1
           out.write("M-POST /cimom HTTP/1.1");
           out.write("\r\n");
           // line 2 host ip address
           out.write("HOST: ");
           out.write(hostAddress);
           out.write("\r\n");
           // line 3 - content type
           out.write("Content-Type: application/xml; charset=\"utf-8\"");
           out.write("\r\n");
           // line 4 - content length
           out.write("Content-Length: ");
           // The length is the UTF-8 byte count of the body, not its character count, so non-ASCII
           // XML still gets a matching Content-Length.
           out.write(Integer.toString(xmlBytes.length));
           out.write("\r\n");
           // line 5 - Man Header
           out.write("Man: http://www.dmtf.org/cim/mapping/http/v1.0;ns=");
           // The ns value in the Man header is the prefix the extension headers below must carry,
           // so nn is written again in front of CIMOperation, CIMMethod and CIMObject.
           out.write(nn);
           out.write("\r\n");

           //line 6 NN-CIMOperation
           out.write(nn);
           out.write("-CIMOperation: ");
           out.write(cimOperation);
           out.write("\r\n");
           //line 7 NN-CIMMethod
           out.write(nn);
           out.write("-CIMMethod: ");
           out.write(cimMethod);
           out.write("\r\n");
           //line 8 NN-CIMObject
           out.write(nn);
           out.write("-CIMObject: ");
           out.write(cimObject);
           out.write("\r\n");

           if(xmlAuthenticationHeader != null && xmlAuthenticationHeader.length() != 0 )
           {
                out.write(xmlAuthenticationHeader);
                out.write("\r\n");
           }

           //REQUIRED  -- CRLF
           out.write("\r\n");
           // Closing the writer flushes its encoded header text into baos, and must come before
           // the raw body bytes are appended; otherwise buffered header text would land after the
           // body. Writing to baos after close still works.
           out.close();

           baos.write(xmlBytes);
           return baos.toByteArray();

   }


   private Object handleIPCTask(CIMObjectPath path, String cimMethod, String cimObject, String xmlContent) throws IOException, SAXException, ParserConfigurationException, WBEMException
   {

        // TWG agent command to retrieve PEG xml
        int agent_command_getpegxml = -1441857532;
        CloseableIterator objectToReturn = null;
        InputStream is             = null;
        InputStreamReader isr      = null;

        String clientserviceNodeName = "UMSClient";
        String hostAddress = null;
        try
        {

            // Expects access info shaped like "proto::host::rest"; that gives hostAddress "host".
            // Without a second "::" substring throws, and the RuntimeException handler below turns
            // that into CIM_ERR_FAILED.
            String tempAI = ipcAccessInfo.substring(ipcAccessInfo.indexOf("::")+2);//bypass the leading protocol and "::"
            hostAddress = tempAI.substring(0,tempAI.indexOf("::"));
             //send command through ipc
            Command ipcCommand = new Command(-1441857532L);
            ipcCommand.SetDestinationAddress("TCPIP" +"::" +hostAddress+"::"+clientserviceNodeName );
            ipcCommand.SetTimeOut( 300000);
            byte[] buffer = formatMPostContent(hostAddress, "MethodCall", cimMethod, cimObject, null, xmlContent);
            ipcCommand.AddInputParm(buffer, 0, buffer.length);

            // serviceNode stays null when createServiceNode failed; the resulting
            // NullPointerException is wrapped as CIM_ERR_FAILED by the RuntimeException handler.
            serviceNode.SendCommand(ipcCommand);

            long status = ipcCommand.ReturnCode();


            if(status != 0)
             {
                 // The four fixed status values are mapped to their own messages; any other
                 // non-zero code is reported with its value.
                 if(status == 0xffff0000L)
                 {
                     throw new WBEMException("Unable to send packet on network");
                 }

                 else if(status == 0xffff0001L)
                 {
                     throw new WBEMException("Security failure: Could not connect to agent securely. May be agent is still locked");
                 }

                 else if(status == 0xffff0002L)
                 {
                     throw new WBEMException("Command could not complete. Time out.");
                 }

                 else if(status == 0xffff0003L)
                 {
                     throw new WBEMException("Fatal Error! Could not connect to the service.");
                 }

                 else
                 {
                     throw new WBEMException("Could not get response. Command Failed. Status code = " + status);
                 }

             }

              byte[] xml_to_parse =  ipcCommand.OutputParm();

              // With no output the method returns null, and the caller's hasNext then fails with a
              // NullPointerException that it wraps as CIM_ERR_FAILED.
              if( xml_to_parse!= null)
              {
                    is = new java.io.ByteArrayInputStream(xml_to_parse);
                    isr = new InputStreamReader(is, "UTF-8");
                    // The reader is only read after HttpHeader has consumed the header from the
                    // same stream, so br sees the body that follows it.
                    BufferedReader br = new BufferedReader(isr);
                    //Parse the HTTP Header.
                    HttpHeader header = new HttpHeader(is);

                    int contentLength = -1;
                    if (header == null)
                    {
                        WBEMException e =
                            new WBEMException("Command executed successfully, but No Response recieved"+
                                              " from the agent (provider), "+
                                              "http headers received are null");
                        throw e;
                    } else {
                        // A Content-Length that is not a number makes parseInt throw; the
                        // RuntimeException handler wraps that as CIM_ERR_FAILED.
                        contentLength =
                            Integer.parseInt(header.getField("Content-Length"));
                    }
                    if (contentLength == 0) // empty content
                    {
                        WBEMException e =
                        new WBEMException("Command executed successfully, but No Response recieved"+
                                          " from the agent (provider), "+
                                           "No CIM-XML content recieved");
                        throw e;
                    }

                    // Rejects a negative length before it sizes the char array, and a length
                    // larger than the whole reply.
                    if (contentLength < 0 || contentLength > xml_to_parse.length)
                    {
                        throw new WBEMException("Command executed successfully, but the response"+
                                                " from the agent (provider) has an invalid"+
                                                " Content-Length: " + contentLength);
                    }

                    char[] buf = new char[contentLength];
                    br.read(buf,0,contentLength);
                    String cimResponse = new String(buf);

                     // trim drops surrounding whitespace so the parser starts at the XML itself.
                     objectToReturn = (getIterator(
                                                    new InputStreamReader(new java.io.ByteArrayInputStream(cimResponse.trim().getBytes("UTF-8")),"UTF-8"),
                                                    path));

             if (theLogger.isLoggable(Level.FINEST))
             {
                 theLogger.log(Level.FINEST, "Command Executed Successfully..................!");
             }
            }

        }//end of try for ipc.

        catch (WBEMException e)
        {
            throw e;
        }
        catch (RuntimeException e)
        {
            // Keeps the CIM error code of a WBEMException that arrived wrapped in a runtime
            // exception.
            if (e.getCause() != null && e.getCause() instanceof WBEMException)
            {
                // we need to rethrow the WBEMException instead of wrapping it into another
                // RunTimeException
                throw (WBEMException)e.getCause();
            }
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
        }
        catch (Exception e)
        {
            if(theLogger.isLoggable(Level.FINEST))
            {
                theLogger.throwing(CLASSNAME,"handleIPCTask",e);
            }
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,e);
        }


        return objectToReturn;
    }


    /**
     * Returns the iterator type that matches the configured CIM-XML parser.
     *
     *@param pStream the CIM-XML response to parse
     *@param pPath the CIMObjectPath for the class
     */
  private CloseableIterator getIterator(InputStreamReader pStream, CIMObjectPath pPath )throws IOException,SAXException, ParserConfigurationException,WBEMException
  {
    // Create a new configuration, applied domain properties ...
    WBEMConfiguration conf = new WBEMConfiguration(new Properties());
    // Domain properties come from the parent, so the parser named there picks the iterator type.
    conf.setDomainProperties(super.getProperties());
    // ... and add it as local properties to ensure that these properties can be overridden
    // by properties specified for the specific configuration instance.
    conf.setLocalProperties(super.getLocalProperties());

    // Get the type of parser
    String parser = conf.getCimXmlParser();

   CloseableIterator o = null;

    if ("SAX".equals(parser)) //$NON-NLS-1$
    {
        o = new CloseableIteratorSAX(pStream, pPath);
    }
    else if ("PULL".equals(parser)) //$NON-NLS-1$
    {
      o = new CloseableIteratorPULL(pStream, pPath);
    }
    else if ("DOM".equals(parser)) //$NON-NLS-1$
    {
        o = new CloseableIteratorDOM(pStream, pPath);
    }
    else
    {
      // Only SAX, PULL and DOM are accepted; any other name fails before anything is parsed.
      throw new IllegalArgumentException("Invalid CIM-XML parser configured (\"" + parser + "\""); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // hasNext forces the first parse, so a malformed or error response fails here rather than
    // later in the caller.
    try{
       o.hasNext();
       return o;
    }
    catch (RuntimeException e)
    {
   // Failures while closing are only logged, so the original parse failure is the one that reaches
   // the caller.
   try {
    theLogger.log(Level.FINEST, "Attempting to close CIM iterator");
        o.close();
    } catch (IllegalStateException es) {
    theLogger.log(Level.WARNING, "Illegal state exception closing CIM iterator: "+es.toString());
    } catch (IncompatibleClassChangeError ei) {
    theLogger.log(Level.WARNING,"Incompatible class change error closing CIM iterator: "+ei.toString());
    }
        // A WBEMException wrapped by the iterator is thrown as is; other runtime errors are
        // rethrown unchanged.
        if (e.getCause() != null && e.getCause() instanceof WBEMException)
        {
            // we need to rethrow the WBEMException instead of wrapping it into another
            // RunTimeException
            throw (WBEMException)e.getCause();
        }
        throw e;
  }

  }

}
