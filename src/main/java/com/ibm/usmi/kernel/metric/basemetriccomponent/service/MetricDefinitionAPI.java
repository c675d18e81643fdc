/*
 * Declares lookups of metric definitions by Long id or by String name, plus the mapping from a
 * metric definition to its metric set definition and to a many-to-many relation with a managed
 * element wrapper. It also covers adding and removing runtime association controllers that link
 * metric set definitions to managed elements.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.RuntimeMetricSetDefinitionForMEAssociationController;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Defines the API for Base Metric Component Metric definitions used by the MetricService
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public interface MetricDefinitionAPI {
	
	/**
	 * The declared return type is the concrete HashSet, so implementations must return that class.
	 */
	HashSet<MetricDefinition> getAllMetricDefinitions();
	
	MetricDefinition getBaseMetricDefinition(Long id);
	
	MetricDefinition getBaseMetricDefinition(String name);
	
	/**
	 * Needs both the element wrapper and the definition to identify the relation.
	 */
	ManyToManyRelationshipEntity getMetricSetDefMERelation (
			IManagedElementWrapper mew,
			MetricDefinition baseMetricDefinition);
	
	MetricSetDefinition getMetricSetDef (MetricDefinition baseMetricDefinition);
	
	void addBaseMetricDefinition(MetricDefinition baseMetricDefinition);
	
	void removeBaseMetricDefinition(MetricDefinition baseMetricDefinition);
	
	/**
	 * Takes an association controller and returns one, so callers should use the returned
	 * instance.
	 */
	RuntimeMetricSetDefinitionForMEAssociationController addMetricSetDefinitionForMEAssociation(
			RuntimeMetricSetDefinitionForMEAssociationController assoc);
	
	Collection<MetricSetDefinition> getMetricSetDefinitionsForME(IManagedElementWrapper mew);
	
	void removeMetricDefinitionSetForMEAssociation(RuntimeMetricSetDefinitionForMEAssociationController assoc);
	
	/**
	 * This overload and the next differ only in keying by a MetricDefinition or a
	 * MetricSetDefinition.
	 */
	List<RuntimeMetricSetDefinitionForMEAssociationController> getMetricSetDefinitionForMEAssociations(
			MetricDefinition metricDefinition,
			IManagedElementWrapper managedElementWrapper);
	
	List<RuntimeMetricSetDefinitionForMEAssociationController> getMetricSetDefinitionForMEAssociations(
			MetricSetDefinition metricSetDefinition,
			IManagedElementWrapper managedElementWrapper);
}
