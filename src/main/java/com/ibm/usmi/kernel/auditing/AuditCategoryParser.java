/*
 * Reads, edits and parses XML files of audit category definitions. The add, remove and set-enabled
 * editors each parse a file into a DOM with external entities turned off. Each then finds the
 * first category element whose trimmed name attribute matches, changes the tree, and rewrites the
 * whole file through writeXmlFile only when something changed. createAuditCategory turns a stream
 * into USMSAuditCategory objects with their actions and registers each one through the shared
 * static AuditHelper as it is built. getEventRouterService looks up the event router from the core
 * kernel bundle context.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.events.IEventRouterService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * Helper to parse audit categories for registration
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" +
		"(C) Copyright Acme Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Corp.\n\n\n")
public class AuditCategoryParser {

    // tags for parsing XML
    private static final String CATEGORY_TAG = "category";
    /**
     * The editors trim this attribute before comparing, but createAuditCategoryFromDocument stores
     * it exactly as written in the XML.
     */
    private static final String CATEGORY_NAME_ATR = "name";
    private static final String CATEGORY_DESC_ATR = "description";
    /**
     * Serves both as a category attribute and as the name of an optional child element under each
     * action.
     */
    private static final String CATEGORY_RB_ATR = "resourceBundle";
    private static final String PLUGIN_ID = "pluginId";
    /**
     * The set-enabled editor writes only "true" or "false" here. The parser treats any non-empty
     * value other than exactly "false" as enabled, so "FALSE" or "no" yields an enabled category.
     */
    private static final String CATEGORY_EN_FLAG ="enabled";
    private static final String ACTION_TAG = "action";
    /**
     * Unlike the category name, an action's name is a child element whose text content is read,
     * not an attribute.
     */
    private static final String ACTION_NAME_TAG = "name";
    private static final String ACTION_SEV_TAG = "severity";
    /**
     * Appended to the root just before a new category, so the serialized file puts it on its own
     * line with a four-space indent. No whitespace is added after it.
     */
    private static final String NEWLINE = "\n";
    private static final String INDENT_SPACE = "    ";

    /**
     * One helper instance is shared by every call, and it registers each parsed category as an
     * audit event type.
     */
    private static AuditHelper audithelper = new AuditHelper();
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.auditing");
    private static final String CLASSNAME = AuditCategoryParser.class.getName();

	// keep the parser from resolving external entities
	private static void disableExternalEntities(DocumentBuilderFactory dbFactory) throws ParserConfigurationException {
		// Must run before newDocumentBuilder, because factory features only apply to builders
		// created afterwards. A parser that lacks a feature throws ParserConfigurationException,
		// which each caller catches.
		dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbFactory.setExpandEntityReferences(false);
	}

	/**
	 * catName must be non-null because equals is called on it. If a category with that name
	 * already exists, the file is left untouched.
	 */
	static void addAuditCategory(File file, String catName) {

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		try {

			disableExternalEntities(dbFactory);
			DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();
			FileInputStream fileInputStream = new FileInputStream(file);
			Document document;
			try {
				document = documentBuilder.parse(fileInputStream);
			} finally {
				// The input stream is closed before the method writes, so the same file can then
				// be reopened for output.
				fileInputStream.close();
			}

			// check for duplicate
			boolean found = false;
			// Searches the whole tree at any depth, not only the root's children. It yields only
			// elements, which is why the cast below holds.
			NodeList nameNodeList = document.getElementsByTagName(CATEGORY_TAG);
			for (int i = 0; i < nameNodeList.getLength(); i++) {
				Node nameNode = nameNodeList.item(i);
				String nodecatName = ((Element) nameNode).getAttribute(CATEGORY_NAME_ATR).trim();
				if (catName.equals(nodecatName)) {
					// category already exists
					found = true;
					break;	// no need to check further
				}
			}
			
			// A new category gets only a name attribute and a comment child that repeats the name
			// as its first node.
			if (!found) {
				// create category capability
				Element rootElement = document.getDocumentElement();
				// tag with newline char
				Text newline = document.createTextNode(NEWLINE);
				rootElement.appendChild(newline);
				// tag with indentation
				Text indent = document.createTextNode(INDENT_SPACE);
				rootElement.appendChild(indent);

				Element catElement = document.createElement(CATEGORY_TAG);
				// comment (should be first child for readability)
				Comment comment = document.createComment(" " + catName + " ");
				catElement.appendChild(comment);
				// characteristics
				catElement.setAttribute(CATEGORY_NAME_ATR, catName);
				rootElement.appendChild(catElement);

				// Opening the stream truncates the file, so the serialized document replaces all
				// earlier content.
				FileOutputStream fileOutputStream = new FileOutputStream(file);
				writeXmlFile(document, fileOutputStream);
				fileOutputStream.close();
			}

		} catch (ParserConfigurationException e) {
			// Failures are logged at FINE and swallowed, so the method returns normally and the
			// caller cannot tell that nothing was written.
			LOGGER.fine("Unable to create XML Document builder.");
			
		} catch (SAXException e) {
			LOGGER.fine("Unable to parse XML.");
			
		} catch (IOException e) {
			LOGGER.fine("Unable to parse file.");
		}
	}

	/**
	 * Removes only the first category with a matching trimmed name. Any later duplicates stay in
	 * the file.
	 */
	static void removeAuditCategory(File file, String catName) {

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		try {

			disableExternalEntities(dbFactory);
			DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();
			FileInputStream fileInputStream = new FileInputStream(file);
			Document document;
			try {
				document = documentBuilder.parse(fileInputStream);
			} finally {
				fileInputStream.close();
			}

			boolean removed = false;
			NodeList catNodeList = document.getElementsByTagName(CATEGORY_TAG);

			for (int i = 0; i < catNodeList.getLength(); i++) {
				Element catElement = (Element) catNodeList.item(i);
				String nodecatName = catElement.getAttribute(CATEGORY_NAME_ATR).trim();
				if (catName.equals(nodecatName)) {

					Element rootElement = document.getDocumentElement();
					// Removal goes through the document root, so the matched category has to be a
					// direct child of the root.
					rootElement.removeChild(catElement);
					removed = true;
					break;	// no need to check further
				}
			}
			// With no match, the file is not reopened and stays exactly as it was.
			if (removed) {
				FileOutputStream fileOutputStream = new FileOutputStream(file);
				writeXmlFile(document, fileOutputStream);
				fileOutputStream.close();
			}

		} catch (ParserConfigurationException e) {
			LOGGER.fine("Unable to create XML Document builder.");
			
		} catch (SAXException e) {
			LOGGER.fine("Unable to parse XML.");
			
		} catch (IOException e) {
			LOGGER.fine("Unable to parse file.");
		}
	}

	/**
	 * Only the first category with a matching trimmed name is changed. Whatever its enabled
	 * attribute held before, it ends as exactly "true" or "false".
	 */
	static void updateAuditCategoryForEnabledflag(File file, String catName,boolean flag) {
		final String sourceMethod = "updateAuditCategoryForEnabledflag";
		LOGGER.entering(CLASSNAME, sourceMethod);
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		try {

			disableExternalEntities(dbFactory);
			DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();
			FileInputStream fileInputStream = new FileInputStream(file);
			Document document;
			try {
				document = documentBuilder.parse(fileInputStream);
			} finally {
				fileInputStream.close();
			}

			boolean updated = false;
			NodeList catNodeList = document.getElementsByTagName(CATEGORY_TAG);

			for (int i = 0; i < catNodeList.getLength(); i++) {
				Element catElement = (Element) catNodeList.item(i);
				String nodecatName = catElement.getAttribute(CATEGORY_NAME_ATR).trim();
				if (catName.equals(nodecatName)) {
			
					catElement.removeAttribute(CATEGORY_EN_FLAG);
					if(flag)
						catElement.setAttribute(CATEGORY_EN_FLAG, "true");
					else
						catElement.setAttribute(CATEGORY_EN_FLAG, "false");
					updated = true;
					break;	// no need to check further
				}
			}
			if (updated) {
				FileOutputStream fileOutputStream = new FileOutputStream(file);
				writeXmlFile(document, fileOutputStream);
				fileOutputStream.close();
			}

		} catch (ParserConfigurationException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
			
		} catch (SAXException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
			
		} catch (IOException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
		}
		LOGGER.exiting(CLASSNAME, sourceMethod);
	}

	/**
	 * Uses an identity transformer, so the DOM is copied as it stands with no added indentation.
	 * The stream is not closed here, and transformer errors are only logged.
	 */
	private static void writeXmlFile(Document document, OutputStream outputStream) {
		final String sourceMethod = "writeXmlFile";
		LOGGER.entering(CLASSNAME, sourceMethod);
		try {
			Source source = new DOMSource(document);
			Result result = new StreamResult(outputStream);

			Transformer xformer = TransformerFactory.newInstance().newTransformer();
			xformer.transform(source, result);

		} catch (TransformerConfigurationException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
			
		} catch (TransformerException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
		}
	}

    /**
     * The caller owns the stream, which is not closed here. Parser, SAX and I/O failures are each
     * wrapped in an AuditException with code 114.
     */
    public static Set<USMSAuditCategory> createAuditCategory(InputStream inputStream) throws AuditException {
    		final String sourceMethod = "createAuditCategory";
    		LOGGER.entering(CLASSNAME, sourceMethod);
	    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		try {

			disableExternalEntities(dbFactory);
			DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();
			Document document = documentBuilder.parse(inputStream);

			return createAuditCategoryFromDocument(document);

		} catch (ParserConfigurationException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
			throw new AuditException("Unable to create XML Document builder.",e, 114);

		} catch (SAXException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
			throw new AuditException("Unable to parse XML.",e, 114);

		} catch (IOException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
			throw new AuditException("Unable to parse file.",e, 114);
		}
	}

	/**
	 * This method will parse the XML document for audit categories.
	 * 
	 * @param document
	 * @return Set of createdCategories
	 */
	private static Set<USMSAuditCategory> createAuditCategoryFromDocument(Document document) throws AuditException {
		final String sourceMethod = "createAuditCategoryFromDocument";
		LOGGER.entering(CLASSNAME, sourceMethod);		
		
		Set<USMSAuditCategory> auditcats = new HashSet<USMSAuditCategory>();
		// Every category element in the document is processed in document order, whatever its
		// depth.
		NodeList nl = document.getElementsByTagName(CATEGORY_TAG);
		int nl_len = nl.getLength();
		try {
			// create each category
			for (int i = 0; i < nl_len; i++) {

				Element auditcatNode = (Element) nl.item(i);
				USMSAuditCategory audit_cat = new USMSAuditCategory();
	
				// getAttribute returns an empty string for a missing attribute, so these length
				// checks reject a missing attribute and an empty one alike.
				String cat_name = auditcatNode.getAttribute(CATEGORY_NAME_ATR);
				if (cat_name.length() == 0) {
					throw new AuditException("Category requires a name", 114);
				}
				audit_cat.setCategoryname(cat_name);

				String resourceBundleLocation = auditcatNode.getAttribute(CATEGORY_RB_ATR);
				if (resourceBundleLocation.length() == 0) {
					throw new AuditException("Resource bunlde requires an entry", 116);
				}
				audit_cat.setResourceBundleLocation(resourceBundleLocation);

				// An absent or empty plugin id is stored as null rather than as an empty string.
				String pluginId = auditcatNode.getAttribute(PLUGIN_ID);
				if (pluginId.length() == 0) {
					pluginId = null;
				}
				audit_cat.setPluginId(pluginId);

				// Description is optional and stays an empty string when absent.
				String description = auditcatNode.getAttribute(CATEGORY_DESC_ATR);
				audit_cat.setDescription(description);

				// A missing enabled attribute aborts the whole parse with code 116, the same code
				// used for a missing resource bundle.
				String enabled = auditcatNode.getAttribute(CATEGORY_EN_FLAG);
				if (enabled.length() == 0) {
					throw new AuditException("Enabled flag requires an entry", 116);
				}else if(enabled.equals("false")){
					audit_cat.setEnabled(false);
				}else{
					audit_cat.setEnabled(true);
				}
				//get General Action list for Category
				ArrayList<USMSAuditAction> actions = new ArrayList<USMSAuditAction>();
				// Finds action elements at any depth below this category, not only its direct
				// children.
				NodeList actNodes = auditcatNode.getElementsByTagName(ACTION_TAG);
				// create each action
				for (int j = 0; j < actNodes.getLength(); j++) {
				    Element actNode = (Element) actNodes.item(j);
				    // Only the first name element is used, and its text is trimmed, so "  Login "
				    // becomes "Login". A name that is all whitespace fails with code 115.
				    NodeList nameNodes = actNode.getElementsByTagName(ACTION_NAME_TAG);
				    if (nameNodes.getLength() == 0) {
				    		throw new AuditException("Action requires a name", 115);
				    }
				    Element nameElement = (Element) nameNodes.item(0);
				    String actName = nameElement.getTextContent().trim();
				    if (actName.length() == 0) {
				    		throw new AuditException("Action must have a non-zero length name.", 115);
				    }
				    // The resource bundle is optional per action; rbName stays null when no such
				    // element exists.
				    NodeList rbNodes = actNode.getElementsByTagName(CATEGORY_RB_ATR);
				    String rbName = null;
				    Element rbElement = (Element) rbNodes.item(0);
				    if (rbElement != null) {
				    		rbName = rbElement.getTextContent().trim();
	 			    }
				    
				    NodeList seNodes = actNode.getElementsByTagName(ACTION_SEV_TAG);
				    // Defaults to "harmless" only when there is no severity element. A severity
				    // element that is present but empty yields "".
				    String severity = "harmless";
				    Element seElement = (Element) seNodes.item(0);
				    if (seElement != null) {
				    		severity = seElement.getTextContent().trim();
	 			    }
				    actions.add(new USMSAuditAction(actName, rbName, severity));
				}
				//Actions for Category
				USMSAuditAction[] actionsarray = new USMSAuditAction[actions.size()];
				for (int m = 0; m < actions.size(); m++) {
					USMSAuditAction act = new USMSAuditAction(actions.get(m).getName(), 
							actions.get(m).getResourceBundle(), actions.get(m).getSeverity());
					LOGGER.finest("In createAuditCategory adding audit action" + act.getName() + "  " + act.getResourceBundle() + act.getSeverity());
					actionsarray[m] = act;
				}
				
				//Add Category's Actions
				audit_cat.setActions(actionsarray);
				//add category to Set of Audit Categories to return
				auditcats.add(audit_cat);
				// register
				
				audithelper.createAuditEventType(audit_cat);
			}
		} catch (AuditException e) {
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
			throw e;
		} catch (Exception e) {
			// Every other exception is caught here, so none of those leaves this method.
			// Categories completed before the failure are returned and already
			// registered through createAuditEventType. The failing category and any later ones are
			// dropped.
			e.printStackTrace();
			LOGGER.exiting(CLASSNAME, sourceMethod,e);
		}

		LOGGER.exiting(CLASSNAME, sourceMethod);
		return auditcats;
	}

    /**
     * Returns null when the core kernel has no bundle context yet or no event router service is
     * registered.
     */
    static IEventRouterService getEventRouterService() {
        BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
        IEventRouterService mIServiceAgentEventRouter = null;
        if (ctx != null) {
            ServiceReference mServiceRefEventRouter = ctx.getServiceReference(IEventRouterService.class.getName());
            if (mServiceRefEventRouter != null) {
                mIServiceAgentEventRouter = (IEventRouterService) ctx.getService(mServiceRefEventRouter);
            }
        }
        return mIServiceAgentEventRouter;
    }
}
