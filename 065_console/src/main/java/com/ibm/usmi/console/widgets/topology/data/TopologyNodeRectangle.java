package com.ibm.usmi.console.widgets.topology.data;

import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.Graphics;

/**
 * TopologyNodeRectangle is used in addition to TopologyCompositeGraphic:
 * it is only drawn when the composite graphic is not at its status-only zoom level.
 */

public class TopologyNodeRectangle extends IlvRectangle {

	/**
	 * The graphic index of this TopologyNodeRectangle in the
	 * TopologyCompositeGraphic.
	 */
	public static final int COMPOSITE_GRAPHIC_INDEX = 0;

	static final long serialVersionUID = 42L;

	/**
	 * Constructs an empty TopologyNodeRectangle.
	 */
	public TopologyNodeRectangle() {
		super();
	} // TopologyNodeRectangle

	/**
	 * Constructs a TopologyNodeRectangle with the specified bounds.
	 */
	public TopologyNodeRectangle(IlvRect aRect) {
		super(aRect);
	} // TopologyNodeRectangle

	/**
	 * Constructs a TopologyNodeRectangle with the specified bounds, outline and fill settings.
	 */
	public TopologyNodeRectangle(IlvRect aRect, boolean outlined, boolean filled) {
		super(aRect, outlined, filled);
	} // TopologyNodeRectangle

	/**
	 * Constructs a TopologyNodeRectangle with the specified bounds, outline and fill settings
	 * and corner radius.
	 */
	public TopologyNodeRectangle(IlvRect aRect, boolean outlined, boolean filled, int radius) {
		super(aRect, outlined, filled, radius);
	} // TopologyNodeRectangle

	/**
	 * Constructs a TopologyNodeRectangle as a copy of the specified rectangle.
	 */
	public TopologyNodeRectangle(IlvRectangle aRectangle) {
		super(aRectangle);
	} // TopologyNodeRectangle

	/**
	 * Constructs a TopologyNodeRectangle read from the specified input stream.
	 */
	public TopologyNodeRectangle(IlvInputStream in) throws IlvReadFileException {
		super(in);
	} // TopologyNodeRectangle

	/**
	 * Draws the TopologyNodeRectangle.
	 */
	@Override
	public void draw(Graphics g, IlvTransformer aTransformer) {
		IlvGraphicBag bag = this.getGraphicBag();
		// A rectangle that is not yet in a bag has no composite graphic to ask about its zoom
		// level, so nothing is drawn.
		if (bag == null) return;
		
		//--draw rectangle only if we are not at status-only zoom-level
		TopologyCompositeGraphic topoGraphic =
			(TopologyCompositeGraphic)bag.getObject("TopoGraphic");
		// The bag must hold a TopologyCompositeGraphic under the "TopoGraphic" key. The rectangle
		// is hidden whenever that graphic reports status-only for this transformer, so only the
		// status image shows at that zoom.
		if (!topoGraphic.isStatusOnly(aTransformer))
			super.draw(g,aTransformer);
	} // draw

} // TopologyNodeRectangle
