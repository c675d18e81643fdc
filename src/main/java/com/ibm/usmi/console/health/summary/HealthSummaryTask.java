/*
 * Supplies the console's description of the health summary page task: a fixed task ID taken from
 * this package's name, the page it opens, its visibility, targeting and permission category. The
 * title and the description are each looked up per locale in the health_portfolio resource bundle,
 * and each lookup keeps a default value when the bundle or the key cannot be found, so callers get
 * a string back instead of an exception.
 */
package com.ibm.usmi.console.health.summary;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class HealthSummaryTask extends DefaultISCPageTask {
    public static final String COPYRIGHT = Log.COPYRIGHT;

    /**
     * Resolves to the package name, so moving this class to another package changes the task ID.
     */
    public static final String TASK_ID = HealthSummaryTask.class.getPackage().getName();
    public static final String TASK_PAGE_ID = "com.ibm.usmi.console.health.summary.navigationElement";
    private static final String MRI_BUNDLE = "health_portfolio";
    private static final String TITLE_MRI_KEY = "com.ibm.eserver.console.health.summary";
    private static final String DESC_MRI_KEY = "com.ibm.eserver.console.health.summary.description";

    public String getTaskID() {
        return TASK_ID;
    }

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

    public String getTitle(Locale locale) {
        // Starting from the task ID means a missing bundle or key yields the ID as the title
        // rather than failing.
        String title = TASK_ID;
        try {
            // getBundle throws MissingResourceException when the bundle is absent and getString
            // throws it when the key is absent; both cases are caught below and the starting value
            // is kept.
            ResourceBundle rb = ResourceBundle.getBundle(MRI_BUNDLE, locale);
            title = rb.getString(TITLE_MRI_KEY);
        } catch (MissingResourceException mre) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), "getTitle", "********** unexpected exception:", mre);
            }
        }
        return title;
    }

    public String getDescription(Locale locale) {
        String description = "";
        try {
            ResourceBundle rb = ResourceBundle.getBundle(MRI_BUNDLE, locale);
            description = rb.getString(DESC_MRI_KEY);
        } catch (MissingResourceException mre) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), "getDescription", "********** unexpected exception:", mre);
            }
        }
        return description;
    }

    public String getContextChooserDescription(Locale locale) {
        return "";
    }

    public String getCategory() {
        return "SystemStatusAndHealthPermission";
    }
}
