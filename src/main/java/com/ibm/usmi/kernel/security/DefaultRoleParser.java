package com.ibm.usmi.kernel.security;

import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.RoleException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import static java.util.logging.Level.FINER;
import static java.util.logging.Level.FINEST;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Builds system-defined roles from role elements, each with a name child, permission children
 * carrying an id attribute, and an optional default attribute.
 */
public class DefaultRoleParser {

 private final static String ROLE_TAG = "role";
 private final static String DEFAULT_ATTR = "default";
 private final static String ROLE_NAME_TAG = "name";
 private final static String PERMISSION_TAG = "permission";
 private final static String PERMISSION_ID_ATTR = "id";

 private static final Class<DefaultRoleParser> CLASS = DefaultRoleParser.class;
 private static final String CLASS_NAME = CLASS.getName();
 private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

 /**
	* Create a set of system defined roles from a default roles XML stream.
	* @param inputStream the XML input.
	* @return a Set of Role objects.
	*/
 static Set<IRole> createDefaultRoles(final InputStream inputStream) throws RoleException {
	// Parse and I/O failures become RoleException code 104. The caller keeps ownership of the
	// stream.
	String METHOD_NAME = "createDefaultRoles";

	Set<IRole> defaultRoles = null;
	Document document = null;
	DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
   try {
	   //Do not resolve external entities or DTDs
	   documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	   documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	   documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	   DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
	   document = documentBuilder.parse(inputStream);
	   defaultRoles = createRolesFromDocument(document);
   } catch (ParserConfigurationException pce) {
	   throw new RoleException("Unable to create XML Document builder.", pce, 104);
   } catch (SAXException se) {
	   throw new RoleException("Unable to parse XML", se, 104);
   } catch (IOException ioe) {
	   throw new RoleException("Unable to parse file", ioe, 104);
   }
   return defaultRoles;
 }

 /**
	* Create or update a role for each role element of a document.
	* @param document the parsed default roles document.
	* @return a Set of Role objects.
	*/
 private static Set<IRole> createRolesFromDocument(Document document) throws RoleException {
	String METHOD_NAME = "createRolesFromDocument";
	if (LOGGER.isLoggable(FINER)) {
	   Object[] args = {document};
	   LOGGER.entering(CLASS_NAME, METHOD_NAME, args);
	}

	final Set<IRole> roles = new HashSet<IRole>();

	NodeList nl = document.getElementsByTagName(ROLE_TAG);

	final int nl_len = nl.getLength();

	//Get the list of role nodes
	for (int i=0; i < nl_len ; i++) {
	   Element roleNode = (Element) nl.item(i);

	   //Get the attributes if any
	   boolean isDefault = false;
	   String isDefaultAttr = roleNode.getAttribute(DEFAULT_ATTR);
	   if (isDefaultAttr != null && isDefaultAttr.length() != 0) {
		  // Only "true" in any case sets the role as default; any other value leaves it false.
		  isDefault = Boolean.valueOf(isDefaultAttr);
	   }

	   //Get the name from the role
	   NodeList nameNodes = roleNode.getElementsByTagName(ROLE_NAME_TAG);

	   // A nameless role aborts the load. Roles earlier in the document have already been created
	   // or updated in RoleFactory by then.
	   if (nameNodes.getLength() == 0) {
		  throw new RoleException("Role requires a name", 104);
	   }

	   //Should only be one name element node, so use the first one
	   Element nameElement = (Element) nameNodes.item(0);
	   String roleName = nameElement.getTextContent().trim();
	   if (roleName.length() == 0) {
		  throw new RoleException("Role must have a non-zero length name.", 104);
	   }
	   if (LOGGER.isLoggable(FINEST)) {
		  LOGGER.logp(FINEST, CLASS_NAME, METHOD_NAME, "roleName=" + roleName);
	   }

	   ArrayList<String> perms = new ArrayList<String>();

	   RoleFactory roleFactory = RoleFactory.getInstance();

	   //Collect the permission ids of the role
	   NodeList permNodes = roleNode.getElementsByTagName(PERMISSION_TAG);
	   // Permission elements are found at any depth under the role, and those with a missing or
	   // empty id are silently skipped.
	   for (int j=0; j < permNodes.getLength(); j++) {
		  Element permId = (Element) permNodes.item(j);

		  String id = permId.getAttribute(PERMISSION_ID_ATTR);
		  if (id != null && id.length() != 0) {
			 if (LOGGER.isLoggable(FINEST)) {
				LOGGER.logp(FINEST, CLASS_NAME, METHOD_NAME, "perms.add(" + id + ")");
			 }
			 perms.add(id);
		  }
	   }


	   String[] permissions = perms.toArray(new String[0]);
	   //Create all the permissions for this role
	   PermissionFactory.getInstance().createPermissions(permissions);

	   //check if the role already exist - if does, use it, if not create one
	   IRole role = roleFactory.getRoleByName(roleName);
	   if (role == null) {
		  LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Role does not exist.  Creating new one with name:" + roleName);
		  role = roleFactory.createRole(roleName, permissions, true, isDefault);
	   } else {
	   	  // The factory is expected to hand back a USMSRole here, otherwise the cast throws
	   	  // ClassCastException. The flags are overwritten, while permissions are added to those
	   	  // the role already holds.
	   	  USMSRole usmsRole = (USMSRole)role;
		  usmsRole.setDefault(isDefault);
		  usmsRole.setSystemDefined(true);
		  usmsRole.addPermissions(permissions);
	   }

	   roles.add(role);
	}

	if (LOGGER.isLoggable(FINER)) {
	   LOGGER.exiting(CLASS_NAME, METHOD_NAME, roles);
	}
	return roles;
 }


}
