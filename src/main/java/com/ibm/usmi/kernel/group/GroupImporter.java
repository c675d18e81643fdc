package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.GroupSubTypeProperty;
import com.ibm.usmi.properties.GroupTypeProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.GroupImportExportException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@Copyright()
/**
 *  An importer for a group defined by XML.  The XML file does not define a complete group
 *  but, rather, contains a list of imported items like this:
 * <pre>
 * <code>
 * <b>xml file</b>
 * &lt;Groups&gt;
 *   &lt;Group GroupID=""/&gt;
 * &lt;/Groups&gt;
 * </code>
 * </pre>
 * It iterates through the specified groups and if it finds one that already exists it
 * adds it to the list to return.  Otherwise, it creates the group and adds that one.
 */
public class GroupImporter extends DefaultHandler {

	private static String CLASSNAME = GroupImporter.class.getName();
	private static Logger logger = null;
	private static final String LOGGER = "com.ibm.usmi.kernel.group";

	/**
	 *  The List of Group IDs that were actually returned during the parsing.
	 */
	private List<Long> groupOIDs = new ArrayList<Long>();

	// Attributes of the group element currently being parsed.
	private String name = null;
	private String description = null;
	private String dynamic = null;
	private String groupID = null;
	private String groupSubType = null;
	private String groupType = null;
	private String isHidden = null;
	private String isRenameable = null;
	private String isDeleteable = null;
	private String memberType = null;
	private String isReadOnly = null;
	private List<String> imageSet = new ArrayList<String>();
	private List<String> propIDs = new ArrayList<String>();
	private List<String> mcTypes = new ArrayList<String>();
	private ResourceCollectionCriteria criteria = null;
	private ResourceListCriteria resLC = new ResourceListCriteria();
	/**
	 * One factory is shared by all importers; each import builds its own parser from it.
	 */
	private static SAXParserFactory saxFactory = null;
	
