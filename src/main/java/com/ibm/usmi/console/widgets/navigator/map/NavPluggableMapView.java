package com.ibm.usmi.console.widgets.navigator.map;

import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavAbstractPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavAbstractPluggableMapPalette;
import com.ibm.usmi.console.widgets.navigator.map.palette.NavMapDetailsPalette;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapCustomMapSizeValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapFilteredFooterTextValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapLinksFooterTextValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapNodeSizeValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavPluggableMapViewBasedValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapPalettesVisibleValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapResourcesFooterTextValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapSelectionFooterTextValueBinding;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapSelectionValueBinding;
import com.ibm.usmi.console.widgets.navigator.vb.NavPluggableViewRenderedValueBinding;
import com.ibm.usmi.console.widgets.topology.component.UITopologyDiagrammerView;
import com.ibm.usmi.console.widgets.topology.data.ITopologyResource;
import com.ibm.usmi.console.widgets.topology.data.TopologyDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The navigator's map view: it draws the collection's nodes and the links between them as a
 * topology diagram (an immediate child of the navigator with the view id as its id), with the
 * footer counts and the details palette (the selected node's or link's properties and the legend
 * of the link types). Selecting in the diagram selects the nodes and links in the navigator.
 */
public class NavPluggableMapView extends NavAbstractPluggableView
{
    /** Id of the diagram in the view. */
    public static final String DIAGRAM_ID = "diagrammerView"; //$NON-NLS-1$
    /** Id of the depth combo box in the view. */
    public static final String DEPTH_COMBO_ID = "depthCombo"; //$NON-NLS-1$

    private INavCollection m_navCollection;
    private TopologyDataModel m_model;
    /** The map nodes and links by the collection items they show. */
    private Map<Object, ITopologyResource> m_resources = new HashMap<Object, ITopologyResource>();
    /** The node made visible before the diagram was built. */
    private String m_visibleNodeId;

    public String getViewId()
    {
        return IPluggableView.MAP_VIEW;
    }

