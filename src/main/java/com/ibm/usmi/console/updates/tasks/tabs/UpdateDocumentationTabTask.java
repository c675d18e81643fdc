/*
 * Builds the Documentation property tab for SoftwarePatch resources. getUIComponent gets the
 * update's end-user metadata files from getEndUserFiles, sorts them by name and picks a readme to
 * show first. It then assembles a JavaServer Faces component tree around an
 * UpdateDocumentationBean. A dropdown is bound to the bean's selectedFile property, and text, HTML
 * and binary views are shown according to the bean's flags. Inline JavaScript, partly from
 * createPrintableVersionJavaScript, makes a dropdown change click an ajaxified button, drives the
 * two print links, and resizes the iframe.
 */
package com.ibm.usmi.console.updates.tasks.tabs;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateBaseValueBinding;
import com.ibm.usmi.console.updates.UpdateBaseVariableBinding;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.update.UpdateDocumentationBean;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateDocumentationTabTask extends DefaultPropertyTabTask {

	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	public UpdateDocumentationTabTask() {
	}
	
	public String getTaskID() {
		return "com.ibm.usmi.console.updates.documentation";
	}
	
	public String getTitle(Locale locale) {
		return UpdateStringFetcher.getString("TAB_DOCUMENTATION", locale);
	}

	public String getDescription(Locale locale) {
		return UpdateStringFetcher
				.getString("TAB_DOCUMENTATION_DESCRIPTION", locale);
	}
	
	public ResourceListCriteria getTargetSpec() {
		return new ResourceListCriteria("SoftwarePatch");
	}

	public boolean isHidden() {
		return false;
	}

	public String getPermissionId() {
		return "com.ibm.usmi.console.updates.summary";
	}

	/**
	 * Always returns the one-column container grid. With no end-user files it holds only a "no
	 * files" message. With a target that is not an update it is empty and an error is logged.
	 * Otherwise it holds the full selector, viewer and script tree.
	 */
	public Object getUIComponent(IManageableElement target,
			IManageableElement targetContext) {

		// Create the container as we will be returning this at the end of this
		// method
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId("updateDocumentation_container");
		container.setColumns(1);
		container.setCellpadding("3");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");

		// Get the target and validate it
		if (target instanceof IManageableUpdate) {

			// Get the file content for this update
			final IUpdateFileContent[] files = UpdateDocumentationTabTask
					.getEndUserFiles((IManageableUpdate) target);
			// The empty case returns early, before any bean or binding is created, so the rest of
			// the method can assume at least one file.
			if (files.length == 0) {
				container.setColumnClasses("contentAreaCell");
				HtmlOutputText labelText = new HtmlOutputText();
				labelText.setId("updateDocumentation_outputText");
				labelText.setStyleClass("outputText");
				labelText.setValue(UpdateStringFetcher.getString(
						"TAB_DOCUMENTATION_NOFILES",
						UpdateBaseBean.getLocale()));
				container.getChildren().add(labelText);
				return container;
			} else {
				// If there are files, sort them first
				Arrays.sort(files, new Comparator() {
					// Compares file names case-insensitively. For example, "readme.txt" sorts
					// before "README_fr.html" because '.' is lower than '_'. The sort is done in
					// place, so the bean and the dropdown both receive the files in this order.
					@Override
					public int compare(Object o1, Object o2) {
						return ((IUpdateFileContent) o1).getFilename()
								.compareToIgnoreCase(
										((IUpdateFileContent) o2).getFilename());
					}
				});
			}

			// Pick a readme file to display first: one in the user's language,
			// else an English one, else the first readme found
			String readmePurpose = "readMe";
			// These three hold candidates for the initial selection, filled by the scan below and
			// ranked afterwards.
			String defaultFileName = null;
			String englishFileName = null;
			String firstFileName = null;
			// Only metadata files whose purpose is readMe are considered. The loop stops at the
			// first readme in the user's language. firstFileName keeps the first readme in sort
			// order that is not in that language, and englishFileName keeps the last English
			// readme seen before the loop stops.
			for (Object file : files) {
				IUpdateFileContent fileContent = (IUpdateFileContent) file;
				if (fileContent.isMetadata()
						&& readmePurpose.equals(fileContent.getPurpose())) {
					if (fileContent.getLocale().getLanguage() == UpdateBaseBean
							.getLocale().getLanguage()) {
						defaultFileName = fileContent.getFilename();
						break;
					} else if (firstFileName == null) {
						firstFileName = fileContent.getFilename();
					}
					if (fileContent.getLocale().getLanguage() == Locale.ENGLISH
							.getLanguage()) {
						englishFileName = fileContent.getFilename();
					}
				}
			}

			// Create the main bean that this tab will user as well as its value
			// binding
			final UpdateDocumentationBean bean = new UpdateDocumentationBean(
					target.getGUID(), files);
			// The binding wraps the bean so that the variable bindings below can read and write
			// its properties by name.
			final UpdateBaseValueBinding binding = new UpdateBaseValueBinding(
					UpdateDocumentationBean.class, bean);

			// Set the default file to use in the bean
			if (defaultFileName != null) {
				bean.setSelectedFile(defaultFileName);
			} else if (englishFileName != null) {
				bean.setSelectedFile(englishFileName);
			} else if (firstFileName != null) {
				bean.setSelectedFile(firstFileName);
			}

			HtmlPanelGrid documentationContainer = new HtmlPanelGrid();
			documentationContainer.setId("updateDocumentation_fileContent");
			// Two columns place the label and the dropdown side by side.
			documentationContainer.setColumns(2);
			documentationContainer.setCellpadding("0");
			documentationContainer.setCellspacing("0");
			documentationContainer.setBorder(0);
			container.getChildren().add(documentationContainer);

			// Create the label and select list for each file name (for a file
			// selector)
			HtmlOutputText labelText = new HtmlOutputText();
			labelText.setId("updateDocumentation_outputText");
			labelText.setStyleClass("outputText");
			labelText.setValue(UpdateStringFetcher.getString(
					"TAB_DOCUMENTATION_LABEL", UpdateBaseBean.getLocale()));
			HtmlOutputLabel label = new HtmlOutputLabel();
			label.setId("updateDocumentation_outputLabel");
			// This must match the dropdown ID set below, or the label is not associated with the
			// menu.
			label.setFor("updateDocumentation_dropdown");
			label.setStyleClass("outputLabel");
			label.getChildren().add(labelText);
			documentationContainer.getChildren().add(label);

			HtmlSelectOneMenu dropdown = new HtmlSelectOneMenu();
			dropdown.setId("updateDocumentation_dropdown");
			dropdown.setStyle("margin-left: 5px");
			dropdown.setStyleClass("selectOneMenu");
			// The counter advances only for listed files, which gives each select item a unique
			// ID.
			int index = 0;
			for (Object file : files) {
				IUpdateFileContent fileContent = (IUpdateFileContent) file;
				if (fileContent.isMetadata()) {
					// This is the fallback when no readme was found. Since the counter is
					// incremented only after this check, the first listed file, alphabetically,
					// becomes the selection.
					if ((bean.getSelectedFile() == null) && (index == 0)) {
						bean.setSelectedFile(fileContent.getFilename());
					}
					UISelectItem item = new UISelectItem();
					item.setId("updateDocumentationFile" + index++);
					item.setItemLabel(fileContent.getFilename());
					item.setItemValue(fileContent.getFilename());
					dropdown.getChildren().add(item);
				}
			}
			// Binding the value to selectedFile lets a submitted choice update the bean, which
			// then drives the content and the visibility flags below.
			dropdown.setValueBinding("value",
					new UpdateBaseVariableBinding(binding, "selectedFile",
							String.class));
			// onFileSelect is defined in the script emitted at the end of this method. It clicks
			// the ajax button so that the container is re-rendered for the new file.
			dropdown.setOnchange("onFileSelect();");
			documentationContainer.getChildren().add(dropdown);

			// Create the button that is ajaxified
			FacesContext context = FacesContext.getCurrentInstance();
			UIFacesUtils.addAjaxRefreshSubmit(context, container);
			// The button's client ID is written into onFileSelect, so changing this button's ID or
			// placement changes what the dropdown triggers.
			HtmlCommandExButton ajaxButton = UIFacesUtils
					.addAjaxifiedButton(context,
							"updateDocumentation_ajaxButton", container,
							container, "", null, Boolean.valueOf(true), true);

			// Create the print version button if displaying text
			HtmlOutputLinkEx printLink = new HtmlOutputLinkEx();
			printLink.setId("updateDocumentation_printLink");
			printLink.setOnclick("onPrintableVersion();");
			// The text print link renders only while selectedFileText is true. The HTML print link
			// below uses selectedFileHtml instead.
			printLink.setValueBinding("rendered",
					new UpdateBaseVariableBinding(binding,
							"selectedFileText", Boolean.class));
			// The href is only a placeholder; the printing itself is done by the onclick handler.
			printLink.setValue("#");
			container.getChildren().add(printLink);
			HtmlOutputText printText = new HtmlOutputText();
			printText.setId("updateDocumentation_printText");
			printText.setStyleClass("outputText");
			printText.setValue(UpdateStringFetcher.getString(
					"TAB_DOCUMENTATION_PRINTABLEVERSION",
					UpdateBaseBean.getLocale()));
			printLink.getChildren().add(printText);

			// Create the print version button if displaying HTML
			HtmlOutputLinkEx printHtmlLink = new HtmlOutputLinkEx();
			printHtmlLink.setId("updateDocumentation_printHtmlLink");
			printHtmlLink.setOnclick("onPrintableHtmlVersion();");
			printHtmlLink.setValueBinding("rendered",
					new UpdateBaseVariableBinding(binding,
							"selectedFileHtml", Boolean.class));
			printHtmlLink.setValue("#");
			container.getChildren().add(printHtmlLink);
			HtmlOutputText printHtml = new HtmlOutputText();
			printHtml.setId("updateDocumentation_printHtmlText");
			printHtml.setStyleClass("outputText");
			printHtml.setValue(UpdateStringFetcher.getString(
					"TAB_DOCUMENTATION_PRINTABLEVERSION",
					UpdateBaseBean.getLocale()));
			printHtmlLink.getChildren().add(printHtml);

			// Create the text area if displaying text
			HtmlOutputText fileText = UpdateDocumentationTabTask
					.createTextObject("fileContent", false);
			fileText.setId("updateDocumentation_fileText");
			fileText.setValueBinding("value",
					new UpdateBaseVariableBinding(binding,
							"selectedFileContent", String.class));
			fileText.setValueBinding("rendered",
					new UpdateBaseVariableBinding(binding,
							"selectedFileText", Boolean.class));
			container.getChildren().add(fileText);

			// iFrame setup for displaying non-text files
			HtmlOutputText iframeContainer = new HtmlOutputText();
			iframeContainer.setId("updateDocumentation_iframeContainer");
			// Escaping is off so that the iframe markup string from the bean is emitted as HTML
			// rather than shown as text.
			iframeContainer.setEscape(false);
			iframeContainer.setValueBinding("value",
					new UpdateBaseVariableBinding(binding, "iframe",
							String.class));
			iframeContainer.setValueBinding("rendered",
					new UpdateBaseVariableBinding(binding,
							"selectedFileBinary", Boolean.class));
			container.getChildren().add(iframeContainer);

			// For display modes that use full screen printing for printable
			// versions, setup the javascript to do that
			String printPageTitle = UpdateStringFetcher.getString(
					"TAB_DOCUMENTATION_PRINTABLEVERSION",
					UpdateBaseBean.getLocale());
			String onPrintJavascript = UpdateDocumentationTabTask
					.createPrintableVersionJavaScript(printPageTitle,
							"fileContent");

			// Output the javascript that will handle clicking on the dropdown
			// menu
			HtmlOutputText javascript = new HtmlOutputText();
			javascript.setId("updateDocumentation_javascript");
			javascript.setEscape(false);
			// resizeIFrame waits 500 ms, then resizeIFrame2 takes the first child of the iframe
			// container and sets its height to the content height plus 30. It does so only above
			// 600: a scrollHeight of 800 gives 830px, while 500 gives 530 and the height is left
			// unchanged.
			javascript
					.setValue(new StringBuilder()
							.append("<script type=\"text/javascript\"> ")
							.append(onPrintJavascript)
							.append("function onFileSelect() {")
							.append("  var button = document.getElementById('")
							.append(ajaxButton.getClientId(context)).append(
									"');").append("  button.click();")
							.append("}")
							.append(" ")
							.append("function resizeIFrame() {")
							.append("  setTimeout(resizeIFrame2, 500);")
							.append("  }")
							.append(" ")
							.append("function resizeIFrame2() {")
							.append("  var iframe = document.getElementById('")
							.append(iframeContainer.getClientId(context))
							.append("').firstChild;")
							.append(
									"  var height = iframe.contentWindow.document.body.scrollHeight + 30;")
							.append("  if (height > 600) {").append(
									"      iframe.style.height = height + \"px\";")
							.append("  }").append("}").append("</script>")
							.toString());
			container.getChildren().add(javascript);
		} else {
			// For a non-update target only a SEVERE log entry is written, and the empty container
			// is still returned.
			UpdateConsolePlugin
					.getLogger()
					.logp(
							Level.SEVERE,
							getClass().getName(),
							"getUIComponent",
							"task target is not of type IManageableUpdate: "
									+ target.getClass().getName());
		}
		return container;
	}

	/**
	 * Returns a text component whose encodeBegin writes the whole output itself: a stylesheet
	 * link, then a pre element using id as both its HTML id and class. When wrap is true the pre
	 * also gets width="120".
	 */
	public static HtmlOutputText createTextObject(final String id,
			final boolean wrap) {
		HtmlOutputText fileText = new HtmlOutputText() {
			public void encodeBegin(FacesContext context) throws IOException {
				ResponseWriter writer = context.getResponseWriter();

				ResponseWriter out = context.getResponseWriter();
				out.startElement("link", null);
				out.writeAttribute("rel", "stylesheet", null);
				out.writeAttribute("type", "text/css", null);
				out
						.writeAttribute("href",
								"/com.ibm.director.mgr.updates.console/theme/updatestyles.css",
								null);
				out.endElement("link");

				String options = "";

				if (wrap) {
					options = " width=\"120\"";
				}

				writer.write("<pre id=\"" + id + "\" class=\"" + id + "\""
						+ options + ">");
				// writeText escapes the value, so file content appears literally inside the pre. A
				// null value leaves the element empty.
				if (getValue() != null)
					writer.writeText(getValue(), "value");
				writer.write("</pre>");
			}

			// Left empty because the closing pre tag is already written in encodeBegin.
			public void encodeEnd(FacesContext context) throws IOException {
			}
		};
		return fileText;
	}

	/**
	 * Produces two JavaScript functions, each opening a window named PRINTABLE_VERSION.
	 * onPrintableVersion copies the inner HTML of the element with the given id into a pre block
	 * under the given title and stylesheet. onPrintableHtmlVersion copies the body of the element
	 * 'updatedocumentation_iframe' through its contentWindow. The title is inserted verbatim into
	 * a JavaScript string literal.
	 */
	public static String createPrintableVersionJavaScript(String title, String id) {
		return new StringBuilder()
				.append("\tfunction onPrintableVersion() {var p = document.getElementById('")
				.append(id).append("');")
				.append("var htwin = window.open(\"\",\"PRINTABLE_VERSION\",\"menubar,scrollbars,resizable,height=580,width=600\");")
				.append("htwin.document.write(\"<html><head><title>")
				.append(
						title)
				.append(
						"</title><LINK rel='stylesheet' type='text/css' href='/com.ibm.director.mgr.updates.console/theme/updatestyles.css'></head><body><pre>\" + p.innerHTML + \"</pre></body></html>\");")
				.append("htwin.document.close();").append("htwin.focus();")
				.append("return;").append("} ").append(
						"function onPrintableHtmlVersion() {").append(
						"    var p = document.getElementById('").append(
						"updatedocumentation_iframe").append("');").append(
						"    var htwin = window.open(\"\",\"PRINTABLE_VERSION\",\"menubar,scrollbars,resizable,height=580,width=600\");")
				.append("    htwin.document.write(p.contentWindow.document.body.innerHTML);")
				.append("    htwin.document.close();").append(
						"    htwin.focus();").append("    return;").append(
						"}").toString();
	}

	/**
	 * Returns the update's metadata files whose purpose is not excluded, in the order
	 * getUpdateFiles iterates them. The result is empty rather than null when nothing qualifies.
	 * The excluded purposes are five fixed ones plus any hidden purposes from acquisition configs
	 * that share the update's provider type.
	 */
	private static IUpdateFileContent[] getEndUserFiles(IManageableUpdate update) {

		// Create the list of file purposes that should be excluded in the file
		// selector
		ArrayList<String> excludeList = new ArrayList<String>();
		excludeList.add("deploymentDescriptor");
		excludeList.add("packageDescriptor");
		excludeList.add("nativeDescriptor");
		excludeList.add("archivePackage");
		excludeList.add("content");

		// Add any additional component specific purposes to the "hidden" file
		// purposes list
		IAcquisitionService service = MgrUpdatesConsoleBundleActivator
                .getDefault().getAcquisitionService();
		List<IAcquisitionProviderConfig> configs = service
				.getAllAcquisitionConfigs();
		for (IAcquisitionProviderConfig config : configs) {
			// Configs without a provider type are skipped. Because equals is called on the
			// config's value, an update with a null provider type simply matches nothing.
			if ((config.getProviderType() != null)
					&& config.getProviderType().equals(update.getProviderType())) {
				List<String> hidden = config.getHiddenPurposes();
				// A null hidden-purpose list adds nothing and causes no failure.
				if (hidden != null) {
					excludeList.addAll(hidden);
				}
			}
		}

		// Add all the files to the returned list that pertain to end user
		// (documentation) files
		ArrayList<IUpdateFileContent> userFiles = new ArrayList<IUpdateFileContent>();
		Object files[] = update.getUpdateFiles().toArray();
		for (Object file : files) {
			IUpdateFileContent fileContent = (IUpdateFileContent) file;
			// Non-metadata files are always dropped, whatever their purpose.
			if (fileContent.isMetadata()
					&& !excludeList.contains(fileContent.getPurpose())) {
				userFiles.add(fileContent);
			}
		}

		// The array is presized to the list so that toArray fills it directly.
		IUpdateFileContent[] ra = new IUpdateFileContent[userFiles.size()];
		return userFiles.toArray(ra);
	}
}
