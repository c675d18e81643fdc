package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.component.UIAjaxCommand;

import javax.faces.context.FacesContext;

/**
 * Builds an ajax command's children with the builder of its kind (button or link).
 */
public class FactoryAjaxCommandBuilder {

    public static void buildAjaxCommand(FacesContext context, UIAjaxCommand command, int ajaxCommandType) {
        AjaxCommandBuilder builder = ajaxCommandType == UIAjaxCommand.AJAX_COMMAND_TYPE_LINK
                ? new AjaxCommandLinkExBuilder(context, command)
                : new AjaxCommandButtonExBuilder(context, command);
        builder.build();
    }
}