    public String getLabel()
    {
        return getNavController() == null ? "" : getNavController().getString("MAP_VIEW_LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * The map shows a collection with links or one whose view type is the map's, while the
     * navigator includes the map view and the collection has no more nodes than the map draws.
     */
    public boolean isViewApplicable(INavCollection navCollection)
    {
        NavControllerBean navController = getNavController();
        if (navCollection == null || navController == null || !navController.isIncludeMapView()
            || navController.isMaxResourcesForMapExceeded())
            return false;
        return IPluggableView.MAP_VIEW.equals(navCollection.getViewType()) || navCollection.getLinkCount() > 0;
    }

    /**
     * Shows another collection: the diagram's model is built again for it, and so is the view's
     * panel, which leaves the navigator until the map is the current view again.
     */
    public void setNavCollection(INavCollection navCollection)
    {
        UIComponent panel = findUIComponentForView();
        if (panel != null)
            panel.getParent().getChildren().remove(panel);
        if (m_navCollection != null)
            m_navCollection.removeCollectionListener(this);
        m_navCollection = navCollection;
        if (navCollection != null)
            navCollection.addCollectionListener(this);
        m_model = null;
        m_visibleNodeId = null;
        for (IPluggableView subview : getAllPluggableSubviews())
            subview.setNavCollection(navCollection);
    }

    // ---- the diagram's model ----

    /** The diagram's model: a node per collection node and a link per collection link. */
    public TopologyDataModel getTopologyDataModel()
    {
        if (m_model == null)
        {
            NavControllerBean navController = getNavController();
            TopologyDataModel model = new TopologyDataModel(navController == null ? null : navController.getLocale());
            Map<Object, ITopologyResource> resources = new HashMap<Object, ITopologyResource>();
            Map<INavNode, NavMapNode> nodes = new HashMap<INavNode, NavMapNode>();
            if (m_navCollection != null)
            {
                for (INavNode node : m_navCollection.getAllNodes())
                {
                    NavMapNode mapNode = new NavMapNode(node);
                    mapNode.setOrigin(m_navCollection.isOriginNode(node));
                    nodes.put(node, mapNode);
                    resources.put(node, mapNode);
                    model.addObject(mapNode);
                }
                for (INavLink link : m_navCollection.getAllLinks())
                {
                    NavMapNode source = nodes.get(link.getNode1());
                    NavMapNode target = nodes.get(link.getNode2());
                    if (source == null || target == null)
                        continue;
                    NavMapLink mapLink = new NavMapLink(link, source, target);
                    resources.put(link, mapLink);
                    model.addObject(mapLink);
                }
            }
            m_resources = resources;
            m_model = model;
        }
        return m_model;
    }

    /** The map nodes and links of the collection's nodes, links and relationships (a relationship's link). */
    public List<ITopologyResource> getTopologyResources(List<Object> collectionItems)
    {
        getTopologyDataModel();
        List<ITopologyResource> result = new ArrayList<ITopologyResource>();
        for (Object item : collectionItems)
        {
            if (item instanceof INavRelationship && m_navCollection != null)
                item = m_navCollection.getLink((INavRelationship) item);
            ITopologyResource resource = m_resources.get(item);
            if (resource != null && !result.contains(resource))
                result.add(resource);
        }
        return result;
    }

    /** The collection's nodes and links that the map nodes and links show. */
    public List<Object> getCollectionItems(List<ITopologyResource> resources)
    {
        List<Object> items = new ArrayList<Object>();
        for (ITopologyResource resource : resources)
        {
            if (resource instanceof NavMapNode)
                items.add(((NavMapNode) resource).getINavNode());
            else if (resource instanceof NavMapLink)
                items.add(((NavMapLink) resource).getINavLink());
        }
        return items;
    }

    /** A palette of the map by its view id, e.g. NavMapDetailsPalette.VIEW_ID. */
    public NavAbstractPluggableMapPalette getPluggablePalette(String paletteId)
    {
        return (NavAbstractPluggableMapPalette) getPluggableSubview(paletteId);
    }

    /** Clears the value that the depth combo box of the navigator's map kept from its last submit. */
    public static void clearDepthComboSubmittedValue(NavControllerBean navController)
    {
        IPluggableView view = navController.getPluggableView(IPluggableView.MAP_VIEW);
        UIComponent mapComponent = view == null ? null : view.findUIComponentForView();
        UIComponent combo = mapComponent == null ? null : PageCodeBase.findComponent(mapComponent, DEPTH_COMBO_ID);
        if (combo instanceof EditableValueHolder)
            ((EditableValueHolder) combo).setSubmittedValue(null);
    }

    // ---- the component ----

    /** The view's panel in the navigator, built when the navigator holds none. */
    public UIComponent getComponent()
    {
        UIComponent panel = findUIComponentForView();
        return panel != null ? panel : createView();
    }

    private UIComponent createView()
    {
        HtmlPanelGrid panel = new HtmlPanelGrid();
        panel.setId(getViewId());
        panel.setColumns(2);
        panel.setValueBinding("rendered", new NavPluggableViewRenderedValueBinding(this)); //$NON-NLS-1$

        UITopologyDiagrammerView diagram = new UITopologyDiagrammerView();
        diagram.setId(DIAGRAM_ID);
        diagram.setValueBinding("model", new ModelValueBinding(this)); //$NON-NLS-1$
        diagram.setValueBinding("value", new NavMapSelectionValueBinding(this)); //$NON-NLS-1$
        diagram.setValueBinding("width", new NavMapCustomMapSizeValueBinding(this, "customMapSizeWidth")); //$NON-NLS-1$ //$NON-NLS-2$
        diagram.setValueBinding("height", new NavMapCustomMapSizeValueBinding(this, "customMapSizeHeight")); //$NON-NLS-1$ //$NON-NLS-2$
        diagram.setValueBinding("nodeSize", new NavMapNodeSizeValueBinding(this)); //$NON-NLS-1$
        if (m_visibleNodeId != null)
            diagram.center(m_visibleNodeId, true);
        panel.getChildren().add(diagram);

        if (getPluggableSubview(NavMapDetailsPalette.VIEW_ID) == null)
            addPluggableSubview(NavMapDetailsPalette.VIEW_ID, new NavMapDetailsPalette(this));
        UIComponent palette = getPluggableSubview(NavMapDetailsPalette.VIEW_ID).getComponent();
        palette.setValueBinding("rendered", new NavMapPalettesVisibleValueBinding(this)); //$NON-NLS-1$
        panel.getChildren().add(palette);

        HtmlPanelGrid footer = new HtmlPanelGrid();
        footer.setId("mapFooter"); //$NON-NLS-1$
        footer.setColumns(4);
        footer.getChildren().add(footerText("resourcesFooter", new NavMapResourcesFooterTextValueBinding(this))); //$NON-NLS-1$
        footer.getChildren().add(footerText("linksFooter", new NavMapLinksFooterTextValueBinding(this))); //$NON-NLS-1$
        footer.getChildren().add(footerText("selectionFooter", new NavMapSelectionFooterTextValueBinding(this))); //$NON-NLS-1$
        footer.getChildren().add(footerText("filteredFooter", new NavMapFilteredFooterTextValueBinding(this))); //$NON-NLS-1$
        panel.getChildren().add(footer);
        return panel;
    }

    private static HtmlOutputText footerText(String id, ValueBinding binding)
    {
        HtmlOutputText text = new HtmlOutputText();
        text.setId(id);
        text.setValueBinding("value", binding); //$NON-NLS-1$
        return text;
    }

    /** The map view's diagram model, as the diagram reads it. */
    public static class ModelValueBinding extends NavPluggableMapViewBasedValueBinding
    {
        public ModelValueBinding()
        {
        }

        public ModelValueBinding(NavPluggableMapView mapView)
        {
            super(true, TopologyDataModel.class, mapView);
        }

        public Object getValue(FacesContext context, NavControllerBean navController, NavPluggableMapView mapView)
        {
            return mapView.getTopologyDataModel();
        }
    }

    private UITopologyDiagrammerView findDiagram()
    {
        UIComponent view = findUIComponentForView();
        return view == null ? null : (UITopologyDiagrammerView) PageCodeBase.findComponent(view, DIAGRAM_ID);
    }

    // ---- collection changes: the diagram's model is built again ----

    private void modelChanged()
    {
        m_model = null;
    }

    @Override
    public void collectionChanged(INavCollection navCollection)
    {
        super.collectionChanged(navCollection);
        modelChanged();
    }

    @Override
    public void collectionNodesAdded(INavCollection navCollection, List<INavNode> addedNodes)
    {
        super.collectionNodesAdded(navCollection, addedNodes);
        modelChanged();
    }

    @Override
    public void collectionNodesRemoved(INavCollection navCollection, List<INavNode> removedNodes)
    {
        super.collectionNodesRemoved(navCollection, removedNodes);
        modelChanged();
    }

    @Override
    public void collectionLinksAdded(INavCollection navCollection, List<INavLink> addedLinks)
    {
        super.collectionLinksAdded(navCollection, addedLinks);
        modelChanged();
    }

    @Override
    public void collectionLinksRemoved(INavCollection navCollection, List<INavLink> removedLinks)
    {
        super.collectionLinksRemoved(navCollection, removedLinks);
        modelChanged();
    }

    @Override
    public void collectionNodePropertiesChanged(INavCollection navCollection, List<INavNode> navNodes, List<List<INavProperty>> navProperties)
    {
        super.collectionNodePropertiesChanged(navCollection, navNodes, navProperties);
        modelChanged();
    }

    // ---- selection and visibility ----

    /** The collection's nodes and links, which the map selects. */
    public List<Object> getSelectableObjects()
    {
        List<Object> objects = new ArrayList<Object>();
        if (m_navCollection != null)
        {
            objects.addAll(m_navCollection.getAllNodes());
            objects.addAll(m_navCollection.getAllLinks());
        }
        return objects;
    }

    /** Selects the node and centres the diagram on it. */
    public void makeNodeVisible(INavNode node)
    {
        if (node == null)
            return;
        try
        {
            getNavController().setSelectedNode(node);
        }
        catch (com.ibm.usmi.console.navigator.model.NavException e)
        {
            return;
        }
        m_visibleNodeId = node.getNodeId().getUniqueId();
        UITopologyDiagrammerView diagram = findDiagram();
        if (diagram != null)
            diagram.center(m_visibleNodeId, true);
    }

    /** Selects the link (its ends stay where they are). */
    public void makeLinkVisible(INavLink link)
    {
        if (link == null)
            return;
        getNavController().setSelectedObjects(new ArrayList<Object>(List.of(link)));
    }

    /** Selects the relationship's link. */
    public void makeRelationshipVisible(INavRelationship rel)
    {
        if (rel != null && m_navCollection != null)
            makeLinkVisible(m_navCollection.getLink(rel));
    }

    /** The map has no columns. */
    public void setColumnWidth(String columnId, int width)
    {
    }

    /** The map's size and node size stay in the user's preferences; no other state is kept. */
    public void saveNavState()
    {
    }

    public void restoreNavState()
    {
    }

    @Override
    public void destroy()
    {
        if (m_navCollection != null)
            m_navCollection.removeCollectionListener(this);
        m_navCollection = null;
        m_model = null;
        m_resources.clear();
        super.destroy();
    }
}
