package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavAbstractStatus;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A status of the server's severity scale (IStatusSet: fatal 0, critical 1, minor 2, warning 3,
 * harmless 4, unknown 5, none -1) shown on the navigator's scale (INavStatus). The status of a
 * manageable component or of a group is the most severe of its status entries, none when it has
 * none.
 */
public class UsmiStatus extends NavAbstractStatus
{
    /** The navigator value of each severity 0 to 5. */
    private static final int[] VALUES = { INavStatus.UNRECOVERABLE, INavStatus.CRITICAL, INavStatus.WARNING,
                                          INavStatus.WARNING, INavStatus.INFORMATION, INavStatus.UNKNOWN };

    /** The UsmiMRI key of each severity 0 to 5. */
    private static final String[] LABELS = { UsmiMRI.FATAL, UsmiMRI.CRITICAL, UsmiMRI.MINOR, UsmiMRI.WARNING,
                                             UsmiMRI.INFORMATION, UsmiMRI.UNKNOWN };

    private int m_severity = IStatusSet.STATUS_SEVERITY_NONE;

    public UsmiStatus()
    {
        mapSeverity(IStatusSet.STATUS_SEVERITY_NONE);
    }

    public UsmiStatus(int severity)
    {
        mapSeverity(severity);
    }

    public UsmiStatus(IManageableComponent mc)
    {
        this(mc, true);
    }

    /**
     * The component's status; with statusSets false, from the status entries of the component
     * instead of the status sets the service reports for it.
     */
    public UsmiStatus(IManageableComponent mc, boolean statusSets)
    {
        int severity = IStatusSet.STATUS_SEVERITY_NONE;
        if (UsmiService.Status != null)
        {
            if (statusSets)
            {
                List<IStatusSet> sets = UsmiService.Status.getStatusSetsForManageableComponent(mc);
                if (sets != null)
                {
                    for (IStatusSet set : sets)
                    {
                        severity = mostSevere(severity, set.getSeverity());
                    }
                }
            }
            else
            {
                severity = mostSevere(UsmiService.Status.getStatusEntriesForID(mc.getObjectID()));
            }
        }
        mapSeverity(severity);
    }

    public UsmiStatus(IGroup group)
    {
        mapSeverity(UsmiService.Status != null ? mostSevere(UsmiService.Status.getStatusEntriesForGroup(group))
                                               : IStatusSet.STATUS_SEVERITY_NONE);
    }

    private static int mostSevere(Collection<IStatusEntry> entries)
    {
        int severity = IStatusSet.STATUS_SEVERITY_NONE;
        if (entries != null)
        {
            for (IStatusEntry entry : entries)
            {
                if (!entry.isIgnored() && entry.getStatusSet() != null)
                {
                    severity = mostSevere(severity, entry.getStatusSet().getSeverity());
                }
            }
        }
        return severity;
    }

    /** The lower severity number is the more severe one; none (-1) is the least severe. */
    protected static int mostSevere(int a, int b)
    {
        if (a < 0 || a > 5)
            return b;
        if (b < 0 || b > 5)
            return a;
        return Math.min(a, b);
    }

    /**
     * Sets the server severity and the navigator value that shows it. A severity outside 0 to 5
     * counts as none (normal).
     */
    protected void mapSeverity(int severity)
    {
        m_severity = (severity >= 0 && severity <= 5) ? severity : IStatusSet.STATUS_SEVERITY_NONE;
        setValue(m_severity >= 0 ? VALUES[m_severity] : INavStatus.NORMAL);
    }

    public int getSeverity()
    {
        return m_severity;
    }

    @Override
    public String getLabel()
    {
        return UsmiStringFetcher.getString(m_severity >= 0 ? LABELS[m_severity] : UsmiMRI.OK);
    }

    @Override
    public String getTooltip()
    {
        return getLabel();
    }

    @Override
    public String getMessage()
    {
        return getLabel();
    }

    /**
     * Every severity from fatal to unknown, then none, as a status filter offers them.
     */
    public static List<INavStatus> getPossibleStatusValues()
    {
        List<INavStatus> values = new ArrayList<INavStatus>(7);
        for (int severity = 0; severity <= 5; severity++)
        {
            values.add(new UsmiStatus(severity));
        }
        values.add(new UsmiStatus(IStatusSet.STATUS_SEVERITY_NONE));
        return values;
    }
}
