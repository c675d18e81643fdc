package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.faces.component.DefaultTableEnumerationFilter;
import com.ibm.usmi.console.faces.component.UISelectItemWithIcon;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UISelectItem;

/**
 * A relationship type filter
 */
public class NavRelationshipTypeFilter extends DefaultTableEnumerationFilter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * Class Constructor.
     */
    public NavRelationshipTypeFilter(List<INavLinkStyle> linkStyles)
    {
       // No styles, so the enumeration is empty.
       if(linkStyles == null || linkStyles.size() == 0)
       {
           // Null and empty input both give an empty, non-null item list.
           setSelectItems(new ArrayList<UISelectItem>(0));
           return;
       }
       
       // Iterate over the models and add them to the enumeration.
       int linkStylesSize = linkStyles.size();
       List<UISelectItem> selectItems = new ArrayList<UISelectItem>(linkStylesSize);
       for(int i=0; i<linkStylesSize; i++)
       {
          INavLinkStyle linkStyle = linkStyles.get(i);
          // Unlike the node type filter, no style is skipped. A null link type still produces an
          // item, with the id built from "null" plus the index.
          UISelectItemWithIcon si = new UISelectItemWithIcon();
          // The index suffix keeps ids distinct when two styles share a link type, for example
          // "uses" at index 1 gives makeVariableName("uses1").
          si.setId(UIFacesUtils.makeVariableName(linkStyle.getLinkType() + i));          // ID of the control
          si.setItemLabel(linkStyle.getShortLabel());                                    // Label of the select item
          si.setItemValue(linkStyle.getLinkType());                                      // Value of the select item
          // Every item gets an icon derived from its link style, always shown at 16 by 16.
          si.setItemIcon(NavUtil.getImageFileName(NavUtil.getRelationshipIconFileName(linkStyle)));
          si.setItemIconHeight(Integer.toString(16));
          si.setItemIconWidth(Integer.toString(16));
          selectItems.add(si);
       }
       setSelectItems(selectItems);
    }

	/**
	 * True/false whether the input value is matched to the properties
	 * @param matchTest The input value
	 * @param locale The users locale
	 * @return Boolean True if the input value matches the properties
	 */
    public boolean matches(Object matchTest, Locale locale)
    {
    	// Compare INavProperty values
        if(matchTest instanceof INavProperty)
        {
            INavProperty prop = (INavProperty) matchTest;
            
            // The property value must be an INavLinkStyle, otherwise ClassCastException. The link
            // type is compared because it is the item value set above, so selections and
            // properties compare like with like.
            INavLinkStyle linkStyle = (INavLinkStyle)prop.getValue();
            // This is the one-argument parent match, so the locale is not passed on.
            return super.matches(linkStyle.getLinkType());
        }
        
    	// Return the default
        return super.matches(matchTest);
    }
 
}
