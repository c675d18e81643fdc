package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryDefaultTab;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryShownProperty;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTabProperty;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryTabs;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataNode;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.metric.LiveDataMetricProviderAdapter;
import com.ibm.usmi.services.metric.MetricData;
import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The live data metric provider of the management server's own system (contributed to
 * com.ibm.usmi.kernel.USMIKernel.metric): processor, memory and disk space use of this machine,
 * read through the JDK, polled while a metric is monitored.
 */
public class LocalSystemLiveDataProvider extends LiveDataMetricProviderAdapter
{
    private static final String CLASSNAME = LocalSystemLiveDataProvider.class.getName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.metric");

    public static final String PROVIDER_ID = CLASSNAME;

    static final String CPU = "CPU Utilization";
    static final String MEMORY = "Memory Utilization";
    static final String DISK = "Disk Space Utilization";
    /** The group of monitors that the performance summary opens with. */
    static final String DEFAULT_GROUP = "vsm.metric.group";
    static final String COMMON_GROUP = "Common Metrics";

    private static final long POLL_INTERVAL = 5000;

    private final Map<String, ILiveDataMetric> liveMetrics = new ConcurrentHashMap<String, ILiveDataMetric>();
    private final Map<String, TimerTask> polls = new ConcurrentHashMap<String, TimerTask>();
    private final Timer timer = new Timer("LocalSystemLiveData", true);
    private ILiveDataService service;

    public String initializeLiveData(final ILiveDataService liveDataService)
    {
        service = liveDataService;
        addMetric(CPU, "Percentage of processor time in use on the management server's system", PerformanceSummaryTabs.ID_TAB_PROCESSOR);
        addMetric(MEMORY, "Percentage of physical memory in use on the management server's system", PerformanceSummaryTabs.ID_TAB_MEMORY);
        addMetric(DISK, "Percentage of the file system holding the management server that is in use", PerformanceSummaryTabs.ID_TAB_STORAGE);
        addPerformanceSummary();
        // The JDK counts the processor load from its previous sample; its first answers 0 for want of one.
        read(CPU);
        return null;
    }

