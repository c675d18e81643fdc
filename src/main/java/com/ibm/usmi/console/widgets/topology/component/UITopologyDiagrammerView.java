package com.ibm.usmi.console.widgets.topology.component;

import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;
import com.ibm.usmi.console.widgets.topology.data.TopologyDataModel;
import com.ibm.usmi.console.widgets.topology.renderer.TopologyDiagrammerViewRenderer;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The topology diagram: it draws the nodes and links of its model ("model"), the selected ones
 * (its value, a list of ITopologyResource) marked; choosing a node or link in the page submits it
 * as the new selection. It can be centred on a node, and zoomed to it.
 */
public class UITopologyDiagrammerView extends UIInput
{
	/** Zoom factor that zoomTo sets. */
	public static final double ZOOM_TO_FACTOR = 2.0;

	private String m_centerId;
	private double m_zoom = 1.0;

	public UITopologyDiagrammerView()
	{
		setRendererType(TopologyDiagrammerViewRenderer.RENDERER_TYPE);
	}

	/** The diagram's model, from the "model" value binding. */
	public TopologyDataModel getModel()
	{
		ValueBinding binding = getValueBinding("model"); //$NON-NLS-1$
		return binding == null ? null : (TopologyDataModel) binding.getValue(getFacesContext());
	}

	public String getCenterId()
	{
		return m_centerId;
	}

	public double getZoom()
	{
		return m_zoom;
	}

	/** Centres the diagram on the node; with reset the zoom goes back to the whole diagram's. */
	public void center(String nodeId, boolean reset)
	{
		m_centerId = nodeId;
		if (reset)
			m_zoom = 1.0;
	}

	/** Centres the diagram on the node and zooms in on it; with reset from the whole diagram's zoom. */
	public void zoomTo(String nodeId, boolean reset)
	{
		m_centerId = nodeId;
		m_zoom = reset ? ZOOM_TO_FACTOR : m_zoom * ZOOM_TO_FACTOR;
	}

	/** The submitted resource ids (comma separated) as the model's nodes and links. */
	@Override
	protected Object getConvertedValue(FacesContext context, Object submittedValue)
	{
		List<ITopologyResource> selection = new ArrayList<ITopologyResource>();
		TopologyDataModel model = getModel();
		if (model != null && submittedValue != null)
		{
			for (String id : submittedValue.toString().split(",")) //$NON-NLS-1$
			{
				ITopologyResource resource = id.length() == 0 ? null : model.getObject(id);
				if (resource != null)
					selection.add(resource);
			}
		}
		return selection;
	}

	@Override
	public Object saveState(FacesContext context)
	{
		return new Object[] { super.saveState(context), m_centerId, Double.valueOf(m_zoom) };
	}

	@Override
	public void restoreState(FacesContext context, Object state)
	{
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_centerId = (String) values[1];
		m_zoom = ((Double) values[2]).doubleValue();
	}
}