	static {
		logger = Logger.getLogger(LOGGER);
		try {
			// If the factory cannot be created, it stays null and the error is only printed.
			saxFactory = SAXParserFactory.newInstance();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		if (saxFactory != null) {
			// A parser that rejects these features keeps its defaults; the failure is only
			// printed.
			try {
				// Do not resolve external entities in imported group files
				saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	/**
	 * Import the set of groups specified in the XML file. If a group corresponding to an XML entry exists in the system
	 * then return that group, if not then create it and return it.
	 * 
	 * @param groupDefFile
	 *            a XML file that defines the imported group
	 * @param parentGroupIDs
	 *            the group IDs to which to attach this group if it is created
	 *            
	 * @return a list of the group objectIDs
	 * 
	 * @throws GroupImportExportException
	 *             If a problem occurs creating the group.
	 */
	public List<Long> importGroups(File groupDefFile, List<String> parentGroupIDs) throws GroupImportExportException {
		final String method = "importGroups";
		logger.entering(CLASSNAME, method, groupDefFile);
		SAXParser parser = null;
		try {
			// Get a new parser
			parser = saxFactory.newSAXParser();
			FileInputStream ipSource = new FileInputStream(groupDefFile);
			// This object is the SAX handler and keeps the parse state in its fields, so one
			// importer runs one parse at a time.
			parser.parse(ipSource, this);
		} catch (ParserConfigurationException e) {
			final String msg = "Error getting new SAXParser";
			throw new GroupImportExportException(msg, e);
		} catch (SAXException e) {
			final String msg = "Error parser group XML definitions";
			throw new GroupImportExportException(msg, e);
		} catch (FileNotFoundException e) {
			final String msg = "Error locating group XML definitions from file: " 
				+ (groupDefFile == null ? groupDefFile : groupDefFile.getAbsolutePath());
			throw new GroupImportExportException(msg, e);
		} catch (IOException e) {
			final String msg = "Error reading in group XML definitions from file: "
				+ (groupDefFile == null ? groupDefFile : groupDefFile.getAbsolutePath());
			throw new GroupImportExportException(msg, e);
		}
		
		// If the parent group was specified, then add the returned groups to them
		if (parentGroupIDs != null) {
			Iterator<String> parentGroupIt = parentGroupIDs.iterator();
			while (parentGroupIt.hasNext()) {
				String parentGroupId = parentGroupIt.next();
				IGroup parent = USMSGroupService.getInstance().getByGroupID(parentGroupId);
				if (parent == null) {
					String msg = "Unable to add imported groups to parent group with ID " + parentGroupId
							+ " since the parent group could not be found.";
					logger.logp(Level.WARNING, CLASSNAME, method, msg);
				} else {
					parent.addMembers(groupOIDs);
				}
			}
		}
        // Audit parameters, in order, are the current user, the file name, the client host name
        // and the server's primary IP address. The host and IP may be null.
        String host = null;
        if (SecurityContext.getAddress() != null){
            host = SecurityContext.getAddress().getHostName();
        }
        String serverIP = null;
        ILocalSystemService loService = USMSLocalSystemService.getInstance();
        if (loService != null){
            serverIP = loService.getPrimaryIPAddress();
        }
        // groupDefFile must be non-null here to supply the file name.
        String[] params = {SecurityContext.getCurrent(), groupDefFile.getName(), host, serverIP};
        auditGroupImport("GROUPS_IMPORTED", params);
		logger.exiting(CLASSNAME, method, groupOIDs);
		return groupOIDs;
	}
	
	/**
	 * Create a new static group whose members are listed by name, one per line, in a text file.
	 * 
	 * @param memberType
	 *            the resource type of the members, or null for managed elements
	 * @param groupDefFile
	 *            a text file that lists the member names
	 * @param parentGroupIDs
	 *            the group IDs to which to attach this group if it is created
	 * 
	 * @return the objectID of the created group, or null if it was not created
	 * 
	 * @throws GroupImportExportException
	 *             If a problem occurs reading the file or getting the members.
	 */
	public Long importGroup(String memberType, File groupDefFile, List<String> parentGroupIDs) throws GroupImportExportException {
		final String method = "importGroups";
		logger.entering(CLASSNAME, method, groupDefFile);
		
		Long groupOID = null;
		try {
			FileReader fReader = new FileReader(groupDefFile);
			BufferedReader bufReader = new BufferedReader(fReader);
			
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			ResourceListCriteria resLC = new ResourceListCriteria();
			
			// Loop through each name in the text file and form one big
			// or criteria consisting of them.
			String name = bufReader.readLine();
			// Reading stops at end of file or at the first empty line, so names after a blank line
			// are ignored.
			while (name != null && name.length() > 0) {
				// Without a member type, the names are matched against managed elements.
				final String resType = memberType == null ? "ManagedElement" : memberType;
				// A single quote would end the quoted literal in the filter expression, so such
				// names are skipped with a warning instead of being matched.
				if (!containsQuote(name)) {
					resLC.addResourceFilter(new ResourceFilter(resType, null, "Name = '" + name + "'"));
				} else {
					logger.logp(Level.WARNING, CLASSNAME, method, "Skipping member name that cannot be matched: " + name);
				}
				name = bufReader.readLine();
			}
			rcc.addResourceListCriteria(resLC);
			
			bufReader.close();
			fReader.close();
			
			List<Long> members = new ArrayList<Long>();
			List<IManageableElement> mes = USMSManageableElementService.getInstance().getByCriteria(rcc);
			Iterator<IManageableElement> it = mes.iterator();
			while (it.hasNext()) {
				IManageableElement me = it.next();
				members.add(me.getObjectID());
			}
			
			// Create this new group
			final String groupID = "GroupID_" + System.currentTimeMillis();
			IGroup group = USMSGroupService.getInstance().createStaticGroup(groupID, null, groupID, members, null);
			// The member type is recorded on the group only when one was given.
			if (memberType != null) {
				group.setProperty(new MemberTypeProperty(memberType, ThreadContextService.getLocale()));
			}
			groupOID = group.getObjectID();
			// If the parent group was specified, then add the returned groups to
			// it
			if (parentGroupIDs != null) {
				Iterator<String> parentGroupIt = parentGroupIDs.iterator();
				while (parentGroupIt.hasNext()) {
					final String parentGroupId = parentGroupIt.next();
					IGroup parent = USMSGroupService.getInstance().getByGroupID(parentGroupId);
					if (parent == null) {
						final String msg = "Unable to add imported group with ID " + group.getGroupID()
								+ " to parent group with ID " + parentGroupId
								+ " since the parent group could not be found.";
						logger.logp(Level.WARNING, CLASSNAME, method, msg);
					} else {
						// Each parent gets just the one new group.
						List<Long> oidList = new ArrayList<Long>();
						oidList.add(groupOID);
						parent.addMembers(oidList);
					}
				}
			}
		} catch (DuplicateGroupIDException e) {
			// Ignore this
		} catch (IOException e) {
			final String msg = "Error reading member information from text file: "
				+ (groupDefFile == null ? groupDefFile : groupDefFile.getAbsolutePath());
			throw new GroupImportExportException(msg, e);
		} catch (ResourceCollectionException e) {
			// Ignore this
		} catch (MessageException e) {
			final String msg = "Error getting imported members MEs";
			throw new GroupImportExportException(msg, e);
		}
        // The import is audited whether or not a group was created.
        String host = null;
        if (SecurityContext.getAddress() != null){
            host = SecurityContext.getAddress().getHostName();
        }
        String serverIP = null;
        ILocalSystemService loService = USMSLocalSystemService.getInstance();
        if (loService != null){
            serverIP = loService.getPrimaryIPAddress();
        }
        String[] params = {SecurityContext.getCurrent(), groupDefFile.getName(), host, serverIP};
        auditGroupImport("GROUPS_IMPORTED", params);
		logger.exiting(CLASSNAME, method, groupOID);
		return groupOID;
	}

	/**
	 * Determine whether a value contains the quote character that delimits string literals in a filter
	 * expression.
	 * 
	 * @param value
	 *            the value to check
	 * @return true if the value contains a single quote
	 */
	private static boolean containsQuote(String value) {
		// A null value counts as containing no quote.
		return value != null && value.indexOf('\'') >= 0;
	}

	/**
	 * Clear or instantiate the instance variables we use
	 */
	private void clearVariables() {
		name = null;
		description = null;
		dynamic = null;
		groupID = null;
		groupSubType = null;
		groupType = null;
		isHidden = null;
		isRenameable = null;
		isDeleteable = null;
		memberType = null;
		isReadOnly = null;
		imageSet = new ArrayList<String>();
		propIDs = new ArrayList<String>();
		mcTypes = new ArrayList<String>();
		criteria = null;
		resLC = new ResourceListCriteria();		
	}
	
	/**
	 * @see org.xml.sax.ContentHandler#startDocument()
	 */
	public void startDocument() {
		// Do nothing
	}

	/**
	 * @see org.xml.sax.ContentHandler#endDocument()
	 */
	public void endDocument() {
		// Do nothing
	}

	/**
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param attributes
	 * @throws SAXException
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String,
	 *      org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		final String method = "startElement";
		logger.entering(CLASSNAME, method, new Object[] { uri, localName, qName, attributes });

		// Only the Groups root resets the result list; a document with another root adds to
		// whatever a previous parse left.
		if (qName.equals("Groups")) {
			groupOIDs.clear();
		}

		// A Group element resets all per-group state. The ImageSet, DefaultColumn, dynamicCriteria
		// and staticMember elements that follow add to it until endElement for the same Group
		// creates the group.
		if (qName.equals("Group")) {
			// Get the group information from this XML Element
			clearVariables();
			name = attributes.getValue("DisplayName");
			description = attributes.getValue("Description");
			dynamic = attributes.getValue("Dynamic");
			groupID = attributes.getValue("GroupID");
			groupSubType = attributes.getValue("GroupSubType");
			groupType = attributes.getValue("GroupType");
			isHidden = attributes.getValue("Hidden");
			isRenameable = attributes.getValue("IsRenameable");
			isDeleteable = attributes.getValue("IsDeleteable");
			memberType = attributes.getValue("MemberType");
			isReadOnly = attributes.getValue("ReadOnly");
		} else if (qName.equals("ImageSet")) {
			String image = attributes.getValue("image");
			imageSet.add(image);
		} else if (qName.equals("DefaultColumn")) {
			String propID = attributes.getValue("propID");
			String mcType = attributes.getValue("mcType");
			// IDs and types are appended in pairs so that matching indexes describe the same
			// default column.
			propIDs.add(propID);
			mcTypes.add(mcType);
		} else if (qName.equals("dynamicCriteria")) {
			// Parse out this criteria
			String criteriaString = attributes.getValue("criteria");
			try {
				// The criteria text is turned into bytes with the platform default charset before
				// parsing.
				criteria = ResourceCollectionParser.parseResourceCollectionCriteria(criteriaString.getBytes());
			} catch (ResourceCollectionException e) {
				throw new SAXException("Error parsing group criteria", e);
			}
		} else if (qName.equals("staticMember")) {
			// Add a filter matching this member by display name
			String resourceType = attributes.getValue("ObjectType");
			// This local shadows the group's name field, so a staticMember element never changes
			// the display name of the group being built.
			String name = attributes.getValue("DisplayName");
			// The same quote rule applies as in importGroup. Static members are matched on
			// DisplayName, whereas the text import matches on Name.
			if (!containsQuote(name)) {
				resLC.addResourceFilter(new ResourceFilter(resourceType, null, "DisplayName = '" + name + "'"));
			} else {
				logger.logp(Level.WARNING, CLASSNAME, method, "Skipping static member that cannot be matched: " + name);
			}
		}
		logger.exiting(CLASSNAME, method);
	}

	/**
	 * @param uri
	 * @param localName
	 * @param qName
	 * @throws SAXException
	 * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		final String method = "endElement";
		logger.entering(CLASSNAME, method, new Object[] { uri, localName, qName });

		if (qName.equals("Group")) {
			// Create this new group
			IGroupService grpSvc = USMSGroupService.getInstance();
			IGroup group = null;
			
			/*
			 * Is the group already in the system?
			 */
			group = USMSGroupService.getInstance().getByGroupID(groupID);
			// An existing group is returned as it is; none of the attributes or members in the
			// file are applied to it.
			if (group != null){
				groupOIDs.add(new Long(group.getObjectID()));
			} else {
				
				/*
				 * Either create a new group or throw an exception
				 */
				try {
					// Boolean(String) is true only for "true" in any letter case. A missing or
					// other Dynamic value makes a static group.
					if (new Boolean(dynamic).booleanValue()) {
						// criteria is null unless a dynamicCriteria element appeared inside this
						// Group.
						group = grpSvc.createDynamicGroup(name, description, groupID, new GroupCriteria(criteria), null);
					} else {
						// Get the members from the resource list criteria and
						// create
						// a static group
						ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
						rcc.addResourceListCriteria(resLC);
						List<IManageableElement> mes = USMSManageableElementService.getInstance().getByCriteria(rcc);
						List<Long> members = new ArrayList<Long>();
						Iterator<IManageableElement> mesIt = mes.iterator();
						while (mesIt.hasNext()) {
							members.add(mesIt.next().getObjectID());
						}
						group = grpSvc.createStaticGroup(name, description, groupID, members, null);
					}
				} catch (DuplicateGroupIDException e) {
					// See if this group now exists
					group = USMSGroupService.getInstance().getByGroupID(groupID);
					if (group != null){
						groupOIDs.add(new Long(group.getObjectID()));
					}
					// Returning here also skips the exiting log entry for this element.
					return;
				} catch (IGroupCreationException e) {
					final String msg = "Error creating dynamic group with criteria:\n" + criteria;
					throw new SAXException(msg, e);
				} catch (MessageException e) {
					final String msg = "Error getting ManageableElements for criteria formed by element: " + resLC;
					throw new SAXException(msg, e);
				}
				// The OID is recorded before properties are set. If setting them fails, the parse
				// stops, and groups created earlier in the file stay in the system.
				groupOIDs.add(new Long(group.getObjectID()));
				
				/*
				 * Set properties on newly created group
				 */
				try {
					if (groupSubType != null) {
						group.setProperty(new GroupSubTypeProperty(groupSubType, ThreadContextService.getLocale()));
					}
					if (groupType != null) {
						group.setProperty(new GroupTypeProperty(groupType, ThreadContextService.getLocale()));
					}
					if (isHidden != null) {
						group.setHidden(new Boolean(isHidden).booleanValue());
					}
					if (isRenameable != null) {
						group.setProperty(new RenameableProperty(new Boolean(isRenameable),
								ThreadContextService.getLocale()));
					}
					if (isDeleteable != null) {
						group.setProperty(new DeleteableProperty(new Boolean(isDeleteable),
								ThreadContextService.getLocale()));
					}
					if (memberType != null) {
						group.setProperty(new MemberTypeProperty(memberType, ThreadContextService.getLocale()));
					}
					if (isReadOnly != null) {
						group.setReadOnly(new Boolean(isReadOnly));
					}
					if (imageSet != null && imageSet.size() > 0) {
						String[] imageURLs = new String[imageSet.size()];
						imageSet.toArray(imageURLs);
						group.setProperty(new ImageSetProperty(imageURLs, ThreadContextService.getLocale()));
					}
					if (propIDs != null && propIDs.size() > 0) {
						String[] defColPropIDs = new String[propIDs.size()];
						propIDs.toArray(defColPropIDs);
						// Both arrays have the same length because DefaultColumn adds to both
						// lists together.
						String[] defColMCTypes = new String[mcTypes.size()];
						mcTypes.toArray(defColMCTypes);
						group.setDefaultColumns(defColMCTypes, defColPropIDs);
					}
				} catch (Exception e) {
					final String msg = "Error setting properties on imported group";
					throw new SAXException(msg, e);
				}
			}
		}
		logger.exiting(CLASSNAME, method);
	}

	/**
	 * @param ch
	 * @param start
	 * @param length
	 * @throws SAXException
	 * @see org.xml.sax.ContentHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Do nothing at all
	}

	/**
	 * @param ch
	 * @param start
	 * @param length
	 * @throws SAXException
	 * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
	 */
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    	// Do nothing at all
	}

    /**
     * Send an audit record to the audit service, if the service is available.
     * @param action
     * @param params
     */
    private void auditGroupImport(final String action, final String ... params) {
        // Without an audit service, the record is dropped and only logged at FINE. Audit failures
        // never reach the caller.
        IAuditService auditService = USMSAuditService.getInstance();

        if (auditService != null) {
            IAuditCategory auditCategory = auditService.getAuditCategory("Task");
            IAuditAction auditAction = auditService.getAuditAction("Task", action);

            try {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("Audit record being sent for category: Task & action: " + action);
                }

                auditService.audit(auditCategory, auditAction, params);
            } catch (AuditException exception) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("Unable to send message to audit: " + exception.toString());
                }
            }
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("Can not get a handle of the Audit service from OSGI ");
            }
        }
    }
}