    /**
     * The performance summary of the server's system: its tabs (Processor, Memory, Storage, one for
     * each metric's tab property) and the monitors groups that the summary opens with.
     */
    private void addPerformanceSummary()
    {
        try {
            PerformanceSummaryTabs tabs = PerformanceSummaryTabs.getInstance();
            tabs.addTab(new Tab("Processor", PerformanceSummaryTabs.ID_TAB_PROCESSOR, 1));
            tabs.addTab(new Tab("Memory", PerformanceSummaryTabs.ID_TAB_MEMORY, 2));
            tabs.addTab(new Tab("Storage", PerformanceSummaryTabs.ID_TAB_STORAGE, 4));
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, "addPerformanceSummary", "Error adding the performance summary tabs", e);
        }
        List<String> members = new ArrayList<String>();
        for (String name : new String[] {CPU, MEMORY, DISK}) {
            if (definition(name) != null) {
                members.add("[" + PROVIDER_ID + "][" + name + "]");
            }
        }
        // The summary opens operating systems with the common metrics, other systems with the default group.
        for (String group : new String[] {DEFAULT_GROUP, COMMON_GROUP}) {
            service.addLiveDataGroup(group, true, false, false, false, true, group,
                    "The monitors that the performance summary shows", members.toArray(new String[members.size()]));
        }
    }

    /** A performance summary tab of the server's system; its name is its label. */
    static class Tab extends PerformanceSummaryDefaultTab
    {
        private static final long serialVersionUID = 1L;

        Tab(String name, String id, int order) throws ResourceCollectionException
        {
            super(name, id, Integer.valueOf(order));
        }

        public String getDisplayName(Locale locale)
        {
            return getResourceName();
        }

        public String getCollectionLabel(Locale locale)
        {
            return getResourceName();
        }
    }

    private void addMetric(String name, String description, String tabId)
    {
        try {
            Property[] metadata = new Property[] {
                new Property(ILiveDataService.PROPID_NAME, name, 1),
                // The charts of a metric take their title from "Name".
                new Property("Name", name, 1),
                new Property(ILiveDataService.PROPID_DESCRIPTION, description, 1),
                new Property(ILiveDataService.PROPID_PROGRAM_PATH, name, 1),
                new Property(ILiveDataService.PROPID_DISPLAY_PATH, name, 1),
                new Property(ILiveDataService.PROPID_PROVIDER_ID, PROVIDER_ID, 1),
                new Property(ILiveDataService.PROPID_DISPLAY_PROVIDER_ID, getDisplayableProviderID(), 1),
                new Property(ILiveDataService.PROPID_DATA_TYPE, "Numeric", 1),
                new Property(ILiveDataService.PROPID_UNIT_LABEL, "%", 1),
                // Table columns (dynamic properties) of the server's system, as the summary shows them.
                new Property(ILiveDataService.PROPID_SUPPORTED_RESOURCE_TYPES, new String[] {"OperatingSystem", "Server"}),
                new PerformanceSummaryTabProperty(tabId),
                new PerformanceSummaryShownProperty() };
            // The service takes the name, the provider ID and the program path, in that order.
            service.addMetric(name, PROVIDER_ID, name, metadata, new String[] {USMSLiveDataService.COLUMN_MANAGEMENT});
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, "addMetric", "Error adding metric " + name, e);
        }
    }

    public String getProviderID()
    {
        return PROVIDER_ID;
    }

    public String getDisplayableProviderID()
    {
        return "Management server";
    }

    /** The service hands on the program path as the metric ID gives it, "[name]". */
    private static String name(String programPath)
    {
        if (programPath != null && programPath.startsWith("[") && programPath.endsWith("]")) {
            return programPath.substring(1, programPath.length() - 1);
        }
        return programPath;
    }

    private static String key(long moid, String programPath, Locale locale)
    {
        return moid + ";" + name(programPath) + ";" + locale;
    }

    private ResourceInstance definition(String programPath)
    {
        return service.getMetric("[" + PROVIDER_ID + "][" + name(programPath) + "]");
    }

    public boolean isMetricValidForEndpoint(final long moid, final String programPath)
    {
        USMSLocalSystemService local = USMSLocalSystemService.getInstance();
        boolean own = moid != 0 && (moid == local.getEndpointID()
                || (local.getLocalServerMEP() != null && moid == local.getLocalServerMEP().getObjectID()));
        return own && definition(programPath) != null;
    }

    public List<ILiveDataNode> getLiveDataTargetMetricNodes(String branchPoint, Locale callersLocale, long moid)
    {
        List<ILiveDataNode> nodes = new ArrayList<ILiveDataNode>();
        for (String name : new String[] {CPU, MEMORY, DISK}) {
            if (isMetricValidForEndpoint(moid, name)) {
                nodes.add(new USMSLiveDataMetricNode(definition(name)));
            }
        }
        return nodes;
    }

    public ILiveDataMetric getLiveDataMetric(final long moid, final String programPath, final Locale callersLocale)
    {
        ResourceInstance definition = definition(programPath);
        if (definition == null) {
            return null;
        }
        // Pending until the first poll: the metric's own first data is no value, which its dynamic property shows as an error.
        ILiveDataMetric metric = new USMSLiveDataMetric(this, moid, definition, callersLocale,
                new MetricData(MetricData.MONITOR_DATA_TYPE_STRING, "pending"));
        liveMetrics.put(key(moid, programPath, callersLocale), metric);
        return metric;
    }

    public Property[] getMetricMetadata(final long moid, final String programPath, final Locale callersLocale)
    {
        ResourceInstance definition = definition(programPath);
        return definition != null ? definition.getProperties() : new Property[0];
    }

    public void startMonitoring(final long moid, final String programPath, final Locale callersLocale)
    {
        final String key = key(moid, programPath, callersLocale);
        final String name = name(programPath);
        TimerTask poll = new TimerTask() {
            public void run()
            {
                ILiveDataMetric metric = liveMetrics.get(key);
                if (metric != null) {
                    double value = read(name);
                    if (value >= 0) {
                        metric.notifyDataChanged(new MetricData(Math.round(value * 10) / 10.0,
                                MetricData.STATUS_VALID_DATA, new Date(), null, null));
                    }
                }
            }
        };
        TimerTask old = polls.put(key, poll);
        if (old != null) {
            old.cancel();
        }
        timer.schedule(poll, 0, POLL_INTERVAL);
    }

    public void stopMonitoring(final long moid, final String programPath, final Locale callersLocale)
    {
        String key = key(moid, programPath, callersLocale);
        TimerTask poll = polls.remove(key);
        if (poll != null) {
            poll.cancel();
        }
        liveMetrics.remove(key);
    }

    /** Reads the metric's current value on this machine, in percent; -1 when the JDK gives none. */
    static double read(String name)
    {
        com.sun.management.OperatingSystemMXBean os =
            (com.sun.management.OperatingSystemMXBean)ManagementFactory.getOperatingSystemMXBean();
        if (CPU.equals(name)) {
            double load = os.getCpuLoad();
            return load < 0 ? -1 : load * 100;
        }
        if (MEMORY.equals(name)) {
            long total = os.getTotalMemorySize();
            return total <= 0 ? -1 : (total - os.getFreeMemorySize()) * 100.0 / total;
        }
        if (DISK.equals(name)) {
            try {
                FileStore store = Files.getFileStore(new File(System.getProperty("user.dir")).toPath());
                // Used space of what the server can use, as df counts it (space kept for root aside).
                long used = store.getTotalSpace() - store.getUnallocatedSpace();
                long usable = used + store.getUsableSpace();
                return usable <= 0 ? -1 : used * 100.0 / usable;
            } catch (Exception e) {
                logger.logp(Level.FINE, CLASSNAME, "read", "No file store for the server's directory", e);
            }
        }
        return -1;
    }
}
