/*
 * Describes the welcome page as a console page task. Its task id comes from UsmcPortlet, its page
 * name is fixed, it is never hidden and it has no target spec. Its title and description are read
 * per locale from the MRI_BUNDLE resource bundle.
 */
package com.ibm.usmi.console.welcome;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The console page task of the welcome page (the task id that UsmcPortlet names); its title and
 * description come from the welcome panel's bundle.
 */
public class WelcomeTask extends DefaultISCPageTask {
    public static final String TASK_PAGE_ID = "com.ibm.usmi.console.welcome.navigationElement";
    private static final String MRI_BUNDLE = "com.ibm.usmi.console.portlet.welcome.WelcomePage";

    public String getTaskID() {
        return UsmcPortlet.WELCOME_PAGE_TASK;
    }

    /**
     * The same page name is returned whatever the activation context holds.
     */
    protected String getpageUID(IUserInterfaceActivationContext ctx) {
        return TASK_PAGE_ID;
    }

    public boolean isHidden() {
        return false;
    }

    public int isTargeted() {
        return 2;
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    /**
     * ResourceBundle falls back to less specific locales. It throws MissingResourceException if
     * neither the bundle nor the key can be found.
     */
    public String getTitle(Locale locale) {
        return ResourceBundle.getBundle(MRI_BUNDLE, locale).getString("WelcomeTaskTitle");
    }

    public String getDescription(Locale locale) {
        return ResourceBundle.getBundle(MRI_BUNDLE, locale).getString("WelcomeTaskDescription");
    }

    /**
     * Returns an empty string because this task has no target spec to choose a context for.
     */
    public String getContextChooserDescription(Locale locale) {
        return "";
    }

    public String getCategory() {
        return "GeneralPermission";
    }
}
