/*
 * A panel grid whose init builds the quick find results layout once: a no-results text, plus a box
 * with ten result links split into two columns and a bold "more" link. Each link's label, action
 * and visibility come from bindings keyed by slot index or by role. The components are therefore
 * built once and show whatever the results currently hold on each render. The constructor sets the
 * renderer that calls init just before encoding.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.tasks.mb.QuickFindMoreLinkMethodBinding;
import com.ibm.usmi.console.tasks.mb.QuickFindResultLinkMethodBinding;
import com.ibm.usmi.console.tasks.vb.QuickFindMoreLabelValueBinding;
import com.ibm.usmi.console.tasks.vb.QuickFindMoreRenderedValueBinding;
import com.ibm.usmi.console.tasks.vb.QuickFindNoResultsRenderedValueBinding;
import com.ibm.usmi.console.tasks.vb.QuickFindResultLabelValueBinding;
import com.ibm.usmi.console.tasks.vb.QuickFindResultLinkRenderedValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class QuickFindUIResults extends NavHtmlPanelGrid
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    public QuickFindUIResults()
    {
        super();
        // This renderer calls init from encodeBegin, so the child components are created on first
        // render.
        setRendererType(QuickFindUIResultsRenderer.RENDERER_TYPE);
    }

    @Override
    public void init(FacesContext context)
    {
        // Children are built only while isInitialized is false, so repeated renders do not add
        // duplicates. super.init still runs on every call.
        if (!isInitialized())
        {
            HtmlPanelBox bigBox = new HtmlPanelBox();
            bigBox.setAlign("left");
            bigBox.setValign("top");
            bigBox.setId("bigBox");

            HtmlPanelBox box1 = new HtmlPanelBox();
            box1.setAlign("left");
            box1.setValign("top");
            box1.setLayout("pageDirection");
            box1.setId("box1");

            HtmlPanelBox box2 = new HtmlPanelBox();
            box2.setAlign("left");
            box2.setValign("top");
            box2.setLayout("pageDirection");
            box2.setId("box2");

            HtmlPanelBox box3 = new HtmlPanelBox();
            box3.setAlign("left");
            box3.setValign("top");
            box3.setLayout("pageDirection");
            box3.setId("box3");

            HtmlOutputText noResults = new HtmlOutputText();
            noResults.setId("noResults");
            noResults.setValue(CommonTasksUIStringFetcher.getString("NO_RESULTS", NavLocale.current()));
            // The text is fixed here, but whether it shows is decided by its binding at render
            // time.
            noResults.setValueBinding("rendered", new QuickFindNoResultsRenderedValueBinding());

            // Slot i is bound to the i-th result. With MAX_LINKS = 10, slots 0 to 4 go into box1
            // and slots 5 to 9 into box2.
            for (int i = 0; i < QuickFindBean.MAX_LINKS; ++i)
            {
                HtmlPanelBox parent = (i < 5 ? box1 : box2);
                UIComponent linkComponent = UIFacesUtils.addAjaxifiedLink(context, "result" + i, parent, parent, new QuickFindResultLabelValueBinding(i), new QuickFindResultLinkMethodBinding(i),
                        Boolean.valueOf(false));
                // Each link is visible only when its own slot binding says so, so unused slots
                // stay hidden.
                linkComponent.setValueBinding("rendered", new QuickFindResultLinkRenderedValueBinding(i));
                parent.getChildren().add(linkComponent);
            }

            // The "more" link sits alone in box3, in bold, and is shown or hidden by its own
            // binding.
            UIComponent moreComponent = UIFacesUtils.addAjaxifiedLink(context, "more", box3, box3, new QuickFindMoreLabelValueBinding(), new QuickFindMoreLinkMethodBinding(), Boolean.valueOf(false),
                    "font-weight: bold");
            moreComponent.setValueBinding("rendered", new QuickFindMoreRenderedValueBinding());
            box3.getChildren().add(moreComponent);

            bigBox.getChildren().add(box1);
            bigBox.getChildren().add(box2);
            bigBox.getChildren().add(box3);

            // The no-results text is added before bigBox, so it renders above the link boxes.
            this.getChildren().add(noResults);
            this.getChildren().add(bigBox);
        }
        super.init(context);
    }
}
