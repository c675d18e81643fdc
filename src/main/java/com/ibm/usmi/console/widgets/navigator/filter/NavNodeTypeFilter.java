package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.faces.component.UISelectItemWithIcon;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UISelectItem;

/**
 * A node type filter
 */
public class NavNodeTypeFilter extends NavDefaultTableEnumerationFilter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    /**
     * Class Constructor.
     */
    public NavNodeTypeFilter(List<INavNodeStyle> navNodeStyles, Locale locale)
    {
       // The parent keeps the locale; Java requires this call before any other statement.
       super(locale);
       
       // No styles, so the enumeration is empty.
       if(navNodeStyles == null || navNodeStyles.size() == 0)
       {
           // Null and empty input both give an empty, non-null item list, so the filter offers no
           // choices rather than having no list at all.
           setSelectItems(new ArrayList<UISelectItem>(0));
           return;
       }
       
       // Iterate over the models and add them to the enumeration.
       int navNodeStylesSize = navNodeStyles.size();
       // Capacity is only an upper bound, because styles with a null or empty node type are
       // skipped and the list can end up shorter.
       List<UISelectItem> selectItems = new ArrayList<UISelectItem>(navNodeStylesSize);
       for(int i=0; i<navNodeStylesSize; i++)
       {
          INavNodeStyle nodeStyle = navNodeStyles.get(i);
          
          String nodeType = nodeStyle.getNodeType();
          if (nodeType != null && nodeType.length() > 0)
          {
	          UISelectItemWithIcon si = new UISelectItemWithIcon();
	          // The loop index is appended so two styles with the same node type still get
	          // distinct ids, for example "server" at index 2 becomes makeVariableName("server2").
	          si.setId(UIFacesUtils.makeVariableName(nodeStyle.getNodeType() + i));     // ID of the control
	          si.setItemLabel(nodeStyle.getShortLabel());                               // Label of the select item
	          si.setItemValue(nodeStyle.getNodeType());                                 // Value of the select item
	          
	          // Add the icons
	          String[] iconIds = nodeStyle.getIconIds();
	          if (iconIds != null && iconIds.length > 0)
	          {
	              // Only the first icon id is used, and the icon is shown at a fixed 16 by 16
	              // size.
	              si.setItemIcon(NavUtil.getImageFileName(iconIds[0]));
	              si.setItemIconHeight(Integer.toString(16));
	              si.setItemIconWidth(Integer.toString(16));
	          }
	          
	          // Append the select item to the list of items
	          selectItems.add(si);
          }                 
       }
       setSelectItems(selectItems);
    }

   /**
    * Return the filter items label.
    * @param locale The user locale.
    * @return The filter items label.
    */
   @Override
   public String getItemsLabel(Locale locale)
   {
       return NavUIStringFetcher.getString("MAP_FILTER_RESOURCE_TYPES_LABEL", locale);
    }
 
}
