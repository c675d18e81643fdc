/*
 * Supplies one shared set of fixed strings for the legacy agent relationship code: log message
 * text, agent and update type names, version thresholds, resource and relationship type names,
 * property ids, and protocol names. Every member is a public static final String, so each one
 * initialized from a literal or another constant is a compile-time constant that Java copies into
 * each class that reads it. Changing a value therefore takes effect in a dependent class only once
 * that class is recompiled. The class has no methods and no mutable state.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class contains the various string-based constants
 * values that are used when checking and comparing values
 * to identify the relationship between an Update and a 
 * particular endpoint 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class LegacyAgentRelationshipConstants {
	
	// Log message portion
	public static final String STARTING = "Starting bundle";
	
	/**
	 * Log texts such as this one are fixed phrases with no placeholders, so any method name or
	 * detail has to be appended by the caller.
	 */
	public static final String ENTER_CONSTRUCTOR = "Entering to constructor"; 
	
	public static final String STOPING = "Stoping bundle";
	
	public static final String ENTER_METHOD = "Entering to method";
	
	public static final String EXIT_METHOD = "Exiting from method";
	
	/**
	 * The agent type names are matched as exact strings, so spelling, spacing and case must match
	 * the stored text.
	 */
	public static final String AGENTTYPE_LEGACYAGENT = "IBM Director Agent";
	
	/**
	 * Holds the same text as AGENTTYPE_LEGACYAGENT, so a string comparison against either constant
	 * matches the same entries.
	 */
	public static final String AGENTTYPE_COMMONAGENT_WINDOWS = "IBM Director Agent";

	public static final String AGENTTYPE_COMMONAGENT_LINUX = "ISDCommonAgent";
	
	public static final String AGENTTYPE_COMMONAGENT_AIX = "DirectorCommonAgent";

	public static final String AGENTTYPE_CORESERVICES = "IBM Director Core Services";
	
	/**
	 * This value differs from UPDATETYPE_PLATFORMAGENT, which carries the word "Systems", so agent
	 * type checks and update type checks for the platform agent compare against different text.
	 */
	public static final String AGENTTYPE_PLATFORMAGENT = "IBM Director Platform Agent";

	/**
	 * The version thresholds are strings, so ordering them needs a part-by-part numeric
	 * comparison: a plain String.compareTo puts "10.0" before "6.0.0" because '1' sorts before
	 * '6'.
	 */
	public static final String LA_POST_LEGACY_VERSION = "6.0.0";
	
	/**
	 * Holds only a major number, unlike the three-part values around it, so a comparison against
	 * it sees one part where the others have three.
	 */
	public static final String CA_START_VERSION = "6";
	
	public static final String CA_SUPPORTED_START_VERSION = "6.1.1";
	
	/**
	 * The Core Services and legacy agent update type texts equal their agent type counterparts,
	 * while the platform agent texts differ.
	 */
	public static final String UPDATETYPE_CORESERVICES = "IBM Director Core Services";
	
	public static final String UPDATETYPE_PLATFORMAGENT = "IBM Systems Director Platform Agent";
	
	public static final String UPDATETYPE_LEGACYAGENT = "IBM Director Agent";
	
	public static final String UPDATETYPE_COMMONAGENT = "IBM Systems Director Common Agent";

	/**
	 * The provider type and subtype values are meant to be read together as a pair, for example
	 * "Director" with "CoreServices" or "Director" with "LegacyAgent".
	 */
	public static final String DIRECTOR_PROVIDERTYPE = "Director";

	public static final String CORESERVICES_PROVIDERSUBTYPE = "CoreServices";

	public static final String LEGACYAGENT_PROVIDERSUBTYPE = "LegacyAgent";
	
	public static final String DIRECTOR_VENDER = "IBM Corporation";
	
	// The constant variable for log text to store the beginning 
	// statement of a return.
	public static final String RETURN = "Return: ";
	
	// The constant variable for log text to store the beginning
	// statement of a service to be added to a bundle.
	public static final String ADDING_SERVICE = "Adding service ";
	
	// The constant variable for log text to store a statement 
	// indicating no service was added.
	public static final String NO_SERVICE_TO_ADD = "No service to add to the bundle";
	
	// The constant variable for log text to store the beginning
	// statement of a removed service.
	public static final String SERVICE_REMOVED = "Service removed ";
	
	/**
	 * Equals the package name, so a logger looked up by this name sits in the same hierarchy as
	 * loggers named after classes in this package.
	 */
	public static final String LOGGER = "com.ibm.director.updates.legacy.relationship.legacyagentrelationship";
	
	public static final String NO_UPDATES_TO_INSTALL = "There are no update(s) to install";
	
	public static final String COMPLIANCE_ERROR = "An error ocurred during the compliance task";
	
	public static final String MATCH_OS = "The Update\u00ef\u00bf\u00bds OS requirement and the Endpoint OS matched";
	
	public static final String DO_NOT_MATCH_OS = "The Update OS requirement and the Endpoint OS do not match";
	
	public static final String RELATION_APPLIES_TO = "The Update appliesTo the endpoint";
	
	/**
	 * These three messages end with a period and a space, so any text appended after them stays
	 * separated.
	 */
	public static final String REQUEST_INSPECTOR_IS_NULL = "The IInstallationProviderRequestInspector request object is null. ";
	
	public static final String STATUS_PROVIDER_IS_NULL = "The IInstallationProviderStatus status object is null. ";
	
	public static final String PROVIDER_CONFIG_IS_NULL = "The InstallationProviderConfig providerConfig object is null. ";
	
	/**
	 * Each architecture value starts with a space and ends with a period, and both characters are
	 * part of the value, so an exact comparison against it must include them.
	 */
	public static final String ARCHITECTURE_FOR_X_SERIES = " Linux for xSeries.";
	
	public static final String ARCHITECTURE_FOR_Z_SERIES = " Linux for zSeries.";
	
	public static final String ARCHITECTURE_FOR_P_SERIES = " Linux for pSeries.";
	
	/**
	 * The resource type names are matched verbatim, including case, such as "SoftwarePatch" or
	 * "ComputerSystem".
	 */
	public static final String RESOURCE_TYPE_SERVER = "Server";
	
	public static final String RESOURCE_TYPE_COMPUTER_SYSTEM = "ComputerSystem";
	
	public static final String RESOURCE_TYPE_GROUP = "Group";

	public static final String RESOURCE_TYPE_SOFTWARE_INSTALLATION = "SoftwareInstallation";
	
	public static final String RESOURCE_TYPE_SOFTWARE_MODULE = "SoftwareModule"; 
	
	public static final String RESOURCE_TYPE_OPERATING_SYSTEM = "OperatingSystem";
	
	public static final String RESOURCE_TYPE_RELATIONSHIP_SUMMARY = "RelationshipSummary";
	
	public static final String RESOURCE_TYPE_REQUIREMENT = "Requirement";
	
	public static final String RESOURCE_TYPE_REQUIREMENT_SET = "RequirementSet";
	
	public static final String RESOURCE_TYPE_REQUIREMENT_VALUE = "RequirementValue"; 
	
	public static final String RESOURCE_TYPE_SOFTWARE_PATCH = "SoftwarePatch";
	
	public static final String RESOURCE_TYPE_SOFTWARE_INSTALLABLE = "SoftwareInstallable";
	
	/**
	 * The relationship type names begin with a lower-case letter, unlike the resource types, so a
	 * case-sensitive match needs this exact form.
	 */
	public static final String RELATIONSHIP_TYPE_APPLIES_TO = "appliesTo";
	
	public static final String RELATIONSHIP_TYPE_BASED_ON = "basedOn";
	
	public static final String RELATIONSHIP_TYPE_FEDERATES = "federates";
	
	public static final String RELATIONSHIP_TYPE_INSTALLED_AS = "installedAs";
	
	public static final String RELATIONSHIP_TYPE_INSTALLED_ON = "installedOn";
	
	public static final String RELATIONSHIP_TYPE_NEEDS = "needs";
	
	public static final String RELATIONSHIP_TYPE_REQUIRES = "requires";
	
	public static final String RELATIONSHIP_TYPE_SUPERSEDES = "supersedes";
	
	/**
	 * Unlike its neighbours this name has no TYPE_ part, but it is another relationship type name
	 * of the same form.
	 */
	public static final String RELATIONSHIP_RUNS_ON = "runsOn";
	
	public static final String RELATIONSHIP_TYPE_REPRESENTS = "represents";
	
	public static final String UPDATE_PLACEHOLDER = "Placeholder";

	/**
	 * The property ids name properties of resource instances; their casing has to match the stored
	 * property names exactly.
	 */
	public static final String PROPID_DESCRIPTION = "Description";

	public static final String PROPID_GUID = "Guid";

	public static final String PROPID_OSNAME = "OSName";
	
	public static final String PROPID_DISTRO_TYPE = "DistroType";

	public static final String PROPID_NAME = "Name";

	public static final String PROPID_OID = "OID";
	
	public static final String PROPID_OSTYPE="OSType";

	public static final String PROPID_OSTYPESTRING="OSTypeString";

	/**
	 * OSVERSION, KERNELVERSION and VERIFY are further property names even though they lack the
	 * PROPID_ prefix.
	 */
	public static final String OSVERSION = "OSVersion";

	public static final String KERNELVERSION = "KernelVersion";

	public static final String VERIFY = "Verify";

	public static final String PROPID_ARCHITECTURE = "Architecture";

	public static final String PROPID_RELATIONSHIP_STATUS = "RelationshipStatus";

	public static final String PROPID_UPDATE_ID = "UpdateID";

	public static final String PROPID_SOFTWARE_ID = "SoftwareID";

	public static final String PROPID_DISPLAY_NAME = "DisplayName";

	public static final String PROPID_VENDOR = "Vendor";

	public static final String PROPID_VERSION = "Version";
	
	public static final String PROPID_VALUE = "Value";
	
	public static final String PROPID_PROVIDER_TYPE = "ProviderType";
	
	public static final String PROPID_PROVIDER_SUB_TYPE = "ProviderSubType";
	
	public static final String AGENT_MINIMUM_VERSION = "minimum version";
	
	/**
	 * The four version bound keys pair up: the Min and Max values give the bounds, and the two
	 * Inclusive keys tell whether each bound itself counts as a match.
	 */
	public static final String MIN_VERSION = "MinVersion";
	
	public static final String MIN_VERSION_INCLUSIVE = "MinVersionInclusive";
	
	public static final String MAX_VERSION = "MaxVersion";
	
	public static final String MAX_VERSION_INCLUSIVE = "MaxVersionInclusive";
	
	public static final String EXTENSION_LABEL = "Legacy Agent Relationship";
	
	public static final String VERIFY_OS_LINUX = "Verify the operating system is Linux";
	
	
	/**
	 * The key text is identical to the constant's own name.
	 */
	public static final String IS_ITME_COMPLIANCE_ON="IS_ITME_COMPLIANCE_ON";
	
	/**
	 * The protocol values are single names compared verbatim; the L0, L1 and LL2 groupings appear
	 * only in the constant names, not in the values.
	 */
	public static final String PROPID_PROTOCOLS="Protocols";
	public static final String PROTOCOL_L0_DCOM="DCOM";
	public static final String PROTOCOL_L0_SSH="SSH";
	public static final String PROTOCOL_L1="CIM";
	public static final String PROTOCOL_CAS = "CAS";
	//LL2 protocol constants
	public static final String PROTOCOL_LL2_1="IPC";
	/**
	 * A dotted name rather than a short protocol label; it is the second of the two LL2 constants.
	 */
	public static final String PROTOCOL_LL2_2="com.ibm.usmi.kernel.USMIKernel.ipcsap";
	
	/** 
	 * The IBM Director Agent Agent type.
	 * 
	 *  @deprecated Use AGENTTYPE_LEGACYAGENT 
	 */
	@Deprecated
	public static final String IBM_DIRECTOR_AGENT = AGENTTYPE_LEGACYAGENT;
	
	/** ISD Agent type
	 * 
	 *  @deprecated Use AGENTTYPE_COMMONAGENT_LINUX 
	 */
	@Deprecated
	public static final String ISD_COMMON_AGENT = AGENTTYPE_COMMONAGENT_LINUX;
	
	/**
	 * IBM Director Core Services Agent type
	 * 
	 * @deprecated Use AGENTTYPE_CORESERVICES 
	 */
	@Deprecated
	public static final String IBM_CORE_SERVICES = AGENTTYPE_CORESERVICES;
	
	/**
	 * IBM Director Platform Agent type
	 * 
	 * @deprecated Use AGENTTYPE_PLATFORMAGENT 
	 */
	@Deprecated
	public static final String IBM_PLATFORM_AGENT = AGENTTYPE_PLATFORMAGENT;
	
	/**
	 * IBM Systems Director Platform Agent type
	 *  
	 * @deprecated Use UPDATETYPE_PLATFORMAGENT 
	 */
	@Deprecated
	public static final String IBM_PLATFORM_AGENT_2 = UPDATETYPE_PLATFORMAGENT;
	
	/**
	 *  The IBM Systems Director Platform Agent UpdateType
	 *  
	 *  @deprecated Use UPDATETYPE_PLATFORMAGENT
	 */
	@Deprecated
	public static final String IBM_PLATFORMAGENT_UPDATENAME = UPDATETYPE_PLATFORMAGENT;
}
