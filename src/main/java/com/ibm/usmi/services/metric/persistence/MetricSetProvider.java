/*
 * Persists a metric set provider with a unique name and a version string. It holds the inverse
 * side of two ownership links: the MetricDefinition and MetricSetDefinition entities whose
 * ownedBy_MetricSetProvider field points here. getProperty and setProperty resolve the local names
 * case-insensitively and hand any other name to MPManagedElement. The constructor records
 * ObjectType and ClassName on the superclass, and toString adds name and version to the superclass
 * text, leaving the lazy collections untouched.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Copyright(value = "\n"
		+"\nLicensed Materials - Property of Northwind Labs\n"
		+"\n"
		+"(C) Copyright Northwind Labs 2010, 2011 All Rights Reserved.\n"
		+"\n"
		+"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"Northwind Labs.\n"
		+"\n"
		+"\n"
)
@Table(name = "MetricSetProvider")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Entity(name = "MetricSetProvider")
public class MetricSetProvider extends MPManagedElement{

	public final static String OBJECT_TYPE = "MetricSetProvider";
	public final static String CLASSNAME = "com.ibm.usmi.services.metric.persistence.MetricSetProvider";

	/**
	 * Scalar names are checked before collection names, and the first match returns. A name that
	 * matches none of them, such as ObjectType, goes to super.getProperty, and a null name throws
	 * NullPointerException.
	 */
	public Object getProperty(String name) {
		{
			if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME))
				return UniqueName;
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_VERSION))
				return Version;
		}

		// Collection properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_DEFINITION_OWNED_BY))
				return MetricDefinition_ownedBy;
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_OWNED_BY))
				return MetricSetDefinition_ownedBy;
		}

		return super.getProperty(name);
	}
		
	/**
	 * Scalar values must be Strings, while collection values are cast without checking their
	 * element types. Names that match nothing here are passed on to super.setProperty.
	 */
	public void setProperty(String name, Object value) {
		{
			if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME)) {
				UniqueName = (String)value;
				return;
			}
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_VERSION)) {
				Version = (String)value;
				return;
			}
		}

		// Collection properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_DEFINITION_OWNED_BY)) {
				MetricDefinition_ownedBy = (Collection<MetricDefinition>)value;
				return;
			}
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_OWNED_BY)) {
				MetricSetDefinition_ownedBy = (Collection<MetricSetDefinition>)value;
				return;
			}
		}

		super.setProperty(name, value);
	}
	

	// Properties ---------------------------------------------------------------------------------------
	public static final String ATTRNAME_UNIQUE_NAME = "UniqueName";
	@Column(name = "UniqueName", nullable = false, unique = true, length = 256)
	@Basic
	private String UniqueName;
	
	public String getUniqueName() {
		return UniqueName;
	}
	public void setUniqueName(String UniqueName) {
		this.UniqueName = UniqueName;
	}
	
	public static final String ATTRNAME_VERSION = "Version";
	/**
	 * The property is named Version but its column is DDB_Version, so SQL against the table uses
	 * DDB_Version while getProperty and ATTRNAME_VERSION use Version. The column holds at most 32
	 * characters.
	 */
	@Column(name = "DDB_Version", nullable = false, length = 32)
	@Basic
	private String Version;
	
	public String getVersion() {
		return Version;
	}
	public void setVersion(String Version) {
		this.Version = Version;
	}
	
	// Collection relationships -------------------------------------------------------------------------
	public static final String ATTRNAME_METRIC_DEFINITION_OWNED_BY = "MetricDefinition_ownedBy";
	/**
	 * Both collections are mapped by a field of the same name, ownedBy_MetricSetProvider, on two
	 * different entity types. Ownership is written only from that field on each definition, so
	 * changing membership here alone stores nothing. Cascade covers persist, refresh and merge,
	 * not remove.
	 */
	@OneToMany(mappedBy = "ownedBy_MetricSetProvider", cascade = { CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE }, fetch = FetchType.LAZY)
	private Collection<MetricDefinition> MetricDefinition_ownedBy;
	
	public Collection<MetricDefinition> getMetricDefinition_ownedBy() {
		return MetricDefinition_ownedBy;
	}
	public void setMetricDefinition_ownedBy(Collection<MetricDefinition> MetricDefinition_ownedBy) {
		this.MetricDefinition_ownedBy = MetricDefinition_ownedBy;
	}
	
	public static final String ATTRNAME_METRIC_SET_DEFINITION_OWNED_BY = "MetricSetDefinition_ownedBy";
	@OneToMany(mappedBy = "ownedBy_MetricSetProvider", cascade = { CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE }, fetch = FetchType.LAZY)
	private Collection<MetricSetDefinition> MetricSetDefinition_ownedBy;
	
	public Collection<MetricSetDefinition> getMetricSetDefinition_ownedBy() {
		return MetricSetDefinition_ownedBy;
	}
	public void setMetricSetDefinition_ownedBy(Collection<MetricSetDefinition> MetricSetDefinition_ownedBy) {
		this.MetricSetDefinition_ownedBy = MetricSetDefinition_ownedBy;
	}
	
	//--- helper methods ------------------------------------------------------------------------------
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Starts from the MPManagedElement text, then adds one tab-indented line each for
		// UniqueName and Version. A provider named "core" at version "1.0" ends with "UniqueName:
		// core" and "Version: 1.0".
		sb.append(super.toString());

		sb.append("\n\t").append(ATTRNAME_UNIQUE_NAME).append(": ").append(this.getProperty(ATTRNAME_UNIQUE_NAME));
		sb.append("\n\t").append(ATTRNAME_VERSION).append(": ").append(this.getProperty(ATTRNAME_VERSION));
		//-- don't include relationship properties-----
		
		return sb.toString();
	}
	
	/**
	 * After super() returns, the two tags are stored through MPManagedElement, so every new
	 * provider reports ObjectType "MetricSetProvider" and this class's CLASSNAME before any other
	 * field is set.
	 */
	public MetricSetProvider() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("ClassName", MetricSetProvider.CLASSNAME);
	}
}
