package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;
import com.ibm.usmi.services.dynamicproperty.DynamicPropertyTarget;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyNotifier;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyProvider;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataMetricListener;
import com.ibm.usmi.services.metric.MetricData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Dynamic property that mirrors one live data metric for one managed element. It listens for
 * metric changes, rebuilds its Property from each MetricData sample, and reports the change
 * through the notifier it was given.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSLiveDataDynamicProperty extends DynamicProperty implements ILiveDataMetricListener {

    public static final String UNITS_QUALIFIER = "UNITS";
    public static final String PERCENT_UNITS = "%";

    /**
     * This takes the provider's class name, so log records from this class carry the provider's
     * name.
     */
    private static final String CLASSNAME = USMSLiveDataDynamicPropertyProvider.class.getName();
    private static final String LOGGER = "com.ibm.usmi.kernel.metric";
    private static final Logger logger = Logger.getLogger(LOGGER);

    // Metric definition - will be used for display name, etc
    private ResourceInstance m_metricDefinition;

    // Handle to the live data metric
    private ILiveDataMetric m_liveDataMetric;

    // Handle to the managed element
    private IManageableElement m_me;

    // Locale
    private Locale m_locale;

    // Provider for this dynamic property
    private IDynamicPropertyProvider m_provider;

    // Notifier; used to send notification upon updates to property
    private IDynamicPropertyNotifier m_notifier;

    // Targets for this dynamic property (one managed element + one property ID)
    private List<DynamicPropertyTarget> m_targets;

    // State of the dynamic property
    private int m_propState;

    private String m_propStateText;

    private Property m_prop;

    private boolean m_isValid = true;

    public USMSLiveDataDynamicProperty(IManageableElement mE, ResourceInstance metricDefinition, Locale locale,
            Property prop, IDynamicPropertyProvider provider, IDynamicPropertyNotifier notifier) {
        super(mE, prop);
        m_metricDefinition = metricDefinition;
        m_me = mE;
        m_locale = locale;
        m_provider = provider;
        m_notifier = notifier;
        m_prop = prop;
        Property progPathProp = metricDefinition.getProperty("Program Path");
        String path = null;
        if (progPathProp != null) {
            path = progPathProp.getValue();
        }

        Property provider_id = metricDefinition.getProperty("Provider ID");
        String providerId = null;
        if (provider_id != null) {
            providerId = provider_id.getValue();
        }

        // Validity is checked only when the definition has both Program Path and Provider ID. If
        // either is missing, m_isValid stays true and monitoring starts without a check.
        if (path != null && providerId != null) {
            m_isValid = USMSLiveDataService.getInstance().isMetricValidForEndpoint(providerId, mE.getObjectID(), path);
        }
        if (m_isValid) {
            // Start monitoring the live data metric
            m_liveDataMetric = USMSLiveDataService.getInstance().startMonitoring(
                    new long[] { mE.getObjectID() }, new String[] { m_metricDefinition.getResourceId() }, locale)[0];
            // The listener is registered before the first sample is read below, so a change after
            // this point is still delivered.
            m_liveDataMetric.registerMetricListener(this);

            // The single target pairs this element with the metric's resource ID, which the
            // provider also uses as the property ID.
            m_targets = new ArrayList<DynamicPropertyTarget>();
            m_targets.add(new DynamicPropertyTarget(m_me, metricDefinition.getResourceId()));

            // Set the state of the property to PENDING until data became available
            m_propState = 2;

            // Set property value to latest metric data
            setLiveDataMetric(m_liveDataMetric.getMetricData());
        } else {
            // An invalid metric is never monitored: it has no metric handle, an empty target list
            // and state 1, and stopMonitoring does nothing for it.
            m_liveDataMetric = null;
            m_targets = Collections.emptyList();
            m_propState = 1;

        }
    }

    @Override
    public int getPropertyState() {
        return m_propState;
    }

    @Override
    public String getPropertyStateText() {
        return m_propStateText;
    }

    @Override
    public Locale getLocale() {
        return m_locale;
    }

    @Override
    public void liveDataMetricChanged() {
        // Changes are dropped while no notifier is set. The provider hands over its static
        // notifier, which stays null until its setNotifier is called.
        if (m_notifier != null) {
            // Get metric data
            MetricData data = m_liveDataMetric.getMetricData();

            // Set the live data on the property
            setLiveDataMetric(data);

            // Notify the dynamic property service that this property has changed
            m_notifier.notifyDynamicProperties(m_provider, m_targets);
        }
    }

    /**
     * Builds a fresh clone of the property from the sample and swaps it in, so holders of the
     * previous instance never see it change. A null sample changes nothing. Any exception sets
     * state 3 and keeps the previous property.
     */
    private void setLiveDataMetric(MetricData data) {
        // Do nothing until data is present
        if (data != null) {
            try {
                // Clone property so the current property instance is not modified
                Property prop = (Property) m_prop.clone();

                // Process based on type of metric data
                if (data.getDataType() == 1) {
                    // Get the numeric metric data
                    double value = data.getNumericData();

                    // Scale a percentage value down to a fraction
                    String units = prop.getQualifier(UNITS_QUALIFIER);

                    // Example: a sample of 85 with units "%" is stored as 0.85. Any other unit, or
                    // none, keeps the raw value.
                    if (units != null && units.equals(PERCENT_UNITS)) {
                        value = value / 100;
                    }

                    // Set the value - numeric metric data is stored as a double
                    prop.setValueObject(Double.valueOf(value), 14);

                    // Set I/O state - if we successfully processed the metric data, set the state to OK
                    m_propState = 0;
                } else if (prop.getType() == 14) {
                    // If the metric data is a String but the property is a Double, it means that we returned back
                    // a String for the metric data, such as when the metric is not ready or there is an error.

                    // If the metric status is ERROR, update our state and also look for an error message as
                    // String metric data.
                    if (data.getStatus() == 5) {
                        // Status 5 sets state 3, unless the metadata message is exactly "pending",
                        // which puts the state back to 2. Any other non-null message sets the
                        // state text from the localized string data, not from the metadata value.
                        m_propState = 3;

                        // See if there are metadata values - GLOBALIZED_MESSAGE may hold the pending message
                        Map<String, Object> map = data.getDataMetadata();
                        if (map != null) {
                            Object errorMsg = map.get("GLOBALIZED_MESSAGE");

                            // Null check
                            if (errorMsg != null) {
                                // Set property state text appropriately based on if value is pending message or not
                                if (errorMsg instanceof String && ((String) errorMsg).equals("pending")) {
                                    m_propState = 2;
                                } else {
                                    m_propStateText = data.getStringForLocale(m_locale);
                                }
                            }
                        }
                    } else {
                        // Otherwise we assume that we got a pending message, wait till data is ready
                        if ("pending".equals(data.getStringData())) {
                            // In this branch the value is not touched, so the clone set below
                            // keeps the last value and only the state or text changes.
                            m_propState = 2;
                        } else {
                            // Any other String data returned for a numeric property is treated as an error.
                            m_propState = 3;
                            // Earlier state text is kept when no string data comes back.
                            if (null != data.getStringData()) {
                                m_propStateText = data.getStringData();
                            }
                        }
                    }
                } else // The results came back as a string type value, so just set that on the property
                {
                    // Samples that are not numeric, on a property that is not type 14, are stored
                    // as string data with type 1.
                    prop.setValueObject(data.getStringData(), 1);
                    m_propState = 0;
                }

                // Reset the value of the property
                setProperty(prop);
            } catch (Throwable t) {
                // Log exception
                m_propState = 3;
                // Logged under the name liveDataMetricChanged, even when reached from the
                // constructor.
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "liveDataMetricChanged",
                            "Error setting the value of the property", t);
                }
            }
        }
    }

    /**
     * Undoes the constructor with the same element ID, resource ID and locale. Calling this on a
     * property found invalid at construction does nothing.
     */
    public void stopMonitoring() {
        if (m_liveDataMetric != null) {
            // Unregister metric listener
            m_liveDataMetric.unregisterMetricListener(this);

            // Stop monitoring live data metric
            USMSLiveDataService.getInstance().stopMonitoring(
                    new long[] { m_me.getObjectID() }, new String[] { m_metricDefinition.getResourceId() }, m_locale);
        }
    }

    private static Logger getLogger() {
        return logger;
    }

    @Override
    public String getPropertyId() {
        return m_prop.getName();
    }

    @Override
    public Property getProperty() {
        return m_prop;
    }

    /**
     * Final, so no override can run while the constructor is still executing through
     * setLiveDataMetric.
     */
    public final void setProperty(Property prop) {
        m_prop = prop;
    }
}
