package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavConstants;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.io.IOException;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * A NavOutputLinkRenderer implementation that can handle certain base properties 
 * that are not renderable (such as N/A or collecting).  Subclasses render
 * properties in the OK state through encodePropertyCell.
 */
public abstract class NavBaseOutputLinkPropertyRenderer 
        extends NavOutputLinkRenderer
{
    //
    // Class fields
    //
    
    public static final String COPYRIGHT =
        "\n\n" + 
        "Licensed Materials - Property of Example Systems\n\n" +
        "(C) Copyright Example Systems 2006, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems\n\n\n";

    /**
     * The missing data image...
     */
    private static final String MISSING_DATA_IMAGE = NavConstants.RES_PATH + "missing-light.gif";
    
    /**
     * The collecting data image...
     */
    private static final String COLLECTING_DATA_IMAGE = NavConstants.RES_PATH + "collecting-ani-light.gif";
    
    /**
     * The height of the missing and collecting data image...
     */
    private static final int MISSING_HEIGHT = 10;

    /**
     * The width of the missing and collecting data image...
     */
    private static final int MISSING_WIDTH = 10;

    //
    // Public methods
    //
    
    /**
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    @Override
    public void encodeBegin(
        final FacesContext context,
        final UIComponent component)
        throws IOException
    {
        // Put all the base property stuff here.  Any property that extends
        // this particular renderer class will also handle things like
        // N/A (not applicable), collecting, and missing data.
        
        encodeBasePropertyStuff(context,component); 
 
        // Use the base class implementation.
        
        super.encodeBegin(context,component);
    }

    //
    // Abstract methods
    //

    /**
     * Renders a property whose value state is OK into the cell.
     * @return whether the property was rendered
     */
    public abstract boolean encodePropertyCell(
        FacesContext context, 
        UIImageLabelOutputLink imageLabelCell, 
        NavControllerBean navController, 
        Object collectionItem, 
        INavProperty property) 
            throws IOException;

    //
    // Private methods
    //
    
    /**
     * Encode the base property properties.
     */
    private void encodeBasePropertyStuff(
        final FacesContext context,
        final UIComponent component)
        throws IOException
    {
        // Sets the cell's text, image and link state from the property's value state; encodeBegin
        // calls it before the superclass encodes, so those settings are in place when the cell is
        // written.
        final String methodName = "encodeBasePropertyStuff";
        
        // check to make sure we are really interacting with an
        // appropriate component.
        
        if(component instanceof UIImageLabelOutputLink)
        {
            // Components of any other type get no base handling at all and are passed straight to
            // the superclass.
            UIImageLabelOutputLink imageLabelCell = (UIImageLabelOutputLink)component;
           
            // The cell is reset before any branch below fills it in.
            imageLabelCell.init();
            
            // get the property to see what's up.
            
            ValueBinding propertyValueBinding = component.getValueBinding("navProperty");
            // The component must carry a navProperty value binding; without one this call fails.
            Object propertyObj = propertyValueBinding.getValue(context);
            boolean wasRendered = false;
            
            // Only cached properties carry a value state; anything else, including null, is shown
            // empty with the link disabled.
            if(propertyObj instanceof INavControllerCachedProperty)
            {
                INavControllerCachedProperty property = (INavControllerCachedProperty)propertyObj;
                // Unknown value states keep this label with no image.
                String labelStr = "&nbsp;";
                String imageFileStr = null;
                // This locale is used for every fallback label below.
                Locale locale = UIFacesUtils.getLocale(context);

                // value states: 0 = OK, 1 = not applicable, 2 = collecting, 3 = error
               
                final int valueState = property.getValueState();
                switch(valueState)
                {
                    // OK is the only state where the subclass renders the value and the link can
                    // be enabled.
                    case 0:
                    {
                        if (Log.logger.isEnabled(Level.FINER))
                        {
                            Log.logger.trace(TraceType.NOTE,
                                             Level.FINEST,
                                             this.getClass(),
                                             methodName,
                                             "valueState of the property is OK");
                        }
                        
                        // We have an OK state...allow renderers of children to give the markup
                        // for the property...
                        
                        Object collectionItem = property.getCollectionItem();
                        // Collection item and controller come from the cached property, not from
                        // the component.
                        NavControllerBean navController = property.getNavController();
                        
                        // Delegate to children renderers (if nec.)
                        wasRendered = encodePropertyCell(
                                          context,
                                          imageLabelCell,
                                          navController, 
                                          collectionItem,
                                          property);
                        // Each branch below can only clear renderLink, so a link is never shown
                        // when navController.isEnabled() is false.
                        if(wasRendered)
                        {
                            // okay...the value of the property was rendered.  Determine if
                            // it should be allowed to be a link...
                            
                            boolean renderLink = navController.isEnabled();
                            
                            // no link when there is no navigation policy and neither
                            // non navigation tasks nor the properties view are allowed
            
                            if(navController.getNavigationPolicy().equals("none") &&
                               (!navController.isNonNavigationTasksAllowed() &&
                               !navController.isIncludePropertiesView()))
                            {
                                // never a property link...not allowed.
                                
                                renderLink = false;
                            }
                            else
                            {
                                // check for not allowing specific types of properties to be rendered as a link.
                                        
                                if((property.getTask() == null) && (property.getValueType() != 31))
                                {
                                    // no link without a task, unless the value type is 31.
                                    
                                    renderLink = false;
                                }
                                else if(property.getValueType() == 31)
                                {
                                    // Value type 31 may link even without a task, but never in the
                                    // PROPERTIES view or an edit panel; TO_NODE_COLUMN never
                                    // links, FROM_NODE_COLUMN links only in TABLE_RELATIONSHIP,
                                    // and other IDs keep the controller's setting.
                                    if(!navController.isCurrentView("PROPERTIES") &&
                                       (!UIFacesUtils.getBooleanAttribute(component,"isEditPanel",false)))
                                    {
                                        if(property.getId().equals("TO_NODE_COLUMN"))
                                        {
                                            renderLink = false;
                                        }
                                        else
                                        {
                                            // the from node column is only a link in the
                                            // table relationship view.
                                            if((!navController.isCurrentView("TABLE_RELATIONSHIP") &&
                                                property.getId().equals("FROM_NODE_COLUMN")))
                                            {
                                                renderLink = false;
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // do not allow...
                                        
                                        renderLink = false;
                                    }
                                }                   
                                else if(!navController.isNonNavigationTasksAllowed())
                                {
                                    // Properties with a task also need non-navigation tasks
                                    // allowed, whatever the navigation policy.
                                    renderLink = false;
                                }
                                else if(UIFacesUtils.getBooleanAttribute(component,"isEditPanel",false))
                                {
                                    // edit panels do not get to have the name renderer as a link.
                                    
                                    renderLink = false;
                                }
                            }
                            
                            // finally...mark this component's outer link to be allowed or not.   
                           
                            setSurroundingLinkEnabled(component,renderLink);
                        }
                        else
                        {
                            // it could not be rendered...
                            
                            labelStr = NavUIStringFetcher.getString("COULD_NOT_RENDER_LABEL",locale);
                        }
                        // A false result falls through to the text branch below, which shows the
                        // could-not-render label and disables the link.
                        break;
                    }
                    // States 1 to 3 follow one rule: the status's own label wins, and the
                    // localized default is used when the status or its label is null.
                    case 1:
                    {
                        INavStatus propertyStatus = property.getValueStatus();
                        if(propertyStatus != null)
                        {
                            labelStr = propertyStatus.getLabel();
                            if(labelStr == null)
                            {
                                labelStr = NavUIStringFetcher.getString("DATA_NOT_APPLICABLE_LABEL",locale);
                            }
                        }
                        else
                        {
                            labelStr = NavUIStringFetcher.getString("DATA_NOT_APPLICABLE_LABEL",locale);
                        }
                        // The blank image sends this state through the image branch below, so the
                        // label appears only with the image, not as text.
                        imageFileStr = NavUtil.IMAGE_BLANK;
                        break;
                    }
                    case 2:
                    {
                        INavStatus propertyStatus = property.getValueStatus();
                        if(propertyStatus != null)
                        {
                            labelStr = propertyStatus.getLabel();
                            if(labelStr == null)
                            {
                                labelStr = NavUIStringFetcher.getString("COLLECTING_DATA_LABEL",locale);
                            }
                        }
                        else
                        {
                            labelStr = NavUIStringFetcher.getString("COLLECTING_DATA_LABEL",locale);
                        }
                        imageFileStr = COLLECTING_DATA_IMAGE;
                       break;
                    }
                    case 3:
                    {
                        INavStatus propertyStatus = property.getValueStatus();
                        if(propertyStatus != null)
                        {
                            labelStr = propertyStatus.getLabel();
                            if(labelStr == null)
                            {
                                labelStr = NavUIStringFetcher.getString("ERROR_COLLECTING_DATA_LABEL",locale);
                            }
                        }
                        else
                        {
                            labelStr = NavUIStringFetcher.getString("ERROR_COLLECTING_DATA_LABEL",locale);
                        }
                       
                        imageFileStr = MISSING_DATA_IMAGE;
                        break;
                    }
                    default:
                    {
                        // Invalid states are only logged; wasRendered stays false, so the cell
                        // shows the default label and the link is disabled.
                        if (Log.logger.isEnabled(Level.ERROR))
                        {
                            Log.logger.trace(TraceType.NOTE,
                                             Level.ERROR,
                                             this.getClass(),
                                             methodName,
                                             "invalid value status: property.getValueState() = " + property.getValueState());
                        }
                    }
                }
                
                // Reached for every state but OK, and for OK when the subclass returned false.
                if(!wasRendered)
                {
                    // show the status label or image instead of the value
                    
                    if(imageFileStr == null)
                    {
                        // Text-only branch: title and image are cleared so only the label shows.
                        imageLabelCell.setOutputTextValue(labelStr);
                        imageLabelCell.setOutputTextTitle(null);
                        imageLabelCell.setGraphicImage(null,null);
                    }
                    else
                    {
                        // Image branch: the label goes with the image and the text is cleared.
                        // Every state image, the blank one included, is drawn at 10 by 10.
                        imageLabelCell.setGraphicImage(NavUtil.getImageFileName(context,imageFileStr),labelStr);
                        imageLabelCell.setOutputTextValue(null);
                        imageLabelCell.setOutputTextTitle(null);
                        imageLabelCell.setGraphicImageDimensions(MISSING_HEIGHT, MISSING_WIDTH);
                    }

                    // always make sure the surrounding link is DISABLED
                    
                    setSurroundingLinkEnabled(component,false);
                }
            }
            else
            {
                // if the prop is not a controller cached property.  Show something at least so we don't get an npe
                // in the ui.
                
                if (Log.logger.isEnabled(Level.FINER))
                {
                    Log.logger.trace(TraceType.NOTE,
                                     Level.FINEST,
                                     this.getClass(),
                                     methodName,
                                     "propertyObj retrieved was not INavControllerCachedProperty.");
                }
                imageLabelCell.setOutputTextValue(null);
                imageLabelCell.setOutputTextTitle(null);
                imageLabelCell.setGraphicImage(null,null);
                // The link is disabled here too, so a cell with no cached property is never a
                // link.
                setSurroundingLinkEnabled(component,false);
            }
        }
    }
    
    /**
     * Sets the surrounding enabled/disabled state (link) of the
     *  name cell.
     */
    private final void setSurroundingLinkEnabled(
        final UIComponent component,
        final boolean enabled)
    {
        // the "disabled" attribute is read while rendering the browser link.
        
        component.getAttributes().put("disabled",String.valueOf(!enabled));
        // The disabled attribute stores the inverse as a string: enabled true stores "false".
        UIComponent menuBehaviorComponent = 
            UIFacesUtils.findChildWithId(
                component,
                UIFacesUtils.constructIdForChild(
                    component,
                    "menuBehavior"));
                            
        // The menuBehavior child is optional; without it only the attribute changes.
        if(menuBehaviorComponent != null)
        {
            // the menu behavior is only rendered while the link is enabled.
            menuBehaviorComponent.setRendered(enabled);
        }
    }
}
