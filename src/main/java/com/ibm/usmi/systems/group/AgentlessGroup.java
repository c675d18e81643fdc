package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Group class for agentless systems
 */

@Copyright(value = "\n\n" +
		"Licensed Materials - Property of Acme\n" + "\n" +
		"(C) Copyright Acme Corp. 2000, 2011 All Rights Reserved.\n" + "\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Corp.\n" + "\n\n")

// The group must implement the IGroupExtension interface
//
public class AgentlessGroup implements IGroupExtension, IGroupTranslator {

	public static final String AGENTLESS_SOFTWARE = "None";
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems.group");

	public AgentlessGroup() {
	}

	// ---------------------IGroupExtension Implementation----------------------

	/**
	 * Create the Criteria for AgentlessGroup.
	 * 
	 * @return ResourceCollectionCriteria for criteria object.
	 */
	public ResourceCollectionCriteria getCriteria() {
		// First query: AccessType = 'DCOM' OR AccessType = 'SSH'. It becomes the target of
		// includeRelationshipFilter.
		StringBuffer sb = new StringBuffer();
		sb.append(ACCESSTYPE);
		sb.append(" = ");
		sb.append(QUOTE).append(RELATIONSHIP_DCOM).append(QUOTE);
		sb.append(QUERY_OR);
		sb.append(ACCESSTYPE);
		sb.append(" = ");
		sb.append(QUOTE).append(RELATIONSHIP_SSH).append(QUOTE);

		// Create the first resource filter for the AccessPoint with possible
		// properties
		//
		ResourceFilter includeAgentResourceFilter = new ResourceFilter(
				REMOTESYSTEMACCESSPOINT, null, sb.toString());

		// Clear the string buffer and add the exclude query
		sb = new StringBuffer();
		// A fresh buffer is used so the first query is not carried over. The result is AccessType
		// = 'CAS' OR AccessType = 'IPC' OR AccessType = 'CIM', and these are the agent access
		// types to exclude.
		sb.append(ACCESSTYPE);
		sb.append(" = ");
		sb.append(QUOTE).append(CAS_ACCESSTYPE).append(QUOTE);
		sb.append(QUERY_OR);
		sb.append(ACCESSTYPE);
		sb.append(" = ");
		sb.append(QUOTE).append(IPC_ACCESSTYPE).append(QUOTE);
		sb.append(QUERY_OR);
		sb.append(ACCESSTYPE);
		sb.append(" = ");
		sb.append(QUOTE).append(CIM_ACCESSTYPE).append(QUOTE);

		// Create the second resource filter for the AccessPoint with the
		// agent access types to exclude
		//
		ResourceFilter excludeAgentResourceFilter = new ResourceFilter(
				REMOTESYSTEMACCESSPOINT, null, sb.toString());

		// Create a relationship filter to point at agent accessType

		RelationshipFilter includeRelationshipFilter = new RelationshipFilter(
				RELSYSTEMREMOTEAP);

		// Follows the accessedVia relationship from the operating system to
		// RemoteServiceAccessPoint resources.
		RelationshipFilter excludeRelationshipFilter = new RelationshipFilter(
				RELSYSTEMREMOTEAP);

		includeRelationshipFilter
				.setTargetResourceFilter(includeAgentResourceFilter);
		excludeRelationshipFilter
				.setTargetResourceFilter(excludeAgentResourceFilter);

		// Now we want everything that is NOT agent so the exists is false.
		excludeRelationshipFilter.setExists(false); // set flag

		// The following query excludes hidden OperatingSystems.
		ResourceFilter osResourceFilter = new ResourceFilter(
				OPERATINGSYSTEMCLASS, null, HIDDENOS);

		// INTERSECTION requires every filter in the clause to hold. The clause holds only the
		// exists=false filter, so an operating system qualifies only if none of its accessedVia
		// access points has type CAS, IPC or CIM.
		RelationshipFilterClause relFC = new RelationshipFilterClause(
				RelationshipFilterClause.INTERSECTION);

		// Filter out the managed systems that have Agent access type
		relFC.addRelationshipFilter(excludeRelationshipFilter);

		// The clause is attached to the OperatingSystem filter, so the hidden check and the
		// no-agent check both apply to the same operating system.
		osResourceFilter.addRelationshipFilterClause(relFC);

		// Create the list of the resources we want to dig that lives under
		// top root
		ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
		// add the filter with the relationship to get to and from the Agent
		// relationship
		resourceListCriteria.addResourceFilter(osResourceFilter);

		// Add the resources to the collection
		ResourceCollectionCriteria resourceCollectionCriteria = new ResourceCollectionCriteria();

		// add the list of the OS criteria
		resourceCollectionCriteria.addResourceListCriteria(resourceListCriteria);

		// The isLoggable guard skips building the criteria string when FINEST is off.
		if (logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "Agentless Criteria is :\n"
					+ resourceCollectionCriteria.toString());

		return resourceCollectionCriteria;

	}

	// Return the IGroupTranslator object for translating DisplayName and
	// Description
	//
	public IGroupTranslator getGroupTranslator() {
		return this;
	}

	// ---------------------IGroupTranslator Implementation----------------------

	// Return the locale-specific DisplayName and Description
	//
	public String getString(Locale locale, String propertyID) {
		// Unknown property IDs give null. A null propertyID throws NullPointerException.
		String value = null;

		// DisplayName Property
		//
		if (propertyID.equals("DisplayName")) {
			value = PropUtil.getString(AGENTLESS_DISPLAY_NAME, locale);
		}

		// Description Property
		//
		else if (propertyID.equals("Description")) {
			value = PropUtil.getString(AGENTLESS_DESC, locale);
		}

		return (value);
	}

	// ---------------------- Data Members ------------------------------------
	final static String RELATIONSHIP_DCOM = "DCOM";
	final static String RELATIONSHIP_SSH = "SSH";
	final static String CAS_ACCESSTYPE = "CAS";
	final static String IPC_ACCESSTYPE = "IPC";
	final static String CIM_ACCESSTYPE = "CIM";
	/**
	 * The spaces on both sides keep the clauses apart when they are concatenated.
	 */
	final static String QUERY_OR = " OR ";

	final static String ACCESSTYPE = "AccessType";
	final static String REMOTESYSTEMACCESSPOINT = "RemoteServiceAccessPoint";
	final static String QUOTE = "'";
	final static String OPERATINGSYSTEMCLASS = "OperatingSystem";
	final static String RELSYSTEMREMOTEAP = "accessedVia";
	/**
	 * An operating system with no Hidden value counts as visible. Only the exact value 'true'
	 * hides it.
	 */
	final static String HIDDENOS = "(Hidden IS-NULL OR Hidden != 'true')";

	private static final String AGENTLESS_DISPLAY_NAME = "Prop.Group.Agentless.Key";
	private static final String AGENTLESS_DESC = "Prop.Group.Agentless.Desc.Key";
}
