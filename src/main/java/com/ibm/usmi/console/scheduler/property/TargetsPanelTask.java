package com.ibm.usmi.console.scheduler.property;

import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class TargetsPanelTask extends NavTaskAdapter {

    public static final String COPYRIGHT = "\n\n"
        + "Licensed Materials - Property of Acme Inc.\n\n"
        + "(C) Copyright Acme Inc. 2007, 2010 "
        + "All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Inc.\n\n\n";

    /**
     * The same bundle name is used for every instance. Its keys include "list_of_targets" and
     * "no_associated_targets".
     */
    private static String viewResourcesBundleName =
        "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
    private Locale m_currentLocale;

    private ResourceBundle m_viewResources = null;
    private static final String CLASS = TargetsPanelTask.class.getName();
    private static final String PKG = TargetsPanelTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    /**
     * Constructor.
     * @param id the unique id for this task which must be unique across
     * node, task, and contributor IDs in the sub-tree that the task is
     * installed.
     */
    public TargetsPanelTask(String id) {
        super(id);

        // Construction requires an active Faces request. The locale and the bundle are fixed here,
        // so a later change of view locale is not reflected in this task's text.
        FacesContext context = FacesContext.getCurrentInstance();
        m_currentLocale = context.getViewRoot().getLocale();

        m_viewResources = ResourceBundle.getBundle(
            getConsoleResourcesBundleName(),
            m_currentLocale);
    }
    /**
     * Constructor to expose all the params in the superclass
     * @param id the unique id for this task which must be unique across
     * node, task, and contributor IDs in the sub-tree that the task is
     * installed.
     * @param isTargeted indicates whether this task operates on a target
     * @param isMultiTargeted indicates whether this task operates on more
     * than one target
     * @param uiWeight the widget-specific weight for arranging task in the
     * menu
     * @param sortWeight a widget-specific weight for arranging task in
     * menus and lists
     */
    public TargetsPanelTask(String id,
                            boolean isTargeted,
                            boolean isMultiTargeted,
                            int uiWeight,
                            int sortWeight)
    {
        // This sets up the locale and bundle the same way as the single-argument constructor.
        super(id,
              isTargeted,
              isMultiTargeted,
              uiWeight,
              sortWeight);

        FacesContext context = FacesContext.getCurrentInstance();
        m_currentLocale = context.getViewRoot().getLocale();

        m_viewResources = ResourceBundle.getBundle(
            getConsoleResourcesBundleName(),
            m_currentLocale);
    }

    /**
     * Returns the type of execution that pertains to this task.
     * @return the task type.
     */
    public int getTaskType() {
        return 6;
    }

    /**
     * Returns Object that represents the UI form.
     *
     * @return the UI component.
     */
    public Object getUIComponent() {
        final String METHOD = "getUIComponent";
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASS, METHOD);
        }

        JobNode jn = (JobNode)getTargetContext();
        IJob job = jn.getJob();
        List l = new ArrayList();
        List all = job.getManageableElements();

        // no targets on the job itself: collect the targets of all activations
        if ((all == null) || (all.isEmpty())) {
            List<IJobActivation> acts = job.getActivations();
            all = new ArrayList();
            for (int i = 0; i < acts.size(); i++) {
                List actElements = acts.get(i).getManageableElements();
                if (actElements != null) {
                    all.addAll(actElements);
                }
            }
        }


        if (all != null) {
            // This removes duplicates by equals() while keeping first-seen order. For example,
            // elements A, B, A become A, B. The cost grows with the square of the list size.
            for (int k = 0; k < all.size(); k++ ) {
                if (!l.contains(all.get(k))) {
                    l.add(all.get(k));
                }
            }
        }

        // create a panel grid and add the target labels to it
        HtmlPanelGrid targetPanelGrid = new HtmlPanelGrid();
        targetPanelGrid.setId("targetpanelgrid");
        targetPanelGrid.setColumns(1);
        targetPanelGrid.setCellspacing("5");
        targetPanelGrid.setCellpadding("5");
        HtmlOutputText header = new HtmlOutputText();
        header.setValue(getConsoleResources().getString("list_of_targets"));

        targetPanelGrid.getChildren().add(header);
        HtmlOutputText test = null;
        // The "no targets" line is added only when nothing was collected. It is followed by the
        // job's display title.
        if (l.size() == 0) {
            test = new HtmlOutputText();
            test.setValue(getConsoleResources().getString("no_associated_targets") + " "
            		+ job.getDisplayInfo().getTitle());
            targetPanelGrid.getChildren().add(test);
        }

        for (int i = 0; i < l.size(); i++) {
            test = new HtmlOutputText();
            // Entries that are not IManageableElement get no row. If every entry is of another
            // type, the panel shows only the header, without the "no targets" line.
            if (l.get(i) instanceof IManageableElement) {
                IManageableElement manElement = (IManageableElement)l.get(i);
                UsmiMeNode wrapper = new UsmiMeNode(manElement);
                String displayName = wrapper.getLabel();
                test.setValue(displayName);
                targetPanelGrid.getChildren().add(test);
            }
        }
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASS, METHOD);
        }
        return targetPanelGrid;
    }

    /**
     * Returns the name of the resource bundle that manages resources used
     * for views.
     * @return the resource name.
     */
    private String getConsoleResourcesBundleName() {
        return viewResourcesBundleName;
    }

    /**
     * Returns the resource bundle for the console.
     * @return the resource bundle.
     */
    private ResourceBundle getConsoleResources() {
        return m_viewResources;
    }

}
