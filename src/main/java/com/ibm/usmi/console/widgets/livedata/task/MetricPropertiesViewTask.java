/*
 * Adds a navigator task that opens a metric-properties collection for the first selected node. run
 * takes the INavController from the params map. It asks the controller's current collection, a
 * MetricCollection or a ThresholdCollection, for the properties collection of that node, then adds
 * the result to the controller. Any other collection type leaves the controller as it was. A
 * NavException is shown to the user through the portlet session and logged at SEVERE.
 */
package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.model.MetricCollection;
import com.ibm.usmi.console.widgets.livedata.model.ThresholdCollection;
import com.ibm.usmi.console.widgets.navigator.INavController;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task to view metric properties
 *
 */
public class MetricPropertiesViewTask extends NavTaskAdapter {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n";
    
    private static final String CLASS_NAME = MetricPropertiesViewTask.class.getName();
    private static final String ID = MetricPropertiesViewTask.class.getName();
    // This package's Log holds the other logging API's logger; this class logs through the JDK's.
    private static final Logger logger = Logger.getLogger(Log.PACKAGE_NAME);
    private static final int UI_WEIGHT = 75;
    private static final int SORT_WEIGHT = 10;
    
    public MetricPropertiesViewTask() {
        // The class name is the task id, with UI weight 75 and sort weight 10. The two false flags
        // go to NavTaskAdapter unchanged.
        super( ID, false, false, UI_WEIGHT, SORT_WEIGHT );
    }

    public String getLabel() {
        return LiveDataStringFetcher.getString("MetricPropertiesViewTaskLabel", NavLocale.current());
    }

    public void run( Map params ) {
        final String methodName = "run";
        
        // The controller is looked up with the Class object INavController.class as the key, so
        // callers must store it under that exact key.
        INavController navController = (INavController) params.get( INavController.class );
        
        INavCollection collection = navController.getNavCollection();
        
        try {
            if ( collection instanceof MetricCollection ) {
                // Only the first selected node is used, so at least one node must be selected
                // before this task runs.
                INavCollection mpCollection = ((MetricCollection)collection).getMetricPropertiesCollection( navController.getSelectedNodes().get(0) );
                navController.addNavCollection(mpCollection);
            } else if ( collection instanceof ThresholdCollection ) {
                // This branch mirrors the metric branch, but the call goes to
                // ThresholdCollection's own method.
                INavCollection thCollection = ((ThresholdCollection)collection).getMetricPropertiesCollection( navController.getSelectedNodes().get(0) );
                navController.addNavCollection(thCollection);
            }
        } catch (NavException e) {
            // The portlet session from the same controller is used to show the error in the user's
            // locale.
            ErrorMessageHelper.displayMessage( navController.getPortletSession(), NavLocale.current(), e);
            if ( logger.isLoggable( Level.SEVERE ) )
                logger.logp( Level.SEVERE, CLASS_NAME, methodName, "problem opening metric properties collection", e );
        }
    }

    public String getPermissionId() {
        // Permission is checked against the live data task's id.
        return LiveDataTask.TASK_ID;
    }
}
