// Stand-in for WComboBox of the outside web component library (server-side HTML widgets): a drop-down list.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WComboBox extends WComponent {
    private IExtendedListModel model = new DefaultExtendedListModel();
    private int selectedIndex = -1;
    private String description;

    public IExtendedListModel getModel() {
        return model;
    }

    public void setModel(IExtendedListModel model) {
        this.model = model;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    // The description is the list's tool tip.
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void applyValues(String[] values) {
        if (values != null && values.length > 0) {
            selectedIndex = Integer.parseInt(values[0]);
        }
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<label>").append(labelText()).append("<select name=\"").append(RenderingContext.escape(getName()))
                .append('"').append(description == null ? "" : " title=\"" + RenderingContext.escape(description) + "\"")
                .append(disabled()).append('>');
        for (int i = 0; i < model.getSize(); i++) {
            out.append("<option value=\"").append(i).append('"').append(i == selectedIndex ? " selected=\"selected\"" : "")
                    .append('>').append(RenderingContext.escape(model.getElementAt(i))).append("</option>");
        }
        out.append("</select></label>");
    }
}
