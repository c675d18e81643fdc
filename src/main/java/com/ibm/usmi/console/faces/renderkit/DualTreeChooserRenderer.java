package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.UIDualTreeChooser;
import com.ibm.usmi.console.faces.messages.UtilMessages;
import com.ibm.usmi.console.faces.model.ITreeNode;

import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders a dual tree chooser (UIDualTreeChooser): the available tree, the Add and Remove
 * buttons and the selected tree side by side, each tree's available nodes with a check box. Add
 * shows the checked nodes of the available tree (and the nodes below them) in the selected tree
 * and, unless addType is "copy", hides them and the nodes above them in the available tree;
 * Remove does the same the other way. A press of Add or Remove renders the page again.
 */
public class DualTreeChooserRenderer extends Renderer
{
   private static final String AVAILABLE = ":available";
   private static final String SELECTED = ":selected";
   private static final String ADD = ":add";
   private static final String REMOVE = ":remove";

   public void decode(FacesContext context, UIComponent component)
   {
      UIDualTreeChooser chooser = (UIDualTreeChooser) component;
      String clientId = chooser.getClientId(context);
      Map<?, ?> params = context.getExternalContext().getRequestParameterMap();
      if (!params.containsKey(clientId + TreeRenderer.PRESENT))
      {
         // The chooser was not part of the submitted form.
         return;
      }
      if (params.containsKey(clientId + ADD))
      {
         move(chooser.getAvailableTree(), chooser.getSelectedTree(),
               TreeRenderer.checkedIds(context, clientId + AVAILABLE), !"copy".equals(chooser.getAddType()));
         context.renderResponse();
      }
      else if (params.containsKey(clientId + REMOVE))
      {
         move(chooser.getSelectedTree(), chooser.getAvailableTree(),
               TreeRenderer.checkedIds(context, clientId + SELECTED), true);
         context.renderResponse();
      }
   }

   /** Shows the nodes of the given ids in the target tree, and hides them in the source tree. */
   private static void move(ITreeNode source, ITreeNode target, Collection<String> ids, boolean hide)
   {
      if (source == null || target == null)
      {
         return;
      }
      for (String id : ids)
      {
         ITreeNode from = find(source, id);
         ITreeNode to = find(target, id);
         if (from == null || to == null)
         {
            continue;
         }
         if (hide)
         {
            setAvailable(from, false);
            // A node above it no longer stands for all of its nodes in the source tree.
            for (ITreeNode parent = from.getParent(); parent != null; parent = parent.getParent())
            {
               parent.setAvailable(false);
            }
         }
         setAvailable(to, true);
      }
   }

   private static ITreeNode find(ITreeNode node, String id)
   {
      if (id.equals(node.getId()))
      {
         return node;
      }
      for (Enumeration<ITreeNode> kids = node.children(); kids.hasMoreElements();)
      {
         ITreeNode found = find(kids.nextElement(), id);
         if (found != null)
         {
            return found;
         }
      }
      return null;
   }

   private static void setAvailable(ITreeNode node, boolean available)
   {
      node.setAvailable(available);
      for (Enumeration<ITreeNode> kids = node.children(); kids.hasMoreElements();)
      {
         setAvailable(kids.nextElement(), available);
      }
   }

   public void encodeEnd(FacesContext context, UIComponent component) throws IOException
   {
      if (!component.isRendered())
      {
         return;
      }
      UIDualTreeChooser chooser = (UIDualTreeChooser) component;
      String clientId = chooser.getClientId(context);
      ResponseWriter writer = context.getResponseWriter();
      writer.startElement("table", chooser);
      writer.writeAttribute("id", clientId, "id");
      if (chooser.getStyleClass() != null)
      {
         writer.writeAttribute("class", chooser.getStyleClass(), "styleClass");
      }
      writer.startElement("tr", chooser);
      tree(writer, chooser, chooser.getAvailableLabel(), chooser.getAvailableTree(), clientId + AVAILABLE);
      writer.startElement("td", chooser);
      button(writer, chooser, clientId + ADD, UtilMessages.getString("DUAL_LIST_ADD"));
      writer.startElement("br", chooser);
      writer.endElement("br");
      button(writer, chooser, clientId + REMOVE, UtilMessages.getString("DUAL_LIST_REMOVE"));
      writer.endElement("td");
      tree(writer, chooser, chooser.getSelectedLabel(), chooser.getSelectedTree(), clientId + SELECTED);
      writer.endElement("tr");
      writer.endElement("table");
      TreeRenderer.hidden(writer, chooser, clientId + TreeRenderer.PRESENT);
   }

   private static void tree(ResponseWriter writer, UIDualTreeChooser chooser, String label, ITreeNode root, String name) throws IOException
   {
      writer.startElement("td", chooser);
      if (label != null)
      {
         writer.startElement("span", chooser);
         writer.writeText(label, null);
         writer.endElement("span");
      }
      writer.startElement("div", chooser);
      writer.writeAttribute("id", name, null);
      writer.writeAttribute("style", "overflow:auto;height:" + chooser.getHeight() + "px;width:" + chooser.getWidth() + "px;", null);
      writer.startElement("ul", chooser);
      if (root != null && chooser.isShowRoot())
      {
         TreeRenderer.encodeNode(writer, chooser, root, name, "checkbox");
      }
      else if (root != null)
      {
         TreeRenderer.encodeNodes(writer, chooser, root, name, "checkbox");
      }
      writer.endElement("ul");
      writer.endElement("div");
      writer.endElement("td");
   }

   private static void button(ResponseWriter writer, UIComponent component, String name, String label) throws IOException
   {
      writer.startElement("input", component);
      writer.writeAttribute("type", "submit", null);
      writer.writeAttribute("name", name, null);
      writer.writeAttribute("value", label, null);
      writer.endElement("input");
   }
}
