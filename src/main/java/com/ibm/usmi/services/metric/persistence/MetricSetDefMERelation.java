/*
 * Maps one row that pairs an ME_OID value with an optional MetricSetDefinition. Each row gets a
 * table-generated Id, stores ME_OID as a plain column and joins relates_MetricSetDefinition lazily
 * on that definition's OID, while MetricSetDefinition holds the inverse collection of these rows.
 * getProperty and setProperty reach the same three fields by name as the typed accessors, and
 * toString reads its values back through getProperty.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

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
@TableGenerator(name = "Rel_ID_Gen", table = "MetricPersist_IDGen", pkColumnName = "Gen_Name", pkColumnValue = "Relation", valueColumnName = "Gen_SeqVal", allocationSize = 100)
@Table(name = "MetricSetDefMERelation")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Entity(name = "MetricSetDefMERelation")
public class MetricSetDefMERelation{

	public final static String OBJECT_TYPE = "MetricSetDefMERelation";
	public final static String CLASSNAME = "com.ibm.usmi.kernel.metric.persistence.MetricSetDefMERelation";

	/**
	 * Names match case-insensitively, so "me_oid" returns ME_OID. An unknown name returns null,
	 * and a null name throws NullPointerException because equalsIgnoreCase is called on it.
	 */
	public Object getProperty(String name) {
		{
			if (name.equalsIgnoreCase(ATTRNAME_ID))
				return Id;
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_ME_OID))
				return ME_OID;
		}

		// XRef properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_RELATES_METRIC_SET_DEFINITION))
				return relates_MetricSetDefinition;
		}

		return null;
	}
		
	/**
	 * The first field whose name matches is assigned, then the method returns, and unknown names
	 * are ignored without error. The value is cast to the field's type, so passing an Integer for
	 * Id throws ClassCastException.
	 */
	public void setProperty(String name, Object value) {
		{
			if (name.equalsIgnoreCase(ATTRNAME_ID)) {
				Id = (Long)value;
				return;
			}
		}
		{
			if (name.equalsIgnoreCase(ATTRNAME_ME_OID)) {
				ME_OID = (Long)value;
				return;
			}
		}

		// XRef properties
		{
			if (name.equalsIgnoreCase(ATTRNAME_RELATES_METRIC_SET_DEFINITION)) {
				relates_MetricSetDefinition = (MetricSetDefinition)value;
				return;
			}
		}

		return;
	}
	

	// Properties ---------------------------------------------------------------------------------------
	public static final String ATTRNAME_ID = "Id";
	/**
	 * Ids come from the Rel_ID_Gen table generator, which reserves blocks of 100 from the
	 * MetricPersist_IDGen row keyed "Relation", so ids are unique but need not be consecutive.
	 */
	@Id
	@Column(name = "Id", nullable = false)
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "Rel_ID_Gen")
	private Long Id;
	
	public Long getId() {
		return Id;
	}
	public void setId(Long Id) {
		this.Id = Id;
	}
	
	public static final String ATTRNAME_ME_OID = "ME_OID";
	@Column(name = "ME_OID", nullable = false)
	@Basic
	private Long ME_OID;
	
	public Long getME_OID() {
		return ME_OID;
	}
	public void setME_OID(Long ME_OID) {
		this.ME_OID = ME_OID;
	}
	
	// XRef relationships -------------------------------------------------------------------------------
	public static final String ATTRNAME_RELATES_METRIC_SET_DEFINITION = "relates_MetricSetDefinition";
	/**
	 * This side owns the link, so the relates_MetricSetDefinition column is written from this
	 * field and not from the definition's collection. Persist, refresh and merge cascade to the
	 * definition, but remove does not, so deleting this row leaves the definition in place.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE }, fetch = FetchType.LAZY)
	@JoinColumn(name = "relates_MetricSetDefinition", referencedColumnName = "OID")
	private MetricSetDefinition relates_MetricSetDefinition;
	
	public MetricSetDefinition getrelates_MetricSetDefinition() {
		return relates_MetricSetDefinition;
	}
	public void setrelates_MetricSetDefinition(MetricSetDefinition relates_MetricSetDefinition) {
		this.relates_MetricSetDefinition = relates_MetricSetDefinition;
	}
	
	//--- helper methods ------------------------------------------------------------------------------
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// No superclass is declared, so this starts with the default Object text (class name and
		// hash) before the two scalar fields.
		sb.append(super.toString());

		sb.append("\n\t").append(ATTRNAME_ID).append(": ").append(this.getProperty(ATTRNAME_ID));
		sb.append("\n\t").append(ATTRNAME_ME_OID).append(": ").append(this.getProperty(ATTRNAME_ME_OID));
		//-- don't include relationship properties-----
		
		return sb.toString();
	}
	
}
