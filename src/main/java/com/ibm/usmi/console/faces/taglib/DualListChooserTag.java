/*
 * Holds the attributes of a dual list chooser tag and copies them onto its component. The JSP
 * container calls the setters to store each attribute's raw text. It then calls setProperties,
 * which hands every stored value to a ChooserUtils helper under the matching key constant: size
 * goes through setInteger, disabled through setBoolean, and the rest as strings. release() clears
 * the stored text back to null between uses.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * This is the code-behind defining the tag for a dual list chooser item, in a jsp.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DualListChooserTag
    extends UIComponentTag
{

    // Constants
    public static final String DISABLED = "disabled";
    /**
     * Each constant is the attribute key that setProperties uses on the component, so renaming one
     * changes which component attribute receives the value.
     */
    public static final String SORTTYPE = "sortType";
    public static final String VALUE = "value";
    public static final String SIZE = "size";
    public static final String ADDTYPE = "addType";
    public static final String AVAILABLELABEL = "availableLabel";
    public static final String SELECTEDLABEL = "selectedLabel";
    public static final String COMPONENT_DESCRIPTION = "componentDescription";

    // Instance variables
    private String disabled = null;
    /**
     * Every field keeps the attribute exactly as written on the page and stays null when the page
     * leaves the attribute out; conversion to other types happens only in setProperties.
     */
    private String sortType = null;
    private String value = null;
    private String size = null;
    private String addType = null;
    private String availableLabel = null;
    private String selectedLabel = null;
    private String componentDescription = null;

    /**
     * String getComponentType
     * @return "com.ibm.usmi.console.faces.DualListChooser"
     */
    @Override
    public String getComponentType()
    {
        return "com.ibm.usmi.console.faces.DualListChooser";
    }

    /**
     * String getRendererType
     * @return "com.ibm.usmi.console.faces.DualListChooser"
     */
    @Override
    public String getRendererType()
    {
        // The renderer type is the same string as the component type, so both lookups use one
        // identifier.
        return "com.ibm.usmi.console.faces.DualListChooser";
    }

    /**
     * Takes in a UIComponent and sets the properties.
     * @param UIComponent
     * @return void
     */
    @Override
    public void setProperties
    (
        UIComponent component
    )
    {
        // The base class applies its own attributes first, and the chooser-specific attributes
        // follow.
        super.setProperties
        (
            component
        );
        ChooserUtils.setString
        (
            component,
            SORTTYPE,
            sortType
        );
        ChooserUtils.setString
        (
            component,
            VALUE,
            value
        );
        ChooserUtils.setString
        (
            component,
            AVAILABLELABEL,
            availableLabel
        );
        ChooserUtils.setString
        (
            component,
            SELECTEDLABEL,
            selectedLabel
        );
        ChooserUtils.setString
        (
            component,
            ADDTYPE,
            addType
        );
        // Size is the only attribute sent through setInteger, so its text must be in a form that
        // helper accepts.
        ChooserUtils.setInteger(
            component,
            SIZE,
            size
        );
        // Disabled is the only attribute sent through setBoolean; for example, the text "true" is
        // the string given to that helper.
        ChooserUtils.setBoolean(
            component,
            DISABLED,
            disabled
        );
        // componentDescription has no setter call of its own in the base class and reaches the
        // component only through this line.
        ChooserUtils.setString
        (
            component,
            COMPONENT_DESCRIPTION,
            componentDescription
        );
    }

// getters and setters
    /**
     * getSortType
     * @return String
     */
    public String getSortType()
    {
        return this.sortType;
    }

    /**
     * setSortType
     * @param String
     * @return void
     */
    public void setSortType
    (
        String sortType
    )
    {
        this.sortType = sortType;
    }

    /**
     * getValue
     * @return String
     */
    public String getValue()
    {
        return this.value;
    }

    /**
     * setValue
     * @param String
     * @return void
     */
    public void setValue
    (
        String value
    )
    {
        this.value = value;
    }

    /**
     * getSize
     * @return String
     */
    public String getSize()
    {
        return this.size;
    }

    /**
     * setSize
     * @param String
     * @return void
     */
    public void setSize
    (
        String size
    )
    {
        this.size = size;
    }

    /**
     * getAvailableLabel
     * @return String
     */
    public String getAvailableLabel()
    {
        return this.availableLabel;
    }

    /**
     * setAvailableLabel
     * @param String
     * @return void
     */
    public void setAvailableLabel
    (
        String availableLabel
    )
    {
        this.availableLabel = availableLabel;
    }

    /**
     * getSelectedLabel
     * @return String
     */
    public String getSelectedLabel()
    {
        return this.selectedLabel;
    }

    /**
     * setSelectedLabel
     * @param String
     * @return void
     */
    public void setSelectedLabel
    (
        String selectedLabel
    )
    {
        this.selectedLabel = selectedLabel;
    }

    /**
     * getAddType
     * @return String
     */
    public String getAddType()
    {
        return this.addType;
    }

    /**
     * setAddType
     * @param String
     * @return void
     */
    public void setAddType
    (
        String addType
    )
    {
        this.addType = addType;
    }

    /**
     * getDisabled
     * @return String
     */
    public String getDisabled
    (
    )
    {
        return this.disabled;
    }

    /**
     * setDisabled
     * @param String
     * @return void
     */
    public void setDisabled
    (
        String disabled
    )
    {
        this.disabled = disabled;
    }

    /**
     * Reinitializes all of our local values.
     */
    @Override
    public void release()
    {
        // The base state is released first, then every field is reset to null, so a reused tag
        // instance starts with all attributes absent rather than the values from the previous use.
        super.release();
        sortType = null;
        value = null;
        size = null;
        disabled = null;
        addType = null;
        availableLabel = null;
        selectedLabel = null;
        componentDescription = null;
    }

    /**
     * getComponentDescription
     * @return String
     */
    public String getComponentDescription
    (
    )
    {
        return this.componentDescription;
    }

    /**
     * setComponentDescription
     * @param String
     * @return void
     */
    public void setComponentDescription
    (
        String componentDescription
    )
    {
        this.componentDescription = componentDescription;
    }
}
