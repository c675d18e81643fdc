package com.ibm.usmi.console.certificates;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.mb.AcceptCertificatePageTaskMethodBinding;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.tasks.Log;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import java.util.logging.Level;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * <code>UIAcceptCertificate</code> class.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UIAcceptCertificate extends NavHtmlPanelGrid {

	// The AcceptCertificateBean that drives the page.
	private AcceptCertificateBean m_acceptCertificateBean = null;

	/** The full class name used by the logger. */
	private static final String LOG_CLS = UIAcceptCertificate.class.getName();
	
	// The current FacesContext.
	private FacesContext context = null;

	/**
	 * Constructor.
	 * 
	 * @param acb
	 *            The AcceptCertificateBean driving the page.
	 */
	public UIAcceptCertificate(AcceptCertificateBean acb) {
		super();
		m_acceptCertificateBean = acb;

		setRendererType(AcceptCertificateRenderer.RENDERER_TYPE);
		setCellspacing("0");
		setCellpadding("0");
	}

	/**
	 * Initializes the UIAcceptCertificate component. Creates sub-components.
	 * 
	 * @param context
	 *            The current FacesContext.
	 * @see com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid#init(FacesContext)
	 */
	@Override
	public void init(FacesContext context) {

		// Stored on every call, even when the children already exist, so it always holds the
		// context of the latest init.
		this.context = context;
		
		// The component tree is built only on the first init; later calls keep the existing
		// children.
		if (!isInitialized()) {

			// Create the large box.
			HtmlPanelBox bigBox = new HtmlPanelBox();
			bigBox.setId("mainBox");
			bigBox.setAlign("left");
			bigBox.setValign("top");
			bigBox.setLayout("pageDirection");
			bigBox.setCellspacing("0");
			bigBox.setCellpadding("0");

			// Create box 1.
			HtmlPanelBox box1 = new HtmlPanelBox();
			box1.setId("AcceptCertificate_decription_box1");
			box1.setAlign("left");
			box1.setValign("top");
			box1.setLayout("pageDirection");
			// A spacing of 10 separates the two descriptions and the link sentence inside box1.
			box1.setCellspacing("10");
			box1.setCellpadding("0");

			// Output description 1.
			HtmlOutputText desc1 = new HtmlOutputText();
			desc1.setId("AcceptCertificate_desc_output1");
			desc1.setStyleClass("outputText");
			desc1
					.setValue(CredentialStringFetcher.getString(
									"VIEW_CERTIFICATE_DESCRIPTION_1", NavLocale
											.current()));
			box1.getChildren().add(desc1);

			// Output description 2.
			HtmlOutputText desc2 = new HtmlOutputText();
			desc2.setId("AcceptCertificate_desc_output2");
			desc2.setStyleClass("outputText");
			desc2
					.setValue(CredentialStringFetcher.getString(
									"VIEW_CERTIFICATE_DESCRIPTION_2", NavLocale
											.current()));
			box1.getChildren().add(desc2);

			// Output parent link with text.
			HtmlOutputText parentText = new HtmlOutputText();
			parentText.setId("AcceptCertificate_AllCertLinkText");
			box1.getChildren().add(parentText);

			// This sentence is expected to contain "{0}" where the link text goes. Without it,
			// both pieces come back empty and a warning is logged.
			final String theSentenceText = CredentialStringFetcher.getString(
					"VIEW_CERTIFICATE_LINK_TEXT", NavLocale.current());

			final String preText = getPreText(theSentenceText);
			final String postText = getPostText(theSentenceText);

			String theLinkText = CredentialStringFetcher.getString(
							"allCertificatesTask_title", NavLocale.current());

			String preTextStyle = null;
			String postTextStyle = null;
			// Margins are set only on a side that has text, so an empty piece adds no gap next to
			// the link.
			if (!preText.equals(""))
				preTextStyle = "margin-right:4px";
			if (!postText.equals(""))
				postTextStyle = "margin-left:4px";

			// Create a taskID and a a MethodBinding.
			String linkId = "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
			// The binding receives the bean and the AllCertificatesTask id, which ties the link to
			// that task.
			AcceptCertificatePageTaskMethodBinding resNavMB = 
				new AcceptCertificatePageTaskMethodBinding(
					m_acceptCertificateBean, linkId);

			// The panel id is derived from this component's id: "acc" gives "acc_textLinkPanel".
			UIFacesUtils.addOutputTextEmbeddedAjaxifiedLink(context, getId()
					+ "_textLinkPanel", 
					parentText, preText,
					preTextStyle, postText, postTextStyle,
					box1, theLinkText, 
					null, resNavMB, 
					false, 
					null, null, null, null, false, "left");

			// Add box 1 to the large box.
			bigBox.getChildren().add(box1);

			// Creating a new navbox in the large box.
			HtmlPanelBox navbox = new HtmlPanelBox();
			navbox.setId("AcceptCertificate_navbox");
			navbox.setAlign("left");
			navbox.setValign("top");
			navbox.setLayout("pageDirection");
			navbox.setCellspacing("0");
			navbox.setCellpadding("10");

			// Create the navigator component.
			UINavigator nav = new UINavigator();
			nav.setId("AcceptCertificate_NavWidget");
			nav.setWidth("100%");
			nav.setModelID("USMI");
			nav.setHomeID("USMI_ACCEPT_CERTIFICATE");
			nav.setIncludeAjax(true);
			nav.setIncludeContextChooser(false);
			nav.setIncludeFilter(false);
			nav.setNavigationPolicy("launch");
			nav.setIncludeMapView(false);
			nav.setIncludeNavigationalHistory(true);
			nav.setIncludePropertiesView(true);
			nav.setIncludeSearch(true);
			nav.setIncludeSort(true);
			nav.setIncludeToolbar(true);
			nav.setNonNavigationTasksAllowed(true);
			nav.setIncludeEmptyRows(false);

			// Add the navigator component to the navbox.
			navbox.getChildren().add(nav);

			// Add the navbox to the large box.
			bigBox.getChildren().add(navbox);

			getChildren().add(bigBox);
		}

		// The parent init runs on every call, after the children exist.
		super.init(context);
	}

	/**
	 * Looks at a key that is a sentence to be translated and obtains the text
	 * that exists BEFORE the link placeholders. If no link placeholders are
	 * received or the text is not correct, the method returns an empty string
	 * (and logs it).
	 * 
	 * @param text
	 *            The text to parse.
	 * @return If the value received is contains the place holders for the link,
	 *         then the text prior to the link placeholder is returned, "" if
	 *         the text is valid but does not begin with text; if no link
	 *         placeholders are received at all in the text, the method returns
	 *         an empty string and logs it.
	 */
	private String getPreText(String text) {
	    final String methodName = "getPreText";
	    
		// Stays "" when the text lacks "{0}", so the caller needs no null check.
		String preText = "";
		if (Log.logger.isLoggable(Level.FINER)) {
		    Log.logger.entering(LOG_CLS, "getPreText");
		}
	
		// The split point is the first "{" in the text. For "See the {0} page." the result is "See
		// the", because a space just before "{" is dropped as well.
		if (text.contains("{0}")) {
			// A sentence that starts with the placeholder has no pre-text.
			if (text.indexOf("{") == 0)
				preText = "";
			else {
				preText = text.substring(0, text.indexOf("{"));
				if (preText.endsWith(" "))
					preText = preText.substring(0, preText.length() - 1);
			}
		} else {
			// Log a warning and do not continue.
			if (Log.logger.isLoggable(Level.WARNING)) {
				Log.logger.logp(Level.WARNING,
						LOG_CLS, "getPreText",
						"##### The step text was not valid.  Value received: "
								+ text);
			}
		}
		
		if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(LOG_CLS, "getPreText");
        }
	
		return preText;
	}

	/**
	 * Looks at a key that is a sentence to be translated and obtains the text
	 * that exists AFTER the link placeholders. If no link placeholders are
	 * received or the text is not correct, the method returns an empty string
	 * (and logs it).
	 * 
	 * @param text
	 *            The text to parse.
	 * @return If the value received is contains the place holders for the link,
	 *         then the text after to the link placeholder is returned, "" if
	 *         the text is valid but does not end with text; if no link
	 *         placeholders are received at all in the text, the method returns
	 *         an empty string and logs it.
	 */
	private String getPostText(String text) {
	    final String methodName = "getPostText";
	    
		String postText = "";
		if (Log.logger.isLoggable(Level.FINER)) {
		    Log.logger.entering(LOG_CLS, "getPostText");
		}
	
		// The cut is made after the first "}", so "See the {0} page." gives " page.", keeping its
		// leading space.
		if (text.contains("{0}")) {
			// A sentence that ends in "}" has no post-text.
			if (text.indexOf("}") == text.length() - 1)
				postText = "";
			else
				postText = text.substring(text.indexOf("}") + 1);
		} else {
			// Log a warning and do not continue.
			if (Log.logger.isLoggable(Level.WARNING)) {
				Log.logger.logp(Level.WARNING,
						LOG_CLS, "getPostText",
						"##### The step text was not valid.  Value received: "
								+ text);
			}
		}
	
		if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(LOG_CLS, "getPostText");
        }
	
		return postText;
	}

}
