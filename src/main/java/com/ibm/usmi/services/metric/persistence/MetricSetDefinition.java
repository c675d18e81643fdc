/*
 * Persists a metric set definition with a unique name, a class name and a default expiration in
 * hours. It also holds an optional owning MetricSetProvider and two inverse collections: its
 * groups_MetricDefinition join rows and the MetricSetDefMERelation rows that point at it. Names
 * not handled in getProperty and setProperty fall through to MPManagedElement, so one string-keyed
 * API reaches both inherited and local fields. The constructor stamps ObjectType and ClassName on
 * the superclass, and toString appends the three scalar fields to the superclass text.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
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
@Table(name = "MetricSetDefinition")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Entity(name = "MetricSetDefinition")
public class MetricSetDefinition extends MPManagedElement{

	public final static String OBJECT_TYPE = "MetricSetDefinition";
	public final static String CLASSNAME = "com.ibm.usmi.services.metric.persistence.MetricSetDefinition";

	/**
	 * Checks the scalar, reference and collection names case-insensitively in that order and
	 * returns on the first match. Any other name, such as one held by MPManagedElement, is
	 * answered by super.getProperty, and a null name throws NullPointerException at the first
	 * comparison.
	 */
	public Object getProperty(String name) {
		{
			if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME))
				return UniqueName;
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_SET_CLASS_NAME))
				return MetricSetClassName;
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_DEFAULT_EXPIRATION_HOURS))
				return DefaultExpirationHours;
		}

		// XRef properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER))
				return ownedBy_MetricSetProvider;
		}

		// Collection properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_GROUPS_METRIC_DEFINITION))
				return groups_MetricDefinition;
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEF_MERELATION_RELATES))
				return MetricSetDefMERelation_relates;
		}

		return super.getProperty(name);
	}
		
	/**
	 * Assigns the first field whose name matches and returns, and sends anything else to
	 * super.setProperty. Casts follow the field types, so DefaultExpirationHours needs an Integer,
	 * and a Long there throws ClassCastException.
	 */
	public void setProperty(String name, Object value) {
		{
			if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME)) {
				UniqueName = (String)value;
				return;
			}
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_SET_CLASS_NAME)) {
				MetricSetClassName = (String)value;
				return;
			}
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_DEFAULT_EXPIRATION_HOURS)) {
				DefaultExpirationHours = (Integer)value;
				return;
			}
		}

		// XRef properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER)) {
				ownedBy_MetricSetProvider = (MetricSetProvider)value;
				return;
			}
		}

		// Collection properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_GROUPS_METRIC_DEFINITION)) {
				// Only the Collection type is checked by this unchecked cast, so wrongly typed
				// elements show up later, when the collection is read.
				groups_MetricDefinition = (Collection<MetricSetDefinition_groups_MetricDefinition>)value;
				return;
			}
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEF_MERELATION_RELATES)) {
				MetricSetDefMERelation_relates = (Collection<MetricSetDefMERelation>)value;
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
	
	public static final String ATTRNAME_METRIC_SET_CLASS_NAME = "MetricSetClassName";
	@Column(name = "MetricSetClassName", nullable = false, length = 256)
	@Basic
	private String MetricSetClassName;
	
	public String getMetricSetClassName() {
		return MetricSetClassName;
	}
	public void setMetricSetClassName(String MetricSetClassName) {
		this.MetricSetClassName = MetricSetClassName;
	}
	
	public static final String ATTRNAME_DEFAULT_EXPIRATION_HOURS = "DefaultExpirationHours";
	@Column(name = "DefaultExpirationHours", nullable = false)
	@Basic
	private Integer DefaultExpirationHours;
	
	public Integer getDefaultExpirationHours() {
		return DefaultExpirationHours;
	}
	public void setDefaultExpirationHours(Integer DefaultExpirationHours) {
		this.DefaultExpirationHours = DefaultExpirationHours;
	}
	
	// XRef relationships -------------------------------------------------------------------------------
	public static final String ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER = "ownedBy_MetricSetProvider";
	/**
	 * This is the owning side of the provider link: setting this field writes the
	 * ownedBy_MetricSetProvider column, while adding this definition to the provider's
	 * MetricSetDefinition_ownedBy collection alone does not. Cascade covers persist, refresh and
	 * merge, not remove.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE }, fetch = FetchType.LAZY)
	@JoinColumn(name = "ownedBy_MetricSetProvider", referencedColumnName = "OID")
	private MetricSetProvider ownedBy_MetricSetProvider;
	
	public MetricSetProvider getownedBy_MetricSetProvider() {
		return ownedBy_MetricSetProvider;
	}
	public void setownedBy_MetricSetProvider(MetricSetProvider ownedBy_MetricSetProvider) {
		this.ownedBy_MetricSetProvider = ownedBy_MetricSetProvider;
	}
	
	// Collection relationships -------------------------------------------------------------------------
	public static final String ATTRNAME_GROUPS_METRIC_DEFINITION = "groups_MetricDefinition";
	/**
	 * This is the inverse side, mapped by the Source field of the join entity. The stored link
	 * comes from each element's Source, not from membership in this collection, though persist and
	 * merge still cascade to the elements held here.
	 */
	@OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE }, fetch = FetchType.LAZY)
	private Collection<MetricSetDefinition_groups_MetricDefinition> groups_MetricDefinition;
	
	public Collection<MetricSetDefinition_groups_MetricDefinition> getgroups_MetricDefinition() {
		return groups_MetricDefinition;
	}
	public void setgroups_MetricDefinition(Collection<MetricSetDefinition_groups_MetricDefinition> groups_MetricDefinition) {
		this.groups_MetricDefinition = groups_MetricDefinition;
	}
	
	public static final String ATTRNAME_METRIC_SET_DEF_MERELATION_RELATES = "MetricSetDefMERelation_relates";
	/**
	 * The link column comes from each relation's relates_MetricSetDefinition field, so a relation
	 * must have that field set to this definition for it to load back into this collection.
	 */
	@OneToMany(mappedBy = "relates_MetricSetDefinition", cascade = { CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE }, fetch = FetchType.LAZY)
	private Collection<MetricSetDefMERelation> MetricSetDefMERelation_relates;
	
	public Collection<MetricSetDefMERelation> getMetricSetDefMERelation_relates() {
		return MetricSetDefMERelation_relates;
	}
	public void setMetricSetDefMERelation_relates(Collection<MetricSetDefMERelation> MetricSetDefMERelation_relates) {
		this.MetricSetDefMERelation_relates = MetricSetDefMERelation_relates;
	}
	
	//--- helper methods ------------------------------------------------------------------------------
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());

		sb.append("\n\t").append(ATTRNAME_UNIQUE_NAME).append(": ").append(this.getProperty(ATTRNAME_UNIQUE_NAME));
		sb.append("\n\t").append(ATTRNAME_METRIC_SET_CLASS_NAME).append(": ").append(this.getProperty(ATTRNAME_METRIC_SET_CLASS_NAME));
		// Relationship fields are left out, so printing never touches the lazy references or
		// collections.
		sb.append("\n\t").append(ATTRNAME_DEFAULT_EXPIRATION_HOURS).append(": ").append(this.getProperty(ATTRNAME_DEFAULT_EXPIRATION_HOURS));
		//-- don't include relationship properties-----
		
		return sb.toString();
	}
	
	/**
	 * Calling super.setProperty directly stores the type tags in MPManagedElement. This class's
	 * own setProperty would forward these two names there anyway, since it matches neither.
	 */
	public MetricSetDefinition() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("ClassName", MetricSetDefinition.CLASSNAME);
	}
}
