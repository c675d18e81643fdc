// Stand-in for UserTaskManager of the outside user-interface framework for console portlets: the live state of one panel: its elements' values, captions, visibility and messages, and the beans and listeners tied to it.
package com.ibm.ui.framework;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.ibm.aui.UserContext;

public class UserTaskManager {
    private final String definitionName;
    private final String definition;
    private final Properties properties;
    private final String panelName;
    private final List<DataBean> beans;
    private final Locale locale;
    private final UserContext userContext;
    private final UserTaskManager parent;
    private final Map<String, String> values = new HashMap<String, String>();
    private final Map<String, String> captions = new HashMap<String, String>();
    private final Map<String, Boolean> enabled = new HashMap<String, Boolean>();
    private final Map<String, Boolean> shown = new HashMap<String, Boolean>();
    private final Map<String, Map<Integer, String>> attributes = new HashMap<String, Map<Integer, String>>();
    private final List<TaskInformation> taskInformation = new ArrayList<TaskInformation>();
    private final List<TaskActionListener> actionListeners = new ArrayList<TaskActionListener>();
    private final List<DataBean> commitListeners = new ArrayList<DataBean>();
    private final List<DataBean> cancelListeners = new ArrayList<DataBean>();
    private final List<String> scripts = new ArrayList<String>();
    private StateMachine stateMachine;
    private Element panel;
    private boolean invoked;
    /** The panel last shown on this thread, which the hosting portlet draws. */
    private static final ThreadLocal<UserTaskManager> SHOWN = new ThreadLocal<UserTaskManager>();

    public UserTaskManager(String definitionName, Properties properties, String panelName, DataBean[] beans,
            Locale locale, UserContext userContext) throws TaskManagerException {
        this(definitionName, null, properties, panelName, beans, locale, userContext, null);
    }

    public UserTaskManager(String definitionName, Properties properties, String panelName, DataBean[] beans,
            Locale locale, UserTaskManager parent) throws TaskManagerException {
        this(definitionName, null, properties, panelName, beans, locale, null, parent);
    }

    public UserTaskManager(Reader definition, String definitionName, Properties properties, String panelName,
            DataBean[] beans, Locale locale, UserContext userContext) throws TaskManagerException {
        this(definitionName, read(definition), properties, panelName, beans, locale, userContext, null);
    }

    public UserTaskManager(Reader definition, String definitionName, Properties properties, String panelName,
            DataBean[] beans, Locale locale, UserTaskManager parent) throws TaskManagerException {
        this(definitionName, read(definition), properties, panelName, beans, locale, null, parent);
    }

    private UserTaskManager(String definitionName, String definition, Properties properties, String panelName,
            DataBean[] beans, Locale locale, UserContext userContext, UserTaskManager parent) throws TaskManagerException {
        this.definitionName = definitionName;
        this.definition = definition;
        this.properties = properties;
        this.panelName = panelName;
        this.beans = beans == null ? new ArrayList<DataBean>() : new ArrayList<DataBean>(Arrays.asList(beans));
        this.locale = locale;
        this.userContext = userContext;
        this.parent = parent;
        this.panel = panel(definitionName, definition, panelName);
    }

