/*
 * Keeps the list of available items in component state and the chosen items as its value, and
 * writes both as two multiple-select lists with Add and Remove submit buttons. encodeEnd also
 * writes a hidden marker and one hidden input per chosen value. decode uses the marker to tell
 * that the chooser was posted, rebuilds the chosen list from the hidden values, applies the
 * pressed button and stores the result as the submitted value. After Add or Remove it calls
 * renderResponse, so the page shows the moved items at once; getConvertedValue passes the list
 * through unchanged.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.messages.UtilMessages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.model.SelectItem;

/**
 * A dual list chooser: the available items (SelectItems) on the left, the chosen ones (its
 * value, a list of SelectItems) on the right, and Add and Remove buttons that move the items
 * marked in one list to the other. A press of Add or Remove changes the lists and renders the
 * page again; any other submit takes the chosen list as the submitted value. A chosen item is
 * not shown as available, unless addType is "copy". Its attributes: size (rows), availableLabel,
 * selectedLabel, addType, disabled.
 */
public class UIDualListChooser extends UIInput
{
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DualListChooser";

    /**
     * Suffixes of the client id that name the posted fields: the two lists, the hidden chosen
     * values and the two buttons.
     */
    private static final String AVAILABLE = ":available";
    private static final String SELECTED = ":selected";
    private static final String CHOSEN = ":chosen";
    private static final String ADD = ":add";
    private static final String REMOVE = ":remove";

    /**
     * The items the left list offers; in move mode encodeEnd also leaves out any that are chosen.
     * This list is saved and restored with the state.
     */
    private List<SelectItem> m_availableItems = new ArrayList<SelectItem>();

    public UIDualListChooser()
    {
        setRendererType(null);
    }

    public List<SelectItem> getAvailableItems()
    {
        return m_availableItems;
    }

    @SuppressWarnings("unchecked")
    public void setAvailableItems(List availableItems)
    {
        // The given list is copied, so later Add and Remove changes don't touch the caller's list;
        // null gives an empty list.
        m_availableItems = availableItems == null ? new ArrayList<SelectItem>() : new ArrayList<SelectItem>(availableItems);
    }

    @SuppressWarnings("unchecked")
    private List<SelectItem> getChosenItems()
    {
        // A submitted value left by a previous decode wins over the model value, so a page
        // rendered after Add or Remove shows the new choice. Anything other than a collection or a
        // SelectItem array counts as no choice.
        Object value = getSubmittedValue() != null ? getSubmittedValue() : getValue();
        if (value instanceof Collection)
        {
            return new ArrayList<SelectItem>((Collection<SelectItem>) value);
        }
        if (value instanceof SelectItem[])
        {
            return new ArrayList<SelectItem>(Arrays.asList((SelectItem[]) value));
        }
        return new ArrayList<SelectItem>();
    }

    private boolean isCopy()
    {
        return "copy".equals(getAttributes().get("addType"));
    }

    private boolean isDisabled()
    {
        Object disabled = getAttributes().get("disabled");
        // Accepts both a Boolean and the string "true", since a tag attribute may give either.
        return Boolean.TRUE.equals(disabled) || "true".equals(disabled);
    }

    /** The items of the list whose values are among the given ones, one for each value. */
    private static List<SelectItem> itemsOf(List<SelectItem> items, String[] values)
    {
        // A null values array, as when nothing is marked in a list, gives an empty result.
        List<SelectItem> found = new ArrayList<SelectItem>();
        if (values != null)
        {
            List<String> wanted = Arrays.asList(values);
            for (SelectItem item : items)
            {
                String value = String.valueOf(item.getValue());
                // The recursive call checks whether an item with this value was already taken, so
                // when two items share a value only the first is kept; for items a, b, a' with
                // values "1", "2", "1" and values ["1"], the result is [a].
                if (wanted.contains(value) && itemsOf(found, new String[] { value }).isEmpty())
                {
                    found.add(item);
                }
            }
        }
        return found;
    }

    @Override
    public void decode(FacesContext context)
    {
        // A disabled chooser writes disabled controls, so its value is left as it was.
        if (isDisabled())
        {
            return;
        }
        String clientId = getClientId(context);
        Map<?, ?> values = context.getExternalContext().getRequestParameterValuesMap();
        Map<?, ?> params = context.getExternalContext().getRequestParameterMap();
        if (!params.containsKey(clientId + AVAILABLE + "_present"))
        {
            // The chooser was not part of the submitted form.
            return;
        }
        // The posted chosen values are mapped back to items among both the available and the
        // previously chosen ones, since a moved item is no longer in the available list.
        List<SelectItem> chosen = itemsOf(allItems(m_availableItems), (String[]) values.get(clientId + CHOSEN));
        if (params.containsKey(clientId + ADD))
        {
            // Worked case: available [a, b, c], hidden chosen value of b, and a marked in the left
            // list with Add pressed; chosen becomes [b, a] and, when not copying, available
            // becomes [b, c].
            for (SelectItem item : itemsOf(m_availableItems, (String[]) values.get(clientId + AVAILABLE)))
            {
                if (!chosen.contains(item))
                {
                    chosen.add(item);
                }
                if (!isCopy())
                {
                    // A moved item is no longer available.
                    m_availableItems.remove(item);
                }
            }
            // Skips validation and model update, so the moved items are shown again without being
            // applied.
            context.renderResponse();
        }
        else if (params.containsKey(clientId + REMOVE))
        {
            // Only items already chosen can be removed; the marked values come from the right-hand
            // list.
            List<SelectItem> removed = itemsOf(chosen, (String[]) values.get(clientId + SELECTED));
            chosen.removeAll(removed);
            for (SelectItem item : removed)
            {
                // An item that was only chosen becomes available.
                if (!m_availableItems.contains(item))
                {
                    m_availableItems.add(item);
                }
            }
            context.renderResponse();
        }
        // This runs on every posted decode, with or without a button press, so a plain submit
        // takes the current chosen list.
        setSubmittedValue(chosen);
    }

