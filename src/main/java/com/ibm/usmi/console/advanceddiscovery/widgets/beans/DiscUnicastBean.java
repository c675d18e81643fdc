package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.wizard.model.UnicastIPAddressNode;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.ArrayList;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * The backing bean of the unicast widget (managed bean "discUnicastBean") shared by the unicast
 * protocol pages of the discovery profile wizard: the addresses and ranges to include and to
 * exclude that the page being shown ({@link #setPageBean}) keeps between its steps. The radio
 * value is the widget's entry mode: "Value0" a single address, "Value1" a range.
 */
public class DiscUnicastBean {

    public static final String UNICAST_BEAN_ALIAS = "discUnicastBean";

    private List<String> includeIPList = new ArrayList<String>();
    private List<String> excludeIPList = new ArrayList<String>();
    private List<INavNode> unicastCollectionNodes = new ArrayList<INavNode>();
    private String radioValue = "Value0";
    private boolean editingDefaultProfile;
    private DiscUnicastAbstractPageBean pageBean;

    // the widget's inputs: a start address, an optional end address, include or exclude
    private String startIP;
    private String endIP;
    private String[] selectedIPs;
    private String inputError = "false";

    public static DiscUnicastBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (DiscUnicastBean) fc.getApplication().createValueBinding("#{" + UNICAST_BEAN_ALIAS + "}").getValue(fc);
    }

    public void reset() {
        includeIPList = new ArrayList<String>();
        excludeIPList = new ArrayList<String>();
        unicastCollectionNodes = new ArrayList<INavNode>();
        radioValue = "Value0";
        editingDefaultProfile = false;
        startIP = null;
        endIP = null;
        selectedIPs = null;
        pageBean = null;
    }

    public void setPageBean(DiscUnicastAbstractPageBean pageBean) {
        this.pageBean = pageBean;
    }

    public DiscUnicastAbstractPageBean getPageBean() {
        return pageBean;
    }

    /** Makes the widget's nodes from the include and exclude lists. */
    public void createUnicastIPs() {
        List<INavNode> nodes = new ArrayList<INavNode>();
        for (String ip : includeIPList) {
            nodes.add(new UnicastIPAddressNode(ip, true));
        }
        for (String ip : excludeIPList) {
            nodes.add(new UnicastIPAddressNode(ip, false));
        }
        unicastCollectionNodes = nodes;
    }

    /** Include: adds the entered address or range to the addresses to discover. */
    public void addInclude(ActionEvent event) {
        showError(addAddress(true));
    }

    /** Exclude: adds the entered address or range to the addresses to leave out. */
    public void addExclude(ActionEvent event) {
        showError(addAddress(false));
    }

    /**
     * Adds the entered address, or the range start-end ("Value1"), to the include or the exclude
     * list.
     *
     * @return the message key of the error, or null once added
     */
    public String addAddress(boolean include) {
        String start = startIP == null ? "" : startIP.trim();
        String end = endIP == null || !"Value1".equals(radioValue) ? "" : endIP.trim();
        if (start.length() == 0 || !isAddress(start) || (end.length() > 0 && !isAddress(end))) {
            return "IP_ADDRESS_INVALID";
        }
        String entry = end.length() == 0 || end.equals(start) ? start : start + "-" + end;
        List<String> list = include ? includeIPList : excludeIPList;
        if (!list.contains(entry)) {
            list.add(entry);
        }
        startIP = null;
        endIP = null;
        createUnicastIPs();
        return null;
    }

    /** Delete: removes the selected addresses from both lists. */
    public void deleteSelected(ActionEvent event) {
        if (selectedIPs != null) {
            for (String ip : selectedIPs) {
                includeIPList.remove(ip.substring(1));
                excludeIPList.remove(ip.substring(1));
            }
        }
        selectedIPs = null;
        createUnicastIPs();
    }

    /** @return the rows of the address list: the address, marked included or excluded. */
    public List<SelectItem> getAddressItems() {
        List<SelectItem> items = new ArrayList<SelectItem>();
        for (INavNode n : unicastCollectionNodes) {
            UnicastIPAddressNode node = (UnicastIPAddressNode) n;
            String type = DiscoveryBaseBean.getStringForKey(node.isInclude() ? "unicastTypeInclude" : "unicastTypeExclude");
            items.add(new SelectItem((node.isInclude() ? "+" : "-") + node.getIpAddress(), node.getIpAddress() + " (" + type + ")"));
        }
        return items;
    }

    private void showError(String errorID) {
        inputError = String.valueOf(errorID != null);
        FacesContext fc = FacesContext.getCurrentInstance();
        if (errorID != null && fc != null) {
            fc.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, DiscoveryBaseBean.getStringForKey(errorID), null));
        }
    }

    /**
     * @return the message key of the error, or null when the page may go on: at least one address
     *         to include.
     */
    public String validate(boolean displayMessages) {
        if ((startIP != null && startIP.trim().length() > 0) || (endIP != null && endIP.trim().length() > 0)) {
            String err = addAddress(true);
            if (err != null) {
                return err;
            }
        }
        if (includeIPList.isEmpty()) {
            return "IP_ADDRESS_INVALID";
        }
        createUnicastIPs();
        return null;
    }

    private static boolean isAddress(String s) {
        return s.matches("[0-9A-Za-z.:%\\-_]+") && !s.startsWith("-") && !s.endsWith("-");
    }

    public List<String> getIncludeIPList() {
        return includeIPList;
    }

    public void setIncludeIPList(List<String> includeIPList) {
        this.includeIPList = includeIPList;
    }

    public List<String> getExcludeIPList() {
        return excludeIPList;
    }

    public void setExcludeIPList(List<String> excludeIPList) {
        this.excludeIPList = excludeIPList;
    }

    public List<INavNode> getUnicastCollectionNodes() {
        return unicastCollectionNodes;
    }

    public void setUnicastCollectionNodes(List<INavNode> unicastCollectionNodes) {
        this.unicastCollectionNodes = unicastCollectionNodes;
    }

    public String getRadioValue() {
        return radioValue;
    }

    public void setRadioValue(String radioValue) {
        this.radioValue = radioValue;
    }

    public boolean isEditingDefaultProfile() {
        return editingDefaultProfile;
    }

    public void setEditingDefaultProfile(boolean editingDefaultProfile) {
        this.editingDefaultProfile = editingDefaultProfile;
    }

    public String getStartIP() {
        return startIP;
    }

    public void setStartIP(String startIP) {
        this.startIP = startIP;
    }

    public String getEndIP() {
        return endIP;
    }

    public void setEndIP(String endIP) {
        this.endIP = endIP;
    }

    public String getInputError() {
        return inputError;
    }

    public void setInputError(String inputError) {
        this.inputError = inputError;
    }

    public String[] getSelectedIPs() {
        return selectedIPs;
    }

    public void setSelectedIPs(String[] selectedIPs) {
        this.selectedIPs = selectedIPs;
    }
}
