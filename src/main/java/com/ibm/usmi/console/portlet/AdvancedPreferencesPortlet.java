/*
 * Preference portlet that edits one advanced setting, the first SVG viewer URL, through the
 * AbstractPreferencePortlet framework. getPreferenceKeys limits it to the "advanced" preference
 * set, and getPreferenceUser returns null. createPreferenceWidgets builds a single URL widget with
 * a localized label, stores it in the portlet session under the setting's name and returns it.
 * handleTitle sets a localized title, and handleView sets up the submit script and then includes
 * the preferences JSP.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.portlet.preference.AbstractPreferencePortlet;
import com.ibm.usmi.console.portlet.preference.IPreferenceWidget;
import com.ibm.usmi.console.portlet.preference.URLPreference;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;

import java.io.IOException;
import java.util.Locale;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
  * The Console Advanced preferences portlet
  */
public class AdvancedPreferencesPortlet
       extends AbstractPreferencePortlet
       implements AdvancedPreferenceConstants
{
    public static final String COPYRIGHT =
                               "Licensed Materials - Property of Sample Vendor\n" +
                               "(C) Copyright Sample Vendor 2000, 2005.  " +
                               "All Rights Reserved. " +
                               "US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure" +
                               "restricted by GSA ADP Schedule " +
                               "Contract with Sample Vendor.";

    /**
     * Only the advanced key is returned, so this portlet works with that one preference set.
     */
    protected String[] getPreferenceKeys()
    {
        return new String[] { PREF_KEY };
    }

    /**
     * Returns null for every request; createPreferenceWidgets calls it but does not use the
     * result.
     */
    protected String getPreferenceUser( PortletRequest request )
    {
        return null;
    }
    
    /**
      * Set up our widgets.
      *
      */
    protected IPreferenceWidget[] createPreferenceWidgets(PortletRequest req)
    {
        final String METHOD = "createPreferenceWidgets";
        Jsr47Log.logger.debug(new EntryLogEvent(this, METHOD));

        // Extract the session and locale from the request
        PortletSession session = req.getPortletSession();
        Locale locale = req.getLocale();

        getPreferenceUser(req);

        // The array has exactly one slot; adding another widget means enlarging it and filling the
        // new index.
        IPreferenceWidget[] widgets =  new IPreferenceWidget[1];

        // The widget is bound to the advanced key and group and to the SVG viewer URL setting; the
        // first constructor argument is passed as null, and the field size is set to 50 right
        // after.
        IPreferenceWidget entry =
               new URLPreference(null,
                                 PREF_KEY,
                                 PREF_ADVANCED_GROUP,
                                 PREF_ADOBE_SVG_URL,
                                 LocalizedStringFetcher.getString("LABEL_PREF_ADV_ADOBE_SVG_URL", locale));
        ((URLPreference)entry).setSize(50);
        // Storing the widget in the session under the setting's name lets it be looked up later in
        // the same session by that name.
        session.setAttribute(PREF_ADOBE_SVG_URL, entry);
        widgets[0] = entry;

        Jsr47Log.logger.debug(new ExitLogEvent(this, METHOD));
        return widgets;
    }

    /**
      * Override title.
      *
      */
    protected void handleTitle(RenderRequest request,
                               RenderResponse response)
              throws PortletException, IOException
    {
        // LocalizedStringFetcher resolves the title label for the locale of the request.
        String title = LocalizedStringFetcher.getString("LABEL_ADV_PREF_PORTLET_TITLE", request.getLocale());
        response.setTitle(title);
    }

    /**
      * Handles the View rendering.
      *
      */
    protected void handleView(RenderRequest request,
                              RenderResponse response)
              throws PortletException, IOException
    {
        final String METHOD = "handleView";
        Jsr47Log.logger.debug(new EntryLogEvent(this, METHOD));

        // The submit script is set before the include, so the JSP is rendered after it is in
        // place.
        setSubmitScriptForButtons(request, response);

        PortletRequestDispatcher dispatcher =
                       this.getPortletConfig().getPortletContext().
                            getRequestDispatcher("/jsp/msc/AdvPreferences.jsp");
        // include writes the JSP output into this render response; the view adds no other content.
        dispatcher.include(request, response);

        Jsr47Log.logger.debug(new ExitLogEvent(this, METHOD));
    }
}