    /** The available items and the chosen ones, each once. */
    private List<SelectItem> allItems(List<SelectItem> available)
    {
        List<SelectItem> all = new ArrayList<SelectItem>(available);
        for (SelectItem item : getChosenItems())
        {
            if (!all.contains(item))
            {
                all.add(item);
            }
        }
        return all;
    }

    @Override
    protected Object getConvertedValue(FacesContext context, Object submittedValue)
    {
        // No converter is applied; the submitted list of SelectItems is itself the new value.
        return submittedValue;
    }

    /** The whole chooser is written in encodeEnd, whatever renderer type its tag names. */
    @Override
    public void encodeBegin(FacesContext context)
    {
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException
    {
        if (!isRendered())
        {
            return;
        }
        String clientId = getClientId(context);
        List<SelectItem> chosen = getChosenItems();
        // This is a copy, so taking out the chosen items for display leaves the state list whole;
        // in copy mode chosen items stay listed on the left too.
        List<SelectItem> available = new ArrayList<SelectItem>(m_availableItems);
        if (!isCopy())
        {
            available.removeAll(chosen);
        }
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("table", this);
        writer.writeAttribute("id", clientId, "id");
        writer.startElement("tr", this);
        // the lists and buttons post under their names; their ids are those that page scripts toggle
        list(writer, clientId + AVAILABLE, clientId + "_availObj", (String) getAttributes().get("availableLabel"), available);
        writer.startElement("td", this);
        button(writer, clientId + ADD, clientId + "_add", UtilMessages.getString("DUAL_LIST_ADD"));
        writer.startElement("br", this);
        writer.endElement("br");
        button(writer, clientId + REMOVE, clientId + "_remove", UtilMessages.getString("DUAL_LIST_REMOVE"));
        writer.endElement("td");
        list(writer, clientId + SELECTED, clientId + "_selObj", (String) getAttributes().get("selectedLabel"), chosen);
        writer.endElement("tr");
        writer.endElement("table");
        writer.startElement("input", this);
        writer.writeAttribute("type", "hidden", null);
        // This is the marker that decode checks before reading anything else.
        writer.writeAttribute("name", clientId + AVAILABLE + "_present", null);
        writer.writeAttribute("value", "true", null);
        writer.endElement("input");
        // One hidden field per chosen item carries the choice to the next decode, since the
        // right-hand list posts only its marked options.
        for (SelectItem item : chosen)
        {
            writer.startElement("input", this);
            writer.writeAttribute("type", "hidden", null);
            writer.writeAttribute("name", clientId + CHOSEN, null);
            writer.writeAttribute("value", String.valueOf(item.getValue()), null);
            writer.endElement("input");
        }
    }

    private void list(ResponseWriter writer, String name, String id, String label, List<SelectItem> items) throws IOException
    {
        writer.startElement("td", this);
        if (label != null)
        {
            writer.startElement("label", this);
            writer.writeAttribute("for", id, null);
            writer.writeText(label, null);
            writer.endElement("label");
            writer.startElement("br", this);
            writer.endElement("br");
        }
        writer.startElement("select", this);
        writer.writeAttribute("id", id, null);
        writer.writeAttribute("name", name, null);
        writer.writeAttribute("multiple", "multiple", null);
        Object size = getAttributes().get("size");
        // Rows default to 8 when no size attribute is set.
        writer.writeAttribute("size", size == null ? "8" : size.toString(), null);
        if (isDisabled())
        {
            writer.writeAttribute("disabled", "disabled", null);
        }
        for (SelectItem item : items)
        {
            writer.startElement("option", this);
            writer.writeAttribute("value", String.valueOf(item.getValue()), null);
            writer.writeText(item.getLabel(), null);
            writer.endElement("option");
        }
        writer.endElement("select");
        writer.endElement("td");
    }

    private void button(ResponseWriter writer, String name, String id, String label) throws IOException
    {
        writer.startElement("input", this);
        writer.writeAttribute("type", "submit", null);
        writer.writeAttribute("id", id, null);
        writer.writeAttribute("name", name, null);
        writer.writeAttribute("value", label, null);
        if (isDisabled())
        {
            writer.writeAttribute("disabled", "disabled", null);
        }
        writer.endElement("input");
    }

    @Override
    public Object saveState(FacesContext context)
    {
        // A copy of the list is saved, so later additions and removals don't alter the saved
        // state.
        return new Object[] { super.saveState(context), new ArrayList<SelectItem>(m_availableItems) };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        // Restores the list that decode and encodeEnd work on, at the same index that saveState
        // wrote it.
        m_availableItems = (List<SelectItem>) values[1];
    }
}
