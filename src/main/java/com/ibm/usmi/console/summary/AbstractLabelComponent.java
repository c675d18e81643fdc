package com.ibm.usmi.console.summary;

import com.ibm.faces.component.html.HtmlPanelBox;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

/**
 * An abstract label component.
 * 
 * Subclass this class and implement getLabel() if you want to extend a report
 * with a label, description element, etc.
 */
public abstract class AbstractLabelComponent implements ISummaryComponent
{
    
    public static final String copyright =
    "\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2000, 2010 " +
    "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
    "Contract with\nAcme Corp.\n\n\n";
    
    /** constants for computing ID's */
    public static final String PANEL_ID = "Layout";
    public static final String TEXT_ID = "Text";

    private String categoryID = null;
    private int sortWeight = 0;

    public AbstractLabelComponent(String categoryID, int sortWeight)
    {
        this.categoryID = categoryID;
        this.sortWeight = sortWeight;
    }

    /**
     * Returns the ID of the parent category.
     * 
     * @return parent category ID
     */
    public String getParentCategoryID()
    {
        return categoryID;
    }

    /**
     * Returns UI component that represents this <code>ISummaryComponent</code>.
     * 
     * @param locale
     *          client locale
     * @return UI component
     */
    public UIComponent getUIComponent(Locale locale)
    {
        // The ids join the component id and category id with no separator. For example, "disk" +
        // "hw" gives "diskhw_Layout" and "diskhw_Text".
        String id = getComponentID() + categoryID;
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId(id + "_" + PANEL_ID);
        container.setWidth("100%"); 

        // Each layout selects the style class of its column. Any other value leaves the container
        // without a style class.
        switch(getLayout())
        {
            case LEFT:
                container.setStyleClass("summaryContentColumn");
                break;

            case RIGHT:
                container.setStyleClass("summaryLinkColumn");
                break;

            case FULL:
                container.setStyleClass("summaryFullColumn");
                break;
        }
        
        HtmlOutputText label = new HtmlOutputText();

        label.setId(id + "_" + TEXT_ID);
        // Escaping is off, so any HTML returned by getLabel is rendered as markup, not shown as
        // text.
        label.setEscape(false);
        label.setStyleClass("outputText");
        label.setValue(getLabel(locale));

        container.getChildren().add(label);

        return container;
    }

    /**
     * Returns the sort weight that this UIComponent should have when used in a list
     * with all other <code>ISummaryComponent</code> items.
     * 
     * @return The recommended sort weight that this UIComponent should have in relation
     *         to other <code>ISummaryComponent</code> items in a list.
     */
    public int getUISortWeight()
    {
        return sortWeight;
    }

    /**
     * Returns the layout of this component.
     * 
     * @return LayoutType
     */
    public ISummaryComponent.LayoutType getLayout()
    {
        // Override this to place the label in the right or full-width column.
        return ISummaryComponent.LayoutType.LEFT;
    }
    
    /**
     * Obtain the label text.  Override this method to supply content for this label (description)
     * 
     * @param locale
     * @return descriptive text
     */
    public abstract String getLabel(java.util.Locale locale);

    

}
