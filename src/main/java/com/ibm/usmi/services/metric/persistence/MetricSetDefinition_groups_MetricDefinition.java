/*
 * Stores one groups link between a MetricSetDefinition and a MetricDefinition as its own row,
 * keyed by the pair sourceId and targetId through ManyToManyRelationshipEntityId. setSource and
 * setTarget copy each endpoint's OID into the matching key field, which keeps the key aligned with
 * the joined entities. MetricSetDefinition reaches these rows through its groups_MetricDefinition
 * collection.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Copyright(value = "\n"
		+"\nLicensed Materials - Property of Northwind Labs\n"
		+"\n"
		+"(C) Copyright Northwind Labs 2009, 2011 All Rights Reserved.\n"
		+"\n"
		+"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"Northwind Labs.\n"
		+"\n"
		+"\n"
)
@Table(name = "MetricSetD_groups_MetricDefi")
@Entity
@IdClass(ManyToManyRelationshipEntityId.class)
public class MetricSetDefinition_groups_MetricDefinition {

	public final static String OBJECT_TYPE = "MetricSetDefinition_groups_MetricDefinition";
	public final static String CLASSNAME = "com.ibm.usmi.services.metric.persistence.MetricSetDefinition_groups_MetricDefinition";

	/**
	 * Only Source and Target are known here; any other name returns null, and sourceId and
	 * targetId cannot be read this way.
	 */
	public Object getProperty(String name) {

		// XRef properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
				return Source;
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_TARGET))
				return Target;
		}

		return null;
	}

	/**
	 * Assigns the fields directly instead of calling setSource or setTarget, so this path leaves
	 * sourceId and targetId unchanged.
	 */
	public void setProperty(String name, Object value) {

		// XRef properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
				Source = (MetricSetDefinition)value;
				return;
			}
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
				Target = (MetricDefinition)value;
				return;
			}
		}

		return;
	}

	public final static String ATTRNAME_SOURCE = "Source";
	public final static String ATTRNAME_TARGET = "Target";

	/**
	 * The relationship, source and target type names are constants, and their getters are final,
	 * so every instance reports the same three values.
	 */
	public final static String RELATIONSHIP_TYPE = "groups";
	public final static String SOURCE_TYPE = "MetricSetDefinition";
	public final static String TARGET_TYPE = "MetricDefinition";

	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	public final String getSourceType() {
		return SOURCE_TYPE;
	}
	public final String getTargetType() {
		return TARGET_TYPE;
	}

	/**
	 * Both key parts are primitive longs and start at 0 until a setter copies an OID into them.
	 */
	@Id
	protected long sourceId;
	@Id
	protected long targetId;

	/**
	 * Neither endpoint has a cascade, so each must be persisted on its own before this row is
	 * written.
	 */
	@ManyToOne()
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private MetricSetDefinition Source;
	public MetricSetDefinition getSource() {
		return Source;
	}
	/**
	 * If that OID is null, sourceId keeps its previous value.
	 */
	public void setSource(MetricSetDefinition Source) {
		this.Source = Source;

		// keep the key column in step with the joined entity
		Long oid = Source == null ? null : (Long)Source.getProperty("OID");
		// For example, a definition whose OID is 42 sets sourceId to 42, and a later
		// setSource(null) clears Source but leaves sourceId at 42.
		if (oid != null)
			this.sourceId = oid;
	}

	@ManyToOne()
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	private MetricDefinition Target;
	public MetricDefinition getTarget() {
		return Target;
	}
	/**
	 * The same rule as setSource applies: Target must have an OID for targetId to change.
	 */
	public void setTarget(MetricDefinition Target) {
		this.Target = Target;

		// The OID is read through getProperty and cast to Long, so an endpoint whose OID property
		// holds another type throws ClassCastException here.
		Long oid = Target == null ? null : (Long)Target.getProperty("OID");
		if (oid != null)
			this.targetId = oid;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());

		return sb.toString();
	}
}
