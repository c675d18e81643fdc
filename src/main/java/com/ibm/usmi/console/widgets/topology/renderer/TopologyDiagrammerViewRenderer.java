package com.ibm.usmi.console.widgets.topology.renderer;

import com.ibm.usmi.console.widgets.topology.component.UITopologyDiagrammerView;
import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;
import com.ibm.usmi.console.widgets.topology.data.TopologyDataModel;
import com.ibm.usmi.console.widgets.topology.data.TopologyLink;
import com.ibm.usmi.console.widgets.topology.data.TopologyNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;
import javax.faces.render.Renderer;

/**
 * Draws a UITopologyDiagrammerView as SVG: the origin node in the middle (else the first node),
 * the others on a circle round it, each with its image, status image and label; each link a line
 * from its source to its target in its colour, width and arrows, dimmed where a filter dims it.
 * The selected nodes and links are marked; choosing one puts its id in the diagram's hidden
 * field and submits the form.
 */
public class TopologyDiagrammerViewRenderer extends Renderer
{
	public static final String RENDERER_TYPE = TopologyDiagrammerViewRenderer.class.getName();

	private static final String SVG_NS = "http://www.w3.org/2000/svg"; //$NON-NLS-1$

	@Override
	public void decode(FacesContext context, UIComponent component)
	{
		String value = (String) context.getExternalContext().getRequestParameterMap().get(component.getClientId(context));
		if (value != null)
			((UIInput) component).setSubmittedValue(value);
	}

