package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.faces.component.UISelectItemWithIcon;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.topology.data.TopologyNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UISelectItem;

/**
 * A status filter
 */
public class NavStatusFilter extends NavDefaultTableEnumerationFilter 
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	/**
	 * A raw list is accepted. Each element is cast to INavStatus, so any other element type throws
	 * ClassCastException.
	 */
	/** Used when a restored view remakes the filter; its state then comes back. */
	public NavStatusFilter()
	{
	}

	public NavStatusFilter(List statuses, Locale locale)
	{
		super(locale);
	       
       // No statuses, so the enumeration is empty.
       if(statuses == null || statuses.size() == 0)
       {
           setSelectItems(new ArrayList<UISelectItem>(0));
           return;
       }
       
       // Iterate over the models and add them to the enumeration.
       int statusesSize = statuses.size();
       List<UISelectItem> selectItems = new ArrayList<UISelectItem>(statusesSize);
       for(int i=0; i<statusesSize; i++)
       {
          INavStatus status = (INavStatus)statuses.get(i);
          UISelectItemWithIcon si = new UISelectItemWithIcon();
          // The id is built from this filter's hashCode and the index, not from the status, so it
          // does not depend on status values. For hash 12345 and index 0 the input is
          // "status_12345_0".
          si.setId(UIFacesUtils.makeVariableName("status_" + this.hashCode() + "_" + i));     // ID of the control
          si.setItemLabel(status.getLabel());                        // Label of the select item
          // The status id is the item value, and it is what both branches of matches compare.
          si.setItemValue(status.getId());                           // Value of the select item
          si.setItemDescription(status.getTooltip());                // Description
          
          // Add the icon
          String iconId = status.getIcon();
          // Only null is checked here, so an empty icon id still sets an icon.
          if(iconId != null)
          {
              si.setItemIcon(NavUtil.getImageFileName(iconId));
              si.setItemIconHeight(Integer.toString(16));
              si.setItemIconWidth(Integer.toString(16));
          }
          
          // Append the select item to the list of items
          selectItems.add(si);
       }
       setSelectItems(selectItems);
	}
	
	/**
	 * Inputs that are neither a property nor a TopologyNode, including null, return false instead
	 * of falling back to the parent's default.
	 */
	@Override
	public boolean matches(Object matchTest, Locale locale)
	{
		// INavProperty status matches
		if(matchTest instanceof INavProperty)
	    {
	        INavProperty prop = (INavProperty) matchTest;
	        
	        // A property whose value is not an INavStatus falls through to false.
	        Object propValue = prop.getValue();
	        
	        // Only status values are compared
	        if(propValue instanceof INavStatus)
	        {
	            INavStatus status = (INavStatus)propValue;
	            
	            return super.matches(status.getId());
	        }
	    }
		// TopologyNode, fetch the status from the backing node
		else if(matchTest instanceof TopologyNode)
        {
            // If no items are selected then filter everything out
            if(getSelectedFilterItems().size() == 0)
            {
                // This early false applies only to topology nodes. Properties with no selection
                // are left to the parent's match.
                return false;
            }
            
            TopologyNode graphNode = (TopologyNode)matchTest;
            // User data must be an INavNode, otherwise ClassCastException. Null user data fails at
            // the getStatus call.
            INavNode navNode = (INavNode)graphNode.getUserData();
            try
            {
            	INavStatus status = navNode.getStatus();
            	// A node without a status never matches.
            	if(status != null)
            	{
                    return super.matches(status.getId());
            	}
            }
            catch(NavException e)
            {
                // The exception is logged only when error logging is enabled and is not rethrown,
                // so a failed status lookup simply yields no match.
                if(Log.logger.isEnabled(Level.ERROR))
                {
                    final String methodName = "matches";
                    LogUtils.exception(Log.logger, this.getClass(), methodName, e);
                }
            }
        }
		
		// Anything else doesn't match
		return false;
	}
	
    /**
     * Return the filter items label.
     * @param locale The user locale.
     * @return The filter items label.
     */
    @Override
    public String getItemsLabel(Locale locale)
    {
        return NavUIStringFetcher.getString("MAP_FILTER_STATUS_LABEL", locale);
    }
}