    /**
     * The named panel (the first without a name) of the definition: the given text, or the class-path resource
     * NAME.auiml (a dotted name taken as a path); its elements' caption and value attributes are their first
     * captions and values. Null when there is no such definition.
     */
    private Element panel(String name, String text, String panelName) throws TaskManagerException {
        try {
            InputSource source;
            if (text != null) {
                source = new InputSource(new StringReader(text));
            } else {
                String path = name == null ? null : (name.indexOf('/') < 0 ? name.replace('.', '/') : name) + ".auiml";
                InputStream in = path == null ? null : UserTaskManager.class.getClassLoader().getResourceAsStream(path);
                if (in == null) {
                    return null;
                }
                source = new InputSource(in);
            }
            NodeList panels = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source)
                    .getElementsByTagName("PANEL");
            for (int i = 0; i < panels.getLength(); i++) {
                Element found = (Element) panels.item(i);
                if (panelName == null || panelName.equals(found.getAttribute("name"))) {
                    NodeList all = found.getElementsByTagName("*");
                    for (int j = 0; j < all.getLength(); j++) {
                        Element e = (Element) all.item(j);
                        if (e.hasAttribute("caption")) {
                            captions.put(e.getAttribute("name"), e.getAttribute("caption"));
                        }
                        if (e.hasAttribute("value")) {
                            values.put(e.getAttribute("name"), e.getAttribute("value"));
                        }
                    }
                    return found;
                }
            }
            throw new TaskManagerException("No panel " + panelName + " in " + name);
        } catch (TaskManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new TaskManagerException("Cannot read the panel definition " + name + ": " + e);
        }
    }

    /** The panel's definition (its elements), null when none was found. */
    public Element getPanel() {
        return panel;
    }

    private static String read(Reader in) throws TaskManagerException {
        StringWriter out = new StringWriter();
        char[] buf = new char[4096];
        try {
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            throw new TaskManagerException("Cannot read the panel definition: " + e.getMessage());
        }
        return out.toString();
    }

    /** Shows the panel: its definition must be given as text, or be found as a file or class-path resource. */
    public void invoke() throws TaskManagerException {
        if (definition == null && panel == null) {
            String name = definitionName == null ? "" : definitionName;
            if (!new File(name).isFile() && Thread.currentThread().getContextClassLoader().getResource(name) == null
                    && UserTaskManager.class.getClassLoader().getResource(name) == null) {
                throw new TaskManagerException("Panel definition not found: " + name + " (panel " + panelName + ")");
            }
        }
        invoked = true;
        SHOWN.set(this);
    }

    /** The panel last shown on this thread (then forgotten), null when none was. */
    public static UserTaskManager takeShown() {
        UserTaskManager shown = SHOWN.get();
        SHOWN.remove();
        return shown;
    }

    public boolean isInvoked() {
        return invoked;
    }

    public String getPanelName() {
        return panelName;
    }

    public Properties getProperties() {
        return properties;
    }

    public UserContext getUserContext() {
        return userContext != null || parent == null ? userContext : parent.getUserContext();
    }

    public Locale getLocale() {
        if (locale != null) {
            return locale;
        }
        UserContext context = getUserContext();
        return context != null ? context.getLocale() : Locale.getDefault();
    }

    public String getValue(String element) {
        return values.get(element);
    }

    public void setValue(String element, String value) {
        values.put(element, value);
    }

    public String getCaptionText(String element) {
        return captions.get(element);
    }

    public void setCaptionText(String element, String caption) {
        captions.put(element, caption);
    }

    public void setEnabled(String element, boolean on) {
        enabled.put(element, on);
    }

    public boolean isEnabled(String element) {
        return !Boolean.FALSE.equals(enabled.get(element));
    }

    public void setShown(String element, boolean on) {
        shown.put(element, on);
    }

    public boolean isShown(String element) {
        return !Boolean.FALSE.equals(shown.get(element));
    }

    public void setAttribute(String element, int attribute, String value) {
        Map<Integer, String> map = attributes.get(element);
        if (map == null) {
            attributes.put(element, map = new HashMap<Integer, String>());
        }
        map.put(attribute, value);
    }

    public String getAttribute(String element, int attribute) {
        Map<Integer, String> map = attributes.get(element);
        return map == null ? null : map.get(attribute);
    }

    /**
     * Marks every element to be shown again. The values live here, so nothing is copied; beans are
     * not loaded again, as a bean's load may itself ask for a refresh.
     */
    public void refreshAllElements() {
    }

    public void addTaskInformation(TaskInformation info) {
        taskInformation.add(info);
    }

    public void removeTaskInformation(TaskInformation info) {
        taskInformation.remove(info);
    }

    public void removeAllTaskInformation() {
        taskInformation.clear();
    }

    public TaskInformation[] getTaskInformation() {
        return taskInformation.toArray(new TaskInformation[taskInformation.size()]);
    }

    public void addTaskActionListener(TaskActionListener listener) {
        actionListeners.add(listener);
    }

    public void addCommitListener(DataBean bean) {
        commitListeners.add(bean);
    }

    public void addCancelListener(DataBean bean) {
        cancelListeners.add(bean);
    }

    /** Tells every action listener of the command. */
    public void fireAction(String command) {
        TaskActionEvent event = new TaskActionEvent(this, command);
        for (TaskActionListener listener : new ArrayList<TaskActionListener>(actionListeners)) {
            listener.actionPerformed(event);
        }
    }

    /** Checks and saves every commit listener; a refused value stops the commit. */
    public void commit() throws IllegalUserDataException {
        for (DataBean bean : commitListeners) {
            bean.verifyChanges();
        }
        for (DataBean bean : commitListeners) {
            bean.save();
        }
    }

    public void setStateMachine(StateMachine machine) {
        stateMachine = machine;
    }

    public StateMachine getStateMachine() {
        return stateMachine;
    }

    /** Queues a script for the page that shows the panel. */
    public void addScript(String script) {
        scripts.add(script);
    }

    /** The queued scripts, which are then cleared. */
    public List<String> takeScripts() {
        List<String> out = new ArrayList<String>(scripts);
        scripts.clear();
        return out;
    }
}
