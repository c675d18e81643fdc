// Stand-in for WTextEntry of the outside web component library (server-side HTML widgets): a text field.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WTextEntry extends WComponent {
    private String text = "";
    private int size;
    private int maxLength;

    public WTextEntry() {
    }

    public WTextEntry(String name, String text, String label) {
        setName(name);
        setLabel(label);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void applyValues(String[] values) {
        if (values != null && values.length > 0) {
            text = values[0];
        }
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<label>").append(labelText()).append("<input type=\"text\" name=\"")
                .append(RenderingContext.escape(getName())).append("\" value=\"").append(RenderingContext.escape(text))
                .append('"');
        if (size > 0) {
            out.append(" size=\"").append(size).append('"');
        }
        if (maxLength > 0) {
            out.append(" maxlength=\"").append(maxLength).append('"');
        }
        out.append(disabled()).append("/></label>");
    }
}
