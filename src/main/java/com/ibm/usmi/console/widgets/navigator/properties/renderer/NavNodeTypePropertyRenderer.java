package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.io.IOException;

import javax.faces.context.FacesContext;

/**
 * A NavPropertyRenderer class for node type properties.
 */
public class NavNodeTypePropertyRenderer 
    extends NavBaseOutputLinkPropertyRenderer
{
    //
    // Class fields
    //
    
    public static final String COPYRIGHT =
        "\n\n" + 
        "Licensed Materials - Property of Example Systems\n\n" +
        "(C) Copyright Example Systems 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems\n\n\n";
    
    /**
     * The renderer type id
     */
    public static final String RENDERER_TYPE = NavNodeTypePropertyRenderer.class.getName(); 
    
   
    /*
     * @see com.ibm.usmi.console.widgets.navigator.properties.renderer.NavBaseOutputLinkPropertyRenderer#encodePropertyCell(javax.faces.context.FacesContext, com.ibm.usmi.console.widgets.navigator.properties.renderer.UIImageLabelOutputLink, com.ibm.usmi.console.widgets.navigator.NavControllerBean, java.lang.Object, com.ibm.usmi.console.navigator.model.INavProperty)
     */
    @Override
    public boolean encodePropertyCell(FacesContext context, UIImageLabelOutputLink imageLabelCell, NavControllerBean navController, 
                                      Object collectionItem, INavProperty property)
        throws IOException
    {
        // Called by the base class only for properties in the OK state. Always reports the cell as
        // rendered, so the base class never shows its could-not-render label and goes on to decide
        // whether the cell links.
        boolean wasRendered = false;
        
        // No image is provided for the property...
        
        imageLabelCell.setGraphicImage(null,null);
        
        // ...and the text will be the short display value.
        
        String displayValue = property.getDisplayValue();
        // The node type's display value is shown exactly as the property returns it.
        imageLabelCell.setOutputTextValue(displayValue);
            
        // Since everything went okay the property should have been rendered.
    
        wasRendered = true;
            
        return wasRendered;
    }
}
