/*
 * Exports a list of groups to a file as an XML document built through a SAX TransformerHandler.
 * exportGroups opens a Groups root element and calls serialize once per group, which emits a Group
 * element holding attributes, default columns, images and either dynamic criteria or static
 * members. The document is buffered in memory and written to the file only after it is complete. A
 * single static SAXTransformerFactory, created when the class loads, supplies the handler. After a
 * successful write, an audit record is sent if the audit service is available.
 */
package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.GroupImportExportException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Utility to export a set of groups to a given file.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n") @SuppressWarnings("unused")
public class GroupExporter {
	/**
	 * Shared by every export; stays null if creating the factory in the static block throws.
	 */
	@SuppressWarnings("unused")
	private static SAXTransformerFactory transformFactory = null;

	/**
	 * Passed as the source class in the entering and exiting trace records.
	 */
	private static String CLASSNAME = GroupExporter.class.getName();

	private static Logger logger = null;

	/**
	 * Package-level logger name, so this class logs under the package logger rather than its own.
	 */
	private static final String LOGGER = "com.ibm.usmi.kernel.group";

	static {
		logger = Logger.getLogger(LOGGER);
		try {
			// Any Throwable is caught, including a ClassCastException if the default factory is
			// not a SAXTransformerFactory.
			transformFactory = (SAXTransformerFactory) SAXTransformerFactory
					.newInstance();
		}
		catch (Throwable t) {
			// Couldn't get a SAXTransformerFactory. Ignore
		}
	}

	/**
	 * Groups are written in list order, and each one must be a USMSGroup because serialize casts
	 * to it. Audit and exit logging run only when the file has been written without an exception.
	 */
	public static void exportGroups(List<IGroup> groups, File file)
			throws GroupImportExportException {

		String method = "exportGroups";
		logger.entering(CLASSNAME, method, new Object[] { groups, file });

		try {
			// Create an AttributesImpl object
			AttributesImpl atts = new AttributesImpl();

			// Create a transformer Handler
			TransformerHandler th = transformFactory
					.newTransformerHandler();

			// Create a baos for the output
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// Create a StreamResult object
			StreamResult sr = new StreamResult(baos);

			// Set the result for this Handler
			th.setResult(sr);

			// Create the document
			th.startDocument();
			// Only the qualified name is given, so elements carry no namespace, and the root
			// element has no attributes.
			th.startElement("", "", "Groups", atts);

			// Add the groups to the file
			Iterator<IGroup> it = groups.iterator();
			// A SAXException from any group leaves this loop before the file is opened, so an
			// existing file is left untouched.
			while (it.hasNext()) {
				serialize(it.next(), th);
			}

			// Finish the file
			th.endElement("", "", "Groups");
			th.endDocument();

			// The whole document is built in memory and written only after endDocument completes.
			// The file itself is opened, and so created or truncated, only after serialization
			// succeeds.
			FileOutputStream fos = new FileOutputStream(file);
			// The finally block closes the stream even when the write fails. An IOException from
			// write or close reaches the catch below.
			try {
				fos.write(baos.toByteArray());
			} finally {
				fos.close();
			}

		} catch (IOException e) {
			// The message uses the absolute path, while the audit record below uses only the file
			// name.
			String message = "Error writing to File: " + file.getAbsolutePath();
			// Exit is logged before each rethrow so every entering record has a matching exiting
			// record.
			logger.exiting(CLASSNAME, method);
			throw new GroupImportExportException(message, e );
		} catch (SAXException e) {
			String message = "Error serializing Group definitions";
			logger.exiting(CLASSNAME, method);
			throw new GroupImportExportException(message, e);
		} catch (TransformerConfigurationException e) {
			String message = "Error creating TransformHandler";
			logger.exiting(CLASSNAME, method);
			throw new GroupImportExportException(message, e);
		}
		// Reached only after a successful write, because every caught exception is rethrown above.
		IAuditService usmAuditService = USMSAuditService.getInstance();
		if (usmAuditService != null) {
			IAuditCategory auditCategory = usmAuditService.getAuditCategory("Task");
			IAuditAction auditAction = usmAuditService.getAuditAction("Task","GROUPS_EXPORTED");

			String clientAddress = null;

			// With no address in the security context, the client field of the audit record stays
			// null.
			if (SecurityContext.getAddress() != null){
				clientAddress = SecurityContext.getAddress().getHostName();
			}

			ILocalSystemService loService = USMSLocalSystemService.getInstance();
			// The server IP is null when the local system service is unavailable.
			String serverIP = (loService != null) ? loService.getPrimaryIPAddress() : null;

			try {
				// Check the log level so you don't generate this message unless you have to
				if (logger.isLoggable(Level.FINEST))
					logger.finest("Audit record being sent for category: Task & action: GROUPS_EXPORTED");

				// Argument order is current user, server IP, bare file name, then client host
				// name.
				String[] args = {SecurityContext.getCurrent(),serverIP, file.getName(), clientAddress};
				usmAuditService.audit(auditCategory, auditAction, args);
			} catch (AuditException usmsAuditException) {
				// An audit failure is only logged at FINE, so the export still counts as
				// completed.
				if (logger.isLoggable(Level.FINE))
					logger.fine("Unable to send message to audit: "+ usmsAuditException.toString());
			}
		} else {
			if (logger.isLoggable(Level.FINE))
				logger.fine("Can not get a handle of the Audit service from OSGI ");
		}
		logger.exiting(CLASSNAME, method);
	}

