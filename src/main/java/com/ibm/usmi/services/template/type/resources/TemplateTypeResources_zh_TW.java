/*
 * Supplies Traditional Chinese (Taiwan) message text for template-type errors as a
 * ListResourceBundle. Public String constants name each key, and the private CONTENTS table pairs
 * each key with its localized text, which getContents hands to the ResourceBundle machinery.
 * Callers look messages up by passing these constants, so a key and its row must be added or
 * renamed together.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what lets ResourceBundle.getBundle choose this class for the zh_TW locale.
 * Any key missing here is looked up in the parent bundle of the same base name, if one exists.
 */
public class TemplateTypeResources_zh_TW extends ListResourceBundle {

    /**
     * copyright
     **/
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (5698-FRA) \u00A9 Copyright Example Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Name of this class, fully package-qualified
     **/
    public			static final String	CLASS_NAME					= "com.ibm.usmi.services.template.type.resources.TemplateTypeResources_zh-TW";

    // The message keys should always be formatted as MESSAGE_xxx
    public			static final String	MESSAGE_GET_MANAGED_ELEMENT_FAILED = "MESSAGE_GET_MANAGED_ELEMENT_FAILED";
    /**
     * Each constant's value equals its own name, and every constant has a row in CONTENTS. This
     * key's row holds the same text as the MESSAGE_GET_MANAGED_ELEMENT_FAILED row, with one
     * argument, {0}.
     */
    public			static final String	MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
    /**
     * The add-template text takes no arguments. So do the texts for the keys from
     * MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED through MESSAGE_REMOVE_FROM_COMPOSITE_FAILED.
     */
    public			static final String	MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
    /**
     * This text takes two arguments, {0} and {1}. In every row with arguments, the placeholder is
     * wrapped in doubled single quotes, which MessageFormat renders as one quote each, so keep
     * them doubled if the text is formatted that way.
     */
    public			static final String	MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
    public			static final String	MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED = "MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED";
    public			static final String	MESSAGE_GET_ASSOCIATION_FAILED = "MESSAGE_GET_ASSOCIATION_FAILED";
    public			static final String	MESSAGE_ADD_ASSOCIATION_FAILED = "MESSAGE_ADD_ASSOCIATION_FAILED";
    public			static final String	MESSAGE_ADD_ASSOCIATION_PROP_FAILED = "MESSAGE_ADD_ASSOCIATION_PROP_FAILED";
    public			static final String	MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED = "MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED";
    public			static final String	MESSAGE_GET_CHILDREN_TEMPLATES_FAILED = "MESSAGE_GET_CHILDREN_TEMPLATES_FAILED";
    public			static final String MESSAGE_REMOVE_FROM_COMPOSITE_FAILED = "MESSAGE_REMOVE_FROM_COMPOSITE_FAILED";
    /**
     * The delete, modify and get texts for virtual system templates each take one argument, {0}.
     */
    public			static final String MESSAGE_DELETE_VIR_SYSM_FAILED = "MESSAGE_DELETE_VIR_SYSM_FAILED";
    public			static final String MESSAGE_MODIFY_VIR_SYSM_FAILED = "MESSAGE_MODIFY_VIR_SYSM_FAILED";
    public			static final String MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED = "MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED";
    /**
     * Its text takes one argument, {0}. The two keys after it have no arguments.
     */
    public			static final String MESSAGE_GET_RESOURCE_POOL_FAILED = "MESSAGE_GET_RESOURCE_POOL_FAILED";
    public			static final String MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING = "MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING";
    public			static final String MESSAGE_ADD_VSSD_FAILED = "MESSAGE_ADD_VSSD_FAILED";
    /**
     * The export text takes one argument, {0}. It is the last row of CONTENTS, so a new key needs
     * both a constant here and a matching {key, text} row there.
     */
    public static final String MESSAGE_EXPORT_FAILED = "MESSAGE_EXPORT_FAILED";

    /**
     * Overrides ListResourceBundle.getContents()
     *
     * @return A mapping of keys to messages
     */
    public Object [] [] getContents() {
        // Returns the static CONTENTS array itself. ListResourceBundle reads it on its first
        // lookup and builds its own key-to-text map, so each row must be a two-element {String
        // key, text} pair and each key should appear only once.
        return CONTENTS;
    }

