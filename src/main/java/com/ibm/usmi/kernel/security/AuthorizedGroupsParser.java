package com.ibm.usmi.kernel.security;

import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.RoleException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import static java.util.logging.Level.FINE;
import static java.util.logging.Level.FINER;
import static java.util.logging.Level.SEVERE;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * Reads and edits an authorized-groups XML file whose group elements hold a name child and
 * optional manageAsGroup, role and resource attributes.
 */
public class AuthorizedGroupsParser {

 //XML tags/elements
 private final static String GROUP_TAG = "group";
 private final static String GROUP_NAME_TAG = "name";

 //XML attributes
 private final static String MANAGE_AS_GROUP_ID_ATTR = "manageAsGroup";

 private final static String ROLE_ID_ATTR = "role";
 private final static String RESOURCE_ID_ATTR = "resource";
 
 /**
  * Resource values are compared ignoring case, so "all groups" and "NONE" are also accepted.
  */
 private final static String RESOURCE_ALL_ID_ATTR = "All Groups";
 private final static String NONE_RESOURCE_ID_ATTR = "None";

 /**
  * NEWLINE plus INDENT_SPACE go in front of each appended group, so the new element starts on its
  * own line indented four spaces.
  */
 private final static String NEWLINE = "\n";
 private final static String INDENT_SPACE = "    ";

