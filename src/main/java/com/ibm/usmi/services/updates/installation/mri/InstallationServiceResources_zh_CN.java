/*
 * Supplies Simplified Chinese message text for the update installation service through the
 * standard java.util.ResourceBundle lookup. The public String constants are the lookup keys, and
 * each holds exactly its own name. getContents hands ListResourceBundle the CONTENTS table, which
 * pairs every key with a pattern: an ATKUPD message code, then translated text with indexed {n}
 * placeholders. ResourceBundle.getBundle picks this class for the zh_CN locale because of the
 * _zh_CN suffix on the same base name. ListResourceBundle builds its key map from getContents the
 * first time a key is looked up, and any key missing here falls through to the parent bundles in
 * the usual locale chain.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * Contains translatable strings for the Installation Service.
 */
public class InstallationServiceResources_zh_CN extends ListResourceBundle
{
    public final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor \u00a9 Copyright Sample Vendor 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    
    /**
     * Holds the fully qualified name of this same class as a literal, so a rename or package move
     * must change this string by hand; the compiler will not catch a mismatch. The //$NON-NLS-1$
     * markers on these lines tell the IDE's string-externalization check not to flag the literal.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_zh_CN"; //$NON-NLS-1$

	/**
	 * Every key constant holds a value equal to its own identifier. Code can therefore pass either
	 * the constant or the literal name to getString and reach the same row. Changing a value here
	 * changes the lookup key, and other locale bundles that use the old spelling would stop
	 * matching it.
	 */
	public final static String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN"; //$NON-NLS-1$
	public final static String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED"; //$NON-NLS-1$
	public final static String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE"; //$NON-NLS-1$
	public final static String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS"; //$NON-NLS-1$
	public final static String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED"; //$NON-NLS-1$
	public final static String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED"; //$NON-NLS-1$
	public final static String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL"; //$NON-NLS-1$
	public final static String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE"; //$NON-NLS-1$
	/**
	 * Keys that report provider registration and lookup problems. Their patterns take more
	 * placeholders than the request-status keys: DUPLICATE_PROVIDER_REGISTERED uses {0} through
	 * {3}, and PROVIDER_NOT_FOUND uses {0} and {1}. Whoever formats them must pass that many
	 * arguments, in index order.
	 */
	public final static String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED"; //$NON-NLS-1$
    public final static String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE"; //$NON-NLS-1$
    public final static String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND"; //$NON-NLS-1$
    /**
     * The $NON-NLS-1$ marker on this line and the next few is written with a space after the
     * slashes, unlike the lines above.
     */
    public final static String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED"; // $NON-NLS-1$
    public final static String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED"; // $NON-NLS-1$
    public final static String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";   // $NON-NLS-1$
//  begin updateInstall
    public final static String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON"; // $NON-NLS-1$    
    public final static String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON"; // $NON-NLS-1$
    public final static String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";  // $NON-NLS-1$
    public final static String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";  // $NON-NLS-1$
    public final static String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";  // $NON-NLS-1$
//  end updateInstall
    public final static String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE"; //$NON-NLS-1$
    public final static String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS"; //$NON-NLS-1$
    public final static String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED"; //$NON-NLS-1$
    public final static String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED"; //$NON-NLS-1$
    public final static String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT"; //$NON-NLS-1$
    public final static String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT"; //$NON-NLS-1$
    public final static String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE"; //$NON-NLS-1$
    public final static String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE"; //$NON-NLS-1$
    /**
     * Its pattern uses {0} and {1}. RESOURCE_RESTART_SUCCESSFUL, two lines down, uses {0}, {1} and
     * {2}, and {2} appears in its text before {1}. Placeholders are matched by index, not
     * position, so arguments are still passed in the order 0, 1, 2.
     */
    public final static String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS"; //$NON-NLS-1$
    /**
     * Its pattern takes only {0}, unlike the neighbouring restart keys.
     */
    public final static String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED"; //$NON-NLS-1$
    public final static String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL"; //$NON-NLS-1$

