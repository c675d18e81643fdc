/*
 * Backs a JSF page that shows a navigator table. The constructor reads the session's activation
 * context. getNoInvTable lazily builds one UINavigator, bound to home "NoInv", and keeps it for
 * the life of the bean unless the setter replaces it. getClientId turns a component id into the
 * client id the page renders, or returns the id unchanged when no such component exists.
 */
package com.ibm.usmi.console.inventory.noinventory;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.pagecode.PageCodeBase;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class NoInvCollectedBean extends PageCodeBase
{

    public final static String COPYRIGHT =
        "\n\n" + "Licensed Materials - Property of Example Systems" + "\n\n" + "(C) Copyright Example Systems 2000, 2010 All Rights Reserved." + "\n\n" +
            "US Government Users Restricted Rights - Use, duplication or" + "\n" + "disclosure restricted by GSA ADP Schedule Contract with" + "\n" +
            "Example Systems." + "\n\n\n";

    /**
     * This is the component id given to the navigator table. Pass it to getClientId to get the id
     * the page renders for the table.
     */
    public static final String NOINV_TABLE_ID = "noInvId"; //$NON-NLS-1$

    /**
     * This starts as null and is built on the first getNoInvTable call or set by setNoInvTable.
     */
    private UINavigator noinvTable;

    /**
     * The session must hold an IUserInterfaceActivationContext under "ACTIVATION_CONTEXT_KEY". If
     * it does not, ctx is null and the getData call throws NullPointerException.
     */
    public NoInvCollectedBean()
    {
        IUserInterfaceActivationContext ctx =
            (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
                "ACTIVATION_CONTEXT_KEY");
        ctx.getData();
    }

    /**
     * get the description label
     */
    public String getPageDescriptionLabel()
    {
        return InvBundleActivator.getString("", NavLocale.current());
    }

    public UINavigator getNoInvTable()
    {
        // The table is built only once per bean instance, so the settings below apply only to the
        // first instance created.
        if (null == noinvTable)
        {
            noinvTable = new UINavigator();
            noinvTable.setId(NOINV_TABLE_ID);
            noinvTable.setWidth("100%"); //$NON-NLS-1$
            noinvTable.setModelID("USMI");
            noinvTable.setHomeID("NoInv");
            // The table has AJAX, dynamic refresh, filter, navigation history, properties view,
            // search, sort and toolbar turned on. The context chooser and map view are turned off,
            // and the table shows the "full" footer.
            noinvTable.setIncludeAjax(true);
            noinvTable.setIncludeContextChooser(false);
            noinvTable.setIncludeDynamicRefresh(true);
            noinvTable.setIncludeFilter(true);
            noinvTable.setIncludeFooter("full"); //$NON-NLS-1$
            noinvTable.setIncludeMapView(false);
            noinvTable.setIncludeNavigationalHistory(true);
            noinvTable.setIncludePropertiesView(true);
            noinvTable.setIncludeSearch(true);
            noinvTable.setIncludeSort(true);
            noinvTable.setIncludeToolbar(true);
            noinvTable.setNavigationPolicy("normal");
            // The table uses the normal navigation policy and lets the user select several rows at
            // once.
            noinvTable.setSelectionPolicy("multiple");
        }

        return noinvTable;
    }

    /**
     * This setter, often used by a JSF binding, replaces the cached table. Later getNoInvTable
     * calls return this instance and do not build a new one.
     */
    public void setNoInvTable(UINavigator gt)
    {
        this.noinvTable = gt;
    }

    /**
     * If findComponentInRoot returns null, the raw id is returned. For example,
     * getClientId("noInvId") gives "noInvId" when the table is not in the view; otherwise it gives
     * the component's full client id in the current FacesContext.
     */
    public static String getClientId(String id)
    {
        UIComponent component = findComponentInRoot(id);
        if (component == null)
        {
            return id;
        }
        else
        {
            return component.getClientId(FacesContext.getCurrentInstance());
        }
    }

}
