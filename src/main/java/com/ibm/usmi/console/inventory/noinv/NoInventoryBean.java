package com.ibm.usmi.console.inventory.noinv;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.widgets.UINavigator;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NoInventoryBean extends InventoryBaseBean
{
  /**
   * Empty constructor required by the Java Beans specification.
   */
  public NoInventoryBean(){ }

  /**
   * Looks up the managed bean instance through the faces application.
   */
  public static NoInventoryBean getInstance()
  {
    // Must run inside a faces request, because outside one there is no current FacesContext to
    // resolve the bean from.
    FacesContext fc = FacesContext.getCurrentInstance();
    // The name in this expression must match the managed bean name configured for this class, or
    // the cast below fails or yields null.
    ValueBinding binding = fc.getApplication().createValueBinding("#{noInventoryBean}");
    return (NoInventoryBean)binding.getValue(fc);
  }

  /**
   * Built lazily on the first get and reused for the life of this bean. The setter can replace it,
   * and setting null makes the next get build a fresh one.
   */
  private UINavigator noInvTable;
  public UINavigator getNavigatorTable()
  {
    // Create the table if it has not already been done
    if(noInvTable == null)
    {
      // Create and initialize the UINavigator.
      noInvTable = new UINavigator();
      noInvTable.setId("noInvNavTable");
      noInvTable.setWidth("100%");
      
      // Associate the navigator to the Navigation Model UI widget,
      // that highlights current page in tree
      noInvTable.setHomeID("NoInventory");
      
      noInvTable.setModelID("USMI");
      noInvTable.setIncludeAjax(true);
      noInvTable.setIncludeMapView(false);

    }
    return noInvTable;
  }
  /**
   * @param navigatorTable
   *                  The navigatorTable to set.
   */
  public void setNavigatorTable(UINavigator navigatorTable)
  {
    this.noInvTable = navigatorTable;
  }

  
}
