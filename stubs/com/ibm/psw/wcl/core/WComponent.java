// Stand-in for WComponent of the outside web component library (server-side HTML widgets): a widget: it holds its children and listeners and writes its HTML.
package com.ibm.psw.wcl.core;

import java.util.ArrayList;
import java.util.List;

import com.ibm.psw.wcl.core.renderer.output.IOutput;

public class WComponent {
    private String id;
    private String name;
    private String label;
    private boolean enabled = true;
    private boolean inForm;
    private int status;
    private final List<WComponent> children = new ArrayList<WComponent>();
    private final List<ICommandListener> listeners = new ArrayList<ICommandListener>();

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInForm(boolean inForm) {
        this.inForm = inForm;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void add(WComponent child) {
        children.add(child);
    }

    public void remove(int index) {
        children.remove(index);
    }

    public void removeAll() {
        children.clear();
    }

    public int getChildComponentCount() {
        return children.size();
    }

    public WComponent getChildComponent(int index) {
        return children.get(index);
    }

    public void addCommandListener(ICommandListener listener) {
        listeners.add(listener);
    }

    /** The trigger that tells every listener of this component, or null where it has none. */
    protected String trigger(RenderingContext rc, String command) {
        if (listeners.isEmpty()) {
            return null;
        }
        return rc.trigger(this, command, new ICommandListener() {
            public void commandPerformed(CommandEvent event) {
                for (ICommandListener l : new ArrayList<ICommandListener>(listeners)) {
                    l.commandPerformed(event);
                }
            }
        });
    }

    /** Writes the component's markup; a plain component writes its children. */
    public void render(RenderingContext rc, StringBuilder out) {
        for (WComponent child : children) {
            child.render(rc, out);
        }
    }

    /** Takes the submitted values of a form field named like this component. */
    public void applyValues(String[] values) {
    }

    public IOutput getOutput(RenderingContext rc) {
        final StringBuilder out = new StringBuilder();
        render(rc, out);
        return new IOutput() {
            public String getContent() {
                return out.toString();
            }
        };
    }

    /** The disabled attribute where the component is disabled. */
    protected String disabled() {
        return enabled ? "" : " disabled=\"disabled\"";
    }

    /** The label, escaped, or nothing. */
    protected String labelText() {
        return label == null ? "" : RenderingContext.escape(label) + " ";
    }
}