 private static final Class<AuthorizedGroupsParser> CLASS = AuthorizedGroupsParser.class;
 private static final String CLASS_NAME = CLASS.getName();
 private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());


 /**
  * Appends a group unless some name element already holds groupToAdd. Failures are logged at
  * SEVERE and not thrown, so the caller gets no signal.
  */
 static void addAuthorizedGroup(File xmlFile, String groupToAdd) {
	String METHOD_NAME = "addAuthorizedGroup";
	if (LOGGER.isLoggable(FINER)) {
	   Object[] args = {xmlFile, groupToAdd};
	   LOGGER.entering(CLASS_NAME, METHOD_NAME, args);
	}

	//Get the DocumentBuilderFactory
	DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	try {
	   //Do not resolve external entities or DTDs
	   dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	   dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	   dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

	   //Use the factory to create the document builder
	   DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();

	   //Get the document from the XML file
	   Document document = null;
	   // The input stream is closed before the output stream opens on the same file. The whole
	   // document is already in memory by then.
	   FileInputStream fileInputStream = new FileInputStream(xmlFile);
	   try {
	      document = documentBuilder.parse(fileInputStream);
	   } finally {
	      // Close the file
	      fileInputStream.close();
	   }

	   //First check to see if this group already exists, if so do nothing
	   //Get the list of name nodes
	   boolean groupExists = false;
	   // This searches every name element in the document, not only those under group elements.
	   NodeList nameNodeList = document.getElementsByTagName(GROUP_NAME_TAG);
	   for (int i=0; i < nameNodeList.getLength(); i++) {
		  Node nameNode = nameNodeList.item(i);
		  // Stored names are trimmed but groupToAdd is not, and the match is case-sensitive. For
		  // example, " admins" never matches a stored "admins".
		  String groupName = nameNode.getTextContent().trim();
		  if (groupToAdd.equals(groupName)) {
			 groupExists = true;
			 break;
		  }
	   }

	   // When the group already exists the file is not rewritten, so repeated calls leave it
	   // byte-for-byte unchanged.
	   if (!groupExists) {
		  //Get the root element of the document
		  Element rootElement = document.getDocumentElement();

		  //Add text/space before adding group
		  Text newline = document.createTextNode(NEWLINE);
		  rootElement.appendChild(newline);
		  Text indent = document.createTextNode(INDENT_SPACE);
		  rootElement.appendChild(indent);

		  //Add a new group element
		  Element groupElement = document.createElement(GROUP_TAG);
		  //Add a comment
		  Comment comment = document.createComment(" " + groupToAdd + " ");
		  groupElement.appendChild(comment);
		  //Add name of group
		  Element nameElement = document.createElement(GROUP_NAME_TAG);
		  nameElement.setTextContent(groupToAdd);
		  groupElement.appendChild(nameElement);
		  //Append new element to the root
		  rootElement.appendChild(groupElement);

		  //Write Out changes to the file
		  FileOutputStream fileOutputstream = new FileOutputStream(xmlFile);
		  writeXmlFile(document, fileOutputstream);
		  fileOutputstream.close();
	   }
	} catch (ParserConfigurationException pce) {
	   String abort = "ParserConfigurationException: Unable to create XML Document builder.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, pce);
	} catch (SAXException se) {
	   String abort = "SAXException: Unable to parse XML.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, se);
	} catch (IOException ioe) {
	   String abort = "IOException: Unable to parse file.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, ioe);
	}

	if (LOGGER.isLoggable(FINER)) {
	   LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}
 }


 /**
  * Removes only the first group whose first name child matches groupToRemove after trimming; any
  * later duplicates stay. Groups with no name element are skipped.
  */
 static void removeAuthorizedGroup(File xmlFile, String groupToRemove) {

	String METHOD_NAME = "removeAuthorizedGroup";
	if (LOGGER.isLoggable(FINER)) {
	   Object[] args = {xmlFile, groupToRemove};
	   LOGGER.entering(CLASS_NAME, METHOD_NAME, args);
	}

	//Get the DocumentBuilderFactory
	DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	try {
	   //Do not resolve external entities or DTDs
	   dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	   dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	   dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

	   //Use the factory to create the document builder
	   DocumentBuilder documentBuilder = dbFactory.newDocumentBuilder();

	   //Get the document from the XML file
	   Document document = null;
	   FileInputStream fileInputStream = new FileInputStream(xmlFile);
	   try {
	      document = documentBuilder.parse(fileInputStream);
	   } finally {
	      // Close the file
	      fileInputStream.close();
	   }

	   //Get the list of group nodes
	   boolean groupRemoved = false;
	   // This list is live and shrinks when a group is removed, which is why the loop breaks right
	   // after the removal.
	   NodeList groupNodeList = document.getElementsByTagName(GROUP_TAG);

	   for (int i=0; i < groupNodeList.getLength(); i++) {
		  Element groupElement = (Element) groupNodeList.item(i);

		  //Get the name from the group
		  NodeList nameNodes = groupElement.getElementsByTagName(GROUP_NAME_TAG);
		  //Should only be one name element node, so use the first one
		  if (nameNodes.getLength() > 0) {
			 Element nameElement = (Element) nameNodes.item(0);
			 String groupName = nameElement.getTextContent().trim();
			 if (groupToRemove.equals(groupName)) {
				//Do the delete
				Element rootElement = document.getDocumentElement();
				// The group must be a direct child of the root, because removeChild throws
				// DOMException for a node that is not its child.
				rootElement.removeChild(groupElement);
				groupRemoved = true;
				break;
			 }
		  }
	   }

	   // The file is rewritten only when a group was actually removed.
	   if (groupRemoved) {
		  //Write Out changes to the file
		  FileOutputStream fileOutputstream = new FileOutputStream(xmlFile);
		  writeXmlFile(document, fileOutputstream);
		  fileOutputstream.close();
	   }
	} catch (ParserConfigurationException pce) {
	   String abort = "ParserConfigurationException: Unable to create XML Document builder.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, pce);
	} catch (SAXException se) {
	   String abort = "SAXException: Unable to parse XML.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, se);
	} catch (IOException ioe) {
	   String abort = "IOException: Unable to parse file.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, ioe);
	}



	if (LOGGER.isLoggable(FINER)) {
	   LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}
 }



 /**
  * Serializes the document to the stream as indented UTF-8. Transformer errors are logged, not
  * thrown, so the caller still reaches its close call.
  */
 private static void writeXmlFile(Document doc, OutputStream out) {
	String METHOD_NAME = "writeXmlFile";
	if (LOGGER.isLoggable(FINER)) {
	   Object[] args = {doc, out};
	   LOGGER.entering(CLASS_NAME, METHOD_NAME, args);
	}
	try {
	   // Prepare the DOM document for writing
	   Source source = new DOMSource(doc);

	   // Prepare the output stream
	   Result result = new StreamResult(out);

	   // Get Transformer factory
	   TransformerFactory tf = TransformerFactory.newInstance();
	   Transformer transformer = tf.newTransformer();
	   // Write the DOM document to the stream
	   transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	   // This is a namespaced Xalan property. Four spaces keep new output aligned with
	   // INDENT_SPACE.
	   transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "4");
	   transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
	   transformer.transform(source, result);
	} catch (TransformerConfigurationException tce) {
	   String abort = "TransformerConfigurationException: Unable to write XML file.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, tce);
	} catch (TransformerException te) {
	   String abort = "TransformerException: Unable to write XML file.";
	   LOGGER.logp(SEVERE, CLASS_NAME, METHOD_NAME, abort, te);
	}
	if (LOGGER.isLoggable(FINER)) {
	   LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}
 }


 /**
	* Create a set of user groups from an authorized groups XML stream.
	* @param inputStream the XML input.
	* @return a Set of IUserGroup objects.
	*/
 static Set<IUserGroup> createAuthorizedGroups(final InputStream inputStream) throws RoleException {
	// Every parse or I/O failure becomes a RoleException with code 104. The stream is not closed
	// here.
	String METHOD_NAME = "createAuthorizedGroups";
	Set<IUserGroup> authUserGroups = null;

	DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	try {
	   //Do not resolve external entities or DTDs
	   dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	   dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	   dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	   DocumentBuilder db = dbFactory.newDocumentBuilder();
	   Document doc = db.parse(inputStream);
	   authUserGroups = createAuthGroupsFromDocument(doc);
	} catch (ParserConfigurationException pce) {
	   throw new RoleException("Unable to create XML Document builder.", pce, 104);
	} catch (SAXException se) {
	   throw new RoleException("Unable to parse XML.", se, 104);
	} catch (IOException ioe) {
	   throw new RoleException("Unable to parse file.", ioe, 104);
	}

	return authUserGroups;
 }



 /**
	* Create a set of user groups from the group elements of a document.
	* @param document the parsed authorized groups document.
	* @return a Set of IUserGroup objects.
	*/
 private static Set<IUserGroup> createAuthGroupsFromDocument(Document document) throws RoleException {
	String METHOD_NAME = "createAuthGroupsFromDocument";
	if (LOGGER.isLoggable(FINER)) {
	   Object[] args = {document};
	   LOGGER.entering(CLASS_NAME, METHOD_NAME, args);
	}

	// The result is a HashSet, so it does not keep document order.
	final Set<IUserGroup> authUserGroups = new HashSet<IUserGroup>();
	RoleFactory roleFactory = RoleFactory.getInstance();

	//Get the list of group nodes
	NodeList groupNodeList = document.getElementsByTagName(GROUP_TAG);

	for (int i=0; i < groupNodeList.getLength(); i++) {
	   Element groupNode = (Element) groupNodeList.item(i);


	   //Get the attribute if it exists
	   boolean isManagedAsGroup = false;

	   // DOM getAttribute returns an empty string for an absent attribute. Boolean.valueOf gives
	   // true only for "true" in any case, so "yes" yields false.
	   String managedAsGroupAttr = groupNode.getAttribute(MANAGE_AS_GROUP_ID_ATTR);
	   if (managedAsGroupAttr != null && managedAsGroupAttr.length() != 0) {
		  if (LOGGER.isLoggable(FINE)) {
			 LOGGER.logp(FINE, CLASS_NAME, METHOD_NAME, "Manage as group:" + managedAsGroupAttr);
		  }
		  isManagedAsGroup = Boolean.valueOf(managedAsGroupAttr);
	   }

	   //Handle role
	   String roleName = null;
	   String roleIdAttr = groupNode.getAttribute(ROLE_ID_ATTR);
	   if (roleIdAttr != null && roleIdAttr.length() != 0) {
		  roleName = roleIdAttr;
		  if (LOGGER.isLoggable(FINE)) {
			 LOGGER.logp(FINE, CLASS_NAME, METHOD_NAME, "Role:" + roleIdAttr);
		  }
	   }

	   //Handle resource: all groups or none
	   boolean resourceValue = true;
	   String scopeIdAttr = null;
	   // An absent resource attribute reads as empty and so means all groups. Any other unknown
	   // value aborts the whole parse, and no groups are returned.
	   String resourceIdAttr = groupNode.getAttribute(RESOURCE_ID_ATTR);
	   if (resourceIdAttr != null) {
	   	  scopeIdAttr = resourceIdAttr;
		  if (scopeIdAttr.length() == 0 || scopeIdAttr.equalsIgnoreCase(RESOURCE_ALL_ID_ATTR)) {
			 //Scope with length zero is equivalent as not specifying
			 resourceValue = true;
		  } else if (scopeIdAttr.equalsIgnoreCase(NONE_RESOURCE_ID_ATTR)) {
			 resourceValue = false;
		  } else {
			 //Any other value is wrong - give error message
			 String abort = "Invalid resource value. Valid values are " + RESOURCE_ALL_ID_ATTR + " or " + NONE_RESOURCE_ID_ATTR;
			 throw new RoleException(abort, 104);
		  }

		  if (LOGGER.isLoggable(FINE)) {
			 LOGGER.logp(FINE, CLASS_NAME, METHOD_NAME, "Resource Value:" + resourceValue);
		  }
	   }


	   //Get the name from the group
	   NodeList nameNodes = groupNode.getElementsByTagName(GROUP_NAME_TAG);
	   //Should only be one name element node, so use the first one
	   if (nameNodes.getLength() == 0) {
		  //groups require a name
		  throw new RoleException("Group requires a name", 104);
	   }
	   // getElementsByTagName searches all descendants; only the first name found is used.
	   Element nameElement = (Element) nameNodes.item(0);
	   // A whitespace-only name trims to empty and is rejected.
	   String groupName = nameElement.getTextContent().trim();
	   if (groupName.length() == 0) {
		  throw new RoleException("Group must have a non-zero length name.", 104);
	   }
	   if (LOGGER.isLoggable(FINE)) {
	  	  LOGGER.logp(FINE, CLASS_NAME, METHOD_NAME, "groupName=" + groupName);
	   }

	   USMSUserGroup userGroup = new USMSUserGroup(groupName, null);
	   userGroup.setManagedAsGroup(isManagedAsGroup);

	   // A role name the factory does not know leaves the group with no role. In that case the
	   // resource value is checked but never applied.
	   IRole role = roleFactory.getRoleByName(roleName);
	   if (role != null) {
	      userGroup.addRole(role, resourceValue, null, false);
	   }
	   authUserGroups.add(userGroup);
	}


	if (LOGGER.isLoggable(FINER)) {
	   LOGGER.exiting(CLASS_NAME, METHOD_NAME, authUserGroups);
	}
	return authUserGroups;
 }


}
