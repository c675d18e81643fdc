/*
 * Concrete metric definition entity. To the inherited managed-element columns it adds a unique
 * name, a data type class name, calculability, an optional calculator class name, units, an
 * optional owning provider and a collection of group link rows. The constructor stamps this
 * class's type constants into the inherited ObjectType and ClassName fields. getProperty and
 * setProperty handle this class's attribute names first and pass any other name to the base class,
 * and toString appends the scalar fields after the base output.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * With TABLE_PER_CLASS, the MetricDefinition table carries the inherited columns as well as its
 * own, and ids still come from the base class's shared generator.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name="MetricDefinition")

@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@Entity(name="MetricDefinition")
public class MetricDefinition extends MPManagedElement {

    public static final String OBJECT_TYPE = "MetricDefinition";
    public static final String CLASSNAME   = "com.ibm.usmi.services.metric.persistence.MetricDefinition";
    
    public static final String ATTRNAME_UNIQUE_NAME              = "UniqueName";
    public static final String ATTRNAME_DATA_TYPE_CLASS_NAME     = "DataTypeClassName";
    public static final String ATTRNAME_CALCULABLE               = "Calculable";
    public static final String ATTRNAME_CALCULATOR_CLASS_NAME    = "CalculatorClassName";
    public static final String ATTRNAME_UNITS                    = "Units";
    public static final String ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER = "ownedBy_MetricSetProvider";
    public static final String ATTRNAME_METRIC_SET_DEFINITION_GROUPS = "MetricSetDefinition_groups";

   /**
    * Stored by ordinal, so declaration order is part of the stored data: _Non_calculable is 0,
    * _Summable is 1 and _Non_summable is 2. Inserting or reordering constants changes the meaning
    * of existing rows.
    */
   public enum ENUM_Calculable { 

       _Non_calculable,
       _Summable,
       _Non_summable
   }

    @Basic
    @Column(name="UniqueName", nullable=false, unique=true, length=256)
    private java.lang.String UniqueName;

    @Basic
    @Column(name="DataTypeClassName", nullable=false, length=256)
    private java.lang.String DataTypeClassName;

    @Enumerated(EnumType.ORDINAL)
    @Basic
    @Column(name="Calculable", nullable=false)
    private MetricDefinition.ENUM_Calculable Calculable;

    @Basic
    @Column(name="CalculatorClassName", length=256)
    private java.lang.String CalculatorClassName;

    @Basic
    @Column(name="Units", nullable=false, length=32)
    private java.lang.String Units;

    /**
     * Optional lazy link to the owning provider through the ownedBy_MetricSetProvider column,
     * which holds the provider's OID. Persist, refresh and merge cascade to the provider but
     * remove does not, so deleting a definition leaves its provider in place.
     */
    @ManyToOne(optional=true, cascade={CascadeType.PERSIST,CascadeType.REFRESH,CascadeType.MERGE}, fetch=FetchType.LAZY)
    @JoinColumn(name="ownedBy_MetricSetProvider", referencedColumnName="OID")
    private MetricSetProvider ownedBy_MetricSetProvider;

    /**
     * Inverse side of the link rows' Target field. The foreign key lives in those rows, so adding
     * an element to this collection writes nothing unless that row's Target points back at this
     * definition.
     */
    @OneToMany(mappedBy="Target", cascade={CascadeType.PERSIST,CascadeType.REFRESH,CascadeType.MERGE}, fetch=FetchType.LAZY)
    private Collection<MetricSetDefinition_groups_MetricDefinition> MetricSetDefinition_groups;

	/**
	 * The base field initializers have already set the base class's constants, and these calls
	 * replace them with this class's constants through the inherited ObjectType and ClassName
	 * keys.
	 */
	public MetricDefinition()
	{
	 	super();
		super.setProperty(MetricDefinition.ATTRNAME_OBJECT_TYPE, OBJECT_TYPE);
		super.setProperty(MetricDefinition.ATTRNAME_CLASS_NAME, CLASSNAME);
	}
	
	/**
	 * This class's attribute names are matched first. Any other name, such as "Name", falls
	 * through to the base lookup, which returns null if it finds no match either.
	 */
	public Object getProperty(String name)
	{
		if(name.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME))
			return this.UniqueName;
		if(name.equalsIgnoreCase(ATTRNAME_DATA_TYPE_CLASS_NAME))
			return this.DataTypeClassName;
		if(name.equalsIgnoreCase(ATTRNAME_CALCULABLE))
			return this.Calculable;
		if(name.equalsIgnoreCase(ATTRNAME_CALCULATOR_CLASS_NAME))
			return this.CalculatorClassName;
		if(name.equalsIgnoreCase(ATTRNAME_UNITS))
			return this.Units;
        if(name.equalsIgnoreCase(ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER))
            return this.ownedBy_MetricSetProvider;
		if(name.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_GROUPS))
			return this.MetricSetDefinition_groups;

		return super.getProperty(name);
	}
	
	public void setProperty(String name, Object value)
	{
		
		if(name.equalsIgnoreCase(ATTRNAME_UNIQUE_NAME))
		{
			this.UniqueName = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_DATA_TYPE_CLASS_NAME))
		{
			this.DataTypeClassName = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_CALCULABLE))
		{
			// The value is the enum's ordinal
			java.lang.Integer i = (java.lang.Integer)value;
			// An ordinal of 1 selects _Summable. A value outside 0 to 2 throws
			// ArrayIndexOutOfBoundsException, and null throws NullPointerException. getProperty
			// returns the enum constant itself, so passing its result back here throws
			// ClassCastException.
			this.Calculable = ENUM_Calculable.values()[i.intValue()];
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_CALCULATOR_CLASS_NAME))
		{
			this.CalculatorClassName = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_UNITS))
		{
			this.Units = (java.lang.String)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_OWNED_BY_METRIC_SET_PROVIDER))
		{
			this.ownedBy_MetricSetProvider = (MetricSetProvider)value;
			return;
		}
		if(name.equalsIgnoreCase(ATTRNAME_METRIC_SET_DEFINITION_GROUPS))
		{
			// The cast is unchecked because the element type is erased at runtime, so a collection
			// holding another type is stored without error.
			this.MetricSetDefinition_groups
                    = (java.util.Collection<MetricSetDefinition_groups_MetricDefinition>)value;
			return;
		}

		super.setProperty(name, value);
    }

    public java.lang.String getUniqueName() {
        return this.UniqueName;
    }

    public void setUniqueName(java.lang.String UniqueName) {
        this.UniqueName = UniqueName;
    }

    public java.lang.String getDataTypeClassName() {
        return this.DataTypeClassName;
    }

    public void setDataTypeClassName(java.lang.String DataTypeClassName) {
        this.DataTypeClassName = DataTypeClassName;
    }

    public MetricDefinition.ENUM_Calculable getCalculable() {
        return this.Calculable;
    }

    public void setCalculable(MetricDefinition.ENUM_Calculable Calculable) {
        this.Calculable = Calculable;
    }

    public java.lang.String getCalculatorClassName() {
        return this.CalculatorClassName;
    }

    public void setCalculatorClassName(java.lang.String CalculatorClassName) {
        this.CalculatorClassName = CalculatorClassName;
    }

    public java.lang.String getUnits() {
        return this.Units;
    }

    public void setUnits(java.lang.String Units) {
        this.Units = Units;
    }

    public MetricSetProvider getownedBy_MetricSetProvider() {
        return this.ownedBy_MetricSetProvider;
    }

    public void setownedBy_MetricSetProvider(MetricSetProvider ownedBy_MetricSetProvider) {
        this.ownedBy_MetricSetProvider = ownedBy_MetricSetProvider;
    }

    public Collection<MetricSetDefinition_groups_MetricDefinition> getMetricSetDefinition_groups() {
        return this.MetricSetDefinition_groups;
    }

    public void setMetricSetDefinition_groups(Collection<MetricSetDefinition_groups_MetricDefinition> MetricSetDefinition_groups) {
        this.MetricSetDefinition_groups = MetricSetDefinition_groups;
    }	
	/**
	 * Prints only the five scalar attributes after the base output. The provider and the group
	 * collection are left out, so printing never reads those lazy relations.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_UNIQUE_NAME).append(": ").append( getProperty(ATTRNAME_UNIQUE_NAME) );
		sb.append("\n\t").append(ATTRNAME_DATA_TYPE_CLASS_NAME).append(": ").append( getProperty(ATTRNAME_DATA_TYPE_CLASS_NAME) );
		sb.append("\n\t").append(ATTRNAME_CALCULABLE).append(": ").append( getProperty(ATTRNAME_CALCULABLE) );
		sb.append("\n\t").append(ATTRNAME_CALCULATOR_CLASS_NAME).append(": ").append( getProperty(ATTRNAME_CALCULATOR_CLASS_NAME) );
		sb.append("\n\t").append(ATTRNAME_UNITS).append(": ").append( getProperty(ATTRNAME_UNITS) );
		return sb.toString();
	}	

}
