/*
 * Creates standard JSF HTML components (panel grid, command link, output link, output text,
 * command button) for building a message box component tree in code. Each no-argument method asks
 * the current Application to create the component from its COMPONENT_TYPE. Each variant that takes
 * an id calls the no-argument version and then sets the id. All of them need a current
 * FacesContext, so they must be called while a JSF request is being processed.
 */
package com.ibm.usmi.console.widgets.messagebox.util;

import javax.faces.application.Application;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class RenderUtils 
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Company\n\n(C) Copyright Sample Company 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Company.\n\n\n";

   public static HtmlPanelGrid createHtmlPanelGrid()
   {
      // Application.createComponent returns whatever class is registered for the component type,
      // so a replacement registered in the faces configuration is honored.
      Application app = FacesContext.getCurrentInstance().getApplication();
      HtmlPanelGrid newGrid = (HtmlPanelGrid)
                app.createComponent (HtmlPanelGrid.COMPONENT_TYPE);
      return newGrid;
   }

   public static HtmlPanelGrid createHtmlPanelGrid(String id)
   {
      HtmlPanelGrid newGrid = createHtmlPanelGrid();
      // The id is set only after creation; JSF requires it to be unique among the components of
      // its naming container.
      newGrid.setId(id);
      return newGrid;
   }

   public static HtmlCommandLink createHtmlCommandLink()
   {
      Application app = FacesContext.getCurrentInstance().getApplication();
      HtmlCommandLink commLink = (HtmlCommandLink)
                app.createComponent (HtmlCommandLink.COMPONENT_TYPE);
      return commLink;
   }

   public static HtmlCommandLink createHtmlCommandLink(String id)
   {
      HtmlCommandLink commLink = createHtmlCommandLink() ;
      commLink.setId(id);
      return commLink;
   }

   public static HtmlOutputLink createHtmlOutputLink (String id)
   {
      // Delegates to the no-argument version below, then sets the id.
      HtmlOutputLink outLink = createHtmlOutputLink() ;
      outLink.setId(id);
      return outLink;
   }
   
   public static HtmlOutputLink createHtmlOutputLink ()
   {
      Application app = FacesContext.getCurrentInstance().getApplication();
      HtmlOutputLink outLink = (HtmlOutputLink)
                app.createComponent (HtmlOutputLink.COMPONENT_TYPE);
      return outLink;
   }

   public static HtmlOutputText createHtmlOutputText()
   {
      Application app = FacesContext.getCurrentInstance().getApplication();
      HtmlOutputText outText = (HtmlOutputText)
                app.createComponent (HtmlOutputText.COMPONENT_TYPE);
      return outText;
   }

   public static HtmlOutputText createHtmlOutputText(String id)
   {
      HtmlOutputText outText = createHtmlOutputText() ;
      outText.setId(id);
      return outText;
   }

   public static HtmlCommandButton createHtmlCommandButton()
   {
      Application app = FacesContext.getCurrentInstance().getApplication();
      HtmlCommandButton commButton = (HtmlCommandButton)
                app.createComponent (HtmlCommandButton.COMPONENT_TYPE);
      return commButton;
   }

   public static HtmlCommandButton createHtmlCommandButton(String id)
   {
      HtmlCommandButton commButton = createHtmlCommandButton();
      commButton.setId(id);
      return commButton;
   }
}
