package com.ibm.usmi.console.health.summary;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders a UIHealthSummary as a grid of thumbnail navigators, one per group node of the health
 * summary bean.
 */
public class HealthSummaryRenderer extends NavScrollableGridRenderer {
    public static final String COPYRIGHT = Log.COPYRIGHT;

    /**
     * UIHealthSummary uses this value as its renderer type, so renaming this class changes the
     * renderer it selects.
     */
    public static final String RENDERER_TYPE = HealthSummaryRenderer.class.getName();

    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        String methodName = "encodeBegin";
        if (Log.logger.isEnabled(Level.FINER)) {
            String clientId = component.getClientId(context);
            // encodeEnd stops the session timer with the same clientId + RENDERER_TYPE key.
            UsmcTimerICLLogUtils.startSessionLogTimer(Log.logger, clientId + this.RENDERER_TYPE);
            Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "BEGIN encoding UIHealthSummary = " + clientId);
        }
        // Components of any other type are not encoded by this method at all, not even by the
        // superclass.
        if (component instanceof UIHealthSummary) {
            UIHealthSummary healthSummary = (UIHealthSummary) component;
            HealthSummaryBean healthSummaryBean = healthSummary.getHealthSummaryBean();
            // Validating the favorites group is only performed the first time the component is initialized.
            // Get uninitialized state before running the UIHealthSummary component init().
            boolean validate = !healthSummary.isInitialized();
            // init must run before layoutThumbnails, because init creates the THUMBNAIL_GRID_ID
            // grid that the layout looks up.
            healthSummary.init(context);
            this.layoutThumbnails(context, healthSummary, healthSummaryBean);
            // Layout runs before the superclass starts encoding, so the grid's children are
            // current when encoding begins.
            super.encodeBegin(context, component);
            // Wait until all other logic in UIHealthSummary has been initialized before validating the Favorites group.
            if (validate) {
                healthSummaryBean.validateFavoritesGroup();
            }
        }
    }

    /**
     * <p>Called at the end of the component rendering to render any contributed content.</p>
     * @param context the FacesContext
     * @param component the component being rendered
     * @throws java.io.IOException if an exception occurs during rendering
     */
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        String methodName = "encodeEnd";
        super.encodeEnd(context, component);
        if (Log.logger.isEnabled(Level.FINER)) {
            String clientId = component.getClientId(context);
            UsmcTimerICLLogUtils.stopSessionLogTimer(Log.logger, this.getClass(), methodName + "-COMPLETE_COMPONENT_RENDER", clientId + this.RENDERER_TYPE);
            Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "END encoding health summary = " + clientId);
        }
    }

    /**
     * Layout the thumbnail navigators into the parent grid component.  The parent grid is always specified by the THUMBNAIL_GRID_ID and
     * contains all of the thumbnail navigators for a given UIHealthSummary component.
     * @param context FacesContext
     * @param healthSummary UIHealthSummary
     * @param healthSummaryBean HealthSummaryBean
     * @throws IOException if an error occurs while generating the required style elements.
     */
    private void layoutThumbnails(FacesContext context, UIHealthSummary healthSummary, HealthSummaryBean healthSummaryBean) throws IOException {
        final String methodName = "layoutThumbnails";
        UsmcTimer timer = null;
        if (Log.logger.isEnabled(Level.FINER)) {
            LogUtils.entering(Log.logger, this.getClass(), methodName);
            timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);
        }
        // The flag is cleared before the layout runs. Later renders skip the layout and reuse the
        // existing grid children until the bean sets the flag again.
        if (healthSummaryBean.shouldLayoutThumbnails()) {
            // Reset flag.
            healthSummaryBean.setLayoutThumbnails(false);
            List<INavNode> nodes = healthSummaryBean.getHealthSummaryNodes();
            if (nodes != null) {
                // Grab the parent panel grid.
                HtmlPanelGrid thumbnailGrid = (HtmlPanelGrid) PageCodeBase.findComponent(healthSummary, UIHealthSummary.THUMBNAIL_GRID_ID);
                List<UINavigator> navigatorList = new ArrayList<UINavigator>();
                // This table holds the ids of the thumbnails that are still current, so the
                // pruning loop below can find stale ones. Nodes that are not UsmiGroupNode get no
                // thumbnail.
                Hashtable navWidgetIdTable = new Hashtable();
                // Loop through all the nodes and add the thumbnails to the parent grid.
                for (INavNode node : nodes) {
                    if (node instanceof UsmiGroupNode) {
                        UsmiGroupNode usmiGroupNode = (UsmiGroupNode) node;
                        String groupId = usmiGroupNode.getGroup().getGroupID();
                        // An existing navigator with this id is reused and keeps its state. Only a
                        // newly created one gets the thumbnail configuration below.
                        String navWidgetId = "thumbnail" + UIFacesUtils.makeVariableName(groupId);
                        UINavigator navigator = (UINavigator) PageCodeBase.findComponent(thumbnailGrid, navWidgetId);
                        if (navigator == null) {
                            navigator = new UINavigator();
                            navigator.setId(navWidgetId);
                            // A new navigator is always a thumbnail of the group tree.
                            navigator.setModelID(HealthSummaryBean.MODEL_ID);
                            // Set the home context to the group.
                            navigator.setHomeID("GROUP:" + groupId);
                            navigator.setWidth("100%");
                            // Set the navigator to a thumbnail configuration.
                            navigator.setIncludeToolbar(false);
                            navigator.setSelectionPolicy("none");
                            navigator.setNavigationPolicy("launch");
                            navigator.setIncludeMapView(false);
                            navigator.setIncludeAjax(healthSummary.isIncludeAjax());
                            // For a thumbnail be sure to include the table view
                            navigator.setIncludeEmbeddedNumRows(true);
                            // Be sure to include the ability to expand the thumbnail to the detail view
                            navigator.setIncludeExpandThumbnail(true);
                        }
                        // Default to the minimal set of footer actions.
                        // Will set the proper footer options when we know how many thumbnails to layout.
                        navigator.setIncludeFooter("minimal");
                        navigatorList.add(navigator);
                        navWidgetIdTable.put(navigator.getId(), navigator);
                    }
                }
                // Remove any navigators that are no longer current before clearing out the children.
                List<UINavigator> navigators = thumbnailGrid.getChildren();
                Iterator<UINavigator> navigatorIterator = navigators.iterator();
                while (navigatorIterator.hasNext()) {
                    UINavigator navigator = navigatorIterator.next();
                    if (!navWidgetIdTable.containsKey(navigator.getId())) {
                        // Remove the Java bean for the thumbnail navigator from the session.
                        healthSummaryBean.removeThumbnailBean(navigator.getClientId(context));
                        navigator.destroy(context);
                    }
                }

                // Clear out all the children.
                thumbnailGrid.getChildren().clear();
                // Defines the basic style class for the outer table.
                this.writeColumnClassStyles(context);

                // With 1 thumbnail the grid has 1 column at 100% width and a full footer. With 0,
                // 2 or 5 thumbnails it has 2 columns at 50% width, and each footer stays minimal.
                if (navigatorList.size() == 1) {
                    UINavigator navigator = navigatorList.get(0);
                    // Give this thumbnail full control of the footer actions.
                    navigator.setIncludeFooter("full");
                    // Always layout 1 thumbnail
                    thumbnailGrid.setColumns(1);
                    // Force the thumbnail to use the full width of the parent grid cell.
                    thumbnailGrid.setColumnClasses("healthSummaryPanelGridFullColumnWidth");
                } else {
                    // Layout the thumbnail navigators split across 2 columns.
                    thumbnailGrid.setColumns(UIHealthSummary.NAVIGATORS_PER_ROW);
                    // 50% per column fills a row because NAVIGATORS_PER_ROW is 2.
                    thumbnailGrid.setColumnClasses("healthSummaryPanelGridSplitColumnWidth");
                }

                // Each navigator is added to the grid before its client id is read, so the id
                // reflects its place in the component tree.
                Iterator<UINavigator> navIterator = navigatorList.iterator();
                while (navIterator.hasNext()) {
                    // Add the newly created / current navigators into the parent grid.
                    UINavigator navigator = navIterator.next();
                    thumbnailGrid.getChildren().add(navigator);
                    // Now add the session java bean for the thumbnail navigator into the current health summary java bean.
                    healthSummaryBean.addThumbnailBean(navigator.getClientId(context), (NavControllerBean) navigator.getNavController());
                }
            }
        }

        // The timer was only started if FINER was enabled on entry. Otherwise it is null.
        if (Log.logger.isEnabled(Level.FINER)) {
            UsmcTimerICLLogUtils.stopLogTimer(Log.logger, this.getClass(), methodName, timer);
            LogUtils.exiting(Log.logger, this.getClass(), methodName);
        }
    }

    /**
     * Writes an inline STYLE block for the two column classes set on the grid. It is written into
     * the response each time the layout runs, ahead of the grid's markup.
     */
    private void writeColumnClassStyles(FacesContext context) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.write("<STYLE>\n");
        // Defines the basic style class for the outer table.
        writer.write(".healthSummaryPanelGridFullColumnWidth, .healthSummaryPanelGridSplitColumnWidth {\n");
        writer.write("    vertical-align: top;\n");
        writer.write("}\n");
        writer.write(".healthSummaryPanelGridFullColumnWidth {\n");
        writer.write("    width: 100%;\n");
        writer.write("}\n");
        writer.write(".healthSummaryPanelGridSplitColumnWidth {\n");
        writer.write("    width: 50%;\n");
        writer.write("}\n");
        writer.write("</STYLE>\n");
    }
}