	/**
	 * Keys for the status of a single update on a single system. Most of these patterns use {0}
	 * and {1}, and they are grouped separately from the request-level statuses above, which take
	 * only one argument.
	 */
	public final static String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED"; //$NON-NLS-1$
	public final static String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN"; //$NON-NLS-1$
	public final static String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE"; //$NON-NLS-1$
    public final static String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL"; //$NON-NLS-1$
//  begin updateInstall
	public final static String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW"; //$NON-NLS-1$
	public final static String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW"; //$NON-NLS-1$
	public final static String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR"; //$NON-NLS-1$
    public final static String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED"; //$NON-NLS-1$
    public final static String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED"; //$NON-NLS-1$
//  end updateInstall
    public final static String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED"; //$NON-NLS-1$
    public final static String STILL_PROCESSING_UPDATE = "STILL_PROCESSING_UPDATE"; //$NON-NLS-1$
    public final static String UNEXPECTED_EXCEPTION = "UNEXPECTED_EXCEPTION"; //$NON-NLS-1$


    /**
     * Called by ListResourceBundle when it builds its lookup map, which happens once on first
     * access. Every row must be a two-element {String key, value} pair, and a null key or null
     * value makes that load throw NullPointerException.
     */
    public Object[][] getContents() 
    {
        // Returns the single static array itself, not a copy. Because ListResourceBundle caches
        // its map after the first call, changing this array later would not alter text the bundle
        // has already loaded.
        return CONTENTS;
    }

