/*
 * Presents one time-based chart data point as a navigator node with Time, System and Value
 * properties. The constructor wraps each value in a Property and then a UsmiProperty, storing them
 * in a map keyed by property id. getProperties returns the three in a fixed order, and getProperty
 * looks one up by id.
 */
package com.ibm.usmi.console.chart.data.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <code>UsmiChartDataNavNode</code> is a navigator node for a single
 * chart data point.
 */
public class UsmiChartDataNavNode extends NavNodeAdapter {

	/** The Time property id. */
	public static final String PROPID_TIME = "Time";
	
	/** The System property id. */
	public static final String PROPID_SYSTEM = "System";

	/** The Value property id. */
	public static final String PROPID_VALUE = "Value";

	/** The properties of this node */
	private Map<String, INavProperty> m_properties = new HashMap<String, INavProperty>();

	public UsmiChartDataNavNode(long time, String system, String value) {
		// The id joins all three inputs, so time 1000, system "srvA" and value "5" give
		// "1000::srvA::5"; points that share all three get equal ids.
		super(new UsmiChartDataNavNodeId(time, system, value));

		// Any Throwable is only logged, so the map can be left partly or wholly empty.
		try {
			// create a property and store it in the map
			Property timeProperty = new Property(PROPID_TIME, new Date(time),
					3);
			Property systemProperty = new Property(PROPID_SYSTEM,
					system, 1);
			Property valueProperty = new Property(PROPID_VALUE,
					value, 1);

			m_properties
					.put(PROPID_TIME, new UsmiProperty(timeProperty));
			m_properties.put(PROPID_SYSTEM, new UsmiProperty(systemProperty));
			m_properties.put(PROPID_VALUE, new UsmiProperty(valueProperty));

		} catch (Throwable t) {
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
						"UsmiChartDataNavNode<init>",
						"Exception creating properties", t);
		}
	}

	public List<INavProperty> getProperties() throws NavException {
		ArrayList<INavProperty> props = new ArrayList<INavProperty>();
		
		// Order is always Time, System, Value; a property missing from the map is added as null
		// instead of being skipped.
		props.add(m_properties.get(PROPID_TIME));
		props.add(m_properties.get(PROPID_SYSTEM));
		props.add(m_properties.get(PROPID_VALUE));

		return props;
	}

	@Override
	public INavProperty getProperty(String propertyId) throws NavException {
		// An unknown id, or one whose property failed to build, returns null.
		return m_properties.get(propertyId);
	}

}
