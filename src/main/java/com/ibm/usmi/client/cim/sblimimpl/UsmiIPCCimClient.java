/*
 * Runs the CIM client operations by sending CIM-XML requests as commands over an inter-process
 * service node instead of over an HTTP connection. Each public operation builds a request document
 * with the CIM-XML helper and serializes it with documentToString. It then hands the text to
 * handleIPCTask, which adds an M-POST style header via formatMPostContent, sends the bytes through
 * a ServiceNode shared by every instance, and parses the reply body into a CloseableIterator via
 * getIterator. The shared node is created lazily under a class-wide lock in createServiceNode, and
 * every operation calls it while the field is null before reaching handleIPCTask. Single-result
 * operations take the first element of the iterator, and failures reach callers as WBEMException.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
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
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.cim.UnsignedInteger32;
import javax.security.auth.Subject;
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
import org.sblim.cimclient.internal.util.MOF;
import org.sblim.cimclient.internal.util.WBEMConfiguration;
import org.sblim.cimclient.internal.wbem.CloseableIteratorDOM;
import org.sblim.cimclient.internal.wbem.CloseableIteratorPULL;
import org.sblim.cimclient.internal.wbem.CloseableIteratorSAX;
import org.sblim.wbem.cim.UnsignedInt16;
import org.sblim.wbem.cim.UnsignedInt32;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Per-instance state is only the access string and the managed object id; the connection lives in
 * the static service node, so it outlives any one client and is shared by all of them.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiIPCCimClient extends UsmiCimClient {

	/******************************************************************************************************************
	 * 
	 * Constant and Variable Declarations.
	 * 
	 ******************************************************************************************************************/
	private static final String CLASSNAME = UsmiIPCCimClient.class.getName();

	/**
	 * The logger is named after the package rather than the class, so its level is configured for
	 * the whole package name, not per class.
	 */
	private static Logger logger = Logger.getLogger(UsmiIPCCimClient.class.getPackage().getName());

	/**
	 * One node serves all instances and threads. It is volatile so that the unlocked null checks
	 * at the start of each operation see a node published by createServiceNode in another thread.
	 */
	private static volatile ServiceNode serviceNode = null;
	
	/**
	 * Name passed to the ServiceNode constructor when the shared node is first created.
	 */
	private static final String SERVICE_NODE_NAME = "IPCTunnelingServiceNode";

	/**
	 * accessInfo must hold the host address between its first two "::" separators, because
	 * handleIPCTask parses it that way. moid identifies the managed object whose client service
	 * initialize starts.
	 */
	public UsmiIPCCimClient(String accessInfo, long moid) {
		this.ipcAccessInfo = accessInfo;
		this.moid = moid;
	}


	/**
	 * Stored as a long but narrowed to int when initialize looks up the managed object.
	 */
	private long moid;
	
	/**
	 * The no-argument constructor leaves this null until setIPCDetails sets it; any operation that
	 * reaches handleIPCTask before then fails there with CIM_ERR_FAILED.
	 */
	private String ipcAccessInfo = null;
	
	
	/**
	 * Leaves ipcAccessInfo null and moid 0, so setIPCDetails must be called before any operation
	 * that contacts the agent or before initialize.
	 */
	public UsmiIPCCimClient() {
	}

	/**
	 * Line terminator placed after each header line and once more to end the header block in
	 * formatMPostContent.
	 */
	private static final String CRLF = "\r\n";

	/*
	 * methods
	 */

	private static String documentToString(Document doc) {
		// Serializes the request DOM with an identity Transformer (no stylesheet) into a String. A
		// null document yields null after a warning. A transform failure is only logged, so the
		// caller gets whatever text was written before the failure, possibly empty, and that text
		// is still sent.
		String method = "documentToString";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, doc);
		}

		if (doc == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "document is null");
			}
			return null;
		}
		// The source/result pair writes characters into a StringWriter; conversion to bytes
		// happens later, as UTF-8, in formatMPostContent.
		Source source = new DOMSource(doc);
		StringWriter stringWriter = new StringWriter();
		Result result = new StreamResult(stringWriter);

		try {
			// A new factory and transformer per call keep no state between requests; Transformer
			// instances are not required to be usable from several threads at once.
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer();
			transformer.transform(source, result);
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "transform error, " + e);
			}
		}

		// The buffer is read even after a failed transform, so the method returns a String rather
		// than propagating the transform error.
		String ret = stringWriter.getBuffer().toString();

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, ret);
		}

		return ret;
	}

	
	
	/**
	 * Creates the class-wide ServiceNode once. Callers test serviceNode without the lock; the
	 * recheck inside the lock on the class object stops two threads that both saw null from each
	 * creating a node. Any ServiceNode exception is only logged and leaves the field null. The
	 * next operation then tries creation again, while the current one reaches handleIPCTask with
	 * no node and its send fails there as CIM_ERR_FAILED.
	 */
	private void createServiceNode() {

		synchronized (UsmiIPCCimClient.class) {
		if (serviceNode != null) {
			return;
		}
		try {
			ServiceNodeLocalImplFactory snlif = (ServiceNodeLocalImplFactory) ServiceNode.GetServiceNodeFactory();

			if (snlif == null) {
				snlif = new ServiceNodeLocalImplFactory();
			}

			// The static field is assigned only after the constructor returns, so the volatile
			// read in other threads never sees a partly built node.
			serviceNode = new ServiceNode(SERVICE_NODE_NAME);
		} catch (BadServiceNodeImplException e) {
			logger.warning("Bad Service Node:" + e);
		} catch (ServiceNodeClosedException e) {
			logger.warning("Service Node Closed:" + e);
		} catch (ServiceNodeException e) {
			logger.warning("Service Node Exception:" + e);
		}
		}
	}
	

	/**
	 * @param objectName
	 * @param cimMethod
	 * @param cimObject
	 * @param xmlContent
	 * @return CloseableIterator 
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws WBEMException 
	 */
	private Object handleIPCTask(CIMObjectPath objectName, String cimMethod,
				 		String cimObject, String xmlContent) throws IOException, SAXException, ParserConfigurationException, WBEMException {
		// Sends one CIM-XML request to the agent and returns the parsed reply as a
		// CloseableIterator, or null when the command succeeds without output parameters. Failures
		// leave as WBEMException in three ways: exceptions raised here pass through unchanged, a
		// RuntimeException with a WBEMException cause is unwrapped, and anything else is wrapped
		// as CIM_ERR_FAILED. serviceNode must already exist when this is called.
		String method = "handleIPCTask";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, method, "objectName: " + objectName
					+ ",cimMethod: " + cimMethod + ",cimObject: " + cimObject + ",xmlContent: "
					+ xmlContent);
		}
		
		
		long returnCode;

		int command_code;
		String serviceNodeName;
		
		CloseableIterator objectToReturn = null;
		
		/* Agent command code for the CIM-XML request */
		command_code = 0xAA0F0004;
		// Service name appended after the host in the destination address built below.
		serviceNodeName = "UMSClient";
		returnCode = 0;

		InputStream is = null;
		InputStreamReader isr = null; 
		
		try {			
			String tempAI = ipcAccessInfo.substring(ipcAccessInfo.indexOf("::")+2);
			String hostAddress = tempAI.substring(0,tempAI.indexOf("::"));

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method,
						"hostAddress: " + hostAddress);
			}
			
			/* Initialize UMS service node name */
			Command ipcCommand = new Command(command_code);
			// The destination takes the form TCPIP::<host>::UMSClient, routing the command to that
			// named service on the host read from the access string.
			ipcCommand.SetDestinationAddress("TCPIP::" + hostAddress + "::"
					+ serviceNodeName);
			// If the command runs past this limit, the agent side reports it through the return
			// code; the timeout code maps to its own message below.
			ipcCommand.SetTimeOut(300000);
		
			// The header and the XML body become one byte array, passed as the command's single
			// input parameter. No authentication header is added, so that block in
			// formatMPostContent is skipped.
			byte[] buffer = formatMPostContent(hostAddress, "MethodCall",
					cimMethod, cimObject, null, xmlContent);
			ipcCommand.AddInputParm(buffer, 0, buffer.length);	
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method,
						"ipcCommand: " + ipcCommand);
			}
			
		/* Sending command to the agent */
			serviceNode.SendCommand(ipcCommand);

		/* Reading return code */
			returnCode = ipcCommand.ReturnCode();

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method,
						"returnCode: " + returnCode);
			}
			
		/* Command completed successfully */
			if (returnCode == 0) {
						/* Reading output parms: it should be in CIM-XML format */
				byte[] xml_to_parse = ipcCommand.OutputParm();
						// See if we got out parm.
				if (xml_to_parse != null) {
							// create an input stream to parse out parms.			
					is = new ByteArrayInputStream(xml_to_parse);
				    // The reader chain is built over the same stream that HttpHeader consumes
				    // below; neither constructor reads, so br sees only the bytes the header
				    // parser has not already taken.
				    isr = new InputStreamReader(is, "UTF-8");
					BufferedReader br = new BufferedReader(isr);
								// skip over header stuff. Just get the content
								// length from it.
					
					HttpHeader header = new HttpHeader(is);
		
		    		int contentLength = -1;
					// A missing Content-Length field makes parseInt throw NumberFormatException, a
					// RuntimeException that ends up as CIM_ERR_FAILED in the catch below.
					contentLength = Integer.parseInt (header.getField ("Content-Length"));
						
					// A declared length of zero is reported as an error even though the command's
					// return code was 0.
					if (contentLength == 0) {
			        	 WBEMException e = new WBEMException("Command executed successfully, but"
			        	 		 + " No Response recieved from the agent (provider), "
			        	 		 + "No CIM-XML content recieved");
		        		 
			        	 throw e;

					} 

					// The declared length must be positive and no larger than the raw reply.
					// Example: a 900-byte reply declaring 1200 is rejected here before any buffer
					// is allocated.
					if (contentLength < 0 || contentLength > xml_to_parse.length) {
						throw new WBEMException("Invalid Content-Length received from the agent: "
								+ contentLength);
					}
				
								// Stuff it into a plain old string buffer and get
								// it.
					char[] buf = new char[contentLength];
					// The body is decoded as UTF-8 through br into a char buffer sized by the
					// declared length.
					br.read(buf, 0, contentLength);
					String cimResponse = new String(buf);
								
					// Surrounding whitespace is trimmed and the text is encoded again as UTF-8 for
					// the parser; objectName is passed to the iterator as the path of the request.
					objectToReturn = getIterator(new InputStreamReader(new ByteArrayInputStream(cimResponse.trim().getBytes("UTF-8")), "UTF-8"), objectName);
							
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method,"Command Executed Successfully..................!");
					}
				}
			} else {

				// Each listed nonzero code maps to a fixed message. Example: 0xFFFF0002L gives the
				// timeout message, while an unlisted code such as 5 falls to the last branch and
				// is reported with its number.
				if (returnCode == 0xFFFF0000L) {
					throw new WBEMException(
							"Unable to send packet on network");
				} else if (returnCode == 0xFFFF0001L) {
                                    throw new WBEMException(
							"Security failure: Could not connect to"
									+ " agent securely. May be agent is still locked");
				} else if (returnCode == 0xFFFF0002L) {
					throw new WBEMException(
							"Command could not complete. Time out.");
				} else if (returnCode == 0xFFFF0003L) {
                                    throw new WBEMException(
							"Fatal Error! Could not connect to the service.");
				} else {
					throw new WBEMException(
							"Could not get response. Command Failed. Status code = "
									+ returnCode);
				}
			}
		} catch (WBEMException e) {
			// WBEMExceptions are rethrown untouched, so the specific messages above and those
			// unwrapped by getIterator keep their status instead of being wrapped again by the
			// generic catch.
			throw e;
		} catch (RuntimeException e) {
			// A runtime exception that carries a WBEMException is unwrapped so callers see the CIM
			// error. Any other runtime failure, such as a malformed access string, a missing
			// header or an unknown parser name, is wrapped as CIM_ERR_FAILED.
			if (e.getCause() != null
					&& e.getCause() instanceof WBEMException) {
				throw (WBEMException) e.getCause();
			} else {
				throw new WBEMException(WBEMException.CIM_ERR_FAILED, null,
						null, e);
			}
		} catch (Exception e) {
			// Checked failures, such as IOException from the streams or exceptions from the
			// service node layer, are logged and wrapped the same way.
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, method, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null, e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, objectToReturn);
		}

		return objectToReturn;

	}

	
	/**
	 * Builds the request bytes: an HTTP-style M-POST header block encoded as UTF-8, a blank line,
	 * then the XML body. Content-Length is the UTF-8 byte count of xmlString, not its char count;
	 * a body of ten ASCII chars plus one two-byte character is declared as 12. A null xmlString
	 * throws NullPointerException. The authentication text is written as its own line only when it
	 * is non-empty.
	 */
	private static byte[] formatMPostContent(String hostAddress,
			String cimOperation, String cimMethod, String cimObject,
			String xmlAuthenticationHeader, String xmlString) throws IOException {
		String method = "formatMPostContent";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}

		// Namespace prefix shared by the Man header and the extension headers, so the headers come
		// out as 10-CIMOperation, 10-CIMMethod and 10-CIMObject; keeping it in one variable keeps
		// them consistent.
		String nn = "10";
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStreamWriter out = new OutputStreamWriter(baos, Charset
				.forName("UTF-8"));

		// The body is encoded first so its byte length can be written into the header before the
		// body itself is appended.
		byte[] xmlBytes = xmlString.getBytes("UTF-8");

		out.write("M-POST /cimom HTTP/1.1");
		out.write(CRLF);
		out.write("HOST: ");
		out.write(hostAddress);
		out.write(CRLF);
		out.write("Content-Type: application/xml; charset=\"utf-8\"");
		out.write(CRLF);
		out.write("Content-Length: ");
		out.write(Integer.toString(xmlBytes.length));
		out.write(CRLF);

		out.write("Man: http://www.dmtf.org/cim/mapping/http/v1.0;ns=");
		out.write(nn);
		out.write(CRLF);

		out.write(nn);
		out.write("-CIMOperation: ");
		out.write(cimOperation);
		out.write(CRLF);

		out.write(nn);
		out.write("-CIMMethod: ");
		out.write(cimMethod);
		out.write(CRLF);
		
		out.write(nn);
		out.write("-CIMObject: ");
		out.write(cimObject);
		out.write(CRLF);

		if (xmlAuthenticationHeader != null
				&& xmlAuthenticationHeader.length() != 0) {
			out.write(xmlAuthenticationHeader);
			out.write(CRLF);
		}

		// This empty line ends the header block; the parser on the other side reads the body only
		// after it.
		out.write(CRLF);
		// Closing the writer flushes its buffered header bytes into baos. The body must be written
		// after this step, or it would land ahead of the header text. Closing a
		// ByteArrayOutputStream has no effect, so writing to baos afterwards still works.
		out.close();

		baos.write(xmlBytes);
		byte[] result = baos.toByteArray();

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, result);
		}

		return result;
	}

	
	/**
	 * Wraps the reply reader in the iterator type for the CIM-XML parser named in a configuration
	 * built from this client's domain and local properties. An unknown parser name throws
	 * IllegalArgumentException. hasNext() is called once straight away, so a parse failure is
	 * raised here, where handleIPCTask can map it, rather than on the caller's first iteration.
	 */
	private CloseableIterator getIterator(InputStreamReader pStream, CIMObjectPath pPath)
			throws IOException, SAXException, ParserConfigurationException, WBEMException {
		String sourceMethod = "getIterator";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[]{pPath});
		}
		// Starting from an empty Properties object means only the inherited domain and local
		// property sets decide which parser is used.
		WBEMConfiguration conf = new WBEMConfiguration(new Properties());
		conf.setDomainProperties(getProperties());
		conf.setLocalProperties(getLocalProperties());
		String parser = conf.getCimXmlParser();
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "xml parser: " + parser);
		}
		
		CloseableIterator iter = null;
		Object o;
		if ("SAX".equals(parser)) {
			o = new CloseableIteratorSAX(pStream, pPath);
		} else if ("PULL".equals(parser)) {
			o = new CloseableIteratorPULL(pStream, pPath);
		} else if ("DOM".equals(parser)) {
			o = new CloseableIteratorDOM(pStream, pPath);
		} else {
			// This exception is thrown before the try block below, so no iterator exists to close;
			// handleIPCTask turns it into CIM_ERR_FAILED.
			throw new IllegalArgumentException("Invalid CIM-XML parser configured (\"" + parser + "\"");
		}
		
		// On a runtime failure the iterator is closed before rethrowing, so its reader is
		// released. Errors from close itself are only logged, so they never replace the original
		// failure.
		try {
			((CloseableIterator) o).hasNext();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod);
			}
			return (CloseableIterator) o;
		} catch (RuntimeException e) {
			try {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, sourceMethod, "Attempting to close CIM iterator");
				}
				((CloseableIterator) o).close();
			} catch (IllegalStateException es) {
				/* Thrown when iterator cannot be closed - just log this */
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Illegal state exception closing CIM iterator: " + es.toString());
			} catch (IncompatibleClassChangeError ei) {
				/* Just log this */
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "Incompatible class change error closing CIM iterator: " + ei.toString());
			}
			// A WBEMException cause is unwrapped so the caller sees the CIM status; any other
			// runtime exception propagates as it was thrown.
			if (e.getCause() != null && e.getCause() instanceof WBEMException) {
				throw (WBEMException) e.getCause();
			} else {
				throw e;
			}
		}
	}

	
	/**
	 * Returns the object paths associated with objectName, or null when objectName is null or when
	 * a successful reply carries no output parameters. The caller receives the open iterator from
	 * getIterator and is responsible for closing it.
	 */
	@Override
	public CloseableIterator associatorNames(CIMObjectPath objectName, String assocClass, String resultClass,
			String role, String resultRole) throws WBEMException {
		String method = "associatorNames";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[] { objectName, assocClass, resultClass, role, resultRole });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		// The node must exist before handleIPCTask runs, because that method sends on serviceNode
		// without checking it.
		if(serviceNode == null){
			createServiceNode();
		}			
		
		try {

			// A fresh helper and document per call; the request element is wrapped in a CIM
			// message envelope before being serialized.
			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();
			iXmlHelper.createCIMMessage(doc, iXmlHelper.associatorNames_request(doc, objectName, assocClass,
					resultClass, role, resultRole));
			String xmlContent = documentToString(doc);
			
			
			// The namespace is sent as the CIMObject header and the operation name as the
			// CIMMethod header; the same pattern is used by all operations except invokeMethod.
			iter = (CloseableIterator)handleIPCTask(objectName, "associatorNames", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, method, e);
			}
			// WBEMExceptions pass through with their status; anything else becomes CIM_ERR_FAILED
			// with the original exception as the cause.
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, method, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}

		return iter;
	}

	/**
	 * Same flow as associatorNames, but the request asks for full associated objects and forwards
	 * the qualifier, class origin and property list filters unchanged.
	 */
	@Override
	public CloseableIterator associators(CIMObjectPath objectName, String assocClass, String resultClass,
			String role, String resultRole, boolean includeQualifiers, boolean includeClassOrigin,
			String[] propertyList) throws WBEMException {
		String method = "associators";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[] { objectName, assocClass, resultClass, role, resultRole,
					includeQualifiers, includeClassOrigin, propertyList });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		// Lazy creation of the shared node, for the same reason as in associatorNames.
		if(serviceNode == null){
			createServiceNode();
		}		
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();
			iXmlHelper.createCIMMessage(doc, iXmlHelper.associators_request(doc, objectName, assocClass, resultClass,
					role, resultRole, includeQualifiers, includeClassOrigin, propertyList));
			String xmlContent = documentToString(doc);
			

			iter = (CloseableIterator)handleIPCTask(objectName, "associators", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, method, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, method, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}

		return iter;
	}

	/**
	 * Does nothing: the service node is static and shared by all instances, so closing one client
	 * leaves it open for the others.
	 */
	@Override
	public void close() {
	}

	/**
	 * Sends a create class request addressed by the class's own object path. A null class, or a
	 * class without a path, is logged and ignored without contacting the agent. Beyond the return
	 * code and body checks in handleIPCTask, the reply is not examined.
	 */
	@Override
	public void createClass(CIMClass cc) throws WBEMException {
		String sourceMethod = "createClass";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { cc });
		}

		if (cc == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "cimClass is null, accessInfo "+ipcAccessInfo);
			}

			return;
		}
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			// The class's own path supplies the namespace header and the request's target.
			CIMObjectPath objectName = cc.getObjectPath();

			if (objectName == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
				}

				return;
			}
			
			iXmlHelper.createCIMMessage(doc, iXmlHelper.createClass_request(doc, objectName, cc));
			String xmlContent = documentToString(doc);

			handleIPCTask(objectName, "createClass", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}

	/**
	 * Sends a create instance request for the path of ci. It returns null in every case, including
	 * success, because the reply from handleIPCTask is not read; a null ci or a ci without a path
	 * also returns null without contacting the agent.
	 */
	@Override
	public CIMObjectPath createInstance(CIMInstance ci) throws WBEMException {
		String sourceMethod = "createInstance";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { ci });
		}

		if (ci == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "cimInstance is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			CIMObjectPath objectName = ci.getObjectPath();

			if (objectName == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							"objectName is null, accessInfo "+ipcAccessInfo);
				}

				return null;
			}

			// The request combines the instance's own path with its property values.
			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.createInstance_request(doc, objectName, ci));
			String xmlContent = documentToString(doc);

			handleIPCTask(objectName, "createInstance", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}

		return null;
	}

	/**
	 * Sends a delete request for the class named by objectName; a null path is logged and returns
	 * without contacting the agent.
	 */
	@Override
	public void deleteClass(CIMObjectPath objectName) throws WBEMException {
		String sourceMethod = "deleteClass";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return;
		}
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper.deleteClass_request(
					doc, objectName));
			String xmlContent = documentToString(doc);

			// A failure status from the agent surfaces as a WBEMException; a successful reply
			// returns normally with nothing read from it.
			handleIPCTask(objectName, "deleteClass", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}

	/**
	 * Sends a delete request for the instance named by objectName; a null path is logged and
	 * returns silently.
	 */
	@Override
	public void deleteInstance(CIMObjectPath objectName) throws WBEMException {
		String sourceMethod = "deleteInstance";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return;
		}
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.deleteInstance_request(doc, objectName));
			String xmlContent = documentToString(doc);

			handleIPCTask(objectName, "deleteInstance", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}

	/**
	 * Sends a request to delete the qualifier type named by objectName, in the path's namespace; a
	 * null path returns silently.
	 */
	@Override
	public void deleteQualifierType(CIMObjectPath objectName) throws WBEMException {
		String sourceMethod = "deleteQualifierType";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"objectName is null, accessInfo "+ipcAccessInfo);
			}

			return;
		}
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.deleteQualifierType_request(doc, objectName));

			String xmlContent = documentToString(doc);

			handleIPCTask(objectName, "deleteQualifierType", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}

	/**
	 * Returns the classes under objectName, or null on a null path or a reply without output
	 * parameters. The iterator stays open for the caller to consume and close.
	 */
	@Override
	public CloseableIterator enumerateClasses(CIMObjectPath objectName, boolean deep, boolean propagated,
			boolean includeQualifiers, boolean includeClassOrigin) throws WBEMException {
		String sourceMethod = "enumerateClasses";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, Boolean.valueOf(deep),
					Boolean.valueOf(propagated), Boolean.valueOf(includeQualifiers),
					Boolean.valueOf(includeClassOrigin) });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			// Only deep, includeQualifiers and includeClassOrigin come from the caller; the
			// request's fourth argument is the literal false, so propagated appears in the entry
			// log but not in the request.
			iXmlHelper.createCIMMessage(doc, iXmlHelper.enumerateClasses_request(doc, objectName, deep,false,
					includeQualifiers, includeClassOrigin));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "enumerateClasses", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	/**
	 * Returns the class names under objectName, descending into subclasses when deep is true; a
	 * null path yields null.
	 */
	@Override
	public CloseableIterator enumerateClassNames(CIMObjectPath objectName, boolean deep)
			throws WBEMException {
		String sourceMethod = "enumerateClassNames";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, Boolean.valueOf(deep) });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.enumerateClassNames_request(doc, objectName, deep));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "enumerateClassNames", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	/**
	 * Returns the instance paths of the class named by objectName; a null path yields null.
	 */
	@Override
	public CloseableIterator enumerateInstanceNames(CIMObjectPath objectName) throws WBEMException {
		String sourceMethod = "enumerateInstanceNames";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.enumerateInstanceNames_request(doc, objectName));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "enumerateInstanceNames", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	/**
	 * Returns the instances of the class named by objectName as an open iterator; a null path
	 * yields null.
	 */
	@Override
	public CloseableIterator enumerateInstances(CIMObjectPath objectName, boolean deep, boolean propagated,
			boolean includeClassOrigin, String[] propertyList) throws WBEMException {
		String sourceMethod = "enumerateInstances";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, Boolean.valueOf(deep),
					Boolean.valueOf(propagated), Boolean.valueOf(includeClassOrigin), propertyList });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			// The request arguments after objectName are deep, a literal false, propagated,
			// includeClassOrigin and propertyList, in that order.
			iXmlHelper
					.createCIMMessage(doc, iXmlHelper.enumerateInstances_request(doc, objectName, deep,
							false, propagated, includeClassOrigin, propertyList));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "enumerateInstances", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	/**
	 * Returns the qualifier types of the namespace in objectName; a null path yields null.
	 */
	@Override
	public CloseableIterator enumerateQualifierTypes(CIMObjectPath objectName) throws WBEMException {
		String sourceMethod = "enumerateQualifierTypes";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper.enumQualifierTypes_request(doc, objectName));
			
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "enumerateQualifierTypes", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	/**
	 * Sends query and queryLanguage unchanged in the request; the returned iterator yields
	 * whatever objects the agent sends back, and a null path yields null.
	 */
	@Override
	public CloseableIterator execQuery(CIMObjectPath objectName, String query, String queryLanguage)
			throws WBEMException {
		String sourceMethod = "execQuery";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, query, queryLanguage });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}		
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper.execQuery_request(doc, objectName, query, queryLanguage));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "execQuery", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	/**
	 * Uses the same request path as the enumerations, then returns the first reply element as a
	 * CIMClass, or null when there is no reply or it is empty.
	 */
	@Override
	public CIMClass getClass(CIMObjectPath objectName, boolean propagated, boolean includeQualifiers,
			boolean includeClassOrigin, String[] propertyList) throws WBEMException {
		String sourceMethod = "getClass";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, Boolean.valueOf(propagated),
					Boolean.valueOf(includeQualifiers), Boolean.valueOf(includeClassOrigin), propertyList });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}		
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.getClass_request(doc, objectName, propagated, includeQualifiers, includeClassOrigin,
							propertyList));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "getClass", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}

		if (iter != null && iter.hasNext()) {
			// This cast runs after the try block, so a reply element of another type throws
			// ClassCastException instead of being converted to a WBEMException.
			return (CIMClass) iter.next();
		}

		return null;
	}

	/**
	 * Returns the first reply element as a CIMInstance, or null when there is none or objectName
	 * is null.
	 */
	@Override
	public CIMInstance getInstance(CIMObjectPath objectName, boolean propagated, boolean includeClassOrigin,
			String[] propertyList) throws WBEMException {
		String sourceMethod = "getInstance";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, Boolean.valueOf(propagated),
					Boolean.valueOf(includeClassOrigin), propertyList });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}
			
			return null;
		}
		
		CloseableIterator iter = null;

		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			// propagated is not forwarded: the two flags after objectName are literal false,
			// followed by includeClassOrigin and propertyList.
			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.getInstance_request(doc, objectName, false, false, includeClassOrigin, propertyList));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "getInstance", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}

		if (iter != null && iter.hasNext()) {
			return (CIMInstance) iter.next();
		}

		return null;
	}

	/**
	 * Returns the first reply element as a CIMQualifierType, or null when there is none or
	 * objectName is null.
	 */
	@Override
	public CIMQualifierType getQualifierType(CIMObjectPath objectName) throws WBEMException {
		String sourceMethod = "getQualifierType";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}		
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			// The qualifier name sent is objectName.getObjectName(), so the path's object name
			// must hold the qualifier's name.
			iXmlHelper.createCIMMessage(doc, iXmlHelper
					.getQualifier_request(doc, objectName, objectName.getObjectName()));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "getQualifierType", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}

		if (iter != null && iter.hasNext()) {
			return (CIMQualifierType) iter.next();
		}

		return null;
	}

	/**
	 * Does not use name, subject or locales. Instead it starts the native client service on the
	 * managed object identified by moid and waits for the listener to report that the service has
	 * started.
	 */
	@Override
	public void initialize(CIMObjectPath name, Subject subject, Locale[] locales) 
		throws IllegalArgumentException, WBEMException {
		String sourceMethod = "initialize";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, sourceMethod);

		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);

		UsmiCimClient.DirCIMClientServiceListener listener
			= new UsmiCimClient.DirCIMClientServiceListener();

        mo.ClientServiceStart("NativeMO.UMSClient", listener);

        // A wait that ends without confirmation is logged only when FINEST is enabled, and
        // initialization continues either way.
        if (!listener.waitForServiceStarted() && logger.isLoggable(Level.FINEST))
        	logger.log(Level.FINEST, "Timed out waiting for nfumsagent, try anyway.");

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, sourceMethod);
	}

	/**
	 * Invokes methodName on objectName and returns the first reply element, or null when
	 * objectName is null or the reply is empty. Unlike the other operations, the CIMMethod header
	 * carries the method name and the CIMObject header carries the MOF object handle of the path
	 * instead of its namespace.
	 */
	@Override
	public Object invokeMethod(CIMObjectPath objectName, String methodName, CIMArgument[] inArgs,
			CIMArgument[] outArgs) throws WBEMException {
		String sourceMethod = "invokeMethod";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, methodName, inArgs, outArgs });
		}

		CloseableIterator iter = null;

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		
		if(serviceNode == null){
			createServiceNode();
		}

		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();
			// The input arguments go into the request; the reply is read only for its first
			// element.
			iXmlHelper.createCIMMessage(doc, iXmlHelper.invokeMethod_request(doc, objectName, methodName, inArgs));
			String xmlContent = documentToString(doc);
			
			iter = (CloseableIterator)handleIPCTask(objectName, methodName, MOF.objectHandle(objectName, false, true), xmlContent);

			
			Object rc = null;
			if (iter != null && iter.hasNext()) {
				rc = iter.next();
			}

			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, sourceMethod, rc);
			}

			// Each branch returns the same object it tested, so the result is rc whatever its
			// type; the casts only narrow the static type.
			if (rc instanceof UnsignedInteger32) {
				return (UnsignedInteger32) rc;
			} else if (rc instanceof UnsignedInt16) {
				return (UnsignedInt16) rc;
			} else if (rc instanceof UnsignedInt32) {
				return (UnsignedInt32) rc;
			}

			return rc;

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		} finally {
			// The iterator is closed on every exit, success or failure, because only its first
			// element is needed and nothing is handed to the caller.
			if (iter != null) {
				iter.close();
			}
		}
	}

	/**
	 * Sends a set class request built from cc and its own path. As with createClass, a null class
	 * or a class without a path returns without contacting the agent.
	 */
	@Override
	public void modifyClass(CIMClass cc) throws WBEMException {
		String sourceMethod = "modifyClass";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { cc });
		}

		if (cc == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "cimClass is null, accessInfo "+ipcAccessInfo);
			}

			return;
		}
		

		if(serviceNode == null){
			createServiceNode();
		}

		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			CIMObjectPath objectName = cc.getObjectPath();

			if (objectName == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							"objectName is null, accessInfo "+ipcAccessInfo);
				}

				return;
			}

			iXmlHelper.createCIMMessage(doc, iXmlHelper.setClass_request(doc, objectName, cc));
			String xmlContent = documentToString(doc);

			handleIPCTask(objectName, "modifyClass", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}

	/**
	 * Sends a set instance request for ci with a fixed true flag and the caller's propertyList;
	 * the namespace header comes from ci's own path, and a null ci or path returns silently.
	 */
	@Override
	public void modifyInstance(CIMInstance ci, String[] propertyList) throws WBEMException {
		String sourceMethod = "modifyInstance";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { ci, propertyList });
		}

		if (ci == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "cimInstance is null, accessInfo "+ipcAccessInfo);
			}

			return;
		}

		if(serviceNode == null){
			createServiceNode();
		}		
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			CIMObjectPath objectName = ci.getObjectPath();

			if (objectName == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							"objectName is null, accessInfo "+ipcAccessInfo);
				}

				return;
			}

			iXmlHelper.createCIMMessage(doc, iXmlHelper.setInstance_request(
					doc, ci.getObjectPath(), ci, true, propertyList));

			String xmlContent = documentToString(doc);

			handleIPCTask(objectName, "modifyInstance", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}

	
	/**
	 * Returns the paths of association objects that refer to objectName, filtered by resultClass
	 * and role; a null path yields null.
	 */
	@Override
	public CloseableIterator referenceNames(CIMObjectPath objectName, String resultClass, String role)
			throws WBEMException {
		String sourceMethod = "referenceNames";

		if (logger.isLoggable(Level.FINER)) {
			logger
					.entering(CLASSNAME, sourceMethod, new Object[] { objectName, resultClass, role });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}		
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper.referenceNames_request(doc, objectName, resultClass,
					role));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "referenceNames", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	
	/**
	 * Returns the association objects that refer to objectName as an open iterator, forwarding the
	 * qualifier, class origin and property list filters; a null path yields null.
	 */
	@Override
	public CloseableIterator references(CIMObjectPath objectName, String resultClass, String role,
			boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
			throws WBEMException {
		String sourceMethod = "references";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { objectName, resultClass, role,
					Boolean.valueOf(includeQualifiers), Boolean.valueOf(includeClassOrigin), propertyList });
		}

		if (objectName == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
						"objectName is null, accessInfo "+ipcAccessInfo);
			}

			return null;
		}

		CloseableIterator iter = null;
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper.references_request(doc, objectName, resultClass,
							role, includeQualifiers, includeClassOrigin, propertyList));
			String xmlContent = documentToString(doc);

			iter = (CloseableIterator)handleIPCTask(objectName, "references", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod, iter);
		}

		return iter;
	}

	/**
	 * The request is built from the qualifier type's path before that path is checked; when the
	 * path is null, the built document is dropped and nothing is sent.
	 */
	@Override
	public void setQualifierType(CIMQualifierType pQualifierType) throws WBEMException {
		String sourceMethod = "setQualifierType";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, sourceMethod, new Object[] { pQualifierType });
		}

		if (pQualifierType == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, sourceMethod, "qualifierType is null, accessInfo "+ipcAccessInfo);
			}

			return;
		}
		
		if(serviceNode == null){
			createServiceNode();
		}
		
		try {

			CIMClientXML_HelperImpl iXmlHelper = new CIMClientXML_HelperImpl();

			Document doc = iXmlHelper.newDocument();

			iXmlHelper.createCIMMessage(doc, iXmlHelper.setQualifierType_request(doc, pQualifierType
					.getObjectPath(), pQualifierType));
			

			String xmlContent = documentToString(doc);

			CIMObjectPath objectName = pQualifierType.getObjectPath();

			if (objectName == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
							"objectName is null, accessInfo "+ipcAccessInfo);
				}

				return;
			}

			handleIPCTask(objectName, "setQualifierType", objectName.getNamespace(), xmlContent);

		} catch (WBEMException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw e;
		} catch (Exception e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.throwing(CLASSNAME, sourceMethod, e);
			}
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, null, null,
					e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, sourceMethod);
		}
	}


	
	/**
	 * Rebinds this client to another access string and managed object. isIPCOperation has no
	 * effect, and mep must not be null because its object id is read.
	 */
	@Override
	@Deprecated
	public void setIPCDetails(boolean isIPCOperation, String accessInfo, IManageableElement mep)
	{
		ipcAccessInfo = accessInfo;
		moid = mep.getObjectID();
	}	
	
	/**
	 * Reports only the per-instance fields; the shared service node is not part of the text.
	 */
	@Override
    public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("UsmiIPCCimClient [ipcAccessInfo=");
	    builder.append(ipcAccessInfo);
	    builder.append(", moid=");
	    builder.append(moid);
	    builder.append("]");
	    return builder.toString();
    }
}
