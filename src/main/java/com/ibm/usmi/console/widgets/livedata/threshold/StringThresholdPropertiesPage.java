/*
 * Shows and edits a string threshold: an embedded navigator lists the value and level nodes, and a
 * drop-down holds the default level. The constructor maps the threshold's default string type to a
 * level and checks whether the metric's "Data Type" property is "Enum". getPage() builds the
 * component tree once and caches it, and it must run before finish(), because only it creates the
 * navigator that finish() reads. finish() groups every node value by level into three sets and
 * writes a new ThresholdData back to the threshold. The enable and disable calls from the tabbed
 * panel handler affect the navigator and drop-down only after the page has been built.
 */
package com.ibm.usmi.console.widgets.livedata.threshold;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.model.StringThresholdNode;
import com.ibm.usmi.console.widgets.livedata.vb.LiveDataVariableBinding;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.metric.ThresholdData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.convert.IntegerConverter;
import javax.faces.model.SelectItem;

/**
 * The class used to show the property settings of a particular string threshold value. 
 * 
 * String thresholds do not keep track of an upper and lower bound but rather keep track of
 * a set of values, each with a level, plus a default level.
 */
public class StringThresholdPropertiesPage extends AbstractThresholdPropertiesPage 
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    public static final String PAGE_ID = "StringThresholdPropertiesPage";
    private static final String BOX_ID = "StringPropertiesBox";
    private static final String NAVIGATOR_ID = "StringThresholdNavigator";
    private static final String DEFAULT_FIELD_ID = "DefaultField";
    private static final String DEFAULT_INPUT_ID = "DefaultInput";
    
    /**
     * Level codes shared by the nodes, the drop-down options and finish(). In finish() any node
     * level other than WARNING or CRITICAL is treated as NORMAL.
     */
    public static final Integer NORMAL = new Integer(0);
    public static final Integer WARNING = new Integer(1);
    public static final Integer CRITICAL = new Integer(2);
    
    private ResourceInstance m_metricDefinition = null;
    private ILiveDataThreshold m_threshold = null;
    private UINavigator m_navigator = null;
    /**
     * Read and written by the drop-down through the "DefaultLevel" binding, then turned into an
     * event level in finish().
     */
    private Integer m_defaultLevel = NORMAL;
    /**
     * When true, the default drop-down is disabled when it is created and is never re-enabled by
     * the change-based toggling.
     */
    private boolean m_isEnumerated = false;
    private PageStatus m_pageStatus = PageStatus.VALID;
    /**
     * Null until getPage() builds the tree; setDisableForInputsOnGenerateEventsOnValueChange
     * treats null as "no inputs yet" and does nothing.
     */
    private UIComponent m_pageContainer = null;
    
    public StringThresholdPropertiesPage(ILiveDataThreshold threshold, ResourceInstance metricDefinition)
    {
    	m_threshold = threshold;
    	m_metricDefinition = metricDefinition;

    	// A null threshold or null threshold data leaves the default at NORMAL and skips the
    	// change-based check.
    	if(m_threshold != null && m_threshold.getThresholdData() != null)
    	{
    		ThresholdData data = m_threshold.getThresholdData();
    		// Default string type 1 is critical, 2 is warning, anything else is normal
    		if(data.getDefaultStringType() == 1)
    		{
    			m_defaultLevel = CRITICAL;
    		}
    		else if(data.getDefaultStringType() == 2)
    		{
    			m_defaultLevel = WARNING;
    		}
    		else
    		{
    			m_defaultLevel = NORMAL;
    		}
    		
    		// At construction m_pageContainer is still null, so this call returns without effect;
    		// getPage() disables the inputs once it has built them.
    		if(threshold.isChangeBased())
    		{
    			setDisableForInputsOnGenerateEventsOnValueChange(true);
    		}
    	}
    	else
    	{
    		m_defaultLevel = NORMAL;
    	}
    	
        if(m_metricDefinition != null)
        {
            Property typeProperty = m_metricDefinition.getProperty("Data Type");
            // Only an exact "Enum" value counts. A missing property or any other value, such as
            // "String", leaves m_isEnumerated false.
            if(typeProperty != null && "Enum".equals(typeProperty.getValue()))
            {
                m_isEnumerated = true;
            }
        }
    }

    public void finish() 
    {
        // Depends on m_navigator having been created by getPage(); every node is expected to be a
        // StringThresholdNode.
        List allNodes = m_navigator.getNavController().getNavCollection().getAllNodes();
        Set critical = new HashSet();
        Set warning = new HashSet();
        Set normal = new HashSet();
       
        // Example: nodes ("down", CRITICAL), ("busy", WARNING) and ("up", 0) give critical
        // {"down"}, warning {"busy"} and normal {"up"}. Sets merge a value repeated at the same
        // level, and a value listed at two levels lands in both sets.
        Iterator nodesIt = allNodes.iterator();
        while(nodesIt.hasNext())
        {
            INavNode next = (INavNode) nodesIt.next(); 
            String value = ((StringThresholdNode)next).getValue();
            Integer level = ((StringThresholdNode)next).getLevel();
            if(level.equals(CRITICAL))
            {
                critical.add(value);
            }
            else if(level.equals(WARNING))
            {
                warning.add(value);
            }
            else
            {
                normal.add(value);
            }
        }
        
        // The data is built from scratch, so only what the navigator holds now survives; earlier
        // string sets are not merged in.
        ThresholdData thresholdData = new ThresholdData(2);
        thresholdData.setCriticalStrings(critical);
        thresholdData.setWarningStrings(warning);
        thresholdData.setNormalStrings(normal);
        
        // Event levels: 1 critical, 2 warning, 8 normal
        if(CRITICAL.equals(m_defaultLevel))
        {
            thresholdData.setDefaultEventLevel((byte) 1);
        }
        else if(WARNING.equals(m_defaultLevel))
        {
            thresholdData.setDefaultEventLevel((byte) 2);
        }
        else
        {
        	thresholdData.setDefaultEventLevel((byte) 8);
        }
        
        // Edits made in the navigator or drop-down reach the threshold only through this call.
        m_threshold.setThresholdData(thresholdData);
    }

    public UIComponent getPage() 
    {
        // Repeated calls return the same tree, so disabled flags and navigator contents persist
        // between renders.
        if(m_pageContainer == null)
        {
            Locale locale = NavLocale.current();
                           
            HtmlPanelBox box = new HtmlPanelBox();
            box.setId(BOX_ID);
            box.setWidth("100%");
            box.setLayout("pageDirection");
            
            // Both parts must stay direct children of the box, because
            // setDisableForInputsOnGenerateEventsOnValueChange looks them up by id only among the
            // box's own children.
            box.getChildren().add(createStringThresholdTable());
            
            box.getChildren().add(createDefaultInputField(locale));

            m_pageContainer = box;

            // The same condition as in the constructor, applied now that the inputs exist to
            // disable.
            if(m_threshold != null && m_threshold.getThresholdData() != null && m_threshold.isChangeBased())
            {
                setDisableForInputsOnGenerateEventsOnValueChange(true);
            }
        }
        
        return m_pageContainer;
    }
    
	public String getPageName() 
    {
        return PAGE_ID;
    }

	public String getPropertiesTabTitle() 
    {
        // The tab label is looked up again on each call in the current locale.
        Locale locale = NavLocale.current();
        return LiveDataStringFetcher.getString("LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL", locale);
    }

	/**
	 * This page needs no pre- or post-processing and has no state to reset.
	 */
	public void performPostProcessing() {}

	public void performPreProcessing() {}

	public void reset() {}

	/**
     * Only return valid as there is no specific data to validate on this page
     */
	public PageStatus validate(boolean displayMessages) 
    {
        return m_pageStatus;
    }
    
    /**
     * Get the default level of the string threshold as defined in the default level input area.
     * This is the getter method for the value binding defined for this bean's default level input.
     * 
     * @return The default level of the string threshold.
     */
    public Integer getDefaultLevel()
    {
        return m_defaultLevel;
    }

    /**
     * Set the default level for the string threshold.
     * This is the setter method for the value binding defined for this bean's default level input.  
     * This method is called in the "Update Model Values" phase of the JSF lifecycle.
     * 
     * @param level The default level to be set.
     */
    public void setDefaultLevel(Integer level)
    {
        m_defaultLevel = level;
    }
    
    /**
     * Called by AbstractThresholdTabbedPanelHandler when the "Generate an event on every value
     * change" option is checked.
     */
    public void disableInputsOnGenerateEventsOnValueChangeChecked() 
    {
        setDisableForInputsOnGenerateEventsOnValueChange(true);
    }

    /**
     * Called by the handler when that option is unchecked; an Enum metric's drop-down stays
     * disabled.
     */
    public void enableInputsOnGenerateEventsOnValueChangeUnchecked()
    {
        setDisableForInputsOnGenerateEventsOnValueChange(false);
    }    
    
    /**
     * Toggles the navigator's enabled flag and the default drop-down's disabled flag. Calls made
     * before getPage() are not remembered, so getPage() checks isChangeBased() itself.
     */
    private void setDisableForInputsOnGenerateEventsOnValueChange(boolean disable)
    {
        if (m_pageContainer == null)
        {
            return;    
        }
        
        List components = m_pageContainer.getChildren();
        for (int i=0; i < components.size(); i++)
        {
            UIComponent component = (UIComponent)components.get(i);
            if(NAVIGATOR_ID.equals(component.getId()))
            {
                UINavigator navigator = (UINavigator)component;
                navigator.setEnabled(!disable);
            }
            else if(DEFAULT_FIELD_ID.equals(component.getId()))
            {
                List defaultInputFieldChildren = component.getChildren();
                for(int iCount = 0; iCount < defaultInputFieldChildren.size(); iCount++)
                {
                    UIComponent childComp = (UIComponent)defaultInputFieldChildren.get(iCount);
                    String compId = childComp.getId();
                    // Skipping enumerated metrics keeps the drop-down disabled, as
                    // createDefaultInputField left it, even when disable is false.
                    if(DEFAULT_INPUT_ID.equals(compId) && m_isEnumerated == false)
                    {
                        HtmlSelectOneMenu select = (HtmlSelectOneMenu)childComp;
                        select.setDisabled(disable);
                    }
                }
            }
        }
    }
    
    /**
     * Creates an embedded navigator for displaying the set of string thresholds.
     * 
     * @return The UINavigator object
     */
    private UIComponent createStringThresholdTable()
    {
        // Created once, so finish() reads the node collection from the same navigator the user
        // edited.
        if(m_navigator == null)
        {            
        	m_navigator = new UINavigator();
        	m_navigator.setId(NAVIGATOR_ID);
        	m_navigator.setWidth("100%");
        	m_navigator.setModelID("USMI");
        	m_navigator.setHomeID("USMI_LIVE_DATA_STRING_THRESHOLD");
        	m_navigator.setIncludePropertiesView(false);
        	m_navigator.setIncludeColumnChooser(false);
        	m_navigator.setNavigationPolicy("none");
        	m_navigator.setIncludeSort(false);
        	m_navigator.setIncludeSearch(false);
        	m_navigator.setIncludeNavigationalHistory(false);
        	m_navigator.setIncludeContextChooser(false);
        	m_navigator.setIncludeMapView(false);
        	m_navigator.setSelectionPolicy("multiple");
        	m_navigator.setIncludeFilter(false);
        	m_navigator.setIncludeEmptyRows(false);
        	
        }
        
        return m_navigator;
    }

    private UIComponent createDefaultInputField(Locale locale)
    {
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(DEFAULT_FIELD_ID);
        box.setLayout("lineDirection");
        
        HtmlOutputText defaultInputLabel = new HtmlOutputText();
        defaultInputLabel.setValue(LiveDataStringFetcher.getString("LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL", locale));
        box.getChildren().add(defaultInputLabel);
        
        HtmlSelectOneMenu defaultInput = new HtmlSelectOneMenu();
        defaultInput.setId(DEFAULT_INPUT_ID);
        defaultInput.setConverter(new IntegerConverter());
        // Binds by property name to getDefaultLevel and setDefaultLevel. IntegerConverter turns
        // the submitted option value back into an Integer, so it equals one of the level
        // constants.
        defaultInput.setValueBinding("value", new LiveDataVariableBinding(this, "DefaultLevel", Integer.class));
        defaultInput.getChildren().add(createDefaultLevelSelectItems(locale));
        // For an Enum metric the default level cannot be edited at all.
        if(m_isEnumerated)
        {
        	defaultInput.setDisabled(true);
        }
        box.getChildren().add(defaultInput);
        
        return box;
    }

    /**
     * Option values are the level constants themselves, so the bound m_defaultLevel matches one of
     * them by equals and the drop-down preselects it.
     */
    private UISelectItems createDefaultLevelSelectItems(Locale locale)
    {
        ArrayList selectItems = new ArrayList();

        SelectItem normal = new SelectItem();
        normal.setValue(NORMAL);
        normal.setLabel(LiveDataStringFetcher.getString("ThresholdStatusNormal", locale));

        SelectItem warning = new SelectItem();
        warning.setValue(WARNING);
        warning.setLabel(LiveDataStringFetcher.getString("ThresholdStatusWarning", locale));

        SelectItem critical = new SelectItem();
        critical.setValue(CRITICAL);
        critical.setLabel(LiveDataStringFetcher.getString("ThresholdStatusCritical", locale));

        selectItems.add(normal);
        selectItems.add(warning);
        selectItems.add(critical);

        UISelectItems uiSelectItems = new UISelectItems();
        uiSelectItems.setValue(selectItems);

        return uiSelectItems;
    }
}