    /**
     * The bundle:
     **/
    private static final Object [] [] CONTENTS = {
                // Associate the keys with the corresponding human readable message
                {MESSAGE_GET_MANAGED_ELEMENT_FAILED, "\u7121\u6CD5\u53D6\u5F97\u53D7\u7BA1\u7406\u7CFB\u7D71 ''{0}''\u3002"},
                {MESSAGE_GET_DEVICE_FAILED, "\u7121\u6CD5\u53D6\u5F97\u53D7\u7BA1\u7406\u7CFB\u7D71 ''{0}''\u3002"},
                {MESSAGE_ADD_TEMPLATE_FAILED, "\u7121\u6CD5\u65B0\u589E\u7BC4\u672C\u7269\u4EF6\u3002"},
                {MESSAGE_TEMPLATE_ALREADY_EXISTS, "\u540D\u7A31\u70BA ''{0}'' \u4E14\u985E\u578B\u70BA ''{1}'' \u7684\u7BC4\u672C\u5DF2\u5B58\u5728\u3002"},
                {MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED, "\u7121\u6CD5\u65B0\u589E\u5B50\u7BC4\u672C\u5167\u5BB9\u3002"},
                {MESSAGE_GET_ASSOCIATION_FAILED, "\u7121\u6CD5\u53D6\u5F97 CompositeTemplateAssociation\u3002"},
                {MESSAGE_ADD_ASSOCIATION_FAILED, "\u7121\u6CD5\u65B0\u589E CompositeTemplateAssociation\u3002"},
                {MESSAGE_ADD_ASSOCIATION_PROP_FAILED, "\u7121\u6CD5\u5C07\u5167\u5BB9\u65B0\u589E\u81F3 CompositeTemplateAssociation\u3002"},
                {MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED, "\u7121\u6CD5\u53D6\u5F97\u6BCD\u8907\u5408\u7BC4\u672C\u3002"},
                {MESSAGE_GET_CHILDREN_TEMPLATES_FAILED, "\u7121\u6CD5\u53D6\u5F97\u5B50\u7BC4\u672C\u3002"},
                {MESSAGE_REMOVE_FROM_COMPOSITE_FAILED, "\u7121\u6CD5\u5F9E\u6BCD\u8907\u5408\u7BC4\u672C\u79FB\u9664\u5B50\u7BC4\u672C\u3002"},
                {MESSAGE_DELETE_VIR_SYSM_FAILED, "\u7CFB\u7D71\u7121\u6CD5\u522A\u9664\u865B\u64EC\u7CFB\u7D71\u7BC4\u672C ''{0}''\u3002"},
                {MESSAGE_MODIFY_VIR_SYSM_FAILED, "\u7CFB\u7D71\u7121\u6CD5\u4FEE\u6539\u865B\u64EC\u7CFB\u7D71\u7BC4\u672C ''{0}''\u3002"},
                {MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED, "\u7CFB\u7D71\u7121\u6CD5\u53D6\u5F97\u865B\u64EC\u7CFB\u7D71\u7BC4\u672C ''{0}'' \u7684\u8A73\u7D30\u8CC7\u6599\u3002"},
                {MESSAGE_GET_RESOURCE_POOL_FAILED, "\u7CFB\u7D71\u7121\u6CD5\u53D6\u5F97\u8CC7\u6E90\u5132\u5B58\u5340 ''{0}''\u3002"},
                {MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING, "\u7CFB\u7D71\u9810\u671F\u5728 VirtualSystemTemplate \u4E2D\u8981\u6709 VirtualSystemSettings \u7684 TemplateManageableComponent \u5448\u73FE\u3002"},
                {MESSAGE_ADD_VSSD_FAILED, "\u7CFB\u7D71\u7121\u6CD5\u65B0\u589E VirtualSystemSettings\u3002"},
                {MESSAGE_EXPORT_FAILED, "\u7CFB\u7D71\u7121\u6CD5\u532F\u51FA\u865B\u64EC\u7CFB\u7D71\u7BC4\u672C ''{0}''\u3002"}
	};
}
