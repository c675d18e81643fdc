/*
 * JSP tag handler that collects five string attributes and copies them onto the component it
 * creates, using the component and renderer type strings it returns. setProperties turns prefix
 * and editingDefault into value bindings, so they are evaluated when the component reads them. The
 * heading attributes are copied as literal strings. release clears every field, so a reused tag
 * instance starts with no values left from its last use.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentBodyTag;

/**
 * DiscUnicastTag is used to set up all the attributes of the
 * DiscUnicastComponent
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DiscUnicastTag extends UIComponentBodyTag
{
   /**
    * Unlike the other attributes, prefix is bound on every call to setProperties, with no null
    * check.
    */
   private String  prefix;

   // true if we're editing the default discovery profile, otherwise false
   private String  editingDefault;

   // heading for the unicast section
   private String  headingOne;

   // second heading for the unicast section
   private String  headingTwo;

   // true to use the default heading two
   private String  useDefaultHeadingTwo;


   // component type
   public static final String UNICAST_COMP_TYPE =
         "com.ibm.usmi.console.advanceddiscovery.widgets.DiscUnicastComponent";

   // renderer type
   public static final String UNICAST_RENDERER_TYPE =
         "com.ibm.usmi.console.advanceddiscovery.widgets_ui.DiscUnicastRenderer";


   /**
    * The tag base class uses this type string to create the component the tag manages.
    */
   public String getComponentType()
   {
      return UNICAST_COMP_TYPE;
   }


   /**
    * The render kit looks up this string to pick a renderer. It is not the renderer's class name,
    * so it must match the type under which the renderer is registered.
    */
   public String getRendererType()
   {
      return UNICAST_RENDERER_TYPE;
   }
   
   
   public void setPrefix( String prefix )
   {
      this.prefix = prefix;
   }


   public String getPrefix()
   {
   	return prefix;
   }


   public String getEditingDefault()
   {
      return editingDefault;
   }


   public void setEditingDefault( String editingDefault )
   {
      this.editingDefault = editingDefault;
   }


   public String getHeadingOne()
   {
      return headingOne;
   }


   public void setHeadingOne( String headingOne )
   {
      this.headingOne = headingOne;
   }


   public String getHeadingTwo()
   {
      return headingTwo;
   }


   public void setHeadingTwo( String headingTwo )
   {
      this.headingTwo = headingTwo;
   }


   public String getUseDefaultHeadingTwo()
   {
      return useDefaultHeadingTwo;
   }


   public void setUseDefaultHeadingTwo( String useDefaultHeadingTwo )
   {
      this.useDefaultHeadingTwo = useDefaultHeadingTwo;
   }


   @Override
   public void release()
   {
      // The superclass is released first, then each attribute is reset to null. This lets
      // setProperties' null checks skip attributes the next use of the tag does not set.
      super.release();

      prefix              = null;
      editingDefault      = null;
      headingOne          = null;
      headingTwo          = null;
      useDefaultHeadingTwo= null;
   }


   @Override
   protected void setProperties( UIComponent component )
   {
      // The superclass applies its standard properties before the unicast attributes are added.
      super.setProperties( component );

      component.setValueBinding( "prefix", FacesContext.getCurrentInstance()
            .getApplication().createValueBinding( prefix ) );

      // editingDefault is bound only when the page supplies it; otherwise the component's own
      // value is left unchanged.
      if( editingDefault != null )
      {
         component.setValueBinding( "editingDefault", FacesContext
               .getCurrentInstance().getApplication().createValueBinding(
                     editingDefault ) );
      }

      // Headings are stored as plain strings rather than bindings, so an expression written in
      // them is not evaluated here.
      if( headingOne != null )
      {
         component.getAttributes().put( "headingOne", headingOne );
      }

      if( headingTwo != null )
      {
         component.getAttributes().put( "headingTwo", headingTwo );
      }
      
      if( useDefaultHeadingTwo != null )
      {
         component.getAttributes().put( "useDefaultHeadingTwo", useDefaultHeadingTwo );
      }
   }

}
