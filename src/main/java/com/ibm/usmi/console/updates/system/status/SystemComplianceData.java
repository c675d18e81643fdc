package com.ibm.usmi.console.updates.system.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.chart.data.ICategoryBasedChartDataPoint;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataListener;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.compliance.ComplianceIssuesContainer;
import com.ibm.usmi.console.compliance.ISystemHealthListener;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides the data points underlying a chart data set of system compliance
 * values.
 *
 */
@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n"
)
public abstract class SystemComplianceData
              implements IChartData, IChartDataPoint, ICategoryBasedChartDataPoint, ISystemHealthListener {

    // Use the Update Console logger
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();

    /** ID for the chart data in ConsoleThreadContext. */
	public static final String UPDATE_SERVICES_SYSTEM_STATUS = "UPDATE_SERVICES_SYSTEM_STATUS";

	/** Name for the key to use when retrieving chart data. */
	public static final String CHART_DATA_KEY = "SYSTEM_COMPLIANCE_DATA";
	
	/**
	 * Delay between the first status change and the chart refresh it triggers.
	 */
	private static final int REFRESH_INTERVAL = 4000; // in MilliSeconds. This is the time used for the chart to refresh.
	
    /** Red color. */
    public static final int[] RED = { 173, 12, 0 };
    /** Yellow color. */
    public static final int[] YELLOW = { 255, 239, 132 };
    /** Blue color. */
    public static final int[] BLUE = { 123, 142, 173 };
    /** Green color. */
    public static final int[] GREEN = { 16, 154, 49 };
    /** Unknown color. */
    public static final int[] UNKNOWN = { 210, 210, 210 };

    /** Grey color. */
    public static final int[] GREY  = { 210, 210, 210 };

	private List<IChartDataPoint> datapoints = null; // list of data points in this dataset.
	private List<IChartDataListener> listeners = null;
	private int[] m_color = null;
	private String m_label = "CHART_DATASET_DEFAULT_LABEL";
	private Locale m_locale = null;
	private String m_id = "DEFAULT_ID";
	private ComplianceIssuesContainer m_issues = null;
	private boolean m_registered = false;
	private int m_data = 0;
	
	private TimerTask m_timerTask = null;
	private final Object LOCK = new Object();

	public SystemComplianceData( Locale locale ) {
		m_locale = locale;
		listeners = new CopyOnWriteArrayList<IChartDataListener>();
		datapoints = new ArrayList<IChartDataPoint>();
		// The data set is its own single data point.
		datapoints.add( this );
	}
	
	public SystemComplianceData( String id,
								 ComplianceIssuesContainer issues,
								 String label,
								 int[] color,
								 Locale locale ) {
		this( locale );
		// Copied so that later changes to the caller's array do not alter this data set's color.
		if( color != null ) m_color = color.clone();
		m_label = label;
		m_id = id;
		m_issues = issues;
		// getData is overridable and runs here before the subclass constructor body. An override
		// may only use state that is ready before that, such as the enclosing instance.
		m_data = getData().size();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartData#getColor()
	 */
	public int[] getColor() {
		// Returns a copy, so callers cannot change the stored color.
		if( m_color != null ) return m_color.clone();
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartData#getDataPoints()
	 */
	public List<IChartDataPoint> getDataPoints() {
		return datapoints;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartData#getDefaultTask()
	 */
	public IChartTask getDefaultTask() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartData#getLabel()
	 */
	public String getLabel() {
		return UpdateStringFetcher.getString( m_label,
				   							  m_locale );
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartData#registerChartDataListener(java.lang.Object)
	 */
	public void registerChartDataListener( IChartDataListener listener ) {
		final String methodName = "registerChartDataListener"; //$NON-NLS-1$
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.entering( this.getClass().getName(), methodName, listener );
		}
		// Add the listener
		this.listeners.add( listener );
		// The first listener registers this data set with the container under m_id, and
		// m_registered keeps later listeners from registering it again. This needs m_issues, which
		// only the five-argument constructor sets.
		if( !listeners.isEmpty() && !m_registered ) {
			m_issues.register( m_id, this );
			m_registered = true;
		}
		
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.exiting( this.getClass().getName(), methodName );
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartData#unregisterChartDataListener(java.lang.Object)
	 */
	public void unregisterChartDataListener( IChartDataListener listener ) {
		final String methodName = "unregisterChartDataListener"; //$NON-NLS-1$
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.entering( this.getClass().getName(), methodName, listener );
		}
		// Remove the listener
		this.listeners.remove( listener );
		// Deregisters only when the last listener leaves. The list keeps duplicates and remove
		// drops one occurrence, so a listener added twice must be removed twice.
		if( listeners.isEmpty() && m_registered ) {
			// Unregister with the compliance issues container
			m_issues.deregister( m_id );
			m_registered = false;
		}
		
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.exiting( this.getClass().getName(), methodName );
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.ICategoryBasedChartDataPoint#getCategoryName(java.lang.Object)
	 */
	public String getCategoryName( Locale locale ) {
		return UpdateStringFetcher.getString( m_label,
				   							  locale );
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartDataPoint#getTooltip()
	 */
	public String getTooltip() {
		return UpdateStringFetcher.getString( m_label,
				   							  m_locale );
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartDataPoint#getValue()
	 */
	public String getValue() {
		final String methodName = "getValue"; //$NON-NLS-1$
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.entering( this.getClass().getName(), methodName );
		}
		
		// Cached count from the last update, not recomputed per call. For example, three systems
		// give "3".
		String dataString = Integer.toString( m_data );
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.exiting( this.getClass().getName(), methodName, dataString );
		}
		return dataString;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartDataPoint#getValueObject()
	 */
	public Object getValueObject() {
		final String methodName = "getValueObject"; //$NON-NLS-1$
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.entering( this.getClass().getName(), methodName );
		}
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.exiting( this.getClass().getName(), methodName, m_data );
		}
		// Autoboxed to an Integer.
		return m_data;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.compliance.ISystemHealthListener#statusChanged()
	 */
	@Override
	public void statusChanged() {
		if( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.logp( Level.FINER, this.getClass().getName(), "statusChanged",
						   "Status Changed - Is timer task running? " + ( m_timerTask != null ) );
		}
		// Coalesces bursts of status changes. Only the first call schedules a refresh
		// REFRESH_INTERVAL ms (4000) later, and calls made while one is pending do nothing, so
		// five changes within four seconds give one round of listener calls.
		synchronized( LOCK ) {
			if( m_timerTask == null ) {
				if( m_logger.isLoggable( Level.FINER ) ) {
					m_logger.logp( Level.FINER, this.getClass().getName(), "statusChanged",
							   	   "Status Changed - Creating and scheduling new timer task" );
				}
				final Timer timer = new Timer( true );
				m_timerTask = new TimerTask() {
					@Override
					public void run() {
						// Runs on the Timer's own thread. LOCK orders this against statusChanged
						// reading and setting m_timerTask.
						synchronized( LOCK ) {
							if( m_logger.isLoggable( Level.FINER ) ) {
								m_logger.logp( Level.FINER, this.getClass().getName(), "statusChanged",
									"Status Changed - Timer Task - invoking data listeners" );
							}
							if( updateData() ) {
								for( IChartDataListener listener : listeners ) {
									listener.newDataAvailable( SystemComplianceData.this );
								}
							}
							// Cleared last and under LOCK, so a change arriving during the refresh
							// waits for it and then schedules a fresh one.
							m_timerTask = null;
							timer.cancel();
						}
					}
				};
				timer.schedule( m_timerTask, REFRESH_INTERVAL );
			}
		}
	}
	
	/**
	 * Update the data for the chart data point
	 * @return <code>true</code> if the data changed, <code>false</code> if a listener
	 * does not need to be invoked.
	 */
	private boolean updateData() {
		final String methodName = "updateData";
		int oldData = m_data;
		// Get the new value.
		m_data = getData().size();
		// Only the count is compared. If systems {1,2} become {3,4}, the value stays 2 and no
		// listener is called.
		if( oldData != m_data ) {
			// Different.
			if( m_logger.isLoggable( Level.FINER ) ) {
				m_logger.logp( Level.FINE, this.getClass().getName(), methodName, 
						       "Updating chart data for ''" + m_id + "''" ); 
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Used to get the data for this chart data set. Usuage must be in a synchronized
	 * context to ensure the data set does not change.
	 * @return Data set the chart point is based off of.
	 */
	protected abstract Set<Long> getData();
}
