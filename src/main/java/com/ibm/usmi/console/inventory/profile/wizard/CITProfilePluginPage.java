/*
 * Supplies a wizard page for choosing a scan mode and a signature file for one discovery module,
 * and moves those two choices into and out of an ExtendedDiscoveryModuleConfiguration. getPage
 * builds the page's JSF components in code. The nested binding class ties the radio group and the
 * text field directly to the scanMode and signatureFile fields, so submitted input reaches those
 * fields through the setters. setModuleConfiguration loads the fields from a configuration,
 * getModuleConfiguration writes them back as properties, and reset restores the defaults.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

/**
 * Wizard page definition for signature file and scan mode selection for the common inventory technology provider.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CITProfilePluginPage extends InventoryBaseBean implements IProfilePluginPage
{
	/**
	 * These defaults are the same values reset restores, and "registry" is also the value of the
	 * first radio option the constructor builds.
	 */
	private String scanMode="registry";
	private String signatureFile="softwaresignatures.xml";
	/**
	 * getModuleConfiguration adds properties to this held configuration, and
	 * setModuleConfiguration replaces it outright.
	 */
	private ExtendedDiscoveryModuleConfiguration moduleConfig;
	
	/**
	 * Reads and writes one named field of a page instance, so components created in code can bind
	 * to it without an EL expression.
	 */
	private static class VariableBinding extends BaseValueBinding
	{
		private CITProfilePluginPage bean;
		private String variable;
		
		public VariableBinding(CITProfilePluginPage bean, String variable)
		{
			this.variable = variable;
			this.bean = bean;
		}
		
		/**
		 * Only the names "scanMode" and "signatureFile" resolve; any other name yields null.
		 */
		public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
			if (variable.equals("scanMode"))
				return bean.getScanMode();
			else if (variable.equals("signatureFile"))
				return bean.getSignatureFile();
			else
				return null;
		}

		/**
		 * The submitted value is cast to String, so it must be a String or null; an unrecognised
		 * name changes nothing.
		 */
		public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
			if (variable.equals("scanMode"))
				bean.setScanMode((String)value);
			if (variable.equals("signatureFile"))
				bean.setSignatureFile((String)value);
		}
		
	}
	
	/**
	 * scanModeList already exists here because field initializers run before the constructor body,
	 * wherever they appear in the class. The three item values, in order, are registry, catalog
	 * and both, each with a localized label.
	 */
	public CITProfilePluginPage()
	{
		scanModeList.add(new SelectItem("registry", InventoryStringFetcher.getString("CITREGISTRY"))); 
		scanModeList.add(new SelectItem("catalog", InventoryStringFetcher.getString("CITCAT"))); 
		scanModeList.add(new SelectItem("both", InventoryStringFetcher.getString("CITBOTH")));	
		moduleConfig = new ExtendedDiscoveryModuleConfiguration("com.ibm.sysmgmt.uim.provider.cit.sw");
	}

	/* List of supported scan methods */
	private List<SelectItem> scanModeList = new ArrayList<SelectItem>();

	public static String PAGE_NAME = "CITProfilePluginPage";

	/**
	 * Resolves the managed bean invCITProfilePluginPage through the current FacesContext, so it
	 * needs an active JSF request, and the cast fails if that bean has another class.
	 */
	public static CITProfilePluginPage getInstance()
	{
        FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding binding = fc.getApplication().createValueBinding("#{invCITProfilePluginPage}");
        return (CITProfilePluginPage) binding.getValue(fc);
	}
	
	public String getScanMode() {
		return scanMode;
	}

	public void setScanMode(String scanMode) {
		this.scanMode = scanMode;
	}

	public String getSignatureFile()
	{
		return signatureFile;
	}
	
	public void setSignatureFile (String signatureFile)
	{
		this.signatureFile = signatureFile;
	}
	
	public String getWizardTOCTitle()
	{
		return InventoryStringFetcher.getString("CITTOC");
	}

	// Property accessors
	public String getWizardTitle()
	{
		return InventoryStringFetcher.getString("CITTITLE");
	}

	public String getWizardDescription()
	{
		return InventoryStringFetcher.getString("CITDESC");
	}

	public String getPageName()
	{
		return PAGE_NAME;
	}

	public boolean isHidden()
	{
		return false;
	}
	
	// State management methods

	public void reset()
	{
		scanMode="registry";
		signatureFile="softwaresignatures.xml";
	}
		
	
	public void performPreProcessing()
	{
		
	}
	
	public void performPostProcessing()
	{
		
	}
	
	public PageStatus validate(boolean displayMessages)
	{
		return PageStatus.VALID;
	}
	
	/**
	 * Builds a new component tree on every call: a vertical panel holding a label, the scan mode
	 * radio group, a second label and the signature file text field.
	 */
	public UIComponent getPage()
	{
		HtmlPanelBox panelBox = new HtmlPanelBox();
		panelBox.setId("mainPanelBox");
		panelBox.setLayout("pageDirection");
		
		HtmlOutputText scanLabelText = new HtmlOutputText();
		scanLabelText.setId("scanLabelText");
		scanLabelText.setStyleClass("outputText");
		scanLabelText.setValue(InventoryStringFetcher.getString("CITDescription"));
		panelBox.getChildren().add(scanLabelText);
			
		HtmlSelectOneRadio scanRadioList = new HtmlSelectOneRadio();
		scanRadioList.setId("scanRadioList");
		scanRadioList.setLayout("pageDirection");
		// Rendering reads getScanMode through this binding, and a submitted selection is written
		// back with setScanMode; one radio option follows per scanModeList entry, in list order.
		scanRadioList.setValueBinding("value", new VariableBinding (this, "scanMode"));
		for (int i=0; i<scanModeList.size(); i++)
		{
			UISelectItem selectItem = new UISelectItem();
			selectItem.setValue(scanModeList.get(i));
			scanRadioList.getChildren().add(selectItem);			
		}
		panelBox.getChildren().add(scanRadioList);
		
		
		HtmlOutputText signLabelText = new HtmlOutputText();
		signLabelText.setId("signLabelText");
		signLabelText.setStyleClass("outputText");
		signLabelText.setValue(InventoryStringFetcher.getString("CITSIGTITLE"));
		panelBox.getChildren().add(signLabelText);
			
		HtmlInputText signInputText = new HtmlInputText();
		signInputText.setId("signInputText");
		signInputText.setStyleClass("inputText");
		signInputText.setSize(45);
		signInputText.setValueBinding("value", new VariableBinding(this, "signatureFile"));
		panelBox.getChildren().add(signInputText);
		return panelBox;
	}

	/**
	 * Adds the current scanMode and signatureFile to the held configuration, the latter under the
	 * name "signatureCatalog", and returns that same object. setModuleConfiguration reads these
	 * two names back.
	 */
	public ExtendedDiscoveryModuleConfiguration getModuleConfiguration()
	{
		try
		{
			moduleConfig.addProperty(new Property("scanMode", scanMode, 1));
			moduleConfig.addProperty(new Property("signatureCatalog", signatureFile, 1));
		}
		catch (ResourceCollectionException rce)
		{
			;
		}
		return moduleConfig;
	}
	
	/**
	 * Keeps the given configuration and copies any property named scanMode or signatureCatalog
	 * into the matching field, comparing names case-insensitively. A field whose property is
	 * absent keeps its value, so a configuration holding only scanMode leaves signatureFile
	 * unchanged; other names are ignored.
	 */
	public void setModuleConfiguration (ExtendedDiscoveryModuleConfiguration moduleConfig)
	{
		this.moduleConfig = moduleConfig;
		Property properties[] = this.moduleConfig.getProperties();
		for (Property prop:properties)
	      if (prop.getName().equalsIgnoreCase("scanMode"))
	    	  this.setScanMode(prop.getValue());
	      else if (prop.getName().equalsIgnoreCase("signatureCatalog"))
	    	  this.setSignatureFile(prop.getValue());
	    }
};
