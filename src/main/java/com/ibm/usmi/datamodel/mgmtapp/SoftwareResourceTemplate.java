/*
 * Persists a software resource template as an OpenJPA entity that shares one inheritance table
 * with Template. It adds thirteen scalar attributes and three relationships: software
 * requirements, a software module and software resources. Callers reach the attributes through
 * typed getters and setters or through the name-based getProperty, setProperty, addCollection and
 * removeCollection. Those methods match names without regard to case, turn the three enumerations
 * into and out of Integer ordinals and hand any other name to Template. Both routes end in the
 * private static pcGet and pcSet helpers, which use the field directly when no state manager is
 * attached and otherwise report the access to it. Static tables list the sixteen managed fields in
 * one fixed order, and every index switch and helper offset below depends on that order.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;
import com.ibm.usmi.datamodel.software.SoftwareModule;
import com.ibm.usmi.datamodel.software.SoftwareRequirement;
import com.ibm.usmi.datamodel.software.SoftwareResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this class are stored in the single table of the Template hierarchy and are told apart
 * by the integer DTYPE column holding the value given below. Changing that value would stop rows
 * already stored with the old value from being read as this type.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of ExampleCo\n" +
"\n" +
"(C) Copyright ExampleCo 2009, 2012 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"ExampleCo.\n" +
"\n" +
"\n" +
"")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Internal
@Entity(name = "SoftwareResourceTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("238")
@NamingRules(namingRules = @NamingRule(name = "Module", superior = "SoftwareModule_definedUsing", fields = "Name", excludeFields = {

}))
@Hidden
@AbstractWithTable(value = "false")
@Category("ManagementApplication")
public class SoftwareResourceTemplate extends Template implements PersistenceCapable {

	/**
	 * This is the name of the type identified by this class.
	 */
    public static final String OBJECT_TYPE = "SoftwareResourceTemplate";

	/**
	 * This is the name of the entity class this object represents.
	 */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate";
    // Attribute names accepted by getProperty and setProperty; each one matches a literal tested
    // in those methods, which compare without regard to case.
    public static final String ATTRNAME_DEPLOYABLE = "Deployable";
    public static final String ATTRNAME_SELECTED = "Selected";
    public static final String ATTRNAME_DEFAULT_DEFINITION = "DefaultDefinition";
    public static final String ATTRNAME_DEFINITION = "Definition";
    public static final String ATTRNAME_MULTIPLICITY_TYPE = "MultiplicityType";
    public static final String ATTRNAME_OPTION_GROUP_NAME = "OptionGroupName";
    public static final String ATTRNAME_SOFTWARE_CONFIGURATION_TYPE = "SoftwareConfigurationType";
    public static final String ATTRNAME_SOFTWARE_RESOURCE_TYPE = "SoftwareResourceType";
    public static final String ATTRNAME_SOFTWARE_NAME = "SoftwareName";
    public static final String ATTRNAME_SOFTWARE_TYPE = "SoftwareType";
    public static final String ATTRNAME_SOFTWARE_VERSION = "SoftwareVersion";
    public static final String ATTRNAME_FIX_NAME = "FixName";
    public static final String ATTRNAME_FIX_LEVEL = "FixLevel";
    // The three relationship names are accepted by the name-based accessors but are not added to
    // PROPERTY_NAME_LIST.
    public static final String ATTRNAME_REQUIRES_SOFTWARE_REQUIREMENT = "requires_SoftwareRequirement";
    public static final String ATTRNAME_SOFTWARE_MODULE_DEFINED_USING = "SoftwareModule_definedUsing";
    public static final String ATTRNAME_SOFTWARE_RESOURCE_DEFINED_USING = "SoftwareResource_definedUsing";


    // Names of every scalar property, Template's first and then this class's thirteen; the
    // relationship names are left out, so getPropertyNames does not report them.
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> names = new ArrayList<String>();
         // Template's list is complete here because Java initializes a superclass before its
         // subclass, so inherited names always come ahead of the ones added below.
         names.addAll(Template.getStaticPropertyNames());
        names.add("Deployable");
        names.add("Selected");
        names.add("DefaultDefinition");
        names.add("Definition");
        names.add("MultiplicityType");
        names.add("OptionGroupName");
        names.add("SoftwareConfigurationType");
        names.add("SoftwareResourceType");
        names.add("SoftwareName");
        names.add("SoftwareType");
        names.add("SoftwareVersion");
        names.add("FixName");
        names.add("FixLevel");
        // Made unmodifiable because getStaticPropertyNames hands out this same list;
        // getPropertyNames gives callers a copy instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }


	/**
	 * An enumration for the possible values of MultiplicityType.
	 */
    public enum ENUM_MultiplicityType {

	    /**
	     * Stored by ordinal (see the MultiplicityType field), so each constant's position is what
	     * the database holds: _One is 0, _Zero_or_One is 1, _Unspecified is 5. Inserting or
	     * reordering constants would change the meaning of rows already stored.
	     */
	    _One,
	    _Zero_or_One,
	    _Zero_or_More,
	    _One_or_More,
	    _Unlimited,
	    _Unspecified,
	    /**
	     * The Padding constants take ordinals 6 to 15 and have no display text in
	     * ENUM_MultiplicityType_Values, which ends at index 5.
	     */
	    Padding1,
	    Padding2,
	    Padding3,
	    Padding4,
	    Padding5,
	    Padding6,
	    Padding7,
	    Padding8,
	    Padding9,
	    Padding10

    }

    // Display text indexed by ordinal: entry i belongs to the constant whose ordinal is i, so
    // index 2, "Zero or More", is the text for _Zero_or_More.
    public static String[] ENUM_MultiplicityType_Values = new String[]{

		"One",
		"Zero or One",
		"Zero or More",
		"One or More",
		"Unlimited",
		"Unspecified"
    };

	/**
	 * An enumration for the possible values of SoftwareConfigurationType.
	 */
    public enum ENUM_SoftwareConfigurationType {

	    /**
	     * Ordinals 0 to 2 are stored for these three constants; the same rule about keeping the
	     * order applies as for the other ordinal enumerations.
	     */
	    _Regular,
	    _Foriegn,
	    _Exposed,
	    /**
	     * The two Padding constants take ordinals 3 and 4, beyond the three entries of
	     * ENUM_SoftwareConfigurationType_Values.
	     */
	    Padding1,
	    Padding2

    }

    // Entry i is the text for ordinal i, so "Exposed" at index 2 goes with _Exposed.
    public static String[] ENUM_SoftwareConfigurationType_Values = new String[]{

		"Regular",
		"Foriegn",
		"Exposed"
    };

	/**
	 * An enumration for the possible values of SoftwareResourceType.
	 */
    public enum ENUM_SoftwareResourceType {

	    /**
	     * Stored by ordinal, from _Installation at 0 to _Admin_Domain at 9; the position of each
	     * constant is part of the stored data.
	     */
	    _Installation,
	    _Instance,
	    _Configuration,
	    _Application_Data,
	    _Foreign_Configuration,
	    _Feature,
	    _Placeholder,
	    _Cluster_Domain,
	    _Application,
	    _Admin_Domain,
	    /**
	     * The Padding constants take ordinals 10 to 14, which fall outside the ten entries of
	     * ENUM_SoftwareResourceType_Values.
	     */
	    Padding1,
	    Padding2,
	    Padding3,
	    Padding4,
	    Padding5

    }

    // Ten entries for the ten named constants in ordinal order; index 3, "Application Data", is
    // the text for _Application_Data.
    public static String[] ENUM_SoftwareResourceType_Values = new String[]{

		"Installation",
		"Instance",
		"Configuration",
		"Application Data",
		"Foreign Configuration",
		"Feature",
		"Placeholder",
		"Cluster Domain",
		"Application",
		"Admin Domain"
    };

	/**
	 * The constructor populates the ObjectType, and Classname attributes.
	 */
    public SoftwareResourceTemplate()
    {
        // Every construction passes through here, including the prototype built during class
        // registration and each pcNewInstance, so every instance starts with the two identity
        // values set below.
        super();

		// super.setProperty is called directly because this class's setProperty handles neither
		// name and would only pass it on to Template.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
    }

	/**
	 * Returns the run type value for the named property.
	 */
    @Override
    public Object getProperty(String name)
    {
        // Tests run in sequence until one matches, so "deployable" and "DEPLOYABLE" both select
        // this field. A null name throws NullPointerException at the first test. Reading through
        // pcGetDeployable lets an attached state manager see the access.
        if(name.equalsIgnoreCase("Deployable"))
			return pcGetDeployable(this);

        if(name.equalsIgnoreCase("Selected"))
			return pcGetSelected(this);

        if(name.equalsIgnoreCase("DefaultDefinition"))
			return pcGetDefaultDefinition(this);

        if(name.equalsIgnoreCase("Definition"))
			return pcGetDefinition(this);

        if(name.equalsIgnoreCase("MultiplicityType"))
        {
			// Enumerations leave as Integer ordinals, the same form setProperty takes back.
			// _Zero_or_More comes out as 2, and an unset field gives null rather than failing on
			// ordinal().
			if(pcGetMultiplicityType(this)!=null)
				return new Integer(pcGetMultiplicityType(this).ordinal());
			else
				return null;
        }

        if(name.equalsIgnoreCase("OptionGroupName"))
			return pcGetOptionGroupName(this);

        if(name.equalsIgnoreCase("SoftwareConfigurationType"))
        {
			// Same conversion: _Foriegn is returned as 1, and an unset value as null.
			if(pcGetSoftwareConfigurationType(this)!=null)
				return new Integer(pcGetSoftwareConfigurationType(this).ordinal());
			else
				return null;
        }

        if(name.equalsIgnoreCase("SoftwareResourceType"))
        {
			// _Placeholder is returned as 6; null when unset.
			if(pcGetSoftwareResourceType(this)!=null)
				return new Integer(pcGetSoftwareResourceType(this).ordinal());
			else
				return null;
        }

        if(name.equalsIgnoreCase("SoftwareName"))
			return pcGetSoftwareName(this);

        if(name.equalsIgnoreCase("SoftwareType"))
			return pcGetSoftwareType(this);

        if(name.equalsIgnoreCase("SoftwareVersion"))
			return pcGetSoftwareVersion(this);

        if(name.equalsIgnoreCase("FixName"))
			return pcGetFixName(this);

        if(name.equalsIgnoreCase("FixLevel"))
			return pcGetFixLevel(this);

        // Relationship names return the field's own collection or module through the typed
        // getters, not a copy, so changing the returned collection changes this entity.
        if(name.equalsIgnoreCase("requires_SoftwareRequirement"))
			return getrequires_SoftwareRequirement();

        if(name.equalsIgnoreCase("SoftwareModule_definedUsing"))
			return getSoftwareModule_definedUsing();

        if(name.equalsIgnoreCase("SoftwareResource_definedUsing"))
			return getSoftwareResource_definedUsing();

		// Any other name, including ObjectType and Classname set by the constructor, is resolved
		// by Template.
		return super.getProperty(name);
    }

	/**
	 * Returns the string value for the named property.
	 */
    @Override
	public String getPropertyString(String name)
	{
		// No attribute of this class gets its own formatting here; all string conversion is left
		// to Template.
		return super.getPropertyString(name);
	}


	/**
	 * Sets the value of the named property to the passed value.
	 */
    @Override
    public void setProperty(String name, Object value)
    {
        // Scalar values must already have the field's type: a String passed for Deployable fails
        // the Boolean cast with ClassCastException, while null passes the cast and clears the
        // field.
        if(name.equalsIgnoreCase("Deployable"))
        {
			pcSetDeployable(this, (Boolean) value);
			return;
        }

        if(name.equalsIgnoreCase("Selected"))
        {
			pcSetSelected(this, (Boolean) value);
			return;
        }

        if(name.equalsIgnoreCase("DefaultDefinition"))
        {
			pcSetDefaultDefinition(this, (Boolean) value);
			return;
        }

        if(name.equalsIgnoreCase("Definition"))
        {
			pcSetDefinition(this, (Boolean) value);
			return;
        }

        if(name.equalsIgnoreCase("MultiplicityType"))
        {
			if(value!=null)
			{
				// The value must be an Integer ordinal; a Long or String fails the cast. The
				// ordinal indexes values() directly, so 1 selects _Zero_or_One, and anything below
				// 0 or above 15 throws ArrayIndexOutOfBoundsException.
				Integer ordinal = ((Integer)value);

				pcSetMultiplicityType(this, ENUM_MultiplicityType.values()[ordinal] );
				return;
			}
			else
			{
				// A null value clears the enumeration field.
				pcSetMultiplicityType(this, null);
			}
        }

        if(name.equalsIgnoreCase("OptionGroupName"))
        {
			pcSetOptionGroupName(this, (String) value);
			return;
        }

        if(name.equalsIgnoreCase("SoftwareConfigurationType"))
        {
			if(value!=null)
			{
				// Ordinal 2 selects _Exposed; this enumeration has five constants, so only 0 to 4
				// are accepted.
				Integer ordinal = ((Integer)value);

				pcSetSoftwareConfigurationType(this, ENUM_SoftwareConfigurationType.values()[ordinal] );
				return;                 
			}
			else
			{
				// A null value clears the configuration type.
				pcSetSoftwareConfigurationType(this, null);
			}                              
        }

        if(name.equalsIgnoreCase("SoftwareResourceType"))
        {
			if(value!=null)
			{
				Integer ordinal = ((Integer)value);

				// Ordinal 3 selects _Application_Data; this enumeration has fifteen constants, so
				// 0 to 14 are accepted.
				pcSetSoftwareResourceType(this, ENUM_SoftwareResourceType.values()[ordinal] );
				return;                 
			}
			else
			{
				// A null value clears the resource type.
				pcSetSoftwareResourceType(this, null);
			}                              
        }

        if(name.equalsIgnoreCase("SoftwareName"))
        {
			pcSetSoftwareName(this, (String) value);
			return;
        }

        if(name.equalsIgnoreCase("SoftwareType"))
        {
			pcSetSoftwareType(this, (String) value);
			return;
        }

        if(name.equalsIgnoreCase("SoftwareVersion"))
        {
			pcSetSoftwareVersion(this, (String) value);
			return;
        }

        if(name.equalsIgnoreCase("FixName"))
        {
			pcSetFixName(this, (String) value);
			return;
        }

        if(name.equalsIgnoreCase("FixLevel"))
        {
			pcSetFixLevel(this, (String) value);
			return;
        }

        if(name.equalsIgnoreCase("requires_SoftwareRequirement"))
        {
			// Collections go through the typed setter, which copies them into a new HashSet; a
			// null value makes that copy throw NullPointerException.
			setrequires_SoftwareRequirement((Collection) value);
			return;
        }

        if(name.equalsIgnoreCase("SoftwareModule_definedUsing"))
        {
			// Holds one module, not a collection; null removes the link.
			setSoftwareModule_definedUsing((SoftwareModule) value);
			return;
        }

        if(name.equalsIgnoreCase("SoftwareResource_definedUsing"))
        {
			// Copied into a new HashSet like the requirement collection, so the caller's
			// collection is not kept.
			setSoftwareResource_definedUsing((Collection) value);
			return;
        }

		// Names not matched above are left to Template.
		super.setProperty(name, value);
   }

	/**
	 * Adds the values passed in the passed collection to the named property.
	 */
    @Override
    public void addCollection(String name, Collection values)
    {

        // Adds into the field's current collection in place rather than replacing it, so existing
        // elements stay. For the HashSet the field starts with, duplicates are ignored. A null
        // argument, or a field nulled by pcClearFields, throws NullPointerException.
        if(name.equalsIgnoreCase("requires_SoftwareRequirement"))
        {
	        pcGetrequires_SoftwareRequirement(this).addAll(values);
			return;
        }

        if(name.equalsIgnoreCase("SoftwareResource_definedUsing"))
        {
	        // The same in-place addition for the software resources that name this template.
	        pcGetSoftwareResource_definedUsing(this).addAll(values);
			return;
        }

		// SoftwareModule_definedUsing holds a single object, so it is not handled here and goes to
		// Template with every other name.
		super.addCollection(name,values);
    }

	/**
	 * Removes the values passed in the passed collection from the named property.
	 */
    @Override
    public void removeCollection(String name, Collection values)
    {

        // Removes in place from the live collection; elements that are not present are ignored by
        // removeAll.
        if(name.equalsIgnoreCase("requires_SoftwareRequirement"))
        {
	        pcGetrequires_SoftwareRequirement(this).removeAll(values);
			return;
        }

        if(name.equalsIgnoreCase("SoftwareResource_definedUsing"))
        {
	        // Same in-place removal for the software resource collection.
	        pcGetSoftwareResource_definedUsing(this).removeAll(values);
			return;
        }

		// Unmatched names are passed to Template unchanged.
		super.removeCollection(name,values);
    }

	/**
	 * Returns the names of the proerties for this class.
	 */
    @Override
    public List<String> getPropertyNames()
    {
		// A fresh copy on every call, so callers may edit the result without touching the shared
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

	/**
	 * Returns the names of the effective properties for this class.  These
	 * include the declared properties in this class as well as inherited
	 * properties.  No count is kept and this is a simple static list of the names.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared unmodifiable list itself, so a subclass can start its own list from
		// it the way this class starts from Template.getStaticPropertyNames().
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Returns the value of the Deployable property.
	 */
    public Boolean getDeployable()
    {
		// Goes through pcGetDeployable, so an attached state manager is told of the read before
		// the value is returned.
		return pcGetDeployable(this);
	}

	/**
	 * Sets the value of the Deployable property.
	 */
    public void setDeployable(Boolean Deployable)
    {
		// With a state manager attached, the new value is handed to it rather than assigned here;
		// see pcSetDeployable.
		pcSetDeployable(this, Deployable);
	}

	/**
	 * Returns the value of the Selected property.
	 */
    public Boolean getSelected()
    {
		return pcGetSelected(this);
	}

	/**
	 * Sets the value of the Selected property.
	 */
    public void setSelected(Boolean Selected)
    {
		pcSetSelected(this, Selected);
	}

	/**
	 * Returns the value of the DefaultDefinition property.
	 */
    public Boolean getDefaultDefinition()
    {
		return pcGetDefaultDefinition(this);
	}

	/**
	 * Sets the value of the DefaultDefinition property.
	 */
    public void setDefaultDefinition(Boolean DefaultDefinition)
    {
		pcSetDefaultDefinition(this, DefaultDefinition);
	}

	/**
	 * Returns the value of the Definition property.
	 */
    public Boolean getDefinition()
    {
		return pcGetDefinition(this);
	}

	/**
	 * Sets the value of the Definition property.
	 */
    public void setDefinition(Boolean Definition)
    {
		pcSetDefinition(this, Definition);
	}

	/**
	 * Returns the value of the MultiplicityType property.
	 */
    public ENUM_MultiplicityType getMultiplicityType()
    {
		// Returns the constant itself, unlike getProperty, which returns its Integer ordinal.
		return pcGetMultiplicityType(this);
	}

	/**
	 * Sets the value of the MultiplicityType property.
	 */
    public void setMultiplicityType(ENUM_MultiplicityType MultiplicityType)
    {
		// Takes the constant directly, so no ordinal lookup or range check is involved.
		pcSetMultiplicityType(this, MultiplicityType);
	}

	/**
	 * Returns the value of the OptionGroupName property.
	 */
    public String getOptionGroupName()
    {
		return pcGetOptionGroupName(this);
	}

	/**
	 * Sets the value of the OptionGroupName property.
	 */
    public void setOptionGroupName(String OptionGroupName)
    {
		pcSetOptionGroupName(this, OptionGroupName);
	}

	/**
	 * Returns the value of the SoftwareConfigurationType property.
	 */
    public ENUM_SoftwareConfigurationType getSoftwareConfigurationType()
    {
		// The constant itself; getProperty gives the ordinal of the same value.
		return pcGetSoftwareConfigurationType(this);
	}

	/**
	 * Sets the value of the SoftwareConfigurationType property.
	 */
    public void setSoftwareConfigurationType(ENUM_SoftwareConfigurationType SoftwareConfigurationType)
    {
		pcSetSoftwareConfigurationType(this, SoftwareConfigurationType);
	}

	/**
	 * Returns the value of the SoftwareResourceType property.
	 */
    public ENUM_SoftwareResourceType getSoftwareResourceType()
    {
		// The constant itself; getProperty gives the ordinal of the same value.
		return pcGetSoftwareResourceType(this);
	}

	/**
	 * Sets the value of the SoftwareResourceType property.
	 */
    public void setSoftwareResourceType(ENUM_SoftwareResourceType SoftwareResourceType)
    {
		pcSetSoftwareResourceType(this, SoftwareResourceType);
	}

	/**
	 * Returns the value of the SoftwareName property.
	 */
    public String getSoftwareName()
    {
		return pcGetSoftwareName(this);
	}

	/**
	 * Sets the value of the SoftwareName property.
	 */
    public void setSoftwareName(String SoftwareName)
    {
		pcSetSoftwareName(this, SoftwareName);
	}

	/**
	 * Returns the value of the SoftwareType property.
	 */
    public String getSoftwareType()
    {
		return pcGetSoftwareType(this);
	}

	/**
	 * Sets the value of the SoftwareType property.
	 */
    public void setSoftwareType(String SoftwareType)
    {
		pcSetSoftwareType(this, SoftwareType);
	}

	/**
	 * Returns the value of the SoftwareVersion property.
	 */
    public String getSoftwareVersion()
    {
		return pcGetSoftwareVersion(this);
	}

	/**
	 * Sets the value of the SoftwareVersion property.
	 */
    public void setSoftwareVersion(String SoftwareVersion)
    {
		pcSetSoftwareVersion(this, SoftwareVersion);
	}

	/**
	 * Returns the value of the FixName property.
	 */
    public String getFixName()
    {
		return pcGetFixName(this);
	}

	/**
	 * Sets the value of the FixName property.
	 */
    public void setFixName(String FixName)
    {
		pcSetFixName(this, FixName);
	}

	/**
	 * Returns the value of the FixLevel property.
	 */
    public String getFixLevel()
    {
		return pcGetFixLevel(this);
	}

	/**
	 * Sets the value of the FixLevel property.
	 */
    public void setFixLevel(String FixLevel)
    {
		pcSetFixLevel(this, FixLevel);
	}

	/**
	 * Returns the value of the requires_SoftwareRequirement property.
	 */
    public Collection<SoftwareRequirement> getrequires_SoftwareRequirement()
    {
		// Returns the field's own collection, so adding to it changes this entity without any copy
		// being made.
		return pcGetrequires_SoftwareRequirement(this);
	}

	/**
	 * Sets the value of the requires_SoftwareRequirement property.
	 */
    public void setrequires_SoftwareRequirement(Collection <SoftwareRequirement> requires_SoftwareRequirement)
    {
		// Copies into a new HashSet, so later changes to the caller's collection do not reach this
		// entity and duplicate elements are dropped. A null argument throws NullPointerException
		// from the HashSet constructor.
		pcSetrequires_SoftwareRequirement(this, new HashSet(requires_SoftwareRequirement));
	}

	/**
	 * Returns the value of the SoftwareModule_definedUsing property.
	 */
    public SoftwareModule getSoftwareModule_definedUsing()
    {
		// May be null, since the module link is optional.
		return pcGetSoftwareModule_definedUsing(this);
	}

	/**
	 * Sets the value of the SoftwareModule_definedUsing property.
	 */
    public void setSoftwareModule_definedUsing(SoftwareModule SoftwareModule_definedUsing)
    {
		// Null is accepted and clears the link.
		pcSetSoftwareModule_definedUsing(this, SoftwareModule_definedUsing);
	}

	/**
	 * Returns the value of the SoftwareResource_definedUsing property.
	 */
    public Collection<SoftwareResource> getSoftwareResource_definedUsing()
    {
		// The live collection, the same one addCollection and removeCollection change.
		return pcGetSoftwareResource_definedUsing(this);
	}

	/**
	 * Sets the value of the SoftwareResource_definedUsing property.
	 */
    public void setSoftwareResource_definedUsing(Collection <SoftwareResource> SoftwareResource_definedUsing)
    {
		// Same copying as setrequires_SoftwareRequirement: a new HashSet is stored, and null input
		// throws NullPointerException.
		pcSetSoftwareResource_definedUsing(this, new HashSet(SoftwareResource_definedUsing));
	}

    public String toString()
    {
        // Appends the thirteen scalar attributes after Template's text, one per line after a
        // newline and tab, each formatted by getPropertyString; the three relationships are not
        // printed.
        StringBuffer toReturn = new StringBuffer();
        toReturn.append(super.toString());

		toReturn.append("\n\t").append("Deployable").append(": ").append(getPropertyString("Deployable"));
		toReturn.append("\n\t").append("Selected").append(": ").append(getPropertyString("Selected"));
		toReturn.append("\n\t").append("DefaultDefinition").append(": ").append(getPropertyString("DefaultDefinition"));
		toReturn.append("\n\t").append("Definition").append(": ").append(getPropertyString("Definition"));
		toReturn.append("\n\t").append("MultiplicityType").append(": ").append(getPropertyString("MultiplicityType"));
		toReturn.append("\n\t").append("OptionGroupName").append(": ").append(getPropertyString("OptionGroupName"));
		toReturn.append("\n\t").append("SoftwareConfigurationType").append(": ").append(getPropertyString("SoftwareConfigurationType"));
		toReturn.append("\n\t").append("SoftwareResourceType").append(": ").append(getPropertyString("SoftwareResourceType"));
		toReturn.append("\n\t").append("SoftwareName").append(": ").append(getPropertyString("SoftwareName"));
		toReturn.append("\n\t").append("SoftwareType").append(": ").append(getPropertyString("SoftwareType"));
		toReturn.append("\n\t").append("SoftwareVersion").append(": ").append(getPropertyString("SoftwareVersion"));
		toReturn.append("\n\t").append("FixName").append(": ").append(getPropertyString("FixName"));
		toReturn.append("\n\t").append("FixLevel").append(": ").append(getPropertyString("FixLevel"));

        return toReturn.toString();
    }




    // A nullable Boolean, so an unset value is null rather than false.
    @Basic
    @OriginalType("boolean")
    @Column(name = "Deployable")
    @Hidden
    private Boolean Deployable;

    @Basic
    @OriginalType("boolean")
    @Column(name = "Selected")
    @Hidden
    private Boolean Selected;

    @Basic
    @OriginalType("boolean")
    @Column(name = "DefaultDefinition")
    @Hidden
    private Boolean DefaultDefinition;

    // Stored in the column BasedOnDefinition although the field and property are named Definition,
    // so queries against the table must use the column name.
    @Basic
    @OriginalType("boolean")
    @Column(name = "BasedOnDefinition")
    @Hidden
    private Boolean Definition;

    // Written as the ordinal (EnumType.ORDINAL), so rows hold 0 for _One, 1 for _Zero_or_One and
    // so on, and the enumeration's constant order is part of the stored format.
    @Basic
    @OriginalType("uint16")
    @Column(name = "MultiplicityType")
    @Required
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Hidden
    private ENUM_MultiplicityType MultiplicityType;

    // At most 256 characters, as declared on the column.
    @Basic
    @OriginalType("string")
    @Column(name = "OptionGroupName", length = 256)
    @Hidden
    private String OptionGroupName;

    // Stored as an ordinal from 0 to 4, in the order of ENUM_SoftwareConfigurationType.
    @Basic
    @OriginalType("uint16")
    @Column(name = "SoftwareConfigurationType")
    @Required
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Hidden
    private ENUM_SoftwareConfigurationType SoftwareConfigurationType;

    // Stored as an ordinal from 0 to 14, in the order of ENUM_SoftwareResourceType.
    @Basic
    @OriginalType("uint16")
    @Column(name = "SoftwareResourceType")
    @Required
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    @Hidden
    private ENUM_SoftwareResourceType SoftwareResourceType;

    // At most 256 characters, as declared on the column.
    @Basic
    @OriginalType("string")
    @Column(name = "SoftwareName", length = 256, columnDefinition = "DBCSEnable")
    @Hidden
    private String SoftwareName;

    // At most 64 characters.
    @Basic
    @OriginalType("string")
    @Column(name = "SoftwareType", length = 64)
    @Hidden
    private String SoftwareType;

    // At most 128 characters.
    @Basic
    @OriginalType("string")
    @Column(name = "SoftwareVersion", length = 128)
    @Hidden
    private String SoftwareVersion;

    // At most 256 characters, declared the same way as SoftwareName.
    @Basic
    @OriginalType("string")
    @Column(name = "FixName", length = 256, columnDefinition = "DBCSEnable")
    @Hidden
    private String FixName;

    // At most 64 characters.
    @Basic
    @OriginalType("string")
    @Column(name = "FixLevel", length = 64)
    @Hidden
    private String FixLevel;


	// The inverse side of a one-to-many owned by SoftwareRequirement's
	// SoftwareResourceTemplate_requires field. In JPA the owning side decides what is written, so
	// each requirement must also point back at this template. Persist, merge and refresh cascade
	// to the requirements, but remove does not. Starting as an empty HashSet lets addCollection
	// work on a new instance.
	@Internal
	@RelationshipMetaData(isManyToManyWithProperties = false, excludeFromMetaData = false, isSource = true, isStrictLifeCycleDependency = true)
	@OneToMany(mappedBy = "SoftwareResourceTemplate_requires", cascade = {
                CascadeType.PERSIST,
                CascadeType.MERGE,
                CascadeType.REFRESH
            }, fetch = FetchType.LAZY)
    private Collection<SoftwareRequirement> requires_SoftwareRequirement = new HashSet<SoftwareRequirement>();

	// The owning side of the module link: the indexed SoftwareModule_definedUsing column holds the
	// module's OID. Because the link is optional, null is allowed. Persist, merge and refresh
	// cascade to the module.
	@ManyToOne(cascade = {
                CascadeType.PERSIST,
                CascadeType.MERGE,
                CascadeType.REFRESH
            }, fetch = FetchType.LAZY, optional = true )
	@Internal
	@JoinColumn(name = "SoftwareModule_definedUsing", referencedColumnName = "OID")
	@Hidden
    @RelationshipMetaData(isManyToManyWithProperties = false, excludeFromMetaData = false, isSource = false)
    @Index
    private SoftwareModule SoftwareModule_definedUsing;

	// The inverse side, mapped by SoftwareResource's definedUsing_SoftwareResourceTemplate field,
	// so changing this collection alone does not change which resources point at this template.
	@OneToMany(mappedBy = "definedUsing_SoftwareResourceTemplate", cascade = {
                CascadeType.PERSIST,
                CascadeType.MERGE,
                CascadeType.REFRESH
            }, fetch = FetchType.LAZY )
	@Internal
	@Hidden
    @RelationshipMetaData(isManyToManyWithProperties = false, excludeFromMetaData = false, isSource = false)
    private Collection<SoftwareResource> SoftwareResource_definedUsing = new HashSet<SoftwareResource>();




    // Class objects cached by the conditional expressions in the initializers below, so each class
    // name is looked up once even where it fills several slots.
    static Class templateClass;
    static Class booleanClass;
    static Class stringClass;
    static Class multiplicityTypeClass;
    static Class softwareConfigurationTypeClass;
    static Class softwareModuleClass;
    static Class softwareResourceTypeClass;
    static Class collectionClass;
    static Class softwareResourceTemplateClass;
    // Number of fields Template manages; this class's sixteen fields take the absolute indexes
    // that start at this value.
    private static int pcInheritedFieldCount = Template.pcGetManagedFieldCount();
    // Managed field names in the order that sets relative indexes 0 to 15. They are sorted by
    // character code, so the lower-case requires_SoftwareRequirement comes last. pcFieldTypes,
    // pcFieldFlags, every switch below and the offsets in the pcGet and pcSet helpers all follow
    // this order.
    private static String[] pcFieldNames = { "DefaultDefinition", "Definition", "Deployable", "FixLevel", "FixName", "MultiplicityType", "OptionGroupName", "Selected", "SoftwareConfigurationType", "SoftwareModule_definedUsing", "SoftwareName", "SoftwareResourceType", "SoftwareResource_definedUsing", "SoftwareType", "SoftwareVersion", "requires_SoftwareRequirement" };
    // Types matching pcFieldNames position by position: three Booleans, two Strings, the
    // MultiplicityType enumeration and so on; both relationship collections are registered as
    // plain java.util.Collection.
    private static Class[] pcFieldTypes = new Class[] { (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (multiplicityTypeClass != null) ? multiplicityTypeClass : (multiplicityTypeClass = classForName("com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate$ENUM_MultiplicityType")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (softwareConfigurationTypeClass != null) ? softwareConfigurationTypeClass : (softwareConfigurationTypeClass = classForName("com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate$ENUM_SoftwareConfigurationType")), (softwareModuleClass != null) ? softwareModuleClass : (softwareModuleClass = classForName("com.ibm.usmi.datamodel.software.SoftwareModule")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (softwareResourceTypeClass != null) ? softwareResourceTypeClass : (softwareResourceTypeClass = classForName("com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate$ENUM_SoftwareResourceType")), (collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")) };
    // One flag byte per managed field, in pcFieldNames order, passed to PCRegistry together with
    // the names and types.
    private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26, 5, 26, 26, 5, 26, 26, 5 };
    // Template is registered as the persistent superclass, which is why indexes below
    // pcInheritedFieldCount are delegated to it.
    private static Class pcPCSuperclass = (templateClass != null) ? templateClass : (templateClass = classForName("com.ibm.usmi.datamodel.core.Template"));


    static {
        // Registers the field tables, the alias SoftwareResourceTemplate and a prototype instance
        // with OpenJPA. Static initializers run in text order, so PROPERTY_NAME_LIST and the
        // tables above are complete before the prototype's constructor runs here.
        PCRegistry.register((softwareResourceTemplateClass != null) ? softwareResourceTemplateClass : (softwareResourceTemplateClass = classForName("com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareResourceTemplate", new SoftwareResourceTemplate());
    }



    // Reports which version of the PersistenceCapable contract this class follows.
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    // Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so it can be
    // called from static field initializers, which cannot throw checked exceptions. A missing
    // class therefore makes class initialization fail.
    static Class classForName(String className)
    {
        Class loaded = null;
        try
        {
            loaded = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return loaded;
    }

    protected void pcClearFields()
    {
        // Template's fields are cleared first, then every field of this class.
        super.pcClearFields();
        this.DefaultDefinition = null;
        this.Definition = null;
        this.Deployable = null;
        this.FixLevel = null;
        this.FixName = null;
        this.MultiplicityType = null;
        this.OptionGroupName = null;
        this.Selected = null;
        this.SoftwareConfigurationType = null;
        this.SoftwareModule_definedUsing = null;
        this.SoftwareName = null;
        this.SoftwareResourceType = null;
        // The collections become null too, not empty, so addCollection or removeCollection on a
        // cleared instance throws until the state manager supplies a value.
        this.SoftwareResource_definedUsing = null;
        this.SoftwareType = null;
        this.SoftwareVersion = null;
        this.requires_SoftwareRequirement = null;
    }

    // The constructor sets ObjectType, Classname and empty collections. If clearFields is true,
    // the persistent fields are then nulled. The object id's key fields are copied in last, so the
    // clearing cannot wipe them.
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
    {
        SoftwareResourceTemplate instance = new SoftwareResourceTemplate();
        if (clearFields)
        {
            instance.pcClearFields();
        }

        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    // Same as the other overload, but with no object id to take key fields from.
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
    {
        SoftwareResourceTemplate instance = new SoftwareResourceTemplate();
        if (clearFields)
        {
            instance.pcClearFields();
        }

        instance.pcStateManager = stateManager;
        return instance;
    }

    protected static int pcGetManagedFieldCount()
    {
        // Sixteen matches the length of pcFieldNames. A subclass uses this total as its own
        // inherited count, so adding a managed field here means raising this number as well.
        return 16 + Template.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex)
    {
        // Converts the absolute index to a position in pcFieldNames. If Template managed 12
        // fields, index 22 would give 10, SoftwareName, while index 5 would give a negative value
        // and go to Template.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.pcReplaceField(fieldIndex);
        }
        else
        {
            switch (relativeIndex)
            {
                case 0:
                    // The state manager supplies the value. Boolean, enumeration and relationship
                    // fields use the object variant, and String fields use replaceStringField.
                    this.DefaultDefinition = (Boolean)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 1:
                    this.Definition = (Boolean)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 2:
                    this.Deployable = (Boolean)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 3:
                    this.FixLevel = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 4:
                    this.FixName = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 5:
                    this.MultiplicityType = (ENUM_MultiplicityType)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 6:
                    this.OptionGroupName = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 7:
                    this.Selected = (Boolean)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 8:
                    this.SoftwareConfigurationType = (ENUM_SoftwareConfigurationType)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 9:
                    this.SoftwareModule_definedUsing = (SoftwareModule)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 10:
                    this.SoftwareName = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 11:
                    this.SoftwareResourceType = (ENUM_SoftwareResourceType)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 12:
                    this.SoftwareResource_definedUsing = (Collection)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 13:
                    this.SoftwareType = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 14:
                    this.SoftwareVersion = this.pcStateManager.replaceStringField(this, fieldIndex);
                    return;
                case 15:
                    this.requires_SoftwareRequirement = (Collection)this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                default:
                    // A relative index of 16 or more belongs to neither this class nor Template.
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcReplaceFields(int[] fieldIndices)
    {
        // Indexes are applied in the order given; an invalid one throws partway through, after
        // earlier fields have already been replaced.
        for (int i = 0; i < fieldIndices.length; ++i)
        {
            this.pcReplaceField(fieldIndices[i]);
        }
    }

    public void pcProvideField(int fieldIndex)
    {
        // The reverse of pcReplaceField: gives the current value of one field to the state
        // manager, with the same split of indexes between Template and this class.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.pcProvideField(fieldIndex);
        }
        else
        {
            switch (relativeIndex)
            {
                case 0:
                    // Hands over the raw field, so no accessingField notification happens on this
                    // path.
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.DefaultDefinition);
                    return;
                case 1:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Definition);
                    return;
                case 2:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Deployable);
                    return;
                case 3:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.FixLevel);
                    return;
                case 4:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.FixName);
                    return;
                case 5:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.MultiplicityType);
                    return;
                case 6:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.OptionGroupName);
                    return;
                case 7:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Selected);
                    return;
                case 8:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.SoftwareConfigurationType);
                    return;
                case 9:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.SoftwareModule_definedUsing);
                    return;
                case 10:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.SoftwareName);
                    return;
                case 11:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.SoftwareResourceType);
                    return;
                case 12:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.SoftwareResource_definedUsing);
                    return;
                case 13:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.SoftwareType);
                    return;
                case 14:
                    this.pcStateManager.providedStringField(this, fieldIndex, this.SoftwareVersion);
                    return;
                case 15:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.requires_SoftwareRequirement);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcProvideFields(int[] fieldIndices)
    {
        // Provides each listed field in turn; an invalid index throws after the earlier ones have
        // been provided.
        for (int i = 0; i < fieldIndices.length; ++i)
        {
            this.pcProvideField(fieldIndices[i]);
        }
    }

    protected void pcCopyField(SoftwareResourceTemplate source, int fieldIndex)
    {
        // Copies the reference held by source, not a clone, so after copying a relationship field
        // both instances share one collection.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0)
        {
            super.pcCopyField(source, fieldIndex);
        }
        else
        {
            switch (relativeIndex)
            {
                case 0:
                    this.DefaultDefinition = source.DefaultDefinition;
                    return;
                case 1:
                    this.Definition = source.Definition;
                    return;
                case 2:
                    this.Deployable = source.Deployable;
                    return;
                case 3:
                    this.FixLevel = source.FixLevel;
                    return;
                case 4:
                    this.FixName = source.FixName;
                    return;
                case 5:
                    this.MultiplicityType = source.MultiplicityType;
                    return;
                case 6:
                    this.OptionGroupName = source.OptionGroupName;
                    return;
                case 7:
                    this.Selected = source.Selected;
                    return;
                case 8:
                    this.SoftwareConfigurationType = source.SoftwareConfigurationType;
                    return;
                case 9:
                    this.SoftwareModule_definedUsing = source.SoftwareModule_definedUsing;
                    return;
                case 10:
                    this.SoftwareName = source.SoftwareName;
                    return;
                case 11:
                    this.SoftwareResourceType = source.SoftwareResourceType;
                    return;
                case 12:
                    this.SoftwareResource_definedUsing = source.SoftwareResource_definedUsing;
                    return;
                case 13:
                    this.SoftwareType = source.SoftwareType;
                    return;
                case 14:
                    this.SoftwareVersion = source.SoftwareVersion;
                    return;
                case 15:
                    this.requires_SoftwareRequirement = source.requires_SoftwareRequirement;
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcCopyFields(Object other, int[] fieldIndices)
    {
        // A source of another class fails this cast with ClassCastException.
        SoftwareResourceTemplate source = (SoftwareResourceTemplate)other;
        // Different state managers raise IllegalArgumentException. Two instances that both have
        // none pass this test and then raise IllegalStateException, so copying needs one shared,
        // non-null state manager.
        if (source.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        else if (this.pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        else
        {
            for (int i = 0; i < fieldIndices.length; ++i)
            {
                this.pcCopyField(source, fieldIndices[i]);
            }
        }
    }

    // Without a state manager the field is read as it is. With one, accessingField gets the
    // absolute index first, so the state manager can load the value before it is returned.
    private static final Boolean pcGetDefaultDefinition(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.DefaultDefinition;
        }
        else
        {
            // Offset 0 is DefaultDefinition's position in pcFieldNames; each helper below adds its
            // own position the same way.
            int fieldIndex = pcInheritedFieldCount + 0;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.DefaultDefinition;
        }
    }

    // Without a state manager the field is assigned directly. With one, nothing is assigned here:
    // the state manager receives the old and new values and writes the new one back through
    // pcReplaceField.
    private static final void pcSetDefaultDefinition(SoftwareResourceTemplate instance, Boolean value)
    {
        if (instance.pcStateManager == null)
        {
            instance.DefaultDefinition = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 0;
            // Every setter in this class passes 0 as the final argument.
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.DefaultDefinition, value, 0);
        }
    }

    private static final Boolean pcGetDefinition(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.Definition;
        }
        else
        {
            // Offset 1: Definition follows DefaultDefinition in pcFieldNames.
            int fieldIndex = pcInheritedFieldCount + 1;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.Definition;
        }
    }

    private static final void pcSetDefinition(SoftwareResourceTemplate instance, Boolean value)
    {
        if (instance.pcStateManager == null)
        {
            instance.Definition = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 1;
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.Definition, value, 0);
        }
    }

    private static final Boolean pcGetDeployable(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.Deployable;
        }
        else
        {
            // Offset 2 matches case 2 in pcReplaceField and pcProvideField.
            int fieldIndex = pcInheritedFieldCount + 2;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.Deployable;
        }
    }

    private static final void pcSetDeployable(SoftwareResourceTemplate instance, Boolean value)
    {
        if (instance.pcStateManager == null)
        {
            instance.Deployable = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 2;
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.Deployable, value, 0);
        }
    }

    private static final String pcGetFixLevel(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.FixLevel;
        }
        else
        {
            // Offset 3: FixLevel sorts before FixName, which takes 4.
            int fieldIndex = pcInheritedFieldCount + 3;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.FixLevel;
        }
    }

    private static final void pcSetFixLevel(SoftwareResourceTemplate instance, String value)
    {
        if (instance.pcStateManager == null)
        {
            instance.FixLevel = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 3;
            // String fields use settingStringField rather than settingObjectField.
            instance.pcStateManager.settingStringField(instance, fieldIndex, instance.FixLevel, value, 0);
        }
    }

    private static final String pcGetFixName(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.FixName;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 4;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.FixName;
        }
    }

    private static final void pcSetFixName(SoftwareResourceTemplate instance, String value)
    {
        if (instance.pcStateManager == null)
        {
            instance.FixName = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 4;
            instance.pcStateManager.settingStringField(instance, fieldIndex, instance.FixName, value, 0);
        }
    }

    private static final ENUM_MultiplicityType pcGetMultiplicityType(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.MultiplicityType;
        }
        else
        {
            // Offset 5 matches case 5 in pcReplaceField, pcProvideField and pcCopyField.
            int fieldIndex = pcInheritedFieldCount + 5;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.MultiplicityType;
        }
    }

    private static final void pcSetMultiplicityType(SoftwareResourceTemplate instance, ENUM_MultiplicityType value)
    {
        if (instance.pcStateManager == null)
        {
            instance.MultiplicityType = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 5;
            // The enumeration constant, not its ordinal, goes to the state manager; conversion to
            // the stored ordinal follows the field's @Enumerated mapping.
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.MultiplicityType, value, 0);
        }
    }

    private static final String pcGetOptionGroupName(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.OptionGroupName;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 6;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.OptionGroupName;
        }
    }

    private static final void pcSetOptionGroupName(SoftwareResourceTemplate instance, String value)
    {
        if (instance.pcStateManager == null)
        {
            instance.OptionGroupName = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 6;
            instance.pcStateManager.settingStringField(instance, fieldIndex, instance.OptionGroupName, value, 0);
        }
    }

    private static final Boolean pcGetSelected(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.Selected;
        }
        else
        {
            // Offset 7: Selected sorts after OptionGroupName.
            int fieldIndex = pcInheritedFieldCount + 7;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.Selected;
        }
    }

    private static final void pcSetSelected(SoftwareResourceTemplate instance, Boolean value)
    {
        if (instance.pcStateManager == null)
        {
            instance.Selected = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 7;
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.Selected, value, 0);
        }
    }

    private static final ENUM_SoftwareConfigurationType pcGetSoftwareConfigurationType(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SoftwareConfigurationType;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 8;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.SoftwareConfigurationType;
        }
    }

    private static final void pcSetSoftwareConfigurationType(SoftwareResourceTemplate instance, ENUM_SoftwareConfigurationType value)
    {
        if (instance.pcStateManager == null)
        {
            instance.SoftwareConfigurationType = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 8;
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.SoftwareConfigurationType, value, 0);
        }
    }

    private static final SoftwareModule pcGetSoftwareModule_definedUsing(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SoftwareModule_definedUsing;
        }
        else
        {
            // Offset 9: the module link sorts between SoftwareConfigurationType and SoftwareName.
            int fieldIndex = pcInheritedFieldCount + 9;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.SoftwareModule_definedUsing;
        }
    }

    private static final void pcSetSoftwareModule_definedUsing(SoftwareResourceTemplate instance, SoftwareModule value)
    {
        if (instance.pcStateManager == null)
        {
            instance.SoftwareModule_definedUsing = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 9;
            // Passes the module reference itself; null is allowed because the link is optional.
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.SoftwareModule_definedUsing, value, 0);
        }
    }

    private static final String pcGetSoftwareName(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SoftwareName;
        }
        else
        {
            // Offset 10 matches the worked example at the top of pcReplaceField.
            int fieldIndex = pcInheritedFieldCount + 10;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.SoftwareName;
        }
    }

    private static final void pcSetSoftwareName(SoftwareResourceTemplate instance, String value)
    {
        if (instance.pcStateManager == null)
        {
            instance.SoftwareName = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 10;
            instance.pcStateManager.settingStringField(instance, fieldIndex, instance.SoftwareName, value, 0);
        }
    }

    private static final ENUM_SoftwareResourceType pcGetSoftwareResourceType(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SoftwareResourceType;
        }
        else
        {
            // Offset 11: SoftwareResourceType sorts before SoftwareResource_definedUsing because
            // 'T' comes before the underscore.
            int fieldIndex = pcInheritedFieldCount + 11;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.SoftwareResourceType;
        }
    }

    private static final void pcSetSoftwareResourceType(SoftwareResourceTemplate instance, ENUM_SoftwareResourceType value)
    {
        if (instance.pcStateManager == null)
        {
            instance.SoftwareResourceType = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 11;
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.SoftwareResourceType, value, 0);
        }
    }

    private static final Collection pcGetSoftwareResource_definedUsing(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SoftwareResource_definedUsing;
        }
        else
        {
            // Offset 12 places SoftwareResource_definedUsing directly after SoftwareResourceType
            // in pcFieldNames.
            int fieldIndex = pcInheritedFieldCount + 12;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.SoftwareResource_definedUsing;
        }
    }

    // Stores whatever collection it is given. The copy into a HashSet is made by the public
    // setter, which both it and setProperty go through.
    private static final void pcSetSoftwareResource_definedUsing(SoftwareResourceTemplate instance, Collection value)
    {
        if (instance.pcStateManager == null)
        {
            instance.SoftwareResource_definedUsing = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 12;
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.SoftwareResource_definedUsing, value, 0);
        }
    }

    private static final String pcGetSoftwareType(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SoftwareType;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 13;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.SoftwareType;
        }
    }

    private static final void pcSetSoftwareType(SoftwareResourceTemplate instance, String value)
    {
        if (instance.pcStateManager == null)
        {
            instance.SoftwareType = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 13;
            instance.pcStateManager.settingStringField(instance, fieldIndex, instance.SoftwareType, value, 0);
        }
    }

    private static final String pcGetSoftwareVersion(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.SoftwareVersion;
        }
        else
        {
            // Offset 14: SoftwareVersion sorts after SoftwareType.
            int fieldIndex = pcInheritedFieldCount + 14;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.SoftwareVersion;
        }
    }

    private static final void pcSetSoftwareVersion(SoftwareResourceTemplate instance, String value)
    {
        if (instance.pcStateManager == null)
        {
            instance.SoftwareVersion = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 14;
            instance.pcStateManager.settingStringField(instance, fieldIndex, instance.SoftwareVersion, value, 0);
        }
    }

    private static final Collection pcGetrequires_SoftwareRequirement(SoftwareResourceTemplate instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.requires_SoftwareRequirement;
        }
        else
        {
            // Offset 15, the last position, because the lower-case name sorts after all the
            // upper-case ones.
            int fieldIndex = pcInheritedFieldCount + 15;
            instance.pcStateManager.accessingField(fieldIndex);
            return instance.requires_SoftwareRequirement;
        }
    }

    private static final void pcSetrequires_SoftwareRequirement(SoftwareResourceTemplate instance, Collection value)
    {
        if (instance.pcStateManager == null)
        {
            instance.requires_SoftwareRequirement = value;
        }
        else
        {
            int fieldIndex = pcInheritedFieldCount + 15;
            // As with the other collection, the collection given is stored without copying; any
            // copy is made by the public setter before this call.
            instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.requires_SoftwareRequirement, value, 0);
        }
    }
}
