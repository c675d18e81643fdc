/*
 * Tracks the progress of a unit of work that has an expected duration, through calls to startIt,
 * refreshIt and completeIt. Start and completion times are wall-clock milliseconds, with -1
 * meaning not yet set. isStarted and isCompleted test those sentinels, and the time getters throw
 * RuntimeException when the timestamp they need is unset. Percent complete is estimated from
 * elapsed time against the expected duration, capped at 100 and never lowered, and forced to 100
 * on completion. startIt must come before completeIt, which otherwise throws.
 */
package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.IProgressWorkUnit;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public class LoadSddProgressWorkUnit implements IProgressWorkUnit
{
    static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";

    /**
     * Passed as the source class name to logp.
     */
    static final String               CLASS     = LoadSddProgressWorkUnit.class
                                                        .getName();
    /**
     * The logger is named after the package rather than the class.
     */
    private static Logger             m_logger  = Logger
                                                        .getLogger(LoadSddProgressWorkUnit.class
                                                                .getPackage()
                                                                .getName());

    // -------
    // Common
    // -------

    /**
     * Unique identifier.
     */
    protected String                  m_id;

    // -----
    // Time
    // -----

    protected long                    m_expectedTime;
    /**
     * -1 marks an unset timestamp; isStarted and isCompleted compare against this value.
     */
    protected long                    m_timeStarted           = -1;
    protected long                    m_timeCompleted         = -1;
    /**
     * Only raised by refreshIt or set to 100 by completeIt, so the reported progress never goes
     * backwards.
     */
    protected long                    m_currentPercentComplete = 0;

    // --------------
    // Constructor(s)
    // --------------

    public LoadSddProgressWorkUnit(String id,
                                           long expectedTime)
    {
        // Zero and negative values are rejected. A positive expected time keeps the division in
        // refreshIt from producing infinity or NaN.
        if (expectedTime <= 0)
        {
            throw new IllegalArgumentException("expectedTime must be >= 0. id='" + id
                                               + "'. expectedTime='"
                                               + expectedTime + "'.");
        }

        m_id = id;

        // The expected time is in seconds: getExpectedTotalTimeSeconds returns it as is, and
        // getExpectedTotalTimeMillis multiplies it by 1000.
        m_expectedTime = expectedTime;
        
    }

    // ----------------------
    // Methods - Public - API
    // ----------------------

    @Override
    public void startIt()
    {

        // A repeated start keeps the first start time.
        if (isStarted() == true)
        {

            // Already started. Return immediately.

            return;

        }

        m_timeStarted = System.currentTimeMillis();

    }

    /**
     * Allows the implementing class to perform any necessary refresh operation.
     * <p>
     * Calling this does NOT guarantee a change in status.
     */
    @Override
    public void refreshIt()
    {

        if (isStarted() == false)
        {

            // Not started yet. Can't refresh.

            return;

        }

        if (isCompleted() == true)
        {
            // Already completed. Can't refresh.
            return;
        }

        // Both operands are doubles, so the ratio is not truncated before scaling. With 120 s
        // expected and 45 s elapsed, 45 / 120 = 0.375, times 100 gives 37.5, and the cast makes it
        // 37.
        long percentComplete = (long)((getCurrentElapsedTimeSeconds() / getExpectedTotalTimeSeconds()) * 100);

        // Work running past its expected time would otherwise report more than 100.
        if (percentComplete > 100)
        {
            percentComplete = 100;
        }

        // A lower estimate is ignored so that progress never decreases.
        if (percentComplete > m_currentPercentComplete )
        {
            m_currentPercentComplete = percentComplete; 
        }
                    
    }

    @Override
    public void completeIt()
    {

        final String METHOD = "completeIt";

        if (isStarted() == false)
        {

            // Not started yet. throw exception.

            throw new RuntimeException("not yet started. id='" + m_id + "'.");

        }

        if (isCompleted() == true)
        {

            // Already completed.

            return;

        }

        m_timeCompleted = System.currentTimeMillis();

        // Completion reports 100 percent however little time has elapsed.
        m_currentPercentComplete = 100;
        
        // System.currentTimeMillis can move backwards if the clock is adjusted. Clamping the start
        // time keeps the actual total time at zero instead of negative.
        if (m_timeStarted > m_timeCompleted)
        {

            if (m_logger.isLoggable(Level.WARNING))
            {

                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "m_timeStarted > m_timeCompleted");

            }

            m_timeStarted = m_timeCompleted;

        } // end if

        // Perform additional checks. Only log messages.

        if (m_logger.isLoggable(Level.FINER))
        {

            // These times are computed only when FINER logging is enabled, because they serve
            // nothing but the message below.
            double actualTotalTimeSeconds = getActualTotalTimeSeconds();

            double expectedTotalTimeSeconds = getExpectedTotalTimeSeconds();

            if ((actualTotalTimeSeconds > expectedTotalTimeSeconds)
                && (m_logger.isLoggable(Level.FINER)))
            {

                m_logger.logp(
                        Level.FINER,
                        CLASS,
                        METHOD,
                        new StringBuilder(
                                "Load SDD work-unit took longer than expected: ")
                                .append("expectedTotalTimeSeconds = '").append(
                                        expectedTotalTimeSeconds).append("'. ")
                                .append("actualTotalTimeSeconds = '").append(
                                        actualTotalTimeSeconds).append("'. ")
                                .toString());

            } // end if

        } // end if

    }

    @Override
    public long getExpectedTotalTimeMillis()
    {
        // Seconds to milliseconds; for example, an expected time of 30 gives 30000.
        return m_expectedTime * 1000;
    }

    @Override
    public double getExpectedTotalTimeSeconds()
    {
        return m_expectedTime;
    }

    /**
     * This will throw an exception if not yet started.
     */
    @Override
    public long getTimeStartedMillis()
    {

        if (isStarted() == false)
        {

            // Not yet started. throw exception.

            throw new RuntimeException("not yet started. id='" + m_id + "'.");

        }

        return m_timeStarted;

    }

    @Override
    public double getTimeStartedSeconds()
    {

        long timeStartedMillis = getTimeStartedMillis();

        // A start time of 0 or less is reported as 0; otherwise, for example, 1500 ms gives 1.5
        // seconds.
        if (timeStartedMillis > 0)
        {

            return (timeStartedMillis / 1000.0);

        }

        return 0;

    }

    /**
     * This will throw an exception if not yet completed.
     */
    @Override
    public long getTimeCompletedMillis()
    {

        if (isCompleted() == false)
        {

            // Not yet completed. throw exception.

            throw new RuntimeException("not yet completed. id='" + m_id + "'.");

        }

        return m_timeCompleted;

    }

    @Override
    public double getTimeCompletedSeconds()
    {

        double timeCompletedMillis = getTimeCompletedMillis();

        if (timeCompletedMillis > 0)
        {

            // The operand is a double, so the division keeps the fraction.
            return (timeCompletedMillis / 1000);

        }

        return 0;

    }

    /**
     * This will throw an exception if not yet started.
     */
    @Override
    public long getCurrentElapsedTimeMillis()
    {

        if (isStarted() == false)
        {

            // Not yet started. throw exception.

            throw new RuntimeException("not yet started. id='" + m_id + "'.");

        }

        // This can be negative if the clock moved backwards since startIt;
        // getCurrentElapsedTimeSeconds turns that into 0.
        return (System.currentTimeMillis() - m_timeStarted);

    }

    @Override
    public double getCurrentElapsedTimeSeconds()
    {

        double currentElapsedTimeMillis = getCurrentElapsedTimeMillis();

        // A negative or zero elapsed time is reported as 0 seconds, which also keeps refreshIt's
        // percentage from going negative.
        if (currentElapsedTimeMillis > 0)
        {

            return (currentElapsedTimeMillis / 1000);

        }

        return 0;

    }

    @Override
    public long getCurrentPercentComplete()
    {

        // Refreshes first so the value reflects the current elapsed time. Before start or after
        // completion, refreshIt does nothing and the stored value is returned.
        refreshIt();

        return m_currentPercentComplete;

    }

    /**
     * This will throw an exception if not yet completed.
     */
    @Override
    public long getActualTotalTimeMillis()
    {

        if (isCompleted() == false)
        {

            // Not yet completed. throw exception.

            throw new RuntimeException("not yet completed. id='" + m_id + "'.");

        }

        // Never negative, because completeIt raises m_timeStarted to m_timeCompleted when the
        // clock has moved backwards.
        return (m_timeCompleted - m_timeStarted);

    }

    @Override
    public double getActualTotalTimeSeconds()
    {

        double actualTotalTimeMillis = getActualTotalTimeMillis();

        if (actualTotalTimeMillis > 0)
        {

            return (actualTotalTimeMillis / 1000);

        }

        return 0;

    }

    @Override
    public boolean isStarted()
    {

        if (m_timeStarted != -1)
        {

            return true;

        }

        return false;

    }

    @Override
    public boolean isCompleted()
    {

        // Completion is defined only by the end time being set, not by the percentage.
        if (m_timeCompleted != -1)
        {

            // Currently considered completed once end-time has been set.

            return true;

        }

        return false;

    }

    @Override
    public String getId()
    {
        return m_id;
    }

}
