/*
 * Supplies the preference portlet with its widgets for the "general" and "broker" preference
 * groups, renders them through the Preferences JSP, and checks that the warning and alert
 * boundaries are consistent. createPreferenceWidgets builds fourteen widgets and stores each one
 * in the portlet session under its preference name. validate later reads the warning and alert
 * widgets back from that session, so it depends on createPreferenceWidgets having run earlier in
 * the same session. handleView prepares WCL triggers, includes the JSP, and then saves the WCL
 * pages. The rest of the preference handling comes from AbstractPreferencePortlet.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.usmi.console.portlet.preference.AbstractPreferencePortlet;
import com.ibm.usmi.console.portlet.preference.CheckBoxPreference;
import com.ibm.usmi.console.portlet.preference.IPreferenceWidget;
import com.ibm.usmi.console.portlet.preference.IntegerPreference;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.MessageException;

import java.io.IOException;
import java.util.Locale;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This portlet is used to set general Portlet preferences
 *
 */
public class GeneralPreferencesPortlet
    extends AbstractPreferencePortlet
    implements GeneralPreferenceConstants
{

    public static final String  COPYRIGHT =
        "Licensed Materials - Property of IBM\n"
        + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure"
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Return the preference keys handled by this portlet.
     */
    protected String[] getPreferenceKeys()
    {
        // These two names are the only values passed as the group argument (the second one) to the
        // widgets built in createPreferenceWidgets.
        return new String[]
        {
            "general", "broker"
        };
    }

    /**
     * Get the user name from the provided request.
     */
    protected String getPreferenceUser(PortletRequest request)
    {
        // Under the Portlet API this is null for an unauthenticated request, and that null is then
        // passed as the user to every widget.
        return request.getRemoteUser();
    }

    /**
     * Create the General widgets that will be displayed on the preferences page
     *
     * @see com.ibm.usmi.console.portlet.preference.IPreferenceWidget
     */
    protected IPreferenceWidget[] createPreferenceWidgets(PortletRequest request)
    {
        final String methodName = "createPreferenceWidgets";
        // The entry and exit debug events bracket the method, but the exit event is logged only on
        // a normal return.
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

        // This is the same session that validate reads the boundary widgets from.
        PortletSession session = request.getPortletSession();
        Locale locale = request.getLocale();
        String user = getPreferenceUser(request);

        // Fourteen is exactly the number of widgets built below, and each block advances count by
        // one. Adding a widget without enlarging the array throws ArrayIndexOutOfBoundsException.
        IPreferenceWidget[] widgetList = new IPreferenceWidget[14];
        int count = 0;

        // Action list maximum size
        IPreferenceWidget widget =
                new IntegerPreference(
                        user,
                        "general",
                        "Actions",
                        "MaxActionsPerActionList",
                        LocalizedStringFetcher.getString(
                                "LABEL_GEN_PREF_ACTION_MAX_PER_ACTION_LIST",
                                locale),
                        0,
                        25);
        // Each session attribute name matches the widget's preference name. All widgets share one
        // session, so a reused name would replace the earlier widget for anyone who looks it up by
        // that name.
        session.setAttribute("MaxActionsPerActionList", widget);
        widgetList[count++] = widget;
        
        
        // Drilldown page rows
        widget =
            new IntegerPreference(
                user,
                "general",
                "Drilldown",
                "RowsPerPage",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_DRILLDOWN_ROWS_PER_PAGE",
                    locale),
                1,
                1000);

        session.setAttribute("RowsPerPage", widget);
        widgetList[count++] = widget;

        // Drilldown hide non-standard columns
        widget =
            new CheckBoxPreference(
                user,
                "general",
                "Drilldown",
                "HideNonStandardColumns",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_DRILLDOWN_HIDE_NONSTANDARD_COLS",
                    locale),
                "true",
                "false",
                null);

        session.setAttribute("HideNonStandardColumns", widget);
        widgetList[count++] = widget;

        // Drilldown Warning Status boundary
        widget =
            new IntegerPreference(
                user,
                "general",
                "Drilldown",
                "WarningStatusBoundary",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_DRILLDOWN_WARNING_BOUNDARY",
                    locale),
                0,
                100);

        // validate looks up this exact key and casts the value to IntegerPreference. Renaming the
        // key or changing the widget type here changes what validate sees.
        session.setAttribute("WarningStatusBoundary", widget);
        widgetList[count++] = widget;

        // Drilldown Alert Status boundary
        widget =
            new IntegerPreference(
                user,
                "general",
                "Drilldown",
                "AlertStatusBoundary",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_DRILLDOWN_ALERT_BOUNDARY",
                    locale),
                0,
                100);

        // This is the counterpart to the warning boundary. validate compares the two values.
        session.setAttribute("AlertStatusBoundary", widget);
        widgetList[count++] = widget;

        // Critical resouces
        widget =
            new IntegerPreference(
                user,
                "general",
                "CriticalResources",
                "RowsPerTable",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_CRIT_RES_ROWS_PER_TABLE",
                    locale),
                1,
                100);

        // The preference name "RowsPerTable" belongs to the CriticalResources section. The
        // Properties widget below uses the distinct name "PropertiesRowsPerTable", so the two
        // session attributes stay separate.
        session.setAttribute("RowsPerTable", widget);
        widgetList[count++] = widget;
        
        // Properties rows per table
        widget = new IntegerPreference(user, 
                                        "general",
                                        "Properties",
                                        "PropertiesRowsPerTable",
                                        LocalizedStringFetcher.getString("LABEL_GEN_PREF_PROPS_ROWS_PER_TABLE", locale),
                                        1,
                                        100);
        session.setAttribute("PropertiesRowsPerTable", widget);
        widgetList[count++] = widget;

        // Broker Freshness
        widget =
            new IntegerPreference(
                user,
                "broker",
                "Broker",
                "FreshForInterval",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_BROKER_FRESH_FOR_INTERVAL",
                    locale),
                30,
                600);

        // From this widget on, every preference belongs to the "broker" group rather than
        // "general".
        session.setAttribute("FreshForInterval", widget);
        widgetList[count++] = widget;

        // Broker Refresh
        widget =
            new IntegerPreference(
                user,
                "broker",
                "Broker",
                "RefreshInterval",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_BROKER_REFRESH_INTERVAL",
                    locale),
                30,
                600);

        session.setAttribute("RefreshInterval", widget);
        widgetList[count++] = widget;

        // Broker Refresh Iterations
        widget =
            new IntegerPreference(
                user,
                "broker",
                "Broker",
                "RefreshIterations",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_BROKER_REFRESH_ITERATIONS",
                    locale),
                0,
                10000);

        session.setAttribute("RefreshIterations", widget);
        widgetList[count++] = widget;

        // Broker Asynchronous Delay
        widget =
            new IntegerPreference(
                user,
                "broker",
                "Broker",
                "AsynchronousDelay",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_BROKER_ASYNCHRONOUS_DELAY",
                    locale),
                1,
                600);

        session.setAttribute("AsynchronousDelay", widget);
        widgetList[count++] = widget;

        // Broker Multiplexor Timeout
        widget =
            new IntegerPreference(
                user,
                "broker",
                "Broker",
                "MultiplexorTimeout",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_BROKER_MULTIPLEXOR_TIMEOUT",
                    locale),
                1,
                600);

        session.setAttribute("MultiplexorTimeout", widget);
        widgetList[count++] = widget;

        // Broker Source Timeout
        widget =
            new IntegerPreference(
                user,
                "broker",
                "Broker",
                "SourceTimeout",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_BROKER_SOURCE_TIMEOUT",
                    locale),
                1,
                600);

        session.setAttribute("SourceTimeout", widget);
        widgetList[count++] = widget;

        // Broker Source Retry Interval
        widget =
            new IntegerPreference(
                user,
                "broker",
                "Broker",
                "SourceRetryInterval",
                LocalizedStringFetcher.getString(
                    "LABEL_GEN_PREF_BROKER_SOURCE_RETRY_INTERVAL",
                    locale),
                1,
                600);

        session.setAttribute("SourceRetryInterval", widget);
        widgetList[count++] = widget;

        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
        // By this point count is 14 and every slot in the array is filled.
        return widgetList;
    }

    protected void handleTitle(RenderRequest request, RenderResponse response)
        throws PortletException, IOException
    {
        // The key is looked up for the request's locale. LocalizedStringFetcher passes the key
        // itself as the fallback value.
        String title =
            LocalizedStringFetcher.getString(
                "LABEL_GEN_PREF_PORTLET_TITLE",
                request.getLocale());
        response.setTitle(title);
    }

    protected void handleView(RenderRequest request, RenderResponse response)
    throws PortletException, IOException {
        final String methodName = "handleView";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

        PortletConfig config = getPortletConfig();
        PortletContext context = config.getPortletContext();
        // The result is not kept. Under the Portlet API this call creates a session if none
        // exists, so one is in place before the JSP include.
        request.getPortletSession();
        
        // The facade comes from the base class. The trigger context built from it is kept so that
        // saveAllPages can use it after the JSP has run.
        WclPortletFacade facade = getWclPortletFacade(request);
        
        // trigger context lets WCL extract paramters
        TriggerContext tc = facade.createTriggerContext(request, context);

        // Both steps run before the include, so the included page renders with their effects in
        // place.
        setSubmitScriptForButtons(request, response);
        cleanupTriggers(facade, request, context);
        
        context.getRequestDispatcher("/jsp/msc/Preferences.jsp").include(
                request,
                response);
        
        try {
            // Saving comes after the include so that it covers whatever pages the JSP built. A
            // PageException is printed and swallowed, so the view still completes and the exit
            // event is logged.
            facade.saveAllPages(tc);
        } catch (PageException pe) {
            pe.printStackTrace();
        }
        
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }

    /**
     * Validate the requested pages in the preference graph.
     */
    protected void validate(PortletRequest request) throws MessageException
    {
        final String methodName = "validate";
        
        // Get input entries for warning and alert values
        PortletSession session = request.getPortletSession();
        // The casts sit outside the try block. A value of another type throws ClassCastException
        // out of validate. A missing attribute instead causes a NullPointerException inside the
        // try, which is only logged.
        IntegerPreference warningEntry =
            (IntegerPreference) session.getAttribute(
                "WarningStatusBoundary");
        IntegerPreference alertEntry =
            (IntegerPreference) session.getAttribute("AlertStatusBoundary");

        boolean valueConflict = false;
        try
        {
            int warningValue = Integer.parseInt(warningEntry.getText());
            int alertValue = Integer.parseInt(alertEntry.getText());
            // The warning boundary must be strictly greater than the alert boundary. For example,
            // warning 80 with alert 90 is a conflict, 80 with 80 is also a conflict, and 90 with
            // 80 passes.
            if (warningValue <= alertValue)
                valueConflict = true;
        }
        catch (Throwable t)
        {
            // Any failure here leaves valueConflict false, so validate returns normally. Examples
            // are non-numeric text such as "abc", which throws NumberFormatException, or a missing
            // widget.
            Jsr47Log.logger.error(new ExceptionLogEvent(this, methodName, t.getMessage()), t);
        }

        // Only a parsed, conflicting pair of values reaches this branch. The caller receives the
        // localized conflict message.
        if (valueConflict)
        {
            // Mark the warning value as in error
            warningEntry.setStatus(2);

            // Report the conflict to the caller
            throw new MessageException(
                LocalizedStringFetcher.getString(
                    "MESSAGE_GENPREFS_WARNING_ALERT_VALUE_CONFLICT",
                    request.getLocale()));
        }
    }
}
