/*
 * Manages discovery profiles of type Basic on top of the inherited profile service. It converts
 * profiles to and from ResourceCollections, seeds profiles from contributions to the
 * basicdiscprofile extension point, and keeps each profile's last run date and job ID in one
 * persistent storage area. Loading extensions runs from getDefaultProfiles through addProfile,
 * which reads each Profile element, may fill in local subnet ranges or the server's primary IP,
 * and then calls create or update. retrieveProfileLastJobId checks stored run data against the
 * scheduler's job activations before returning it. The notifyListener overrides pass events only
 * to listeners of the Basic listener interface.
 */
package com.ibm.usmi.kernel.discovery.profile;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.DiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileChangeListener;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Single instance, obtained through getInstance, that supplies the Basic-specific behaviour for
 * the methods it overrides. The inherited profileMap holds the loaded profiles keyed by profile
 * ID, and the instance registers itself as an extension registry change listener while it reads
 * default profiles.
 */
public class USMSBasicDiscoveryProfileService extends USMSDiscoveryProfileService implements
		IBasicDiscoveryProfileService, IRegistryChangeListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

	/**
	 * Lazily created single instance, read and written under the class lock in getInstance.
	 */
	private static USMSBasicDiscoveryProfileService profileService = null;
	private static final String CLASSNAME = USMSBasicDiscoveryProfileService.class.getName();
	static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery.profile");
	/**
	 * getMostRecentDate compares against this task ID; a job's latest activation must run this
	 * task for its date to count.
	 */
	private static final String TASK_ID_DISCOVERY = "com.ibm.usmi.kernel.discovery.BasicDiscoveryTask";
	/**
	 * Written as the ProfileType property by deflateProfile and matched by getFilterString, which
	 * ties stored records to this service.
	 */
	private static final String PROFILE_TYPE = "Basic";
	/**
	 * Name of the one persistent storage area that holds run dates and job IDs for every Basic
	 * profile.
	 */
	private static final String PERSISTENT_ID = "BasicDiscProfileRunDate";
	/**
	 * Keys are the profile ID plus a suffix, so a profile with ID p1 uses the key "p1,D" for its
	 * last run date and "p1,J" for its last job ID.
	 */
	private static final String PERSISTENT_TOKEN = ",";
	private static final String PERSISTENT_JOB_SUFFIX = PERSISTENT_TOKEN + "J";
	private static final String PERSISTENT_DATE_SUFFIX = PERSISTENT_TOKEN + "D";

	/**
	 * Exact text of an empty Unicast property inside IPC or SLP configuration XML.
	 * addLocalSubnetToProfile replaces only this literal, so a section that differs in spacing or
	 * attribute order stays unchanged.
	 */
	private static final String UNICAST_SECTION_TEXT = "<Property name=\"Unicast\" type=\"string[]\"><Value>{ }</Value></Property>";
	/**
	 * Written before and after the formatted range list, giving a complete Unicast property whose
	 * value is, for example, { 'r1', 'r2' }.
	 */
	private static final String UNICAST_STARTING_PROP_TEXT = "<Property name=\"Unicast\" type=\"string[]\"><Value>";
	private static final String UNICAST_ENDING_PROP_TEXT = "</Value></Property>";

	/**
	 * Private, so getInstance is the only way to build one. restoreProfiles runs before the
	 * instance is published, so it runs inside the first getInstance call and under the class
	 * lock.
	 */
	private USMSBasicDiscoveryProfileService() {
		// initialize the profileMap
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Constructor for " + "USMSBasicDiscoveryProfileService");
		}
		restoreProfiles();
	}

	/**
	 * The null check and the construction share the class lock, so concurrent first callers all
	 * receive the same instance.
	 */
	public static USMSBasicDiscoveryProfileService getInstance() {
		synchronized (USMSBasicDiscoveryProfileService.class) {
			if (profileService == null)
				profileService = new USMSBasicDiscoveryProfileService();
		}
		return profileService;
	}

	public String getName() {
		return CLASSNAME;
	}

	/**
	 * Typed entry points that narrow the parameter to BasicDiscoveryProfile and pass the call to
	 * the inherited generic create and update.
	 */
	public String create(BasicDiscoveryProfile profile) {
		return super.create(profile);
	}

	public void update(String profileID, BasicDiscoveryProfile profile) {
		super.update(profileID, profile);
	}

	/**
	 * Narrows the inherited lookup. If a stored profile of another type were ever returned, the
	 * cast would throw ClassCastException.
	 */
	@Override
	public BasicDiscoveryProfile getByID(String profileID) {
		return (BasicDiscoveryProfile) super.getByID(profileID);
	}

	/**
	 * Sizes the array from profileMap and fills it in enumeration order with the result of
	 * deepCopy for each stored profile.
	 */
	@Override
	public BasicDiscoveryProfile[] getAllProfiles() {

		int i = 0;
		BasicDiscoveryProfile[] temp = new BasicDiscoveryProfile[profileMap.size()];
		for (Enumeration elems = profileMap.elements(); elems.hasMoreElements(); i++)
			temp[i] = ((BasicDiscoveryProfile) elems.nextElement())
					.deepCopy();

		return temp;
	}

	/**
	 * Works like getAllProfiles but keeps only profiles whose isVisible is true, so the array can
	 * be shorter than the map.
	 */
	@Override
	public BasicDiscoveryProfile[] getVisibleProfiles() {
		ArrayList<BasicDiscoveryProfile> temp = new ArrayList<BasicDiscoveryProfile>();
		BasicDiscoveryProfile profile;
		for (Enumeration elems = profileMap.elements(); elems
				.hasMoreElements();) {
			profile = (BasicDiscoveryProfile) elems.nextElement();
			if (profile.isVisible())
				temp.add(profile.deepCopy());
		}
		BasicDiscoveryProfile[] profiles = new BasicDiscoveryProfile[temp
				.size()];
		return temp.toArray(profiles);
	}

	@Override
	public BasicDiscoveryProfile[] getByQuery(String query) {
		return null;
	}

	/**
	 * Turns a profile into a collection with one DiscoveryProfile resource holding the profile
	 * fields, plus one Discovery resource for each module attribute, linked to it by a federates
	 * relationship. A profile that is not a BasicDiscoveryProfile is logged and yields null. The
	 * property type codes follow the values they carry here: 1 with strings, 15 with Booleans and
	 * 20 with String arrays.
	 */
	@Override
	protected ResourceCollection deflateProfile(DiscoveryProfile profile,
			String dcmid) throws ResourceCollectionException {
		String profileID = profile.getID();

		if (!(profile instanceof BasicDiscoveryProfile)) {
			logger.log(Level.SEVERE, "Profile with the ID " + profileID
					+ " is not an IBasicDiscoveryProfile.");
			return null;
		}
		ResourceCollection collection = new ResourceCollection();

		BasicDiscoveryProfile basicprofile = (BasicDiscoveryProfile) profile;

		// everything the profile needs
		ResourceInstance resource = new ResourceInstance(profile.getName(),
				profileID, "DiscoveryProfile");
		resource.setProperty(new Property("ProfileId",
				profileID, 1));
		resource.setProperty(new Property("ProfileType",
				PROFILE_TYPE, 1));
		resource.setProperty(new Property("Name",
				profile.getName(), 1));
		// Description is optional and is left out when null, so inflateProfile returns it as null.
		if (profile.getDescription() != null)
			resource.setProperty(new Property("Description",
					profile.getDescription(), 1));

		resource.setProperty(new Property("IsVisible", Boolean.valueOf(profile
				.isVisible()), 15));
		resource.setProperty(new Property("IsReadOnly", Boolean.valueOf(profile
				.isReadOnly()), 15));
		resource.setProperty(new Property("Dynamic", Boolean.valueOf(profile
				.isDynamicLoadModules()), 15));
		resource.setProperty(new Property("IsDefault", Boolean.valueOf(profile
				.isDefault()), 15));
		resource.setProperty(new Property("IsTemporary",
				Boolean.valueOf(profile.isTemporary()), 15));

		// A null or empty array is skipped rather than stored, so an empty range comes back as
		// null after a trip through inflateProfile.
		String[] arange = basicprofile.getAddressRange();
		if (arange != null && arange.length != 0)
			resource.setProperty(new Property("IPAddressRange",
					arange, 20));

		String[] rtypes = basicprofile.getResourceTypes();
		if (rtypes != null && rtypes.length != 0)
			resource.setProperty(new Property("ResourceTypes",
					rtypes, 20));

		collection.addResourceInstance("DiscoveryProfile", resource);

		BasicDiscoveryModuleAttributes[] attrs = basicprofile
				.getBasicDiscoveryModuleAttributes();
		// One timestamp serves every module and the index is appended to it, so with timestamp T
		// the module resources are named T0, T1, T2 in attribute order and stay distinct within
		// one call.
		if (attrs != null && attrs.length != 0) {
			String time = Long.toString(System.currentTimeMillis());
			for (int i = 0; i < attrs.length; i++) {
				BasicDiscoveryModuleAttributes attr = attrs[i];
				String moduleId = attr.getModuleIdentifier();
				String name = time + i;
				ResourceInstance attrResource = new ResourceInstance(name,
						moduleId, "Discovery");
				attrResource.setProperty(new Property("ModuleId",
						moduleId, 1));
				attrResource.setProperty(new Property("Name", name,
						1));

				// Add resource types
				String[] attrResourceTypes = attr.getSelectedResourceTypes();
				if (attrResourceTypes != null && attrResourceTypes.length != 0)
					attrResource.setProperty(new Property(
							"ResourceTypes", attrResourceTypes,
							20));
				// Add manageable component types.
				String[] attrCompTypes = attr
						.getSelectedManageableComponentTypes();
				if (attrCompTypes != null && attrCompTypes.length != 0)
					attrResource.setProperty(new Property(
							"ComponentTypes", attrCompTypes,
							20));

				// Module properties are copied unchanged. getProperties must not return null here,
				// because the loop reads its length.
				Property[] properties = attr.getProperties();
				for (int j = 0; j < properties.length; j++) {
					attrResource.setProperty(properties[j]);
				}

				// Add protocols
				DiscoveryProtocol[] protocols = attr.getSelectedProtocols();
				// Protocols are flattened into the module resource. A protocol named P with a
				// configuration property x adds P_protocolType and P_x, and P_x keeps x's value
				// and type. Each protocol's getProperties must likewise be non-null.
				if (protocols != null && protocols.length > 0) {
					for (int j = 0; j < protocols.length; j++) {
						DiscoveryProtocol protocol = protocols[j];
						String id = protocol.getProtocolName();
						String type = protocol.getProtocolType();

						Property typep = new Property(id
								+ "_protocolType", type,
								1);
						attrResource.setProperty(typep);

						Property[] configprops = protocol.getProperties();
						for (int k = 0; k < configprops.length; k++) {
							Property p = configprops[k];
							Property temp = new Property(
									id + "_" + p.getName(), p.getValueObject(), p
											.getType());
							attrResource.setProperty(temp);
						}
					}
				}

				collection.addResourceInstance("Discovery",
						attrResource);

				// The relationship is named by the attribute index as text, and it runs from the
				// profile resource to the module resource.
				RelationshipInstance attrrel = new RelationshipInstance(
						String.valueOf(i), "federates");
				attrrel.setSourceReference(resource);
				attrrel.setTargetReference(attrResource);
				collection.addRelationshipInstance("federates",
						attrrel);

			}
			// Both branches return the same collection. Without module attributes it holds only
			// the profile resource.
			return collection;

		} else {
			return collection;
		}
	}

	/**
	 * Rebuilds a BasicDiscoveryProfile from a collection shaped like deflateProfile's output. It
	 * returns null, after logging, unless the DiscoveryProfile list holds exactly one resource,
	 * and that resource must carry ProfileId because its value is read without a null check. A
	 * missing optional property falls back to a default: visible true, read-only false, dynamic
	 * loading true, default false and temporary false.
	 */
	@Override
	protected BasicDiscoveryProfile inflateProfile(ResourceCollection collection)
			throws ResourceCollectionException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,
					"Convert ResourceInstance to IDiscoveryProfile");
		}
		Property prop;

		//
		// get the discovery profile
		//
		ResourceInstance discoveryProfile = null;
		ResourceList discoveryProfiles = collection
				.getResourceList("DiscoveryProfile");
		if (discoveryProfiles != null) {
			ResourceInstance[] temp = discoveryProfiles.getResources();
			// should only be one profile
			if (temp != null && temp.length == 1)
				discoveryProfile = temp[0];
		}

		if (discoveryProfile == null) {
			logger.log(Level.SEVERE,
					"No DiscoveryProfile object found in ResourceCollection");
			return null;
		}

		//
		// get the IDs
		//
		String profileId = (String) discoveryProfile.getProperty(
				"ProfileId").getValueObject();

		//
		// get the properties
		//
		prop = null;
		String name = null;
		// The name is read from the DisplayName property. When that property is absent the profile
		// is built with a null name.
		prop = discoveryProfile.getProperty("DisplayName");
		if (prop != null)
			name = (String) prop.getValueObject();

		String description = null;
		prop = discoveryProfile.getProperty("Description");
		if (prop != null)
			description = (String) prop.getValueObject();

		// The casts in these blocks assume the value types deflateProfile writes, Boolean for the
		// flags and String[] for the ranges and resource types; any other type throws
		// ClassCastException to the caller.
		boolean isVisible = true;
		prop = discoveryProfile.getProperty("IsVisible");
		if (prop != null)
			isVisible = ((Boolean) prop.getValueObject()).booleanValue();

		boolean isReadOnly = false;
		prop = discoveryProfile.getProperty("IsReadOnly");
		if (prop != null)
			isReadOnly = ((Boolean) prop.getValueObject()).booleanValue();

		boolean dynamic = true;
		prop = discoveryProfile.getProperty("Dynamic");
		if (prop != null)
			dynamic = ((Boolean) prop.getValueObject()).booleanValue();

		boolean isDefault = false;
		prop = discoveryProfile.getProperty("IsDefault");
		if (prop != null)
			isDefault = ((Boolean) prop.getValueObject()).booleanValue();

		boolean isTemporary = false;
		prop = discoveryProfile.getProperty("IsTemporary");
		if (prop != null)
			isTemporary = ((Boolean) prop.getValueObject()).booleanValue();

		String[] addressRange = null;
		prop = discoveryProfile.getProperty("IPAddressRange");
		if (prop != null)
			addressRange = (String[]) prop.getValueObject();

		String[] rtypes = null;
		prop = discoveryProfile.getProperty("ResourceTypes");
		if (prop != null)
			rtypes = (String[]) prop.getValueObject();

		BasicDiscoveryProfile prof = new BasicDiscoveryProfile(name, description);
		prof.setID(profileId);
		prof.setAddressRange(addressRange);
		prof.setResourceTypes(rtypes);
		prof.isVisible(isVisible);
		prof.isReadOnly(isReadOnly);
		prof.dynamicLoadModules(dynamic);
		prof.isDefault(isDefault);
		prof.isTemporary(isTemporary);

		//
		// get the discovery objects
		//
		ResourceInstance[] discoveryObjects = collection
				.getResources("Discovery");

		// Module attributes keep the order of the Discovery resources. When there are none,
		// setBasicDiscoveryModuleAttributes is not called at all.
		if (discoveryObjects != null && discoveryObjects.length > 0) {
			BasicDiscoveryModuleAttributes[] attrs = new BasicDiscoveryModuleAttributes[discoveryObjects.length];
			for (int i = 0; i < discoveryObjects.length; i++) {
				ResourceInstance discovery = discoveryObjects[i];
				attrs[i] = inflateDiscoveryObject(discovery);
			}
			prof.setBasicDiscoveryModuleAttributes(attrs);
		}
		return prof;
	}

	/**
	 * Reverses the per-module flattening done by deflateProfile. Property names are matched
	 * without regard to case. ModuleId, ResourceTypes, ComponentTypes and OID fill their own
	 * fields, and Name, Id, Guid, ObjectType and DisplayName are dropped. Every other property
	 * goes to getGenericProperty, which places it either in the protocols table or in attrprops.
	 */
	private BasicDiscoveryModuleAttributes inflateDiscoveryObject(
			ResourceInstance discovery) {
		//
		// instantiate a module attribute object and populate it
		//
		Property[] props = discovery.getProperties();
		Hashtable<String, ArrayList<Property>> protocols = new Hashtable<String, ArrayList<Property>>();
		ArrayList<Property> attrprops = new ArrayList<Property>();
		String moduleId = null;
		String[] resTypes = null;
		String[] cmpTypes = null;
		String instId = null;

		for (int i = 0; i < props.length; i++) {
			Property p = props[i];
			String pname = p.getName();
			if (pname.equalsIgnoreCase("ModuleId"))
				moduleId = (String) p.getValueObject();
			else if (pname.equalsIgnoreCase("ResourceTypes"))
				resTypes = (String[]) p.getValueObject();
			else if (pname.equalsIgnoreCase("ComponentTypes"))
				cmpTypes = (String[]) p.getValueObject();
			else if (pname.equalsIgnoreCase("OID"))
				instId = p.getValue();
			else if (pname.equalsIgnoreCase("Name")) {
				// do nothing
			} else if (pname.equalsIgnoreCase("Id")) {
				// do nothing
			} else if (pname.equalsIgnoreCase("Guid")) {
				// do nothing
			} else if (pname.equalsIgnoreCase("ObjectType")) {
				// do nothing
			} else if (pname.equalsIgnoreCase("DisplayName")) {
				// do nothing
			} else {
				getGenericProperty(p, protocols, attrprops);
			}
		}

		BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(
				moduleId);
		// The instance ID is the OID property's text form, or null when the resource had no OID
		// property.
		attr.setDiscoveryInstanceId(instId);
		attr.setSelectedResourceTypes(resTypes);
		attr.setSelectedManageableComponentTypes(cmpTypes);
		for (int i = 0; i < attrprops.size(); i++)
			attr.addProperty(attrprops.get(i));

		// One DiscoveryProtocol is built per table entry, in Hashtable iteration order, which need
		// not match the order deflateProfile wrote the protocols in.
		DiscoveryProtocol[] prot = new DiscoveryProtocol[protocols.size()];
		int count = 0;
		for (Iterator iterator = protocols.entrySet().iterator(); iterator
				.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			prot[count] = new DiscoveryProtocol((String) entry.getKey());
			ArrayList<Property> cprops = (ArrayList<Property>) entry.getValue();
			for (int j = 0; j < cprops.size(); j++) {
				Property p = cprops.get(j);
				// Only a property named exactly protocolType, matched with case, sets the protocol
				// type. That property also stays in the protocol's property list.
				if (p.getName().equals("protocolType"))
					prot[count].setProtocolType(p.getValue());
				prot[count].addProperty(cprops.get(j));
			}
			count++;
		}
		attr.setSelectedProtocols(prot);
		return attr;
	}

	/**
	 * Gives ProfileType='Basic', which matches the ProfileType property that deflateProfile
	 * writes.
	 */
	@Override
	protected String getFilterString() {
		return "ProfileType" + "='" + PROFILE_TYPE + "'";
	}

	/**
	 * Copies the OID of each stored resource onto the module attribute with the same ModuleId,
	 * compared without regard to case. Null or empty resources, or a profile that is not Basic,
	 * change nothing. If several resources share a ModuleId the last one in the array wins, and an
	 * attribute with no match keeps its earlier ID. Every resource must carry ModuleId and OID,
	 * because both are read without null checks.
	 */
	@Override
	protected void setInstanceId(DiscoveryProfile profile,
			ResourceInstance[] resources) {
		if (resources == null || resources.length == 0)
			return;

		if (!(profile instanceof BasicDiscoveryProfile)) {
			logger.log(Level.SEVERE, "Profile with the ID " + profile.getID()
					+ " is not an " + "BasicDiscoveryProfile.");
			return;
		}

		BasicDiscoveryProfile basicprofile = (BasicDiscoveryProfile) profile;

		BasicDiscoveryModuleAttributes[] attrs = basicprofile
				.getBasicDiscoveryModuleAttributes();
		for (int i = 0; attrs != null && i < attrs.length; i++) {
			BasicDiscoveryModuleAttributes attr = attrs[i];
			String attrId = attr.getModuleIdentifier();
			for (int j = 0; j < resources.length; j++) {
				String modId = (String) resources[j].getProperty(
						"ModuleId").getValueObject();
				if (modId.equalsIgnoreCase(attrId)) {
					attr.setDiscoveryInstanceId(resources[j].getProperty(
							"OID").getValue());
				}
			}
		}
	}

	/**
	 * Sets every module's instance ID back to null. A profile that is not Basic is logged and left
	 * as it is.
	 */
	@Override
	protected void clearInstanceId(DiscoveryProfile profile) {
		if (!(profile instanceof BasicDiscoveryProfile)) {
			logger.log(Level.SEVERE, "Profile with the ID " + profile.getID()
					+ " is not an " + "BasicDiscoveryProfile.");
			return;
		}

		BasicDiscoveryProfile basicprofile = (BasicDiscoveryProfile) profile;

		BasicDiscoveryModuleAttributes[] attrs = basicprofile
				.getBasicDiscoveryModuleAttributes();
		for (int i = 0; attrs != null && i < attrs.length; i++) {
			BasicDiscoveryModuleAttributes attr = attrs[i];
			attr.setDiscoveryInstanceId(null);
		}
	}

	/**
	 * Loads the profiles contributed to the basicdiscprofile extension point. Only the exact
	 * system property value "false" turns this off; when the property is unset, or holds any other
	 * text, loading goes ahead. The registry change listener is registered before reading, and
	 * each extension goes to addProfile in the order the extension point returns them.
	 */
	@Override
	protected void getDefaultProfiles() {
		final String METHOD = "getDefaultProfiles";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}

		String getprofiles = System
				.getProperty("discovery.profile.extensions.enabled");
		if ((getprofiles != null) && (getprofiles.equals("false"))) {
			logger.log(Level.WARNING, "discovery.profile.extensions.enabled"
					+ " is false, not reading discovery profile extensions");
			return;
		} else {
			logger
					.log(Level.FINEST, "discovery.profile.extensions.enabled"
							+ " is true, reading discovery profile extensions");
		}

		IExtensionRegistry extensionRegistry = Platform
				.getExtensionRegistry();
		extensionRegistry.addRegistryChangeListener(this,
				"com.ibm.usmi.kernel.USMIKernel");
		IExtensionPoint point = extensionRegistry
				.getExtensionPoint("com.ibm.usmi.kernel.USMIKernel"
						+ ".basicdiscprofile");
		IExtension[] extensions = null;
		// Without the extension point, extensions stays null and the loop below runs zero times.
		if (point != null) {
			logger.log(Level.FINEST, "Extension point is null");
			extensions = point.getExtensions();
		}
		if (extensions == null) {
			logger.log(Level.FINEST, "No extensions found");
		} else {
			logger.log(Level.FINEST, "Number of extensions found: "
					+ extensions.length);
		}
		for (int i = 0; extensions != null && i < extensions.length; i++) {
			addProfile(extensions[i]);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}

	/**
	 * Handles one extension. For each Profile element, the choice between create, update, delete
	 * and skip depends on whether its ProfileId is already in profileMap and on the Delete,
	 * DiscoverSubnet and ServerIPProperties attributes. Boolean attributes are parsed with new
	 * Boolean(String), which is true only for "true" in any case. Each element has its own try, so
	 * a failure is logged and the next element is still processed. Elements without a ProfileId
	 * are ignored.
	 */
	private void addProfile(IExtension ext) {
		final String METHOD = "addProfile";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}

		try {
			IConfigurationElement[] configElements = ext
					.getConfigurationElements();
			// Subnet ranges are fetched lazily and shared by every element of this extension that
			// asks for them. A failed lookup leaves the value null, so the next element that asks
			// tries again.
			String[] subnetQuery = null; //don't edit this unless to reset, use a local variable if needed to change value

			for (int i = 0; configElements != null
					&& i < configElements.length; i++) {
				IConfigurationElement element = configElements[i];
				if (element.getName().equals(
						"Profile")) {
					try {
						String profileId = element
								.getAttribute("ProfileId");
						if (profileId != null) {
							//determine if we add the local subnet to this profile
							boolean addLocalSubnet = false;
							String tempDiscoverSubnet = element
									.getAttribute("DiscoverSubnet");
							if (tempDiscoverSubnet != null) {
								addLocalSubnet = new Boolean(tempDiscoverSubnet);
							}
							String addServerIPProperties = element
									.getAttribute("ServerIPProperties");
							
							// determine if this profile is for delete or not
							boolean delete = false;
							String tempDelete = element
									.getAttribute("Delete");
							if (tempDelete != null) {
								delete = new Boolean(tempDelete);
							}
							
							// An existing profile with Delete true is deleted and the element is
							// skipped. An existing profile that asks for neither DiscoverSubnet
							// nor ServerIPProperties is left as stored, and any other existing
							// profile is rebuilt and updated. An absent profile with Delete true
							// is skipped, and any other absent profile is built and created.
							if (profileMap.get(profileId) != null) {
								//the profile exists, delete it if requested
								if (delete) {
									if (logger.isLoggable(Level.INFO)) {
										logger.log(Level.INFO, "Deleting profile: "
												+ profileId);
									}
									// After a delete the element is always skipped, even if it
									// also asks for subnet or IP changes, so Delete wins over
									// re-creation within one element.
									delete(profileId);
								}
								
								//we are modifying this profile, if it's deleted already, or if we don't have to do an update, continue
								if (delete || !(addLocalSubnet || addServerIPProperties != null))
									continue;
							} else {
								//the profile does not exist, nothing to delete
								if (delete)
									continue;
							}
							
							// we are either adding or updating this profile now, read the rest of the information
							String profileName = element
									.getAttribute("Name");
							String profileDesc = element
									.getAttribute("Description");
							boolean isVisible = true;
							String tempVisible = element
									.getAttribute("IsVisible");
							if (tempVisible != null) {
								isVisible = new Boolean(tempVisible);
							}
							boolean isReadOnly = false;
							String tempReadOnly = element
									.getAttribute("IsReadOnly");
							if (tempReadOnly != null) {
								isReadOnly = new Boolean(tempReadOnly);
							}
							boolean dynamicLoad = true;
							String tempDynLoad = element
									.getAttribute("DynamicallyLoadModules");
							if (tempDynLoad != null) {
								dynamicLoad = new Boolean(tempDynLoad);
							}
							// Unlike inflateProfile, an extension profile defaults to IsDefault
							// true when the attribute is missing, and no IsTemporary attribute is
							// read.
							boolean isDefault = true;
							String tempDefault = element
									.getAttribute("IsDefault");
							if (tempDefault != null) {
								isDefault = new Boolean(tempDefault);
							}
							IConfigurationElement[] resourceElements = element
									.getChildren("Resource");
							String[] resourceTypes = getResourceArray(resourceElements);

							IConfigurationElement[] addressElements = element
									.getChildren("Address");
							String[] addresses = getAddressArray(addressElements);

							IConfigurationElement[] propertyElements = element
									.getChildren("Property");

							Property[] profileProps = getProperties(propertyElements);
							IConfigurationElement[] attributeElements = element
									.getChildren("ModuleAttribute");
							BasicDiscoveryModuleAttributes[] modAttributes = getModuleAttributes(attributeElements);

							// The profile is built in full before any subnet or IP adjustment. A
							// later continue discards it, so after a failed adjustment an existing
							// profile stays as it was in profileMap.
							BasicDiscoveryProfile profile = new BasicDiscoveryProfile(
									profileName, profileDesc);
							profile.isVisible(isVisible);
							profile.isReadOnly(isReadOnly);
							profile.dynamicLoadModules(dynamicLoad);
							profile.isDefault(isDefault);
							profile.setAddressRange(addresses);
							profile.setResourceTypes(resourceTypes);
							profile
									.setBasicDiscoveryModuleAttributes(modAttributes);
							profile.setID(profileId);
							profile.setProperties(profileProps);
							
							// get local subnet data and add it to the profile
							if (addLocalSubnet) {
								if (subnetQuery == null) { //only call once (low overhead call, but no need to call multiple times)
									subnetQuery = getRangeForLocalSubnet();
								}
								if (subnetQuery == null) {
									//error trying to get the range
									continue; //can't query the local subnet without ranges, don't add this profile
								} else {
									if (addLocalSubnetToProfile(profile, subnetQuery) == false) {
										//error occured, don't add the profile
										continue;
									}
								}
							}
							// set the server's primary IP on the listed protocol properties
							if (addServerIPProperties != null) {
								if (logger.isLoggable(Level.FINE))
									logger.log(Level.FINE,
											"ServerIPProperties is set to \""
													+ addServerIPProperties
													+ "\" for profile \""
													+ profileId + "\"");
								// retrieves the primary ip address of the server
								String primaryIP = USMSLocalSystemService
										.getInstance().getPrimaryIPAddress();
								// The primary IP is fetched again for each element that asks for
								// it, unlike the shared subnet ranges.
								if ((primaryIP == null)
										|| (primaryIP.length() == 0)) {
									if (logger.isLoggable(Level.SEVERE))
										logger
												.log(
														Level.SEVERE,
														"The primary IP address of the server is not valid: \""
																+ primaryIP + "\"");
									continue;
								}
								if (logger.isLoggable(Level.FINEST))
									logger
											.log(
													Level.FINEST,
													"The primary IP address of the server is: \""
															+ primaryIP + "\"");

								boolean found = false;
								BasicDiscoveryModuleAttributes[] attrs = profile
										.getBasicDiscoveryModuleAttributes();
								for (int i1 = 0; i1 < attrs.length; i1++) {
									DiscoveryProtocol[] protocols = attrs[i1]
											.getSelectedProtocols();
									for (int j1 = 0; j1 < protocols.length; j1++) {
										String[] properties = addServerIPProperties
												.split(",");
										// modifies the value for each property in the list
										for (int k = 0; k < properties.length; k++) {
											// Each property has its own try, so a failing property
											// is logged and the rest are still tried. found stays
											// true if any property succeeded.
											try {
												Property prop = protocols[j1]
														.getProperty(properties[k]);
												if (prop != null) {
													if (prop.getType() == 1) {
														prop
																.setValueObject(primaryIP);
														found = true;
													} else if (prop.getType() == 20) {
														prop
																.setValueObject(new String[] { primaryIP });
														found = true;
													}
												}
											} catch (Exception e) {
												FfdcLogger.logp(e,this,CLASSNAME,"addProfile",705,new Object[] { "Exception occured while setting the primary IP on property." });
												if (logger.isLoggable(Level.SEVERE))
													logger.log(
															Level.SEVERE,
															"Exception occured while setting the primary IP on property \""
																	+ properties[k]
																	+ "\" + for profile \""
																	+ profileId
																	+ "\"", e);

											}
										}
									}
								}
								// if settings the primary ip was not successful dont add the
								// profile
								if (!found) {
									if (logger.isLoggable(Level.SEVERE))
										logger.log(Level.SEVERE,
												"Did not set the primary IP for profile \""
														+ profileId
														+ "\" because the properties \""
														+ addServerIPProperties
														+ "\" were not found. This profile will not be created");
									continue;
								}
							}
							
							// An existing profile is updated in place. A new one is created under
							// the extension's ID, which the profile object already carries from
							// setID above.
							if (profileMap.get(profileId) != null) {
								update(profileId, profile);
							} else {
								create(profile, profileId);
							}
						}
					} catch (Exception e) {
						FfdcLogger.logp(e, this, CLASSNAME, METHOD, 736,
								new Object[] { "Failed to retrieve profiles." });
						logger.logp(Level.SEVERE, CLASSNAME, "getDefaultProfile", "exception retrieving profiles", e);
					}
				} // end profile element
			} // end profile elements
		} catch (Throwable t) {
			// Catches anything raised outside the per-element handling, such as from
			// getConfigurationElements, so getDefaultProfiles can go on to the next extension.
			logger.logp(Level.SEVERE, CLASSNAME, "getDefaultProfile", "throwable retrieving profiles", t);
		}

		return;
	}
	
	//generate the subnet query based on the server's IP address and subnet 
	//this returns null if there is an error and does NOT throw an error (error will be logged)
	private String[] getRangeForLocalSubnet() {
		// Builds one range string around the server's primary IP. For IPv4 the last octet is
		// replaced, so a.b.c.d gives a.b.c.1-a.b.c.254. For IPv6 the last hex group chooses a
		// window of about 256 values, kept inside 0 to ffff. Any exception, such as an empty or
		// unresolvable primary IP, is logged and gives null, and so does an address that is
		// neither IPv4 nor IPv6.
		final String METHOD = "getRangeForLocalSubnet";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		//set by callee
		String primaryIP = "";

		//this is return parameter, always return something when we return
		List<String> rangeIps = new ArrayList<String>();

		try {
			primaryIP = USMSLocalSystemService.getInstance().getPrimaryIPAddress();
			// Resolving the address and then reading getHostAddress turns the text into numeric
			// form, which the substring arithmetic below works on.
			InetAddress inet = InetAddress.getByName(primaryIP);
			primaryIP = inet.getHostAddress();

			if (inet instanceof Inet4Address) {
				// lastIndexOf('.') + 1 keeps the trailing dot in the prefix, so the range ends can
				// be appended directly.
				String subnet = primaryIP.substring(0, primaryIP.lastIndexOf('.') + 1);
				rangeIps.add(subnet + "1-" + subnet + "254");
			} else if (inet instanceof Inet6Address) {
				//split IP on previous ':', except if -1, then split at 0
				String subnet = primaryIP.substring(0, primaryIP.lastIndexOf(':') + 1);
				// The prefix keeps everything up to and including the last colon, and the final
				// group is parsed as hexadecimal.
				String tuple = primaryIP.substring(primaryIP.lastIndexOf(':') + 1);
				int value = Integer.parseInt(tuple, 16);
				int maxvalue = Integer.parseInt("ffff", 16);
				
				// With v as the last group: v = fff0 (65520) is within 128 of ffff and gives
				// feff-fffe; v = 80 (128) gives 1-100; v = 1a0 (416) gives 120-21f, which is v -
				// 128 to v + 127.
				if (maxvalue - value < 128) {
					int startValue = maxvalue - 256;
					String start = Integer.toString(startValue, 16);
					String end = Integer.toString(maxvalue - 1, 16);
					rangeIps.add(subnet + start + "-" + subnet + end);
				} else if (value <= 128) {
					String end = Integer.toString(256, 16);
					rangeIps.add(subnet + "1-" + subnet + end);
				} else {
					int startValue = value - 128;
					int endValue = value + 127;
					String start = Integer.toString(startValue, 16);
					String end = Integer.toString(endValue, 16);
					rangeIps.add(subnet + start + "-" + subnet + end);
				}
			} else {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "Unable to determine the InetAddress type for IP: "
							+ primaryIP);
				}
				return null;
			}

		} catch (Exception e) {
			FfdcLogger.logp(e, this, CLASSNAME, METHOD, 817, new Object[] {
					"Error setting up the range query over the local subnet for primary IP:." });
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE,
						"Error setting up the range query over the local subnet for primary IP: "
								+ primaryIP, e);
			}
			return null;
		}

		// Used only for logging. The joined list drops its trailing ", " before it is logged.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Server primary IP address: " + primaryIP);
			String range = "";
			for (int index = 0; index < rangeIps.size(); index++) {
				range = range.concat(rangeIps.get(index) + ", ");
			}
			if (range.length() > 0) {
				range = range.substring(0, range.length() - 2);
			}
			logger.log(Level.FINE, "Subnet range(s): " + range);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}

		// On success the array holds exactly one range string.
		return rangeIps.toArray(new String[rangeIps.size()]);
	}
	
	/**
	 * Writes the given subnet ranges into the profile's IPC configuration,
	 * IPv4 address and SLP configuration properties.
	 * Returns false if an error occurred.
	 */
	private boolean addLocalSubnetToProfile(BasicDiscoveryProfile profile, String[] subnetQuery) {
		// The edited IPC and SLP XML is parsed only as a check. A parse failure returns false
		// after the property value has already been changed. Text without the exact empty Unicast
		// literal is left unchanged and still passes the check. The module attribute and protocol
		// arrays must be non-null.
		final String METHOD = "addLocalSubnetToProfile";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		
		BasicDiscoveryModuleAttributes[] attrs = profile
				.getBasicDiscoveryModuleAttributes();
		for (int i = 0; i < attrs.length; i++) {

			//add the subnet to the IPC configuration if present
			Property ipcProp = attrs[i].getProperty("IPCConfiguration");
			if (ipcProp != null) {
				try {
					String ipcdata = ipcProp.getValue();
					// For ranges r1 and r2, the empty Unicast value becomes { 'r1', 'r2' } inside
					// the same Property wrapper.
					ipcdata = ipcdata
							.replace(
									UNICAST_SECTION_TEXT,
									UNICAST_STARTING_PROP_TEXT
											+ formatStringArray(subnetQuery)
											+ UNICAST_ENDING_PROP_TEXT);
					ipcProp.setValueObject(ipcdata);
					ResourceCollectionParser
							.parseResourceInstance(ipcdata.getBytes());
				} catch (Exception e) {
					FfdcLogger
							.logp(e, this, CLASSNAME, METHOD, 879,
									new Object[] { "Exception occured while adding local subnets." });
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE,
								"Exception occured while adding local subnets.", e);
					}
					return false;
				}
			}
					
			DiscoveryProtocol[] protocols = attrs[i].getSelectedProtocols();
			for (int j = 0; j < protocols.length; j++) {
				try {
					Property prop = protocols[j]
							.getProperty("IPv4Address");
					if (prop != null) {
						// IPv4Address is replaced by the whole range array, not merged with its
						// earlier value.
						prop.setValueObject(subnetQuery);
					}
					prop = protocols[j].getProperty("SLPConfiguration");
					if (prop != null) {
						String slpdata = prop.getValue();
						slpdata = slpdata
								.replace(
										UNICAST_SECTION_TEXT,
										UNICAST_STARTING_PROP_TEXT
												+ formatStringArray(subnetQuery)
												+ UNICAST_ENDING_PROP_TEXT);
						prop.setValueObject(slpdata);
						ResourceCollectionParser.parseResourceInstance(slpdata
								.getBytes());
					}
				} catch (Exception e) {
					FfdcLogger
							.logp(e, this, CLASSNAME, METHOD, 910,
									new Object[] { "Error persisting profile run date for profile." });
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE,
								"Exception occured while adding local subnets.", e);
					}
					return false;
				}
			}
			
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
		return true;
	}

	/**
	 * Quotes each entry and joins the entries with ", " inside braces, so ["x", "y"] gives "{ 'x',
	 * 'y' }" and an empty array gives "{  }".
	 */
	private static String formatStringArray(String[] array) {
		String result = "{ ";
		for (int i = 0; i < array.length; i++) {
			result = result.concat("'" + array[i] + "'");
			if (i != array.length - 1)
				result = result.concat(", ");
		}
		return result.concat(" }");
	}

	/**
	 * Builds one attribute object per ModuleAttribute element, in element order, from its ModuleId
	 * attribute and its Property, Resource, Component and Protocol children. When there are no
	 * elements it returns null rather than an empty array.
	 */
	private BasicDiscoveryModuleAttributes[] getModuleAttributes(
			IConfigurationElement[] attributeElements) {
		if (attributeElements == null || attributeElements.length == 0)
			return null;

		BasicDiscoveryModuleAttributes[] attrs = new BasicDiscoveryModuleAttributes[attributeElements.length];
		for (int j = 0; j < attributeElements.length; j++) {
			String modid = attributeElements[j]
					.getAttribute("ModuleId");
			IConfigurationElement[] propertyElements = attributeElements[j]
					.getChildren("Property");

			Property[] profileProps = getProperties(propertyElements);
			IConfigurationElement[] resourceElements = attributeElements[j]
					.getChildren("Resource");
			String[] resourceTypes = getResourceArray(resourceElements);
			IConfigurationElement[] componentElements = attributeElements[j]
					.getChildren("Component");
			String[] componentTypes = getComponentsArray(componentElements);
			IConfigurationElement[] protocolElements = attributeElements[j]
					.getChildren("Protocol");

			DiscoveryProtocol[] protocols = getProtocols(protocolElements);
			attrs[j] = new BasicDiscoveryModuleAttributes(modid);
			attrs[j].setProperties(profileProps);
			attrs[j].setSelectedResourceTypes(resourceTypes);
			attrs[j].setSelectedProtocols(protocols);
			attrs[j].setSelectedManageableComponentTypes(componentTypes);
		}
		return attrs;
	}

	/**
	 * Builds one DiscoveryProtocol per Protocol element from its ProtocolName and ProtocolType
	 * attributes and its Property children. When there are no elements it returns null.
	 */
	private DiscoveryProtocol[] getProtocols(
			IConfigurationElement[] protocolElements) {
		if (protocolElements == null || protocolElements.length == 0)
			return null;

		DiscoveryProtocol[] protocols = new DiscoveryProtocol[protocolElements.length];
		for (int j = 0; j < protocolElements.length; j++) {
			String name = protocolElements[j]
					.getAttribute("ProtocolName");
			String type = protocolElements[j]
					.getAttribute("ProtocolType");
			IConfigurationElement[] propertyElements = protocolElements[j]
					.getChildren("Property");
			Property[] profileProps = getProperties(propertyElements);
			protocols[j] = new DiscoveryProtocol(name, type);
			protocols[j].setProperties(profileProps);
		}
		return protocols;
	}

	/**
	 * Returns the Type attribute of each Component element in order, with a null entry where the
	 * attribute is missing, or null when there are no elements.
	 */
	protected String[] getComponentsArray(
			IConfigurationElement[] componentElements) {
		if (componentElements == null || componentElements.length == 0)
			return null;

		String[] resList = new String[componentElements.length];
		for (int j = 0; j < componentElements.length; j++) {
			resList[j] = componentElements[j]
					.getAttribute("Type");
		}
		return resList;
	}

	/**
	 * Returns the Range attribute of each Address element in order; addProfile uses these as the
	 * profile's address range.
	 */
	protected String[] getAddressArray(IConfigurationElement[] addressElements) {
		if (addressElements == null || addressElements.length == 0)
			return null;

		String[] resList = new String[addressElements.length];
		for (int j = 0; j < addressElements.length; j++)
			resList[j] = addressElements[j]
					.getAttribute("Range");

		return resList;
	}

	public void registryChanged(IRegistryChangeEvent arg0) {
	}

	/**
	 * Typed registration that passes the call to the inherited method. The notifyListener methods
	 * below forward only to listeners of this interface.
	 */
	public void registerDiscoveryProfileChangeListener(IBasicDiscoveryProfileChangeListener listener) {
		super.registerDiscoveryProfileChangeListener(listener);
	}

	public void unregisterDiscoveryProfileChangeListener(
			IBasicDiscoveryProfileChangeListener listener) {
		super.unregisterDiscoveryProfileChangeListener(listener);
	}

	/**
	 * Forwards only when the listener is an IBasicDiscoveryProfileChangeListener and the profile
	 * is a BasicDiscoveryProfile. Anything else is logged and dropped.
	 */
	@Override
	protected void notifyListenerProfileCreate(Object listener, DiscoveryProfile profile) {
		if (!(listener instanceof IBasicDiscoveryProfileChangeListener)) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.log(
								Level.SEVERE,
								"Not processing profile create event, listener is not a IBasicDiscoveryProfileChangeListener, listener: "
										+ listener);
			}
			return;
		}

		if (!(profile instanceof BasicDiscoveryProfile)) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.log(
								Level.SEVERE,
								"Not processing profile create event, profileis not a BasicDiscoveryProfile, profile: "
										+ profile);
			}
			return;
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Notifying basic discovery listner "
					+ listener + " that profile with ID " + profile.getID()
					+ " was created");
		}
		((IBasicDiscoveryProfileChangeListener) listener)
				.notifyProfileCreated((BasicDiscoveryProfile) profile);

	}

	/**
	 * A delete event carries only the ID, so only the listener type is checked.
	 */
	@Override
	protected void notifyListenerProfileDelete(Object listener, String profileId) {
		if (!(listener instanceof IBasicDiscoveryProfileChangeListener)) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.log(
								Level.SEVERE,
								"Not processing profile delete event, listener is not a IBasicDiscoveryProfileChangeListener, listener: "
										+ listener);
			}
			return;
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Notifying basic discovery listner "
					+ listener + " that profile with ID " + profileId
					+ " was deleted");
		}
		((IBasicDiscoveryProfileChangeListener) listener)
				.notifyProfileDeleted(profileId);
	}

	/**
	 * Applies the same two checks as the create case and then calls notifyProfileUpdated.
	 */
	@Override
	protected void notifyListenerProfileUpdate(Object listener, DiscoveryProfile profile) {
		if (!(listener instanceof IBasicDiscoveryProfileChangeListener)) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.log(
								Level.SEVERE,
								"Not processing profile update event, listener is not a IBasicDiscoveryProfileChangeListener, listener: "
										+ listener);
			}
			return;
		}

		if (!(profile instanceof BasicDiscoveryProfile)) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.log(
								Level.SEVERE,
								"Not processing profile update event, profileis not a BasicDiscoveryProfile, profile: "
										+ profile);
			}
			return;
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Notifying basic discovery listner "
					+ listener + " that profile with ID " + profile.getID()
					+ " was updated");
		}
		((IBasicDiscoveryProfileChangeListener) listener)
				.notifyProfileUpdated((BasicDiscoveryProfile) profile);
	}

	/**
	 * Writes the date as millisecond text under the ",D" key and the job ID as text under the ",J"
	 * key, then notifies listeners. A failure while writing the date is logged, and the job ID is
	 * still written. A failure to open storage or write the job ID, including a null jobId, goes
	 * to the outer catch and skips the notification. Storage is closed in finally on every path.
	 */
	public void saveProfileRunDate(String profileId, Long jobId, Date date) {

		final String METHOD = "saveProflieRunDate";

		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering saveProfileRunDate, profileId=\""
					+ profileId + "\", jobId=\"" + jobId + "\", date=\"" + date
					+ "\"");
		}

		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage ps = null;

		try {
			//
			// => Get the persistent storage...
			//
			ps = pService.getPersistentStorage(PERSISTENT_ID);
			ps.open();

			//
			// => Persist the BasicDiscoveryProfile instance's last execution date...
			//
			try {

				//
				// The Date is stored as its millisecond value in text form.
				//
				Long dateValue = date.getTime();
				String string = dateValue.toString();
				if (logger.isLoggable(Level.FINER))
					logger.log(Level.FINER, " Saving date string: " + string);

				// use the profile id as the key
				byte[] data = string.getBytes();
				ps.writeData(profileId + PERSISTENT_DATE_SUFFIX, data);

			} catch (Exception e) {
				if (!(e instanceof PersistentStorageKeyNotFoundException)) {
					if (logger.isLoggable(Level.SEVERE))
						logger.log(Level.SEVERE, "Error persisting profile run date for profile "
								+ profileId, e);
					FfdcLogger
							.logp(e, this, CLASSNAME, METHOD, 1148, new Object[] { "Error persisting profile run date for profile." });
				}
			}

			// now save the job id
			String string = jobId.toString();
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, " Saving jobId string: " + string);
			byte[] data = string.getBytes();
			ps.writeData(profileId + PERSISTENT_JOB_SUFFIX, data);

			// notify listeners
			super.notifyProfileRunDateUpdate(profileId, date, jobId);

		} catch (Exception e) {
			if (!(e instanceof PersistentStorageKeyNotFoundException)) {
				if (logger.isLoggable(Level.SEVERE))
					logger.log(Level.SEVERE, "Error persisting profile run date for profile "
							+ profileId, e);
				FfdcLogger
						.logp(e, this, CLASSNAME, METHOD, 1166, new Object[] { "Error persisting profile run date for profile." });
			}
		} finally {
			closePersistentStorage(ps);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "saveProfileRunDate");
		}
	}

	/**
	 * Does nothing for null. A close failure is logged rather than thrown, so the callers' finally
	 * blocks never replace their results with an exception.
	 */
	private void closePersistentStorage(IPersistentStorage ps) {
		final String METHOD = "closePersistentStorage";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		if (ps != null) {
			try {
				ps.close();
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Closed persistent basic discovery profile date storage");
			} catch (PersistentStorageException e) {
				FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1198,
						new Object[] { "Error closing persistent basic discovery profile date storage." });
				if (logger.isLoggable(Level.SEVERE))
					logger.log(Level.SEVERE,
							"Error closing persistent basic discovery profile date storage", e);
			}
		}
	}

	/**
	 * Checks only the listener type and forwards the profile ID, date and job ID unchanged.
	 */
	@Override
	protected void notifyListenerProfileRunDateUpdate(Object listener, String profileId,
			Date date, Long jobId) {

		if (!(listener instanceof IBasicDiscoveryProfileChangeListener)) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger
						.log(
								Level.SEVERE,
								"Not processing profile run date update event, listener is not a IBasicDiscoveryProfileChangeListener, listener: "
										+ listener);
			}
			return;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "Notifying basic discovery listner "
					+ listener + " that the run date associatd with profile ID "
					+ profileId + " was updated to: " + date);
		}
		((IBasicDiscoveryProfileChangeListener) listener).notifyProfileRunDateUpdated(profileId,
				date, jobId);
	}

	/**
	 * Reads the ",D" key and parses its decimal text as milliseconds, so "1500" becomes new
	 * Date(1500). Returns null quietly when the key is missing, and returns null after logging for
	 * any other failure, such as text that is not a number.
	 */
	public Date retrieveProfileLastRunDate(String profileId) {
		final String METHOD = "retrieveProfileLastRunDate";

		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering retrieveProfileLastRunDate for profileId \""
					+ profileId + "\"");
		}

		Date date = null;

		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage ps = null;

		try {
			// => Get the persistent storage.
			ps = pService.getPersistentStorage(PERSISTENT_ID);

			// => Open the persistent storage.
			ps.open();

			// => Read in the persisted run date...
			byte[] data = ps.readData(profileId + PERSISTENT_DATE_SUFFIX);
			String string = new String(data);
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, " Retrieved string: " + string);
			Long dateLong = new Long(string);
			date = new Date(dateLong.longValue());
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, " Date created: " + date);

		} catch (Exception e) {
			if (!(e instanceof PersistentStorageKeyNotFoundException)) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE,
							"Error retrieving profile last run date for profile " + profileId, e);
				}
				FfdcLogger
						.logp(e, this, CLASSNAME, METHOD, 1258, new Object[] { "Error retrieving profile last run date for profile." });
			}
		} finally {
			closePersistentStorage(ps);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
		return date;
	}

	/**
	 * Returns the stored job ID only when both keys can be read, the scheduler still knows the
	 * job, and that job's latest activation is a discovery run whose date equals the stored
	 * milliseconds exactly. A missing key ends the method quietly with null.
	 */
	public Long retrieveProfileLastJobId(String profileId) {
		final String METHOD = "retrieveProfileLastJobId";

		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering retrieveProfileLastJobId for profileId \""
					+ profileId + "\"");
		}

		Long jobId = null;

		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage ps = null;

		try {
			// => Get the persistent storage.
			ps = pService.getPersistentStorage(PERSISTENT_ID);

			// => Open the persistent storage.
			ps.open();

			// Read in the job id
			byte[] data = ps.readData(profileId + PERSISTENT_JOB_SUFFIX);
			String string = new String(data);
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, " Retrieved job string: " + string);
			// The job ID key is read before the date key, so a missing job ID skips the date read
			// and the scheduler lookup.
			Long persistedJobId = Long.valueOf(string);

			// Read in the date
			data = ps.readData(profileId + PERSISTENT_DATE_SUFFIX);
			string = new String(data);

			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, " Retrieved date string: " + string);

			Long dateLong = new Long(string);
			Date persistedDate = new Date(dateLong.longValue());

			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, " Persisted date that this job was created: "
						+ persistedDate);

			// The persisted job id is only returned if the job still exists and
			// its most recent discovery activation matches the persisted date.
			IJob job = USMSSchedulerService.getInstance().getJob(persistedJobId);
			// If the scheduler has no such job, nothing is deleted and null is returned. Only a
			// job that exists but fails the date check has its ",J" key removed.
			if (job != null) {
				Date jobDate = getMostRecentDate(job);
				if (logger.isLoggable(Level.FINER))
					logger.log(Level.FINER, " Last run date for this job: " + jobDate);
				if ((jobDate != null) && (persistedDate.getTime() == jobDate.getTime())) {
					jobId = persistedJobId;
					if (logger.isLoggable(Level.FINER))
						logger.log(Level.FINER, " Dates match, returning job id:" + jobId);
				} else {
					if (logger.isLoggable(Level.FINER)) {
						if (jobDate == null) {
							logger
									.log(Level.FINER,
											" jobDate is null, not returning a job id and deleting the job ID for this profile from persistence");
						} else {
							logger
									.log(Level.FINER,
											" Dates DO NOT match, not returning a job id and deleting the job ID for this profile from persistence");
						}
					}
					// the persisted job id is stale, remove it from persisted data
					try {
						// Deleted while the storage is still open, so later calls find no job key
						// and return null straight away.
						ps.deleteData(profileId + PERSISTENT_JOB_SUFFIX);
						if (logger.isLoggable(Level.FINER))
							logger.log(Level.FINER, " Deleted profile job ID, key: " + profileId
									+ PERSISTENT_JOB_SUFFIX);
					} catch (PersistentStorageException e) {
						if (!(((Object) e) instanceof PersistentStorageKeyNotFoundException)) {
							if (logger.isLoggable(Level.SEVERE)) {
								logger.log(Level.SEVERE,
										"Error deleting profile last run date for profile "
												+ profileId, e);
							}
							FfdcLogger
									.logp(e, this, CLASSNAME, METHOD, 1349, new Object[] { "Error deleting profile last run date for profile." });
						}
					}
				}
			}

		} catch (Exception e) {
			if (!(e instanceof PersistentStorageKeyNotFoundException)) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE,
							"Error retrieving profile last job Id for profile " + profileId, e);
				}
				FfdcLogger
						.logp(e, this, CLASSNAME, METHOD, 1349, new Object[] { "Error retrieving profile last job Id for profile." });
			}
		} finally {
			closePersistentStorage(ps);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
		return jobId;
	}

	/**
	 * Removes both keys for the profile, reading each one before deleting it. The date has its own
	 * try, so a missing date does not stop removal of the job ID. A missing job ID ends in the
	 * outer catch, where key-not-found is ignored. Only PersistentStorageException is caught; any
	 * other exception leaves the method after finally closes the storage.
	 */
	@Override
	protected void deletePersistedProfileData(String profileId) {

		final String METHOD = "deletePersistedProfileData";

		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering deletePersistedProfileData for profileId=\""
					+ profileId + "\"");
		}

		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage ps = null;

		try {
			//
			// => Get the persistent storage.
			//

			ps = pService.getPersistentStorage(PERSISTENT_ID);

			//
			// => Open the persistent storage.
			//
			ps.open();

			//
			// => Delete the persisted BasicDiscoveryProfile instance's last execution date...
			//
			try {
				ps.readData(profileId + PERSISTENT_DATE_SUFFIX);
				ps.deleteData(profileId + PERSISTENT_DATE_SUFFIX);
				if (logger.isLoggable(Level.FINER))
					logger.log(Level.FINER, " Deleted profile last run date, key: " + profileId
							+ PERSISTENT_DATE_SUFFIX);
			} catch (PersistentStorageException e) {
				// this exception is expected when the run date has not been set yet
				if (!(((Object) e) instanceof PersistentStorageKeyNotFoundException)) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE,
								"Error deleting profile last run date for profile " + profileId, e);
					}
					FfdcLogger
							.logp(e, this, CLASSNAME, METHOD, 1392, new Object[] { "Error deleting profile last run date for profile " });
				}
			}

			// Delete the persisted BasicDiscoveryProfile instance's last job id...
			ps.readData(profileId + PERSISTENT_JOB_SUFFIX);
			ps.deleteData(profileId + PERSISTENT_JOB_SUFFIX);
			if (logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, " Deleted profile job ID, key: " + profileId
						+ PERSISTENT_JOB_SUFFIX);

		} catch (PersistentStorageException e) {
			if (!(((Object) e) instanceof PersistentStorageKeyNotFoundException)) {
				if (logger.isLoggable(Level.SEVERE))
					logger.log(Level.SEVERE, "Error deleting profile last run date for profile "
							+ profileId, e);
			}
		} finally {
			closePersistentStorage(ps);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Exiting deletePersistedProfileData for profileId=\""
					+ profileId + "\"");
		}
	}

	/**
	 * Finds the latest activation date, with a tie going to the later list entry because of >=,
	 * and records whether that activation runs TASK_ID_DISCOVERY. The date is returned only if it
	 * does; otherwise, and for an empty list, the result is null. For example, a discovery run at
	 * t1 and another task at a later t2 give null, because t2's activation decides.
	 */
	private Date getMostRecentDate(IJob job) {
		// first get the job's date (by finding the latest date in the activation list)
		// check to make sure the activation task is a discovery task at that time
		List<IJobActivation> activationList = job.getActivations();
		boolean isDiscTask = false;
		Date date = null;
		for (int k = 0; k < activationList.size(); k++) {
			IJobActivation act = activationList.get(k);
			Date newDate = act.getDate();
			if ((date == null) || (newDate.compareTo(date) >= 0)) {
				if ((act.getTask() != null) && (act.getTask().getTaskID().equals(TASK_ID_DISCOVERY))) {
					isDiscTask = true;
				} else {
					isDiscTask = false;
				}
				date = newDate;
			}
		}
		if (isDiscTask == false) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING,
						" getMostRecentDate() -- most recent activation task is NOT a discovery task");
			return null;
		}
		return date;
	}
}
