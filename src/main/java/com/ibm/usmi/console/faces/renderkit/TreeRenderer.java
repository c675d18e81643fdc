package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders a tree (UITree) whose value is its root ITreeNode: a div of the tree's size holding
 * nested lists of the nodes, each expanded. A node shows when it is available or has an available
 * node below it; an available node of a selectable tree has a check box (multipleSelect or
 * checkBoxMode) or a radio button, named by the tree's client id and valued by the node's id, and
 * checked while the node is highlighted. The submit hands each such node its highlighted state as
 * submitted values (the tree's validation copies them to the nodes) and the root as the tree's
 * submitted value.
 */
public class TreeRenderer extends Renderer
{
   public static final String RENDERER_TYPE = UITree.RENDERER_TYPE;

   static final String SELECTED = ":selected";
   static final String PRESENT = ":present";

   public void decode(FacesContext context, UIComponent component)
   {
      UITree tree = (UITree) component;
      String clientId = tree.getClientId(context);
      if (!context.getExternalContext().getRequestParameterMap().containsKey(clientId + PRESENT))
      {
         // The tree was not part of the submitted form.
         return;
      }
      ITreeNode root = (ITreeNode) tree.getValue();
      if (root == null || !tree.isSelectable())
      {
         return;
      }
      decodeNode(root, checkedIds(context, clientId + SELECTED), tree.getShowRoot());
      tree.setSubmittedValue(root);
   }

   private static void decodeNode(ITreeNode node, Collection<String> checked, boolean shown)
   {
      if (shown && node.isAvailable() && node.isSelectable())
      {
         node.setSubmittedAvailable(node.isAvailable());
         node.setSubmittedHighlighted(checked.contains(node.getId()));
         node.setSubmittedNodeType(node.getNodeType());
         node.setSubmittedUserData(node.getUserData());
      }
      node.setDecodedChildren(node.getChildCount() > 0);
      for (Enumeration<ITreeNode> kids = node.children(); kids.hasMoreElements();)
      {
         decodeNode(kids.nextElement(), checked, true);
      }
   }

   /** The node ids checked under the given field name. */
   static Collection<String> checkedIds(FacesContext context, String name)
   {
      String[] values = (String[]) context.getExternalContext().getRequestParameterValuesMap().get(name);
      return values == null ? Collections.<String>emptyList() : Arrays.asList(values);
   }

   public void encodeBegin(FacesContext context, UIComponent component) throws IOException
   {
      if (!component.isRendered())
      {
         return;
      }
      UITree tree = (UITree) component;
      String clientId = tree.getClientId(context);
      ResponseWriter writer = context.getResponseWriter();
      writer.startElement("div", tree);
      writer.writeAttribute("id", clientId, "id");
      writer.writeAttribute("class", tree.getStyleClass(), "styleClass");
      writer.writeAttribute("style", "overflow:auto;height:" + tree.getHeight() + "px;width:" + tree.getWidth() + "px;", null);
      String type = !tree.isSelectable() ? null : tree.isMultiSelect() || tree.isCheckBoxMode() ? "checkbox" : "radio";
      ITreeNode root = (ITreeNode) tree.getValue();
      if (root != null)
      {
         writer.startElement("ul", tree);
         if (tree.getShowRoot())
         {
            encodeNode(writer, tree, root, clientId + SELECTED, type);
         }
         else
         {
            encodeNodes(writer, tree, root, clientId + SELECTED, type);
         }
         writer.endElement("ul");
      }
      hidden(writer, tree, clientId + PRESENT);
   }

   public void encodeEnd(FacesContext context, UIComponent component) throws IOException
   {
      if (component.isRendered())
      {
         context.getResponseWriter().endElement("div");
      }
   }

   static void hidden(ResponseWriter writer, UIComponent component, String name) throws IOException
   {
      writer.startElement("input", component);
      writer.writeAttribute("type", "hidden", null);
      writer.writeAttribute("name", name, null);
      writer.writeAttribute("value", "true", null);
      writer.endElement("input");
   }

   /** Whether the node shows: it is available, or a node below it is. */
   static boolean isShown(ITreeNode node)
   {
      if (node.isAvailable())
      {
         return true;
      }
      for (Enumeration<ITreeNode> kids = node.children(); kids.hasMoreElements();)
      {
         if (isShown(kids.nextElement()))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Writes the node (a list item: its input of the given type, named name, when it is available
    * and selectable and the type is not null; its label with its hint; its shown children).
    */
   static void encodeNode(ResponseWriter writer, UIComponent component, ITreeNode node, String name, String type) throws IOException
   {
      if (!isShown(node))
      {
         return;
      }
      writer.startElement("li", component);
      if (node.getStyleClass() != null)
      {
         writer.writeAttribute("class", node.getStyleClass(), null);
      }
      writer.startElement("label", component);
      if (node.getHintText() != null && node.getHintText().length() > 0)
      {
         writer.writeAttribute("title", node.getHintText(), null);
      }
      if (type != null && node.isAvailable() && node.isSelectable())
      {
         writer.startElement("input", component);
         writer.writeAttribute("type", type, null);
         writer.writeAttribute("name", name, null);
         writer.writeAttribute("value", node.getId(), null);
         if (node.isHighlighted())
         {
            writer.writeAttribute("checked", "checked", null);
         }
         writer.endElement("input");
      }
      writer.writeText(node.getLabel(), null);
      writer.endElement("label");
      if (node.getChildCount() > 0)
      {
         writer.startElement("ul", component);
         encodeNodes(writer, component, node, name, type);
         writer.endElement("ul");
      }
      writer.endElement("li");
   }

   /** Writes the node's children (as encodeNode). */
   static void encodeNodes(ResponseWriter writer, UIComponent component, ITreeNode node, String name, String type) throws IOException
   {
      for (Enumeration<ITreeNode> kids = node.children(); kids.hasMoreElements();)
      {
         encodeNode(writer, component, kids.nextElement(), name, type);
      }
   }
}