	private static final Object[][] CONTENTS = 
    {
		{STATUS_REQUEST_UNKNOWN,"ATKUPD700I \u7cfb\u7edf\u201c{0}\u201d\u7684\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u7684\u72b6\u6001\u672a\u77e5\u3002"}, //$NON-NLS-1$
        {STATUS_REQUEST_INITIALIZED,"ATKUPD701I \u5df2\u521d\u59cb\u5316\u7cfb\u7edf\u201c{0}\u201d\u7684\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u3002"}, //$NON-NLS-1$
        {STATUS_REQUEST_ACTIVE,"ATKUPD702I \u7cfb\u7edf\u201c{0}\u201d\u7684\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u5904\u4e8e\u6d3b\u52a8\u72b6\u6001\u3002"}, //$NON-NLS-1$
        {STATUS_REQUEST_SUCCESS,"ATKUPD703I \u7cfb\u7edf\u201c{0}\u201d\u7684\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u5df2\u5b8c\u6210\u3002"}, //$NON-NLS-1$
        {STATUS_REQUEST_CANCELED,"ATKUPD704I \u7cfb\u7edf\u201c{0}\u201d\u7684\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u5df2\u53d6\u6d88\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD705E.attr$
        {STATUS_REQUEST_FAILED,"ATKUPD705E \u5bf9\u7cfb\u7edf\u201c{0}\u201d\u7684\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u672a\u6210\u529f\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        {SYSTEM_NOT_DEFINED_FOR_INSTALL,"ATKUPD713E \u672a\u5b9a\u4e49\u4efb\u4f55\u7cfb\u7edf\u8fdb\u884c\u5b89\u88c5\u3002\u5b89\u88c5\u6b63\u5728\u7ec8\u6b62\u3002\u8bf7\u786e\u4fdd\u5df2\u5b9a\u4e49\u7cfb\u7edf\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        {SERVICE_WARNING_UPDATE_NOT_APPLICABLE,"ATKUPD714W \u66f4\u65b0\u201c{0}\u201d\u4e0d\u9002\u7528\u4e8e\u7cfb\u7edf\u201c{1}\u201d\uff0c\u8be5\u66f4\u65b0\u5c06\u4e0d\u4f1a\u5b89\u88c5\u5230\u6b64\u7cfb\u7edf\u3002"}, //$NON-NLS-1$
        {DUPLICATE_PROVIDER_REGISTERED,"ATKUPD715E \u4e3a\u63d0\u4f9b\u7a0b\u5e8f\u7c7b\u578b\u201c{1}\u201d\u548c \u63d0\u4f9b\u7a0b\u5e8f\u5b50\u7c7b\u578b\u201c{2}\u201d \u6ce8\u518c\u4e86\u91cd\u590d\u7684\u5b89\u88c5\u6269\u5c55\u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u3002\u5df2\u5411\u63d0\u4f9b\u7a0b\u5e8f\u201c{3}\u201d\u6ce8\u518c\u4e86\u6b64\u7ec4\u5408\u3002 \u8bf7\u5173\u95ed\u7ba1\u7406\u670d\u52a1\u5668\uff0c\u9664\u53bb\u91cd\u590d\u7684\u63d0\u4f9b\u7a0b\u5e8f\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        {PROVIDER_FAILED_TO_INSTANTIATE,"ATKUPD716E \u66f4\u65b0\u5b89\u88c5\u670d\u52a1\u65e0\u6cd5\u5b9e\u4f8b\u5316\u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u3002\u8bf7\u91cd\u65b0\u542f\u52a8\u670d\u52a1\u5668\u5e76\u91cd\u8bd5\u3002"}, //$NON-NLS-1$
        {PROVIDER_NOT_FOUND,"ATKUPD717E \u672a\u5bf9\u7c7b\u578b\u201c{0}\u201d\u548c\u5b50\u7c7b\u578b\u201c{1}\u201d \u6ce8\u518c\u5b89\u88c5\u63d0\u4f9b\u7a0b\u5e8f\u3002\u8bf7\u91cd\u65b0\u542f\u52a8\u670d\u52a1\u5668\u5e76\u91cd\u8bd5\u3002"}, //$NON-NLS-1$
        {SERVICE_WARNING_UPDATE_SUPERSEDED,"ATKUPD718W \u7cfb\u7edf\u201c{1}\u201d\u4e0a\u7684\u66f4\u65b0\u201c{0}\u201d\u88ab\u66f4\u65b0\u201c{2}\u201d\u53d6\u4ee3\u3002\u5c06\u4e0d\u4f1a\u4ece\u6b64\u7cfb\u7edf\u4e2d\u5378\u8f7d\u201c{0}\u201d\u3002"}, //$NON-NLS-1$
        {SERVICE_WARNING_UPDATE_INSTALLED,"ATKUPD719W \u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u672a\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\uff0c\u5c06\u4e0d\u4f1a\u4ece\u6b64\u7cfb\u7edf\u4e2d\u5378\u8f7d\u8be5\u66f4\u65b0\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD722W.attr$
        {REQUISITE_UPDATE_GENERATION_FAILED,"ATKUPD722W \u751f\u6210\u5fc5\u9700\u66f4\u65b0\u5931\u8d25\uff0c\u65e0\u6cd5\u7ee7\u7eed\u5b89\u88c5\u3002"}, //$NON-NLS-1$
//      begin updateInstall
        {SERVICE_WARNING_UPDATE_NOT_INSTALLEDON,"ATKUPD750W \u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u672a\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\uff0c\u5c06\u4e0d\u4f1a\u4ece\u6b64\u7cfb\u7edf\u4e2d\u5378\u8f7d\u8be5\u66f4\u65b0\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD751W.attr$
        {SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON,"ATKUPD751W \u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u5df2\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\uff0c\u5c06\u4e0d\u4f1a\u5728\u6b64\u7cfb\u7edf\u4e0a\u5b89\u88c5\u8be5\u66f4\u65b0\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD752W.attr$
        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL,"ATKUPD752W \u66f4\u65b0\u201c{0}\u201d\u8981\u6c42\u8fdb\u884c\u624b\u52a8\u5b89\u88c5\u3002\u5c06\u4e0d\u4f1a\u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u5b89\u88c5\u8be5\u66f4\u65b0\u3002"}, //$NON-NLS-1$
        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL,"ATKUPD753W \u66f4\u65b0\u201c{0}\u201d\u8981\u6c42\u8fdb\u884c\u624b\u52a8\u5378\u8f7d\u3002\u5c06\u4e0d\u4f1a\u4ece\u7cfb\u7edf\u201c{1}\u201d\u4e2d\u5378\u8f7d\u8be5\u66f4\u65b0\u3002"}, //$NON-NLS-1$
        {SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE,"ATKUPD754W \u65e0\u6cd5\u5378\u8f7d\u66f4\u65b0\u201c{0}\u201d\u3002\u5c06\u4e0d\u4f1a\u4ece\u7cfb\u7edf\u201c{1}\u201d\u4e2d\u5378\u8f7d\u8be5\u66f4\u65b0\u3002"}, //$NON-NLS-1$
//      end updateInstall
        {STATUS_PROVIDER_ACTIVE,"ATKUPD740I \u66f4\u65b0\u5b89\u88c5\u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u5904\u4e8e\u6d3b\u52a8\u72b6\u6001\u3002"}, //$NON-NLS-1$
        {STATUS_PROVIDER_SUCCESS,"ATKUPD741I \u66f4\u65b0\u5b89\u88c5\u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u5df2\u6210\u529f\u5b8c\u6210\u3002"}, //$NON-NLS-1$
        {STATUS_PROVIDER_CANCELED,"ATKUPD742W \u5bf9\u4e8e\u201c{0}\u201d\uff0c\u5df2\u53d6\u6d88\u5b89\u88c5\u8bf7\u6c42\u3002"}, //$NON-NLS-1$
        {STATUS_PROVIDER_FAILED,"ATKUPD743W \u5bf9\u4e8e\u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\uff0c\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u5931\u8d25\u3002"}, //$NON-NLS-1$
        {STATUS_PROVIDER_TIMEDOUT,"ATKUPD744W \u5bf9\u4e8e\u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\uff0c\u64cd\u4f5c\u5df2\u8d85\u65f6\u3002"}, //$NON-NLS-1$
        {STATUS_PROVIDER_BAD_ENDPOINT,"ATKUPD745W \u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u4e0d\u652f\u6301\u7f3a\u5c11\u7cfb\u7edf\u6216\u4e0d\u6b63\u786e\u7684\u7cfb\u7edf\u3002"}, //$NON-NLS-1$
        {INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE,"ATKUPD747W \u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u65e0\u6cd5\u91cd\u65b0\u542f\u52a8\u672c\u5730\u8d44\u6e90\u201c{1}\u201d\u3002\u5fc5\u987b\u624b\u52a8\u6267\u884c\u91cd\u65b0\u542f\u52a8\u624d\u80fd\u5b8c\u6210\u5b89\u88c5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        {UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE,"ATKUPD748W \u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u65e0\u6cd5\u91cd\u65b0\u542f\u52a8\u672c\u5730\u8d44\u6e90\u201c{1}\u201d\u3002\u5fc5\u987b\u624b\u52a8\u6267\u884c\u91cd\u65b0\u542f\u52a8\u624d\u80fd\u5b8c\u6210\u5378\u8f7d\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        {PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS,"ATKUPD749W \u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u65e0\u6cd5\u91cd\u65b0\u542f\u52a8\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u7684\u8d44\u6e90\u3002 \u8bf7\u68c0\u67e5\u9519\u8bef\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002"}, //$NON-NLS-1$
        {UNABLE_TO_RESTART_NONE_ALLOWED,"ATKUPD756W \u66f4\u65b0\u5b89\u88c5\u6210\u529f\uff0c\u4f46\u4e00\u4e2a\u6216\u591a\u4e2a\u66f4\u65b0\u9700\u8981\u91cd\u65b0\u542f\u52a8\u3002 \u672a\u9009\u62e9\u201c\u5b89\u88c5\u66f4\u65b0\u540e\u81ea\u52a8\u91cd\u65b0\u542f\u52a8\u8d44\u6e90\u201d\u8fd9\u4e00\u9009\u9879\uff0c\u56e0\u6b64\u8bf7\u4ee5\u624b\u52a8\u65b9\u5f0f\u5728\u7cfb\u7edf\u201c{0}\u201d\u4e0a\u91cd\u65b0\u542f\u52a8\u9002\u5f53\u7684\u8d44\u6e90\uff0c\u7136\u540e\u6536\u96c6\u5e93\u5b58\u3002"}, //$NON-NLS-1$
        {RESOURCE_RESTART_SUCCESSFUL,"ATKUPD755I \u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u5df2\u6210\u529f\u91cd\u65b0\u542f\u52a8\u7cfb\u7edf\u201c{2}\u201d\u4e0a\u7684\u8d44\u6e90\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD760I.attr$
        {STATUS_UPDATE_INITIALIZED,"ATKUPD760I \u5f00\u59cb\u5904\u7406\u66f4\u65b0\u201c{0}\u201d\u548c\u7cfb\u7edf\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
        {STATUS_UPDATE_UNKNOWN,"ATKUPD761I \u66f4\u65b0\u201c{0}\u201d\u548c\u7cfb\u7edf\u201c{1}\u201d\u7684\u72b6\u6001\u672a\u77e5\u3002"}, //$NON-NLS-1$
        {STATUS_UPDATE_AVAILABLE,"ATKUPD762I \u66f4\u65b0\u201c{0}\u201d\u5df2\u53ef\u5b89\u88c5\u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u3002"}, //$NON-NLS-1$
        {STATUS_UPDATE_AVAILABLE_UNINSTALL,"ATKUPD763I \u66f4\u65b0\u201c{0}\u201d\u5df2\u53ef\u4ece\u7cfb\u7edf {1} \u4e2d\u5378\u8f7d\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD764I.attr$
        {STATUS_UPDATE_INSTALLED_NEW,"ATKUPD764I \u5df2\u6210\u529f\u5c06\u66f4\u65b0\u201c{0}\u201d\u5b89\u88c5\u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD765I.attr$
        {STATUS_UPDATE_UNINSTALLED_NEW,"ATKUPD765I \u5df2\u6210\u529f\u5c06\u66f4\u65b0\u201c{0}\u201d\u4ece\u7cfb\u7edf\u201c{1}\u201d\u4e2d\u5378\u8f7d\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD766E.attr$
        {STATUS_UPDATE_ERROR,"ATKUPD766E \u5904\u7406\u66f4\u65b0\u201c{0}\u201d\u548c\u7cfb\u7edf\u201c{1}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD767E.attr$
        {STATUS_UPDATE_INSTALL_FAILED,"ATKUPD767E \u5bf9\u4e8e\u7cfb\u7edf\u201c{1}\u201d\uff0c\u672a\u6210\u529f\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD768E.attr$
        {STATUS_UPDATE_UNINSTALL_FAILED,"ATKUPD768E \u5bf9\u4e8e\u7cfb\u7edf\u201c{1}\u201d\uff0c\u672a\u6210\u529f\u5378\u8f7d\u66f4\u65b0\u201c{0}\u201d\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD769I.attr$
        {STATUS_UPDATE_SKIPPED,"ATKUPD769I \u5df2\u8df3\u8fc7\u5728\u201c{1}\u201d\u4e0a\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\uff0c\u56e0\u4e3a\u540c\u4e00\u8bf7\u6c42\u4e2d\u5df2\u5305\u62ec\u8be5\u66f4\u65b0\u7684\u53d6\u4ee3\u7248\u672c\uff0c\u5e76\u5c06\u6539\u4e3a\u5b89\u88c5\u8be5\u7248\u672c\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD770I.attr$
        {STILL_PROCESSING_UPDATE,"ATKUPD770I \u4ecd\u5728\u5904\u7406\u66f4\u65b0\u201c{0}\u201d\u548c\u7cfb\u7edf\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
        // $NLS-ATKUPD771I.attr$
        {UNEXPECTED_EXCEPTION,"ATKUPD771I \u5bf9\u7cfb\u7edf\u201c{0}\u201d\u7684\u66f4\u65b0\u5b89\u88c5\u8bf7\u6c42\u7531\u4e8e\u53d1\u751f\u610f\u5916\u7684\u5f02\u5e38\u800c\u5931\u8d25\u3002"}, //$NON-NLS-1$
   	};
    
}
