package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Represents the <InstallableUnit> element of the SDD XML schema. InstallableUnit may contain following Requirement ID, Requirements, Resulting, DerivedVariables, HostedResource,
 * Artifact and CompletionAction elements.
 * <p>
 * The InstallableUnit related Variables are being grouped into a single instance of the Variables class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class InstallableUnit extends Identity
{
	// id constants
	public static final String INSTALL_ARTIFACT = "InstallArtifact";

	/**
	 * These four names are the keys that the matching getters read from the artifact map. An
	 * artifact stored under any other key is kept but is never returned by those getters.
	 */
	public static final String UNINSTALL_ARTIFACT = "UninstallArtifact";

	public static final String UNDO_ARTIFACT = "UndoArtifact";

	public static final String UPDATE_ARTIFACT = "UpdateArtifact";

	/**
	 * The id of the InstallableUnit.
	 */
	private final String m_unitId;

	/**
	 * The reference to the target HostrdResource of this InstallableUnit.
	 */
	private final HostedResource m_targetResource;

	/**
	 * The base requirement.
	 */
	private Requirement m_baseRequirement = null;

	/**
	 * The superset list of the Requirement instances of this InstallableUnit.
	 */
	private List<Requirement> m_requirements = new ArrayList<Requirement>();
	
	/**
	 * The list of resulting resources for this IU.
	 */
	private List<ResultingResource> m_resultingResources = new ArrayList<ResultingResource>();
	/**
	 * The list of the completions actions of this InstallableUnit.
	 */
	private List<CompletionAction> m_completionActions = new ArrayList<CompletionAction>();

	/**
	 * Tracks the most recent addArtifact call, even when that call replaced an existing key.
	 */
	private Artifact m_lastAddedArtifact = null;

	/**
	 * The artifacts collection of this InstallableUnit.
	 */
	private Map<String, Artifact> m_artifacts = new Hashtable<String, Artifact>(4);

	/**
	 * Index of update requirements by constraint id. addUpdateRequirement and
	 * setUpdateRequirements keep it in step with m_updateRequirements.
	 */
	private Map<String, List<RequiredUpdate>> m_updateRequirementsMap = new HashMap<String, List<RequiredUpdate>>();

	/**
	 * The list of UpdateReq required by this InstallableUnit.
	 */
	private List<RequiredUpdate> m_updateRequirements = new ArrayList<RequiredUpdate>();

	/**
	 * The conditional attribute on the <InstallableUnit> element.
	 */
	private Condition m_condition = null;

	/**
	 * The collection of Variables that belong to this InstallableUnit.
	 */
	private Variables m_variables = new Variables();

	/**
	 * The InstallableUnit constructor.
	 * 
	 *  @param targetResource a reference to that target's HostResource element of this InstallableUnit.
	 */
	public InstallableUnit(String unitId, HostedResource targetResource)
	{
		// Id and target are final and fixed at construction.
		m_unitId = unitId;
		m_targetResource = targetResource;
	}

	/**
	 * Returns the base Requirement of this InstallableUnit.
	 * 
	 * @return the base Requirement of this InstallableUnit.
	 */
	public Requirement getRequiredBase()
	{
		return m_baseRequirement;
	}

	public void setRequiredBase(Requirement requiredBase)
	{
		m_baseRequirement = requiredBase;
	}

	/**
	 * Returns a list of Requirement instances that belong to this InstallableUnit.
	 * 
	 * @return the requirements of this InstallableUnit.
	 */
	public List<Requirement> getRequirements()
	{
		return m_requirements;
	}

	/**
	 * Adds a Requirement instance to this InstallableUnit.
	 * 
	 * @param requirement the Requirement to add.
	 */
	public void addRequirement(Requirement requirement)
	{
		m_requirements.add(requirement);
	}

	/**
	 * Get the last added <Requirement> to this InstallableUnit.
	 * 
	 * @return the last <Requirement>added to this InstallableUnit, or <i>null</i> if there are none.
	 */
	public Requirement getLastRequirement()
	{
		// Null when the list is empty. Otherwise this is the most recently added requirement.
		return (m_requirements.size() > 0) ? m_requirements.get(m_requirements.size() - 1) : null;
	}

	/**
	 * Returns the list of the ResultingResource instances of the InstallableUnit.
	 * 
	 * @return the list of ResultingResources of this InstallableUnit.
	 */
	public List<ResultingResource> getResultingResources()
	{
		return m_resultingResources;
	}

	/**
	 * Adds the given ResultingResource to the collection of this InstallableUnit.
	 * 
	 * @param resource the Resulting to add to the instance.
	 */
	public void addResultingResource(ResultingResource resource)
	{
		m_resultingResources.add(resource);
	}

	public ResultingResource getLastResultingResource()
	{
		// Null when no resulting resource has been added.
		return (m_resultingResources.size() == 0) ? null : m_resultingResources.get(m_resultingResources.size() - 1);
	}

	/**
	 * Returns the reference to the HostedResource that this InstallableUnit will be installed to.
	 * 
	 * @return the reference to the HostedResource that this InstallableUnit will be installed to.
	 */
	public HostedResource getTargetResource()
	{
		return m_targetResource;
	}

	public String getUnitId()
	{
		return m_unitId;
	}

	/**
	 * Add an <Artifact> to the list of artifacts available for this InstallableUnit.
	 * 
	 * @param artifact the <Artifact> to be added.
	 */
	public void addArtifact(String artifactKey, Artifact artifact)
	{
		// Hashtable rejects null keys and values with NullPointerException. A second artifact
		// under the same key replaces the first.
		m_artifacts.put(artifactKey, artifact);
		m_lastAddedArtifact = artifact;
	}

	public Artifact getLastAddedArtifact()
	{
		return m_lastAddedArtifact;
	}

	/**
	 * Get the InstallArtifact located in the InstallableUnit tag or <i>null</i> if the InstallableUnit tag doesn't contain such.
	 * 
	 */
	public Artifact getInstallArtifact()
	{
		// Null when nothing was stored under INSTALL_ARTIFACT.
		return m_artifacts.get(INSTALL_ARTIFACT);
	}

	/**
	 * Get the UninstallArtifact located within the InstallableUnit tag or <i>null</i> if the InstallableUnit tag doesn't contain such
	 * element.
	 * 
	 */
	public Artifact getUninstallArtifact()
	{
		return m_artifacts.get(UNINSTALL_ARTIFACT);
	}

	/**
	 * Get the list of all <CompletionAction> elements defined for this InstallableUnit. These include all <CompletionAction> elements
	 * that belong to the InstallableUnit. The list is empty by default.
	 * 
	 */
	public List<CompletionAction> getCompletionActions()
	{
		return m_completionActions;
	}

	/**
	 * Add a <CompletionAction> to this InstallableUnit.
	 * 
	 * @param action the <CompletionAction> add to this InstallableUnit.
	 */
	public void addCompletionAction(CompletionAction action)
	{
		m_completionActions.add(action);
	}

	public CompletionAction getLastCompletionAction()
	{
		// Null when no completion action has been added.
		return m_completionActions.size() > 0 ? m_completionActions.get(m_completionActions.size() - 1) : null;
	}

	/**
	 * Get the UndoArtifact located within the InstallableUnit tag or <i>null</i> if the InstallableUnit tag doesn't contain such
	 * element.
	 */
	public Artifact getUndoArtifact()
	{
		return m_artifacts.get(UNDO_ARTIFACT);
	}

	/**
	 * Get the UpdateArtifact located within the InstallableUnit tag or <i>null</i> if the InstallableUnit tag doesn't contain such
	 * element.
	 */
	public Artifact getUpdateArtifact()
	{
		return m_artifacts.get(UPDATE_ARTIFACT);
	}

	/**
	 * Returns the collection of all Variables that belong to this InstallableUnit. The collection will be empty if there are no such
	 * Variables,
	 * 
	 * @return the Variables that belong to this InstallableUnit.
	 */
	public Variables getVariables()
	{
		// Created eagerly, so this is non-null unless setVariables was given null.
		return m_variables;
	}

	/**
	 * Sets the grouped variables collection object to this InstallableUnit.
	 * 
	 * @param variables the Variables to set.
	 */
	public void setVariables(Variables variables)
	{
		m_variables = variables;
	}

	/**
	 * Get the list of RequiredUpdate objects of this InstallableUnit. The collection may be empty.
	 * 
	 * @return the list of RequiredUpdate objects.
	 */
	public List<RequiredUpdate> getUpdateRequirements()
	{
		return m_updateRequirements;
	}

	/**
	 * Sets the UpdateReq collection to the InstallableUnit instance.
	 * 
	 * @param requisites the requisites to set.
	 */
	public void setUpdateRequirements(List<RequiredUpdate> requisites)
	{
		// Keeps the caller's list itself and rebuilds the index from scratch. Requisites that
		// share a constraint id collect in one list, in list order. A null argument only clears
		// the index.
		m_updateRequirements = requisites;
		m_updateRequirementsMap.clear();
		if(requisites != null)
		{
			for(RequiredUpdate requisite : requisites)
			{
				List<RequiredUpdate> requisiteList = m_updateRequirementsMap.get(requisite.getConstraintId());
				if(requisiteList == null)
				{
					requisiteList = new ArrayList<RequiredUpdate>(1);
					m_updateRequirementsMap.put(requisite.getConstraintId(), requisiteList);
				}
				requisiteList.add(requisite);
			}
		}
	}

	public List<RequiredUpdate> getUpdateRequirementsByConstraintId(String constraintId)
	{
		// Null for an unknown constraint id. Otherwise this is the list held by the index, not a
		// copy.
		return m_updateRequirementsMap.get(constraintId);
	}

	/**
	 * Adds a single Requisite object to the collection of requisites of this InstallableUnit.
	 * 
	 * @param updateRequirement the single Requisite object that belongs to this InstallableUnit.
	 */
	public void addUpdateRequirement(RequiredUpdate updateRequirement)
	{
		// Requisites that share a constraint id collect in one list, in the order they were added.
		// A null constraint id is allowed, since HashMap accepts a null key.
		List<RequiredUpdate> requisites = m_updateRequirementsMap.get(updateRequirement.getConstraintId());
		if(requisites == null)
		{
			requisites = new ArrayList<RequiredUpdate>();
			m_updateRequirementsMap.put(updateRequirement.getConstraintId(), requisites);
		}
		requisites.add(updateRequirement);
		// Also appended to the flat list, so getLastUpdateRequirement returns it.
		m_updateRequirements.add(updateRequirement);
	}

	/**
	 * Returns the last added RquiredUpdate instance.
	 * 
	 * @return the last RequiredUpdate added or <i>null</i> if there are no RequiredUpdate instances.
	 */
	public RequiredUpdate getLastUpdateRequirement()
	{
		return (m_updateRequirements.size() == 0) ? null : m_updateRequirements.get(m_updateRequirements.size() - 1);
	}

	/**
	 * Returns the <b>if</b> Condition located in <InstallableUnit> of this package.
	 * 
	 * @return the Condition if located in the InstallableUnit tag or null if it doesn't contain any.
	 */
	public Condition getCondition()
	{
		return m_condition;
	}

	/**
	 * Sets the Condition if located in the InstallableUnit tag.
	 * 
	 * @param cond the <b>if</b> <Condition > located in the InstallableUnit tag.
	 */
	public void setCondition(Condition cond)
	{
		m_condition = cond;
	}
}
