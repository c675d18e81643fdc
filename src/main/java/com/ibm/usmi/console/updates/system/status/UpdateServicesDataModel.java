/*
 * Builds the Update Services compliance chart from a ComplianceIssuesContainer taken from the
 * session, or built fresh when the session has none. The model makes one chart task and one data
 * set per compliance state: error, warning, info, healthy and unknown. Each data set counts the
 * system OIDs for its state, and its default task opens the system view for those same OIDs. A
 * sixth grey data set stands in when no systems are counted at all. The locale is resolved once
 * and then cached on the model for later calls.
 */
package com.ibm.usmi.console.updates.system.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.chart.ChartDescriptor;
import com.ibm.usmi.console.chart.IChartDescriptor;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataModel;
import com.ibm.usmi.console.compliance.ComplianceIssuesContainer;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.summary.SystemHealthBean;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Produces the chart data model used to build the system compliance graph for Update Services.
 *
 */
@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n"
)
public class UpdateServicesDataModel implements IChartDataModel {

	/** ID for the chart data model. */
	public static final String MODEL_ID = "UPDATE_SERVICES";

	/**
	 * Filled by the first getLocale call and never refreshed, so one model instance keeps that
	 * first locale. The disabled data set's getValue also reads it.
	 */
	private Locale m_locale = null;
	private Logger m_logger = UpdateConsolePlugin.getLogger();
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartDataModel#getChartData()
	 */
	public List<IChartData> getChartData( String key ) {
		// Resolved on each call so a container from an earlier call is never reused. The tasks and
		// data sets below keep the container resolved by this call, so a later call to
		// getChartData does not switch the objects built here to another container.
		ComplianceIssuesContainer found = null;
		// With no thread context the session is not consulted, and the code falls through to
		// building a new container.
		ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
		if ( context != null ) {
			ISession session = context.getSession();
			found = ( ComplianceIssuesContainer )session.getAttribute( SystemComplianceData.UPDATE_SERVICES_SYSTEM_STATUS );
		}
		// Reached when there is no context or the session has no container under
		// UPDATE_SERVICES_SYSTEM_STATUS.
		if ( found == null ) {
			if( m_logger.isLoggable( Level.WARNING ) ) {
				m_logger.logp( Level.WARNING,
							   this.getClass().getName(),
							   "<init>",
							   "Could not retrieve compliance data from the session, refetching from RCS." );
			}
			// init must run before any OID set is read, because the data set constructors below
			// count their sets right away.
			found = new ComplianceIssuesContainer();
			found.init();
		}
		// Gives the anonymous tasks and data sets one final reference to capture.
		final ComplianceIssuesContainer container = found;
		List<IChartData> data = new ArrayList<IChartData>();
		// Each task reads its OID set from the container only when run, so the launched view shows
		// the systems in that state at click time. The copy into a new ArrayList keeps later
		// container changes out of the list that was handed over. The second argument is a
		// per-state token: "0", "1", "2", "HEALTHY" or "UNKNOWN".
		final SystemComplianceChartTask taskError = new SystemComplianceChartTask( "UpdateChartTask_error", getLocale() ) {

			/* (non-Javadoc)
			 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceChartTask#run()
			 */
			@Override
			public void run( Map parameters ) {
				SystemHealthBean.launchSystemView( new ArrayList<Long>( container.getErrorSystemOIDs() ), "0" );
			}
			
		};
		final SystemComplianceChartTask taskWarning = new SystemComplianceChartTask( "UpdateChartTask_warning", getLocale() ) {

			/* (non-Javadoc)
			 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceChartTask#run()
			 */
			@Override
			public void run( Map parameters ) {
				SystemHealthBean.launchSystemView( new ArrayList<Long>( container.getWarningSystemOIDs() ), "1" );
			}
			
		};
		final SystemComplianceChartTask taskInfo = new SystemComplianceChartTask( "UpdateChartTask_info", getLocale() ) {

			/* (non-Javadoc)
			 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceChartTask#run()
			 */
			@Override
			public void run( Map parameters ) {
				SystemHealthBean.launchSystemView( new ArrayList<Long>( container.getInfoSystemOIDs() ), "2" );
			}
			
		};
		final SystemComplianceChartTask taskHealthy = new SystemComplianceChartTask( "UpdateChartTask_healthy", getLocale() ) {

			/* (non-Javadoc)
			 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceChartTask#run()
			 */
			@Override
			public void run( Map parameters ) {
				SystemHealthBean.launchSystemView( new ArrayList<Long>( container.getHealthySystemOIDs() ), "HEALTHY" );
			}
			
		};
		final SystemComplianceChartTask taskUnknown = new SystemComplianceChartTask( "UpdateChartTask_unknown", getLocale() ) {

			/* (non-Javadoc)
			 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceChartTask#run()
			 */
			@Override
			public void run( Map parameters ) {
				SystemHealthBean.launchSystemView( new ArrayList<Long>( container.getUnknownSystemOIDs() ), "UNKNOWN" );
			}
			
		};
		// The id is the key this data set registers under with the container when its first
		// listener is added. The superclass constructor calls getData, so the starting count is
		// taken here, during construction.
		SystemComplianceData dataError =
				new SystemComplianceData( "dataError",
										  container,
										  "CHART_DATASET_CRITICAL_LABEL",
										  SystemComplianceData.RED,
										  getLocale() ) {
					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getDefaultTask()
					 */
					@Override
					public IChartTask getDefaultTask() {
						return taskError;
					}

					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getData()
					 */
					@Override
					protected Set<Long> getData() {
						// Returns the container's live set. Its size becomes the chart value, and
						// it is recounted about four seconds after each status change.
						return container.getErrorSystemOIDs();
					}
		};
		SystemComplianceData dataWarning =
				new SystemComplianceData( "dataWarning",
										  container,
										  "CHART_DATASET_WARNING_LABEL",
										  SystemComplianceData.YELLOW,
										  getLocale() ) {

					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getDefaultTask()
					 */
					@Override
					public IChartTask getDefaultTask() {
						return taskWarning;
					}

					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getData()
					 */
					@Override
					protected Set<Long> getData() {
						return container.getWarningSystemOIDs();
					}
		};
		SystemComplianceData dataInfo =
				new SystemComplianceData( "dataInfo",
										  container,
										  "CHART_DATASET_INFO_LABEL",
										  SystemComplianceData.BLUE,
										  getLocale() ) {

					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getDefaultTask()
					 */
					@Override
					public IChartTask getDefaultTask() {
						return taskInfo;
					}

					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getData()
					 */
					@Override
					protected Set<Long> getData() {
						return container.getInfoSystemOIDs();
					}
		};
		SystemComplianceData dataHealthy =
				new SystemComplianceData( "dataHealthy",
										  container,
										  "CHART_DATASET_HEALTHY_LABEL",
										  SystemComplianceData.GREEN,
										  getLocale() ) {
					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getDefaultTask()
					 */
					@Override
					public IChartTask getDefaultTask() {
						return taskHealthy;
					}

					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getData()
					 */
					@Override
					protected Set<Long> getData() {
						return container.getHealthySystemOIDs();
					}
		};
		SystemComplianceData dataUnknown =
				new SystemComplianceData( "dataUnknown",
										  container,
										  "CHART_DATASET_UNKNOWN_LABEL",
										  SystemComplianceData.UNKNOWN,
										  getLocale() ) {
					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getDefaultTask()
					 */
					@Override
					public IChartTask getDefaultTask() {
						return taskUnknown;
					}

					/* (non-Javadoc)
					 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getData()
					 */
					@Override
					protected Set<Long> getData() {
						return container.getUnknownSystemOIDs();
					}
		};
		// List order decides the order in which the data sets are handed to the chart model, and
		// the disabled set always comes last.
		data.add( dataError );
		data.add( dataWarning );
		data.add( dataInfo );
		data.add( dataHealthy );
		data.add( dataUnknown );
		// Disabled
		data.add ( new SystemComplianceData( "dataDisabled",
											 container,
											 "CHART_DATASET_DISABLED_LABEL",
											 SystemComplianceData.GREY,
											 getLocale() ) {
			/* (non-Javadoc)
			 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getValue()
			 */
			@Override
			public String getValue() {
				// SystemComplianceData's own m_locale is private, so this name resolves to the
				// model's field. That field was already set by the getLocale calls made earlier in
				// this method. The displayed value is therefore fixed text, while getValueObject
				// still returns the count.
				return UpdateStringFetcher.getString( "CHART_DATASET_DISABLED_VALUE",
													  m_locale );
			}

			/* (non-Javadoc)
			 * @see com.ibm.usmi.console.updates.system.status.SystemComplianceData#getData()
			 */
			@Override
			protected Set<Long> getData() {
				// Only the sizes are used. This set gets no default task override, so it inherits
				// the null default.
				int errors = container.getErrorSystemOIDs().size();
				int warning = container.getWarningSystemOIDs().size();
				int info = container.getInfoSystemOIDs().size();
				int green = container.getHealthySystemOIDs().size();
				int unknown = container.getUnknownSystemOIDs().size();
				int total = errors + warning + info + green + unknown;
				// Example: 2 errors and 0 of everything else gives total 2, so an empty set is
				// returned and the count is 0. When all five sets are empty, total is 0 and the
				// one-element set gives a count of 1, so the grey slice appears only when no
				// systems are known.
				if( total > 0 ) {
					// Return an empty set
					return new HashSet<Long>();
				} else {
					// Only the set's size matters to the chart, so the single element's value is
					// never read.
					Set<Long> defaultSet = new HashSet<Long>( 1 );
					defaultSet.add( new Long(0) );
					return defaultSet;
				}
			}

		} );
		return data;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.chart.data.IChartDataModel#getId()
	 */
	public String getId() {
		return MODEL_ID;
	}

	/**
	 * A new descriptor is built on each call, with only a localized title.
	 */
	public IChartDescriptor getChartDescriptor( String key ) {
		return new ChartDescriptor(UpdateStringFetcher.getString( "CHART_TITLE",getLocale()));
	}

	/**
	 * Get the Locale to use when producing strings.
	 * @return Locale for the current invocation.
	 */
	private Locale getLocale() {
		// After the first call the cached locale is returned even if the thread context later
		// carries a different one.
		if( m_locale != null ) {
			return m_locale;
		}
		// The thread context supplies the locale of the current console request when one is
		// present.
		ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
		if ( context != null ) {
			m_locale = context.getLocale();
		} else {
			if( m_logger.isLoggable( Level.WARNING ) ) {
				m_logger.logp( Level.WARNING,
							   this.getClass().getName(),
							   "<init>",
							   "Unable to retrieve the locale from the thread context, using the default locale." );
			}
			// Used when no thread context exists, and then cached like any other locale, so later
			// calls with a context still get this default.
			m_locale = Locale.getDefault();
		}
		
		return m_locale;
	}
}
