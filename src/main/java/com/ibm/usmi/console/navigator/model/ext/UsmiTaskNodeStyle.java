package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;
import com.ibm.usmi.console.navigator.model.NavImage;

/**
 * Style for a task node
 */
public class UsmiTaskNodeStyle extends
                               NavAbstractNodeStyle {

    private boolean m_lic;

    /**
     * Constructs a node style for a task - license or otherwise
     * @param lic Is this a license specific task
     */
    public UsmiTaskNodeStyle(boolean lic) {
        // All task nodes share the TaskDefinition resource type, the same one
        // verifyTasksBoundToTasks keeps. lic only selects the icon and the label strings.
        super("TaskDefinition");
        m_lic = lic;
        if (lic) {
            // Only the first of the three icon slots is set; the other two stay null.
            setIconIds(new String[] { NavImage.getConsoleImagePath("lictask_16.gif"), //$NON-NLS-1$
                            null, null });
        } else {
            setIconIds(new String[] { NavImage.getConsoleImagePath("task_16.gif"), //$NON-NLS-1$
                            null, null });
        }
    }

    /**
     * Gets the label for this node style.
     * @return Label for this node style
     */
    public String getLabel() {
        if (m_lic) {
            return UsmiStringFetcher.getString("LIC_TASK_RESOURCE_TYPE");
        }
        return UsmiStringFetcher.getString("TASK_RESOURCE_TYPE");
    }

    /**
     * Gets the description label for this node style.
     * @return Description label for this node style
     */
    public String getDescriptionLabel() {
        if (m_lic) {
            return UsmiStringFetcher.getString("LIC_TASK_DESCRIPTION");
        }
        return UsmiStringFetcher.getString("TASK_DESCRIPTION");
    }
}
