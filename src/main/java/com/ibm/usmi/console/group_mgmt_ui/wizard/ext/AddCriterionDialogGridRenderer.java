/*
 * Renders the add-criterion dialog grid by letting the scrollable-grid base renderer write the
 * markup and then registering a client-side script. encodeBegin first initializes an
 * AddCriterionDialogGrid, then delegates to the base renderer, then builds the script. The script
 * is keyed off the component's client ID. It wires leaf clicks in the attribute tree to copy the
 * chosen node ID into a hidden field and fire an Ajax behavior on the value box. When the
 * resource-type combo is present, it also adds a function that clears that selection.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddCriterionDialogGridRenderer extends NavScrollableGridRenderer
{
    public AddCriterionDialogGridRenderer()
    {
        super();
    }

    public void encodeBegin(FacesContext context, UIComponent component) throws IOException
    {
        // init runs before the base renderer writes anything, so whatever it sets up is in place
        // for the markup; other component types skip this step.
        if (component instanceof AddCriterionDialogGrid)
            ((AddCriterionDialogGrid)component).init(context);

        super.encodeBegin(context, component);

        encodeJavaScript(context, component);
    }

    public void encodeEnd(FacesContext context, UIComponent component) throws IOException
    {
        super.encodeEnd(context, component);
    }    
    
    private void encodeJavaScript(FacesContext context, UIComponent component) throws IOException
    {
        UIScriptCollector scriptCollector;
        String clientId;
        // Replace any colons with underscores for use in JavaScript names
        String jsClientId;
        StringBuffer buff;
        StringBuffer treeIdBuff;
        StringBuffer hiddenIdBuff;
        StringBuffer everythingBoxIdBuff;
        StringBuffer valueMainBoxIdBuff;
        StringBuffer resourceListIdBuff;
        UIViewRoot viewRoot;

        scriptCollector = UIScriptCollector.find(component);
        clientId = component.getClientId(context);
        // Colons are not valid in JavaScript identifiers, so a client ID like form1:grid becomes
        // form1_grid, giving function names such as form1_grid_init.
        jsClientId = clientId.replace(':', '_');

        buff = new StringBuffer(100);

        // Page-level variable shared by the click handler and the reset function; it holds a
        // one-element array with the selected leaf's node ID, or null.
        buff.append("var selectedNode = null;\n");

        // Each child ID is the grid's client ID, a colon and the child's local ID; for example,
        // form1:grid gives form1:grid:attrTree.
        treeIdBuff = new StringBuffer();
        treeIdBuff.append(clientId);
        treeIdBuff.append(':');
        treeIdBuff.append("attrTree");

        hiddenIdBuff = new StringBuffer();
        hiddenIdBuff.append(clientId);
        hiddenIdBuff.append(':');
        hiddenIdBuff.append("selAttributeHidden");

        everythingBoxIdBuff = new StringBuffer();
        everythingBoxIdBuff.append(clientId);
        everythingBoxIdBuff.append(':');
        everythingBoxIdBuff.append("everythingBox");

        valueMainBoxIdBuff = new StringBuffer();
        valueMainBoxIdBuff.append(clientId);
        valueMainBoxIdBuff.append(':');
        valueMainBoxIdBuff.append("valueMainBox");

        resourceListIdBuff = new StringBuffer();
        resourceListIdBuff.append(clientId);
        resourceListIdBuff.append(':');
        resourceListIdBuff.append("resourceTypesCombo");

        viewRoot = context.getViewRoot();

        // Strip the view root's client ID to look the component up
        // relative to the view root.
        if (Utils.findComponent(viewRoot, treeIdBuff.toString().
                                replaceAll(viewRoot.getClientId(context), "")) != null)
        {
            // Emitted only when the attribute tree exists. The init function attaches
            // setHiddenSelAttribute to the tree element and replaces the global treeClick handler.
            buff.append("function ");
            buff.append(jsClientId);
            buff.append("_init(){\n");
            buff.append("  // In case the tree is ever rebuilt (like in a JWL refresh), all of the\n");
            buff.append("  // methods that get attached to the tree need to be readded.\n");

            buff.append("  document.getElementById('");
            buff.append(treeIdBuff);
            buff.append("').setHiddenSelAttribute = function(){\n");
            buff.append("    document.getElementById('");
            buff.append(hiddenIdBuff);
            buff.append("').value = selectedNode[0];\n");
            buff.append("    ");
            // After the hidden field is set, this triggers the ajaxsubmit behavior registered on
            // the value box for onget through hX_6.
            buff.append("hX_6");
            buff.append(".getBehaviorById('");
            buff.append(valueMainBoxIdBuff);
            buff.append("', 'ajaxsubmit', 'onget').dispatchBehavior(null, null);\n");
            buff.append("  };\n");

            buff.append("treeClick = function(e){\n");
            buff.append("    var node = tree_findNodeForSelectEvent(e);\n");
            // Only leaf nodes are taken as attribute selections; clicks on inner nodes leave
            // selectedNode and the hidden field unchanged.
            buff.append("    if (tree_isLeafNode(node.id)){\n");
            buff.append("      treeTable_clickNode(e, node.treeId, node.id);\n");
            buff.append("      selectedNode = new Array();\n");
            buff.append("      selectedNode[selectedNode.length] = tree_nodeId(node.id);\n");
            buff.append("      document.getElementById('");
            buff.append(treeIdBuff);
            buff.append("').setHiddenSelAttribute();\n");
            buff.append("    }\n");
            buff.append("  };\n");
            buff.append("}\n");

            // Re-initializes the tree handlers after a refresh.
            buff.append("function ");
            buff.append(jsClientId);
            buff.append("_postRefreshTree(){\n");
            buff.append("  ");
            buff.append(jsClientId);
            buff.append("_init();\n");
            buff.append("}\n");

            // Calls init once as soon as the script runs; later tree rebuilds go through
            // _postRefreshTree instead.
            buff.append(jsClientId);
            buff.append("_init();\n");
        }

        if (Utils.findComponent(viewRoot, resourceListIdBuff.toString().
                                replaceAll(viewRoot.getClientId(context), "")) != null)
        {
            // Emitted only when the resource-type combo exists. It clears the selected node and
            // the hidden attribute field.
            buff.append("function ");
            buff.append(jsClientId);
            buff.append("_resetSelections() {\n");
            buff.append("  selectedNode = null;\n");

            buff.append("  document.getElementById('");
            buff.append(hiddenIdBuff);
            buff.append("').value = null;\n");
            buff.append("};\n");
        }

        // Register the script once with the collector.
        scriptCollector.addScriptOnce(buff.toString());
    }
}
