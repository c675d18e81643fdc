package com.ibm.usmi.console.widgets.topology.data;

import com.ibm.usmi.console.widgets.topology.filter.TopologyFilterManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The model that a topology diagram draws: its nodes and the links between them, each kept under
 * its resource id, with the filters applied to them.
 */
public class TopologyDataModel
{
	private final Map<String, ITopologyResource> m_objects = new LinkedHashMap<String, ITopologyResource>();
	private final TopologyFilterManager m_filterManager = new TopologyFilterManager(this);
	private Locale m_locale;

	public TopologyDataModel(Locale locale)
	{
		m_locale = locale;
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	/** Adds a node or link; one with the same resource id is replaced. */
	public void addObject(ITopologyResource resource)
	{
		m_objects.put(resource.getResourceId(), resource);
	}

	public ITopologyResource getObject(String resourceId)
	{
		return m_objects.get(resourceId);
	}

	/** The nodes and links, nodes first in the order added. */
	public Enumeration<ITopologyResource> getObjects()
	{
		List<ITopologyResource> objects = new ArrayList<ITopologyResource>();
		for (ITopologyResource resource : m_objects.values())
			if (resource instanceof TopologyNode)
				objects.add(resource);
		for (ITopologyResource resource : m_objects.values())
			if (!(resource instanceof TopologyNode))
				objects.add(resource);
		return Collections.enumeration(objects);
	}

	public List<TopologyNode> getNodes()
	{
		List<TopologyNode> nodes = new ArrayList<TopologyNode>();
		for (ITopologyResource resource : m_objects.values())
			if (resource instanceof TopologyNode)
				nodes.add((TopologyNode) resource);
		return nodes;
	}

	public List<TopologyLink> getLinks()
	{
		List<TopologyLink> links = new ArrayList<TopologyLink>();
		for (ITopologyResource resource : m_objects.values())
			if (resource instanceof TopologyLink)
				links.add((TopologyLink) resource);
		return links;
	}

	/** Sets a property of a node or link of the model, e.g. its ALPHA when a filter dims it. */
	public void setObjectProperty(ITopologyResource resource, String name, Object value)
	{
		if (resource instanceof TopologyNode)
			((TopologyNode) resource).setProperty(name, value);
		else if (resource instanceof TopologyLink)
			((TopologyLink) resource).setProperty(name, value);
	}

	/** The diagram reads the model when it renders: there is no change to hold back while a filter adjusts it. */
	public void setAdjusting(boolean adjusting)
	{
	}

	public boolean isFilterApplied()
	{
		return m_filterManager.isFilterApplied();
	}

	/** How many objects the applied filters matched. */
	public int getFilteredCount()
	{
		return m_filterManager.getFilteredCount();
	}
}