	/**
	 * Writes one complete Group element, including its children, between a matching start and end.
	 */
	private static void serialize(IGroup group, TransformerHandler th) throws SAXException {

		String method = "serialize";
		logger.entering(CLASSNAME, method, new Object[] { group, th });

		// Add the Group entry
		AttributesImpl atts = new AttributesImpl();
		// Attributes whose value is null are left out entirely rather than written as empty
		// strings.
		if (group.getName() != null) {
			atts.addAttribute("", "", "DisplayName", "CDATA", group.getName());
		}
		// The description is looked up in the locale of the current thread, so exports from
		// different locales can differ.
		Property desc = group.getProperty("Description", ThreadContextService.getLocale());
		if (desc != null && desc.getValue() != null) {
			atts.addAttribute("", "", "Description", "CDATA", desc.getValue());
		}
		atts.addAttribute("", "", "Dynamic", "CDATA", Boolean.toString(group.isDynamic()));
		if (group.getGroupID() != null) {
			atts.addAttribute("", "", "GroupID", "CDATA", group.getGroupID());
		}
		if (group.getGroupSubType() != null) {
			atts.addAttribute("", "", "GroupSubType", "CDATA", group.getGroupSubType());
		}
		if (group.getGroupType() != null) {
			atts.addAttribute("", "", "GroupType", "CDATA", group.getGroupType());
		}
		atts.addAttribute("", "", "Hidden", "CDATA", Boolean.toString(group.isHidden()));
		// The renameable and deleteable flags are read straight from USMSGroup fields; no IGroup
		// accessor is used.
		atts.addAttribute("", "", "IsRenameable", "CDATA", Boolean
				.toString(((USMSGroup) group).isRenameable));
		atts.addAttribute("", "", "IsDeleteable", "CDATA", Boolean
				.toString(((USMSGroup) group).isDeleteable));
		if (group.getMemberType() != null) {
			atts.addAttribute("", "", "MemberType", "CDATA", group.getMemberType());
		}

		atts.addAttribute("", "", "ReadOnly", "CDATA", Boolean.toString(group.isReadOnly()));		

		th.startElement("", "", "Group", atts);

		// Add the Default Column elements
		String[] types = ((USMSGroup) group).defaultColumnMcTypes;
		String[] props = ((USMSGroup) group).defaultColumnPropertyIDs;

		// props is indexed with the same i, so it must be at least as long as types. With two
		// types, two empty DefaultColumn elements are written, each pairing types[i] with
		// props[i].
		for (int i = 0; i < types.length; i++) {
			AttributesImpl colAtts = new AttributesImpl();
			colAtts.addAttribute("", "", "mcType", "CDATA", types[i]);
			colAtts.addAttribute("", "", "propID", "CDATA", props[i]);
			th.startElement("", "", "DefaultColumn", colAtts);
			th.endElement( "", "", "DefaultColumn" );
		}

		// Add the Imageset elements
		String[] imageSet = group.getImageSet();
		// Each image string becomes its own empty ImageSet element, preserving array order.
		for (int i = 0; i < imageSet.length; i++) {
			AttributesImpl imageSetAtts = new AttributesImpl();
			imageSetAtts.addAttribute("", "", "image", "CDATA",
					imageSet[i]);
			th.startElement("", "", "ImageSet", imageSetAtts);
			th.endElement( "", "", "ImageSet" );
		}

		//If this is a dynamic group, serializing the Criteria object
		//If it is a static group, just serializing all the resources in the group
		if ( group.isDynamic() ) {

			//Get the criteria serialized to a baos then convert the baos to 
			//a string so I can add it as an att
			try {
				AttributesImpl criteriaAtt = new AttributesImpl();
				// The serialized criteria bytes are decoded with the platform default charset and
				// stored as one attribute. The transformer escapes any markup characters inside
				// it.
				String criteria = new String( ResourceCollectionSerializer.serialize( group.getCriteria() ));
				criteriaAtt.addAttribute( "", "", "criteria", "CDATA", criteria );
				th.startElement( "", "", "dynamicCriteria", criteriaAtt );
				th.endElement( "", "", "dynamicCriteria" );
			} catch (ResourceCollectionException e) {
				// Wrapping the error in a SAXException makes exportGroups report it as a
				// serialization error.
				throw new SAXException("Error serializing group criteria for group: " + group.getObjectID(),e);
			}
		}
		else {

			IGroupMemberIterator it = group.getGroupMemberIterator();
			while (it.hasNext()) {
				IManageableElement manageableElement = it.next();
				AttributesImpl resAtts = new AttributesImpl();
				// Only add resources bound to a display name
				Property displayName = manageableElement.getProperty("DisplayName",
						ThreadContextService.getLocale());
				// Members lacking a display name value or a resource type are skipped silently, so
				// the output may list fewer members than the group holds.
				if (displayName != null
						&& displayName.getValue() != null
						&& manageableElement.getResourceType() != null) {

					resAtts.addAttribute("", "", "DisplayName", "CDATA", displayName.getValue());
					resAtts.addAttribute("", "", "ObjectType", "CDATA", manageableElement.getResourceType());
					th.startElement("", "", "staticMember", resAtts);
					th.endElement( "", "", "staticMember" );
				}
			}
		}
		// Closes the Group only after all child elements, keeping the document well formed.
		th.endElement("", "", "Group");

		logger.exiting(CLASSNAME, method);
	}
}