	@Override
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException
	{
		UITopologyDiagrammerView view = (UITopologyDiagrammerView) component;
		TopologyDataModel model = view.getModel();
		if (model == null)
			return;
		String clientId = view.getClientId(context);
		int width = intValue(context, view, "width"); //$NON-NLS-1$
		int height = intValue(context, view, "height"); //$NON-NLS-1$
		int nodeSize = intValue(context, view, "nodeSize"); //$NON-NLS-1$
		Object value = view.getValue();
		List<?> selected = value instanceof List ? (List<?>) value : null;

		Map<TopologyNode, double[]> positions = layout(model.getNodes(), width, height, nodeSize);
		double[] center = positions.get(model.getObject(view.getCenterId() == null ? "" : view.getCenterId())); //$NON-NLS-1$
		double zoom = view.getZoom();
		double boxWidth = width / zoom;
		double boxHeight = height / zoom;
		double x0 = center == null ? (width - boxWidth) / 2 : center[0] - boxWidth / 2;
		double y0 = center == null ? (height - boxHeight) / 2 : center[1] - boxHeight / 2;

		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("div", view); //$NON-NLS-1$
		writer.writeAttribute("id", clientId + ":diagram", null); //$NON-NLS-1$ //$NON-NLS-2$
		writer.writeAttribute("class", "topologyDiagram", null); //$NON-NLS-1$ //$NON-NLS-2$
		writer.startElement("input", view); //$NON-NLS-1$
		writer.writeAttribute("type", "hidden", null); //$NON-NLS-1$ //$NON-NLS-2$
		writer.writeAttribute("id", clientId, null); //$NON-NLS-1$
		writer.writeAttribute("name", clientId, null); //$NON-NLS-1$
		writer.writeAttribute("value", selectionIds(selected), null); //$NON-NLS-1$
		writer.endElement("input"); //$NON-NLS-1$
		writer.startElement("svg", view); //$NON-NLS-1$
		writer.writeAttribute("xmlns", SVG_NS, null); //$NON-NLS-1$
		writer.writeAttribute("width", String.valueOf(width), null); //$NON-NLS-1$
		writer.writeAttribute("height", String.valueOf(height), null); //$NON-NLS-1$
		writer.writeAttribute("viewBox", (int) x0 + " " + (int) y0 + " " + (int) boxWidth + " " + (int) boxHeight, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		for (TopologyLink link : model.getLinks())
			encodeLink(writer, view, clientId, link, positions, selected);
		for (TopologyNode node : model.getNodes())
			encodeNode(writer, view, clientId, node, positions.get(node), nodeSize, selected);
		writer.endElement("svg"); //$NON-NLS-1$
		writer.endElement("div"); //$NON-NLS-1$
	}

	/** The origin (else the first node) in the middle, the rest evenly on a circle round it. */
	static Map<TopologyNode, double[]> layout(List<TopologyNode> nodes, int width, int height, int nodeSize)
	{
		Map<TopologyNode, double[]> positions = new HashMap<TopologyNode, double[]>();
		if (nodes.isEmpty())
			return positions;
		TopologyNode middle = nodes.get(0);
		for (TopologyNode node : nodes)
			if (node.isOrigin())
			{
				middle = node;
				break;
			}
		double cx = width / 2.0;
		double cy = height / 2.0;
		positions.put(middle, new double[] { cx, cy });
		double radius = Math.max(nodeSize * 2, Math.min(width, height) / 2.0 - nodeSize * 1.5);
		int others = nodes.size() - 1;
		int i = 0;
		for (TopologyNode node : nodes)
		{
			if (node == middle)
				continue;
			double angle = 2 * Math.PI * i++ / others - Math.PI / 2;
			positions.put(node, new double[] { cx + radius * Math.cos(angle), cy + radius * Math.sin(angle) });
		}
		return positions;
	}

	private void encodeLink(ResponseWriter writer, UIComponent view, String clientId, TopologyLink link,
					Map<TopologyNode, double[]> positions, List<?> selected) throws IOException
	{
		double[] from = positions.get(link.getSourceNode());
		double[] to = positions.get(link.getTargetNode());
		if (from == null || to == null)
			return;
		boolean isSelected = selected != null && selected.contains(link);
		String color = "#" + link.getLineColor(); //$NON-NLS-1$
		writer.startElement("g", view); //$NON-NLS-1$
		writer.writeAttribute("class", isSelected ? "link selected" : "link", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		writer.writeAttribute("opacity", String.valueOf(link.getProperty(TopologyLink.ALPHA_PROPERTY)), null); //$NON-NLS-1$
		writer.writeAttribute("onclick", selectScript(clientId, link.getResourceId()), null); //$NON-NLS-1$
		writer.startElement("title", view); //$NON-NLS-1$
		writer.writeText(link.getLabel() == null ? "" : link.getLabel(), null); //$NON-NLS-1$
		writer.endElement("title"); //$NON-NLS-1$
		writer.startElement("line", view); //$NON-NLS-1$
		writer.writeAttribute("x1", format(from[0]), null); //$NON-NLS-1$
		writer.writeAttribute("y1", format(from[1]), null); //$NON-NLS-1$
		writer.writeAttribute("x2", format(to[0]), null); //$NON-NLS-1$
		writer.writeAttribute("y2", format(to[1]), null); //$NON-NLS-1$
		writer.writeAttribute("stroke", color, null); //$NON-NLS-1$
		writer.writeAttribute("stroke-width", String.valueOf(Math.max(1, link.getLineWidth()) + (isSelected ? 2 : 0)), null); //$NON-NLS-1$
		writer.endElement("line"); //$NON-NLS-1$
		if ("true".equals(link.getProperty(TopologyLink.ORIENTED_PROPERTY))) //$NON-NLS-1$
			encodeArrow(writer, view, from, to, link.getLineWidth() * link.getLineArrowRatio() + 4, "#" + link.getArrowColor()); //$NON-NLS-1$
		if ("true".equals(link.getProperty(TopologyLink.BACK_ORIENTED_PROPERTY))) //$NON-NLS-1$
			encodeArrow(writer, view, to, from, link.getLineWidth() * link.getLineArrowRatio() + 4, "#" + link.getArrowColor()); //$NON-NLS-1$
		writer.endElement("g"); //$NON-NLS-1$
	}

	/** An arrow head at the middle of the line from one point to the other, pointing to the other. */
	private void encodeArrow(ResponseWriter writer, UIComponent view, double[] from, double[] to, double size, String color)
					throws IOException
	{
		double angle = Math.atan2(to[1] - from[1], to[0] - from[0]);
		double mx = (from[0] + to[0]) / 2;
		double my = (from[1] + to[1]) / 2;
		StringBuilder points = new StringBuilder();
		points.append(format(mx + size / 2 * Math.cos(angle))).append(',').append(format(my + size / 2 * Math.sin(angle)));
		for (double side : new double[] { 2.5, -2.5 })
			points.append(' ').append(format(mx + size / 2 * Math.cos(angle + side))).append(',')
							.append(format(my + size / 2 * Math.sin(angle + side)));
		writer.startElement("polygon", view); //$NON-NLS-1$
		writer.writeAttribute("points", points.toString(), null); //$NON-NLS-1$
		writer.writeAttribute("fill", color, null); //$NON-NLS-1$
		writer.endElement("polygon"); //$NON-NLS-1$
	}

	private void encodeNode(ResponseWriter writer, UIComponent view, String clientId, TopologyNode node, double[] at,
					int size, List<?> selected) throws IOException
	{
		String[] images = node.getImages();
		writer.startElement("g", view); //$NON-NLS-1$
		writer.writeAttribute("id", clientId + ":" + node.getResourceId(), null); //$NON-NLS-1$ //$NON-NLS-2$
		writer.writeAttribute("class", selected != null && selected.contains(node) ? "node selected" : "node", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		writer.writeAttribute("opacity", String.valueOf(node.getProperty(TopologyNode.ALPHA_PROPERTY)), null); //$NON-NLS-1$
		writer.writeAttribute("onclick", selectScript(clientId, node.getResourceId()), null); //$NON-NLS-1$
		writer.startElement("title", view); //$NON-NLS-1$
		writer.writeText(node.getLabel() == null ? "" : node.getLabel(), null); //$NON-NLS-1$
		writer.endElement("title"); //$NON-NLS-1$
		writer.startElement("rect", view); //$NON-NLS-1$
		writer.writeAttribute("x", format(at[0] - size / 2.0 - 3), null); //$NON-NLS-1$
		writer.writeAttribute("y", format(at[1] - size / 2.0 - 3), null); //$NON-NLS-1$
		writer.writeAttribute("width", String.valueOf(size + 6), null); //$NON-NLS-1$
		writer.writeAttribute("height", String.valueOf(size + 6), null); //$NON-NLS-1$
		writer.writeAttribute("fill", "#ffffff", null); //$NON-NLS-1$ //$NON-NLS-2$
		writer.writeAttribute("stroke", selected != null && selected.contains(node) ? "#0000ff" : "#c0c0c0", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		writer.endElement("rect"); //$NON-NLS-1$
		for (int i = 0; images != null && i < images.length; i++)
		{
			if (images[i] == null)
				continue;
			// the node's image fills the box; its status image sits in the box's lower left corner
			double imageSize = i == 0 ? size : size / 2.0;
			writer.startElement("image", view); //$NON-NLS-1$
			writer.writeAttribute("href", images[i], null); //$NON-NLS-1$
			writer.writeAttribute("x", format(at[0] - size / 2.0), null); //$NON-NLS-1$
			writer.writeAttribute("y", format(at[1] + size / 2.0 - imageSize), null); //$NON-NLS-1$
			writer.writeAttribute("width", format(imageSize), null); //$NON-NLS-1$
			writer.writeAttribute("height", format(imageSize), null); //$NON-NLS-1$
			writer.endElement("image"); //$NON-NLS-1$
		}
		writer.startElement("text", view); //$NON-NLS-1$
		writer.writeAttribute("x", format(at[0]), null); //$NON-NLS-1$
		writer.writeAttribute("y", format(at[1] + size / 2.0 + 16), null); //$NON-NLS-1$
		writer.writeAttribute("text-anchor", "middle", null); //$NON-NLS-1$ //$NON-NLS-2$
		writer.writeText(String.valueOf(node.getProperty(TopologyNode.LABEL_PROPERTY)), null);
		writer.endElement("text"); //$NON-NLS-1$
		writer.endElement("g"); //$NON-NLS-1$
	}

	private static String selectionIds(List<?> selected)
	{
		StringBuilder ids = new StringBuilder();
		for (int i = 0; selected != null && i < selected.size(); i++)
		{
			if (ids.length() > 0)
				ids.append(',');
			ids.append(((ITopologyResource) selected.get(i)).getResourceId());
		}
		return ids.toString();
	}

	private static String selectScript(String clientId, String resourceId)
	{
		return "var f=document.getElementById('" + clientId + "');f.value='" + resourceId.replace("'", "\\'") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						+ "';f.form.submit();"; //$NON-NLS-1$
	}

	/** The diagram's size or node size, which its view gives (the user's map preferences). */
	private static int intValue(FacesContext context, UIComponent component, String name)
	{
		ValueBinding binding = component.getValueBinding(name);
		return ((Number) (binding == null ? component.getAttributes().get(name) : binding.getValue(context))).intValue();
	}

	private static String format(double value)
	{
		return String.valueOf(Math.round(value * 10) / 10.0);
	}
}
