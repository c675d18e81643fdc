/*
 * Supplies Korean display text for an event-management user interface as a Java resource bundle,
 * keyed by string identifiers. ResourceBundle.getBundle picks this class for a Korean locale
 * because of its _ko name suffix, and any key missing here is looked up in the parent bundle for
 * the same base name. The class holds no state beyond one static key/value table.
 * ListResourceBundle reads that table through getContents and builds its lookup map the first time
 * a key is requested, so nothing has to be called in any particular order.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Maps keys to Korean strings for ResourceBundle lookups through the single table that getContents
 * exposes. Many fields have a group of keys: a bare key for the visible label, plus
 * ".accessible.name" and ".accessible.description" variants for assistive technology. Keys ending
 * in ".1" and ".2" list the entries of a choice control in order. A new key added here is only
 * found in Korean locales, so the base bundle needs the same key for other languages to fall back
 * on it.
 */
public class TWGEventServerBundle_ko extends ListResourceBundle {

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle calls this when it
	 * first builds its lookup map and copies every pair into that map, so changes made to the
	 * array later are not seen by an already loaded bundle. Each row has to be a two-element
	 * array: a String key first, then a non-null value. A null key or value makes the bundle load
	 * fail with a NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Holds rows of {key, value}, grouped by the existing section banners. Order does not matter
	 * for lookup, but if a key appears twice, the later row replaces the earlier one in the
	 * bundle's map. Values joined with + are compile-time constants that become one string. A
	 * doubled backslash in a literal gives one backslash in the text. Values that contain {0} or
	 * {1} and doubled single quotes use java.text.MessageFormat syntax, where '' stands for one
	 * literal quote. Such values only come out right when they are passed through MessageFormat
	 * with their arguments.
	 */
	private static final Object[][] contents = {
		
		// ***************************** Reusable Fields ********************************
		
		{"TASK_LAUNCHER_SUBLABEL_TASK_NAME", "\ud0dc\uc2a4\ud06c \uc120\ud0dd"},
		{"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name", "\ud0dc\uc2a4\ud06c \uc120\ud0dd"},
		{"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description", 
		 "\ud0dc\uc2a4\ud06c\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ube44\uc0c1\ud638 \uc791\ub3d9 \ud0dc\uc2a4\ud06c\uc758 \ubaa9\ub85d\uc740 \ub3d9\uc801\uc774\uba70 \uc0ac\uc6a9\uc790 \uc815\uc758 \uc774\ubca4\ud2b8 \uc870\uce58\ub97c \uc791\uc131\ud560 \ub54c \uc791\uc131\ub429\ub2c8\ub2e4. \uc774\ubca4\ud2b8 \uc870\uce58\ub97c \uc800\uc7a5\ud55c \ud6c4 \ubaa9\ub85d\uc740 \uace0\uc815\ub429\ub2c8\ub2e4. \uc0c8 \uc0ac\uc6a9\uc790 \uc815\uc758 \uc774\ubca4\ud2b8 \uc870\uce58\ub97c \uc791\uc131\ud558\ub294 \uacbd\uc6b0\uc5d0\ub9cc \ubaa9\ub85d\uc774 \uc0c8\ub85c \uace0\uccd0\uc9d1\ub2c8\ub2e4. "}, 
		 
		{"StatusDefFieldLabel", "\uc0c1\ud0dc"},
		{"StatusDefFieldSubLabel", "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc124\uc815\ud558\uac70\ub098 \uc9c0\uc6b8 \uc0c1\ud0dc"},
		{"StatusDefFieldLabel.accessible.name", "\uc0c1\ud0dc"},
		{"StatusDefFieldLabel.accessible.description", 
		 "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc124\uc815\ud558\uac70\ub098 \uc9c0\uc6b8 \uc18c\uc2a4 \uc124\uba85 \ubc0f \uc801\uc808\ud55c \uc2ec\uac01\ub3c4 \ub808\ubca8(\uc815\ubcf4, \uc624\ub958 \ub610\ub294 \uacbd\uace0)\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"StatusDefFieldSubLabel.accessible.name", "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc124\uc815\ud558\uac70\ub098 \uc9c0\uc6b8 \uc0c1\ud0dc"},
		{"StatusDefFieldSubLabel.accessible.description", 
		 "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc124\uc815\ud558\uac70\ub098 \uc9c0\uc6b8 \uc18c\uc2a4 \uc124\uba85 \ubc0f \uc801\uc808\ud55c \uc2ec\uac01\ub3c4 \ub808\ubca8(\uc815\ubcf4, \uc624\ub958 \ub610\ub294 \uacbd\uace0)\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 		 
		{"SetClearDefFieldLabel", "\uc870\uce58"},
		{"SetClearDefFieldLabel.accessible.name", "\uc870\uce58"},
		{"SetClearDefFieldLabel.accessible.description", 
		 "\uc0c1\ud0dc \ud544\ub4dc\uc5d0\uc11c \uc120\ud0dd\ud55c \uc124\uba85\uc744 \uc124\uc815\ud558\uac70\ub098 \uc9c0\uc6b0\ub294 \ub370 " +
		 "\ub300\ud574 \ub2e4\uc74c \uc635\uc158 \uc911 \ud558\ub098\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."}, 
		{"SetClearDefFieldSubLabel", "\uc11c\ubc84\uac00 \uc7ac\uc2dc\uc791\ub418\uba74 \uc601\uad6c \uc0c1\ud0dc \uc124\uc815\uc774 \uc720\uc9c0\ubcf4\uc218\ub429\ub2c8\ub2e4."},
		{"SetClearDefFieldSubLabel.accessible.name", "\uc11c\ubc84\uac00 \uc7ac\uc2dc\uc791\ub418\uba74 \uc601\uad6c \uc0c1\ud0dc \uc124\uc815\uc774 \uc720\uc9c0\ubcf4\uc218\ub429\ub2c8\ub2e4."},
		{"SetClearDefFieldSubLabel.accessible.description", 
		 "\uc0c1\ud0dc \ud544\ub4dc\uc5d0\uc11c \uc120\ud0dd\ud55c \uc124\uba85\uc744 \uc124\uc815\ud558\uac70\ub098 \uc9c0\uc6b0\ub294 \ub370 " +
		 "\ub300\ud574 \ub2e4\uc74c \uc635\uc158 \uc911 \ud558\ub098\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."}, 
		{"SysVarIDFieldLabel", "\ubcc0\uc218 \uc774\ub984"},
		{"SysVarIDFieldLabel.accessible.name", "\ubcc0\uc218 \uc774\ub984"},
		{"SysVarIDFieldLabel.accessible.description", 
		 "\uc2dc\uc2a4\ud15c \ubcc0\uc218\uc758 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"SysVarIDFieldSubLabel", "(\ud544\uc218, \ub300\uc18c\ubb38\uc790 \uad6c\ubd84 \uc774\ub984 \uc2a4\ud2b8\ub9c1)"},
		{"SysVarIDFieldSubLabel.accessible.name", "(\ud544\uc218, \ub300\uc18c\ubb38\uc790 \uad6c\ubd84 \uc774\ub984 \uc2a4\ud2b8\ub9c1)"},
		{"SysVarIDFieldSubLabel.accessible.description", 
		 "\uc2dc\uc2a4\ud15c \ubcc0\uc218\uc758 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"SysVarValueFieldLabel", "\uc0c8 \uac12"},
		{"SysVarValueFieldLabel.accessible.name", "\uc0c8 \uac12"},
		{"SysVarValueFieldLabel.accessible.description", 
		 "\uc774 \uc870\uce58\uac00 \uc2dc\uc791\ub420 \ub54c \uc2dc\uc2a4\ud15c \ubcc0\uc218\uc5d0 " +
		 "\uc9c0\uc815\ub418\ub294 \uac12\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"SysVarValueFieldSubLabel", "(\uc785\ub825\ub41c \ub370\uc774\ud130 (\uc815\uc218), (long), (\ubd80\uc6b8), \ub610\ub294 (\uc2dc\uac04 \uc18c\uc778)\uc744 \uac16\ub294 \uc2a4\ud2b8\ub9c1 \uac12 \ub610\ub294 \uc811\ub450\ubd80)"},
		{"SysVarValueFieldSubLabel.accessible.name", "(\uc785\ub825\ub41c \ub370\uc774\ud130 (\uc815\uc218), (long), (\ubd80\uc6b8), \ub610\ub294 (\uc2dc\uac04 \uc18c\uc778)\uc744 \uac16\ub294 \uc2a4\ud2b8\ub9c1 \uac12 \ub610\ub294 \uc811\ub450\ubd80)"},
		{"SysVarValueFieldSubLabel.accessible.description", 
		 "\uc774 \uc870\uce58\uac00 \uc2dc\uc791\ub420 \ub54c \uc2dc\uc2a4\ud15c \ubcc0\uc218\uc5d0 " +
		 "\uc9c0\uc815\ub418\ub294 \uac12\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"SysVarResetValueFieldLabel", "Systems Director Server\ub97c \uc7ac\uc2dc\uc791\ud560 \ub54c \uc0ac\uc6a9\ud560 \uc7ac\uc124\uc815 \uac12(\uc120\ud0dd\uc0ac\ud56d)"},
		{"SysVarResetValueFieldLabel.accessible.name", "Systems Director Server\ub97c \uc7ac\uc2dc\uc791\ud560 \ub54c \uc0ac\uc6a9\ud560 \uc7ac\uc124\uc815 \uac12(\uc120\ud0dd\uc0ac\ud56d)"},
		{"SysVarResetValueFieldLabel.accessible.description", 
		 "(\uc120\ud0dd\uc0ac\ud56d) \ub2e4\uc74c \uae30\uc900 \uc911 \ud558\ub098\uac00 \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \uc2dc\uc2a4\ud15c \ubcc0\uc218\uc5d0 " +
		 "\uc124\uc815\ud560 \uac12\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. " +
		 "(1) \uc790\ub3d9\uc73c\ub85c \uac12\uc774 \uc7ac\uc124\uc815\ub420 \ub54c\uae4c\uc9c0\uc758 \uc2dc\uac04 \ud544\ub4dc\uc5d0 \uc9c0\uc815\ub41c \uac04\uaca9\uc774 \ub9cc\uae30\ub41c " +
		 "\uacbd\uc6b0. " +
		 "(2) Systems Director Server\uac00 \uc7ac\uc2dc\uc791\ub41c \uacbd\uc6b0. "}, 
		{"SysVarResetValueFieldSubLabel", "(\uc120\ud0dd\uc801\uc784- \uc7ac\uc124\uc815 \uac12\uc774 \uc5c6\ub294 \uacbd\uc6b0\ub294 \uacf5\ubc31, \uae30\uc874 \uc7ac\uc124\uc815 \uac12\uc744 \uc608\uc57d\ud558\ub294 \uacbd\uc6b0\ub294 * \uc0ac\uc6a9)"},
		{"SysVarResetValueFieldSubLabel.accessible.name", "(\uc120\ud0dd\uc801\uc784- \uc7ac\uc124\uc815 \uac12\uc774 \uc5c6\ub294 \uacbd\uc6b0\ub294 \uacf5\ubc31, \uae30\uc874 \uc7ac\uc124\uc815 \uac12\uc744 \uc608\uc57d\ud558\ub294 \uacbd\uc6b0\ub294 * \uc0ac\uc6a9)"},
		{"SysVarResetValueFieldSubLabel.accessible.description", 
		 "(\uc120\ud0dd\uc0ac\ud56d) \ub2e4\uc74c \uae30\uc900 \uc911 \ud558\ub098\uac00 \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \uc2dc\uc2a4\ud15c \ubcc0\uc218\uc5d0 " +
		 "\uc124\uc815\ud560 \uac12\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. " +
		 "(1) \uc790\ub3d9\uc73c\ub85c \uac12\uc774 \uc7ac\uc124\uc815\ub420 \ub54c\uae4c\uc9c0\uc758 \uc2dc\uac04 \ud544\ub4dc\uc5d0 \uc9c0\uc815\ub41c \uac04\uaca9\uc774 \ub9cc\uae30\ub41c " +
		 "\uacbd\uc6b0. " +
		 "(2) Systems Director Server\uac00 \uc7ac\uc2dc\uc791\ub41c \uacbd\uc6b0. "}, 
		{"SysVarAutoResetPeriodFieldLabel", "\uc790\ub3d9\uc73c\ub85c \uac12\uc774 \uc7ac\uc124\uc815\ub420 \ub54c\uae4c\uc9c0\uc758 \uc2dc\uac04"},
		{"SysVarAutoResetPeriodFieldLabel.accessible.name", "\uc790\ub3d9\uc73c\ub85c \uac12\uc774 \uc7ac\uc124\uc815\ub420 \ub54c\uae4c\uc9c0\uc758 \uc2dc\uac04"},
		{"SysVarAutoResetPeriodFieldLabel.accessible.description", 
		 "\uc2dc\uc2a4\ud15c \ubcc0\uc218\uc758 \uac12\uc744 \uc7ac\uc124\uc815\ud558\uae30 \uc804\uc5d0 \uacbd\uacfc\ud574\uc57c " +
		 "\ud558\ub294 \uac04\uaca9(\ucd08)\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \uac04\uaca9\uc740 \uc870\uce58\uac00 \uc2dc\uc791\ub420 \ub54c, \uc989 \uac12\uc774 \uc7ac\uc124\uc815\ub420 " +
		 "\ub54c \uc2dc\uc791\ub429\ub2c8\ub2e4. \uc774 \uc124\uc815\uc740 \uc7ac\uc124\uc815 \uac12\uc744 \uc9c0\uc815\ud55c \uacbd\uc6b0\uc5d0\ub9cc \uc801\uc6a9 " +
		 "\uac00\ub2a5\ud569\ub2c8\ub2e4."}, 
		{"SysVarAutoResetPeriodFieldSubLabel", "(\ucd08, 0=\uc548 \ud568)"},
		{"SysVarAutoResetPeriodFieldSubLabel.accessible.name", "(\ucd08, 0=\uc548 \ud568)"},
		{"SysVarAutoResetPeriodFieldSubLabel.accessible.description", 
		 "\uc2dc\uc2a4\ud15c \ubcc0\uc218\uc758 \uac12\uc744 \uc7ac\uc124\uc815\ud558\uae30 \uc804\uc5d0 \uacbd\uacfc\ud574\uc57c " +
		 "\ud558\ub294 \uac04\uaca9(\ucd08)\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \uac04\uaca9\uc740 \uc870\uce58\uac00 \uc2dc\uc791\ub420 \ub54c, \uc989 \uac12\uc774 \uc7ac\uc124\uc815\ub420 " +
		 "\ub54c \uc2dc\uc791\ub429\ub2c8\ub2e4. \uc774 \uc124\uc815\uc740 \uc7ac\uc124\uc815 \uac12\uc744 \uc9c0\uc815\ud55c \uacbd\uc6b0\uc5d0\ub9cc \uc801\uc6a9 " +
		 "\uac00\ub2a5\ud569\ub2c8\ub2e4."}, 
		
		// ***************************** Task Launcher Action ***************************
		
		{"TASK_LAUNCHER_ACTION_TITLE", "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud0dc\uc2a4\ud06c \uc2dc\uc791"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\uc2e4\ud589\uc744 \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."},

		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", 
		 "\uc2e4\ud589\uc774 \uc644\ub8cc\ub418\uc5c8\uc73c\ub098 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\ud65c\uc131\ud654\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "\ud65c\uc131\ud654\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "{0} \ud0dc\uc2a4\ud06c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"TASK_LAUNCHER_MOID_INVALID", 
		 "\uc9c0\uc815\ub41c \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"TASK_LAUNCHER_NO_SELECTION", 
		 "\ud0dc\uc2a4\ud06c\ub97c \uc120\ud0dd\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "\ud0dc\uc2a4\ud06c"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\ud0dc\uc2a4\ud06c"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", 
		 "\ud0dc\uc2a4\ud06c\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \ube44\uc0c1\ud638 \uc791\ub3d9 \ud0dc\uc2a4\ud06c\uc758 \ubaa9\ub85d\uc740 \ub3d9\uc801\uc774\uba70 \uc0ac\uc6a9\uc790 \uc815\uc758 \uc774\ubca4\ud2b8 \uc870\uce58\ub97c \uc791\uc131\ud560 \ub54c \uc791\uc131\ub429\ub2c8\ub2e4. \uc774\ubca4\ud2b8 \uc870\uce58\ub97c \uc800\uc7a5\ud55c \ud6c4 \ubaa9\ub85d\uc740 \uace0\uc815\ub429\ub2c8\ub2e4. \uc0c8 \uc0ac\uc6a9\uc790 \uc815\uc758 \uc774\ubca4\ud2b8 \uc870\uce58\ub97c \uc791\uc131\ud558\ub294 \uacbd\uc6b0\uc5d0\ub9cc \ubaa9\ub85d\uc774 \uc0c8\ub85c \uace0\uccd0\uc9d1\ub2c8\ub2e4. "}, 
		
		// ***************************** Action Logs **************************************
		
		{"ACTION_LOG_END_STATUS_UNKNOWN", "\uc54c \uc218 \uc5c6\uc74c"},
		{"ACTION_LOG_END_STATUS_SUCCESSFUL", "\uc131\uacf5"},
		{"ACTION_LOG_END_STATUS_NOT_PERFORMED", "\uc218\ud589\ub418\uc9c0 \uc54a\uc74c"},
		{"ACTION_LOG_END_STATUS_FAILED", "\uc2e4\ud328"},
		{"ACTION_LOG_LAUNCH_STATUS_UNKNOWN", "\uc54c \uc218 \uc5c6\uc74c"},
		{"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "\uc131\uacf5"},
		{"ACTION_LOG_LAUNCH_STATUS_FAILED", "\uc2e4\ud328"},
		{"secticktape", "\ubcf4\uc548 \uc774\ubca4\ud2b8\uc6a9 \ud2f1\ucee4 \ud14c\uc774\ud504"},

		// ***************************** Event Log **************************************
		
		{"EVENT_CATEGORY_ALERT", "\uacbd\ubcf4"},
		{"EVENT_CATEGORY_UPDATE", "\uac31\uc2e0"},
		{"EVENT_CATEGORY_RESOLUTION", "\ud574\uacb0"},
		{"EVENT_STATE_OPEN", "\uc5f4\uae30"},
		{"EVENT_STATE_RESOLVED", "\ud574\uacb0\ub428"},
		{"EVENT_STATE_ACKNOWLEDGED", "\uc218\uc2e0\ud655\uc778\ub428"},
		{"EVENT_STATE_CLOSED", "\ub2eb\uae30"},
		{"EVENT_STATE_AUTOMATED", "\uc790\ub3d9\ud654\ub428"},

		// ***************************** Event Forwarded Support *****************************	
		
		{"PAGING_SUCCESSFUL", "\ud398\uc774\uc9d5 \uc131\uacf5."},
		{"PAGING_FAILED", "\ud398\uc774\uc9d5 \ub9ac\ud134 \ucf54\ub4dc = {0}"},
		{"COMMUNICATION_ERROR", "\ud1b5\uc2e0 \uc624\ub958 = {0}"},
		{"FORWARD_EVENT_BUFFERED", "\uc774\ubca4\ud2b8 \ubc84\ud37c\ub428"},
		{"SEND_SNMP_ACTION_LABEL_COMMUNITY", "\ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984"},
		{"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name", "\ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984"},
		{"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description", 
		 "\ub300\uc0c1 \ud638\uc2a4\ud2b8\uac00 \uc0ac\uc6a9\ud558\ub294 \ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \uae30\ubcf8\uac12\uc740 public\uc774\uba70, \ub300\uc0c1 \ud638\uc2a4\ud2b8\uac00 \uacf5\uc6a9 \ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984\uc744 \uc0ac\uc6a9 \uc911\uc784\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4. \ub300\uc0c1 \ud638\uc2a4\ud2b8\uc5d0 public\uc774 \uc544\ub2cc \ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984\uc774 \ud544\uc694\ud55c \uacbd\uc6b0 \uc774 \ud544\ub4dc\uc5d0 \ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
		{"SEND_SNMP_ACTION_LABEL_IP_ADDRESS", "\ubaa9\uc801\uc9c0 IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name", "\ubaa9\uc801\uc9c0 IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description", 
		 "\uad00\ub828\ub41c \uc774\ubca4\ud2b8\uac00 \ubc1c\uc0dd\ud560 \ub54c SNMP \ud2b8\ub7a9\uc744 \ubcf4\ub0bc \uc2dc\uc2a4\ud15c\uc758 \uc810 \ubd84\ub9ac \ud615\uc2dd IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc5ec\ub7ec \uc704\uce58(\uc8fc\uc18c \ubc0f/\ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984)\ub97c \uc785\ub825\ud558\ub824\uba74 \uc27c\ud45c \ub610\ub294 \uacf5\ubc31\uc73c\ub85c \ubaa9\uc801\uc9c0\ub97c \ubd84\ub9ac\ud558\uc2ed\uc2dc\uc624."},
		{"snmpTrapVersionLabel", "SNMP \ud2b8\ub7a9 \ubc84\uc804"},
		{"snmpTrapVersionLabel.accessible.name", "SNMP \ud2b8\ub7a9 \ubc84\uc804"},
		{"snmpTrapVersionLabel.accessible.description", 
		 "IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984\uc73c\ub85c \ubcf4\ub0bc \ud2b8\ub7a9 \ubc84\uc804(SNMPv1 \ub610\ub294 SNMPv2c)\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."},
		{"snmpVersion1", "SNMPv1"},
		{"snmpVersion2", "SNMPv2c"},
		{"EVENT_LOGGER_ACTION_TITLE", "\uc774\ubca4\ud2b8 \ub85c\uadf8\uc5d0 \ucd94\uac00"},
		{"NETVIEW_SNMP_ACTION_TITLE", 
		 "SNMP \ud2b8\ub7a9\uc744 \uc2e0\ub8b0\ud560 \uc218 \uc788\uac8c NetView \ud638\uc2a4\ud2b8\uc5d0 \ubcf4\ub0b4\uae30"},
		{"SEND_SNMP_ACTION_TITLE", "SNMP \ud2b8\ub7a9\uc744 IP \ud638\uc2a4\ud2b8\uc5d0 \ubcf4\ub0b4\uae30"},
		{"SEND_SNMP_ENHANCED_ACTION_TITLE", "SNMP \uc815\ubcf4 \uc694\uccad\uc744 IP \ud638\uc2a4\ud2b8\uc5d0 \ubcf4\ub0b4\uae30"},
		{"SERIAL_FORWARD_EVENT_ACTION_TITLE", 
		 "\uc9c1\ub82c \uc5f0\uacb0\uc744 \ud1b5\ud574 \uc774\ubca4\ud2b8 \uc804\ub2ec"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Tivoli Enterprise Console \uc774\ubca4\ud2b8 \ubcf4\ub0b4\uae30"},
		{"FORWARD_TO_EIF_ACTION_TITLE", 
		 "Tivoli EIF(Event Integration Facility) \ud504\ub85c\ube0c\uc5d0 \uc774\ubca4\ud2b8 \uc1a1\uc2e0"},
		{"FORWARD_EVENT_ACTION_TITLE", "\ub2e4\ub978 \uc11c\ubc84\ub85c \uc804\ub2ec"},
		{"TICKER_MESSAGE_TITLE", "\uc774\ubca4\ud2b8 \ud2f1\ucee4 \uba54\uc2dc\uc9c0"},
		{"TICKER_TAPE_ACTION_TITLE", "\ucf58\uc194 \ud2f1\ucee4 \ud14c\uc774\ud504\uc5d0 \uba54\uc2dc\uc9c0 \ucd94\uac00"},
		{"POPUP_WINDOW_TITLE", "\uc774\ubca4\ud2b8 \uacf5\uace0"},
		{"POPUP_EVENT_ACTION_TITLE", 
		 "\uc774\ubca4\ud2b8 \uba54\uc2dc\uc9c0\ub97c \ucf58\uc194 \uc0ac\uc6a9\uc790\uc5d0\uac8c \uc1a1\uc2e0"},
		{"ALPHA_PAGER_ACTION_TITLE", 
		 "\uc601\uc22b\uc790 \ud398\uc774\uc9c0 \uc1a1\uc2e0(TAP \uc0ac\uc6a9)"},
		{"NUMERICAL_PAGER_ACTION_TITLE", 
		 "\uc22b\uc790 \ud398\uc774\uc9c0 \uc1a1\uc2e0"},
		{"LOCAL_COMMAND_ACTION_LABEL_COMMAND", 
		 "\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984"},
		{"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name", 
		 "\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984"},
		{"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description", 
		 "\ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc2e4\ud589\ud560 \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \ub54c \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc740 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \uad00\ud55c \ub4dc\ub77c\uc774\ube0c \ubc0f \ub514\ub809\ud1a0\ub9ac \uc815\ubcf4\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc644\uc804\ud55c \ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c \ub300\uc2e0 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND", "(\uc608\uc81c: MYPROG.EXE)"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", 
		 "(\uc608\uc81c: MYPROG.EXE)"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", 
		 "\ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc2e4\ud589\ud560 \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \ub54c \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc740 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \uad00\ud55c \ub4dc\ub77c\uc774\ube0c \ubc0f \ub514\ub809\ud1a0\ub9ac \uc815\ubcf4\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc644\uc804\ud55c \ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c \ub300\uc2e0 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"LOCAL_COMMAND_ACTION_LABEL_WORKDIR", "\ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c"},
		{"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", 
		 "\ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c"},
		{"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc774 \uc0ac\uc6a9\ud560 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud558\uba74 \ud504\ub85c\uadf8\ub7a8\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ub41c \ub4dc\ub77c\uc774\ube0c\uc640 \ub514\ub809\ud1a0\ub9ac\ub85c \ubcc0\uacbd\ud558\ub294 \uac83\uacfc \ub3d9\uc77c\ud55c \ud6a8\uacfc\uac00 \ubc1c\uc0dd\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc740 \uc2dc\uc791\ud560 \ud504\ub85c\uadf8\ub7a8\uc774 \uac19\uc740 \uc704\uce58\uc5d0 \uc788\ub2e4\uace0 \uac00\uc815\ud558\ub294 \ub2e4\ub978 \ud30c\uc77c \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc744 \ub85c\ub4dc\ud574\uc57c \ud558\ub294 \uacbd\uc6b0 \uc720\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR", "(\uc608\uc81c: C:\\MYAPPS\\BIN)"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", 
		 "(\uc608\uc81c: C:\\MYAPPS\\BIN)"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc774 \uc0ac\uc6a9\ud560 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud558\uba74 \ud504\ub85c\uadf8\ub7a8\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ub41c \ub4dc\ub77c\uc774\ube0c\uc640 \ub514\ub809\ud1a0\ub9ac\ub85c \ubcc0\uacbd\ud558\ub294 \uac83\uacfc \ub3d9\uc77c\ud55c \ud6a8\uacfc\uac00 \ubc1c\uc0dd\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc740 \uc2dc\uc791\ud560 \ud504\ub85c\uadf8\ub7a8\uc774 \uac19\uc740 \uc704\uce58\uc5d0 \uc788\ub2e4\uace0 \uac00\uc815\ud558\ub294 \ub2e4\ub978 \ud30c\uc77c \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc744 \ub85c\ub4dc\ud574\uc57c \ud558\ub294 \uacbd\uc6b0 \uc720\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"LOCAL_COMMAND_ACTION_TITLE", "\uad00\ub9ac \uc11c\ubc84\uc5d0\uc11c \ud504\ub85c\uadf8\ub7a8 \uc2dc\uc791"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND", "\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name", 
		 "\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description", 
		 "\ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc2e4\ud589\ud560 \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \ub54c \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc740 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \uad00\ud55c \ub4dc\ub77c\uc774\ube0c \ubc0f \ub514\ub809\ud1a0\ub9ac \uc815\ubcf4\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc644\uc804\ud55c \ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c \ub300\uc2e0 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND", "(\uc608\uc81c: MYPROG.EXE)"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name", 
		 "(\uc608\uc81c: MYPROG.EXE)"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description", 
		 "\ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc2e4\ud589\ud560 \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \ub54c \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc740 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \uad00\ud55c \ub4dc\ub77c\uc774\ube0c \ubc0f \ub514\ub809\ud1a0\ub9ac \uc815\ubcf4\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc644\uc804\ud55c \ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c \ub300\uc2e0 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR", "\ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name", 
		 "\ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc774 \uc0ac\uc6a9\ud560 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud558\uba74 \ud504\ub85c\uadf8\ub7a8\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ub41c \ub4dc\ub77c\uc774\ube0c\uc640 \ub514\ub809\ud1a0\ub9ac\ub85c \ubcc0\uacbd\ud558\ub294 \uac83\uacfc \ub3d9\uc77c\ud55c \ud6a8\uacfc\uac00 \ubc1c\uc0dd\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc740 \uc2dc\uc791\ud560 \ud504\ub85c\uadf8\ub7a8\uc774 \uac19\uc740 \uc704\uce58\uc5d0 \uc788\ub2e4\uace0 \uac00\uc815\ud558\ub294 \ub2e4\ub978 \ud30c\uc77c \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc744 \ub85c\ub4dc\ud574\uc57c \ud558\ub294 \uacbd\uc6b0 \uc720\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR", "(\uc608\uc81c: C:\\MYAPPS\\BIN)"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name", 
		 "(\uc608\uc81c: C:\\MYAPPS\\BIN)"},
		{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc774 \uc0ac\uc6a9\ud560 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud558\uba74 \ud504\ub85c\uadf8\ub7a8\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ub41c \ub4dc\ub77c\uc774\ube0c\uc640 \ub514\ub809\ud1a0\ub9ac\ub85c \ubcc0\uacbd\ud558\ub294 \uac83\uacfc \ub3d9\uc77c\ud55c \ud6a8\uacfc\uac00 \ubc1c\uc0dd\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc740 \uc2dc\uc791\ud560 \ud504\ub85c\uadf8\ub7a8\uc774 \uac19\uc740 \uc704\uce58\uc5d0 \uc788\ub2e4\uace0 \uac00\uc815\ud558\ub294 \ub2e4\ub978 \ud30c\uc77c \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc744 \ub85c\ub4dc\ud574\uc57c \ud558\ub294 \uacbd\uc6b0 \uc720\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE", "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud504\ub85c\uadf8\ub7a8 \uc2dc\uc791"},
		{"REMOTE_COMMAND_ACTION_LABEL_COMMAND", "\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984"},
		{"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name", 
		 "\ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984"},
		{"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description", 
		 "\ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc2e4\ud589\ud560 \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \ub54c \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc740 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \uad00\ud55c \ub4dc\ub77c\uc774\ube0c \ubc0f \ub514\ub809\ud1a0\ub9ac \uc815\ubcf4\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc644\uc804\ud55c \ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c \ub300\uc2e0 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND", "(\uc608\uc81c: C:\\WINNT\\MYPROG.EXE)"},
		{"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", 
		 "(\uc608\uc81c: C:\\WINNT\\MYPROG.EXE)"},
		{"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", 
		 "\ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc2e4\ud589\ud560 \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4. \ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \ub54c \ud504\ub85c\uadf8\ub7a8 \ud30c\uc77c \uc774\ub984\uc740 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \uad00\ud55c \ub4dc\ub77c\uc774\ube0c \ubc0f \ub514\ub809\ud1a0\ub9ac \uc815\ubcf4\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc644\uc804\ud55c \ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c \ub300\uc2e0 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"REMOTE_COMMAND_ACTION_LABEL_TARGET", "IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name", 
		 "IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \uc2dc\uc2a4\ud15c \uc8fc\uc18c\ub97c " +
		 "\uc9c0\uc815\ud569\ub2c8\ub2e4. "}, 
		{"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET", "(\uc608\uc81c: TCPIP::NTCLIENT2)"},
		{"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name", 
		 "(\uc608\uc81c: TCPIP::NTCLIENT2)"},
		{"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc744 \uc2e4\ud589\ud560 \uc2dc\uc2a4\ud15c \uc8fc\uc18c\ub97c " +
		 "\uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"REMOTE_COMMAND_ACTION_LABEL_WORKDIR", "\ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c"},
		{"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", 
		 "\ud504\ub85c\uadf8\ub7a8 \uacbd\ub85c"},
		{"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc774 \uc0ac\uc6a9\ud560 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud558\uba74 \ud504\ub85c\uadf8\ub7a8\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ub41c \ub4dc\ub77c\uc774\ube0c\uc640 \ub514\ub809\ud1a0\ub9ac\ub85c \ubcc0\uacbd\ud558\ub294 \uac83\uacfc \ub3d9\uc77c\ud55c \ud6a8\uacfc\uac00 \ubc1c\uc0dd\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc740 \uc2dc\uc791\ud560 \ud504\ub85c\uadf8\ub7a8\uc774 \uac19\uc740 \uc704\uce58\uc5d0 \uc788\ub2e4\uace0 \uac00\uc815\ud558\ub294 \ub2e4\ub978 \ud30c\uc77c \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc744 \ub85c\ub4dc\ud574\uc57c \ud558\ub294 \uacbd\uc6b0 \uc720\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR", "(\uc608\uc81c: C:\\MYAPPS\\BIN)"},
		{"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", 
		 "(\uc608\uc81c: C:\\MYAPPS\\BIN)"},
		{"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", 
		 "\ud504\ub85c\uadf8\ub7a8\uc774 \uc0ac\uc6a9\ud560 \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc791\uc5c5 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud558\uba74 \ud504\ub85c\uadf8\ub7a8\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ub41c \ub4dc\ub77c\uc774\ube0c\uc640 \ub514\ub809\ud1a0\ub9ac\ub85c \ubcc0\uacbd\ud558\ub294 \uac83\uacfc \ub3d9\uc77c\ud55c \ud6a8\uacfc\uac00 \ubc1c\uc0dd\ud569\ub2c8\ub2e4. \uc774 \uae30\ub2a5\uc740 \uc2dc\uc791\ud560 \ud504\ub85c\uadf8\ub7a8\uc774 \uac19\uc740 \uc704\uce58\uc5d0 \uc788\ub2e4\uace0 \uac00\uc815\ud558\ub294 \ub2e4\ub978 \ud30c\uc77c \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc744 \ub85c\ub4dc\ud574\uc57c \ud558\ub294 \uacbd\uc6b0 \uc720\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"REMOTE_COMMAND_ACTION_TITLE", "\uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud504\ub85c\uadf8\ub7a8 \uc2dc\uc791"},
		{"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH", "\uc11c\ubc84 \uacbd\ub85c"},
		{"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", "\ub300\uccb4 \ubaa9\uc801\uc9c0 \uc8fc\uc18c"},
		{"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", "1\ucc28 \ubaa9\uc801\uc9c0 \uc8fc\uc18c"},
		{"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", "\uc218\uba85 \ubc94\uc704"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", 
		 "(\uc608\uc81c: TCPIP::Backup1.backup.example)"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", 
		 "(\uc608\uc81c: NETBIOS::TWGSvr1)"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "\ubd84"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH", 
		 "\uc774\ubca4\ud2b8\uc758 \uc11c\ubc84 \uacbd\ub85c\uc5d0 \uc2a4\ud2b8\ub9c1 \ucd94\uac00"},
		{"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME", "\uc9c1\ub82c \uc5f0\uacb0 \uc774\ub984"},
		{"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR", "\uc11c\ubc84 \uc704\uce58"},
		{"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name", 
		 "\uc11c\ubc84 \uc704\uce58"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR", "IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name", 
		 "IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description", 
		 "Tivoli Enterprise Console \uc774\ubca4\ud2b8 " +
		 "\uc11c\ubc84\uc758 IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description", 
		 "Tivoli Enterprise Console \uc774\ubca4\ud2b8 " +
		 "\uc11c\ubc84\uc758 IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM", "\uc11c\ubc84 \ud3ec\ud2b8"},
		{"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name", 
		 "\uc11c\ubc84 \ud3ec\ud2b8"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM", "\ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc704\ud55c " +
		 "\uacf5\ubc31"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name", 
		 "\ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc704\ud55c " +
		 "\uacf5\ubc31"},
		{"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description", 
		 "Tivoli Enterprise Console \uc774\ubca4\ud2b8 \uc11c\ubc84\uc758 \ubaa9\uc801\uc9c0 \ud3ec\ud2b8\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uba85\uc2dc\uc801 \ud3ec\ud2b8 \ubc88\ud638\ub97c \uc785\ub825\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc774 \ud544\ub4dc\ub97c \uacf5\ubc31\uc73c\ub85c \ub450\uace0 \ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc9c0\uc815\ub41c \ud638\uc2a4\ud2b8\uc5d0\uc11c \uc11c\ube44\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description", 
		 "Tivoli Enterprise Console \uc774\ubca4\ud2b8 \uc11c\ubc84\uc758 \ubaa9\uc801\uc9c0 \ud3ec\ud2b8\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uba85\uc2dc\uc801 \ud3ec\ud2b8 \ubc88\ud638\ub97c \uc785\ub825\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc774 \ud544\ub4dc\ub97c \uacf5\ubc31\uc73c\ub85c \ub450\uace0 \ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc9c0\uc815\ub41c \ud638\uc2a4\ud2b8\uc5d0\uc11c \uc11c\ube44\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"FORWARD_TO_TEC_ACTION_LABEL_CACHING", "\uc774\ubca4\ud2b8 \uce90\uc2f1"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name", 
		 "\uc774\ubca4\ud2b8 \uce90\uc2f1"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description", 
		 "\uc774\ubca4\ud2b8 \uce90\uc2f1 \uc0ac\uc6a9 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc9c0\uc815\ub41c \ubaa9\uc801\uc9c0\ub85c \uc774\ubca4\ud2b8\ub97c \uc804\ub2ec\ud560 \uc218 \uc5c6\ub294 \uacbd\uc6b0 \uc774\ubca4\ud2b8 \uce90\uc2f1\uc774 \uc0ac\uc6a9\ub429\ub2c8\ub2e4. \uc774\ubca4\ud2b8 \uce90\uc2f1\uc744 \uc0ac\uc6a9\ud558\uba74 \uc131\uacf5\uc801\uc73c\ub85c \uc804\ub2ec\ub420 \uc218 \uc788\uc744 \ub54c\uae4c\uc9c0 \uc774\ubca4\ud2b8\uac00 \ud30c\uc77c\uc5d0 \uc800\uc7a5\ub429\ub2c8\ub2e4. \uc774\ubca4\ud2b8 \uce90\uc2f1\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc9c0\uc815\ub41c \ubaa9\uc801\uc9c0\ub85c \uc804\ub2ec\ub420 \uc218 \uc5c6\ub294 \uc774\ubca4\ud2b8\ub294 \uc0ad\uc81c\ub429\ub2c8\ub2e4."}, 
		{"FORWARD_TO_TEC_ACTION_LABEL_CACHE", "\ubc84\ud37c\ub9c1 \uc704\uce58"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE", 
		 "\ud30c\uc77c \uc774\ub984 \ub610\ub294 \ubc84\ud37c\ub9c1\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uacf5\ubc31"},
		{"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1", "\uc5f0\uacb0 \uc5c6\uc74c"},
		{"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2", "\uc5f0\uacb0 \uc9c0\ud5a5"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE", "\uc774\ubca4\ud2b8 \ub370\uc774\ud130 \uc778\ucf54\ub529"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE", "\uc5f0\uacb0 \ubaa8\ub4dc"},
		{"FORWARD_TO_TEC_ACTION_LABEL_ENCODING", "\uc778\ucf54\ub529"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING", 
		 "\uae30\ubcf8\uac12\uc73c\ub85c \uacf5\ubc31"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS", "\uad6c\uc131 \ub9e4\uac1c\ubcc0\uc218"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name", 
		 "\uad6c\uc131 \ub9e4\uac1c\ubcc0\uc218"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description", 
		 "\uc774\ubca4\ud2b8 \ucc98\ub9ac\ub97c \uc81c\uc5b4\ud560 \ud0a4\uc6cc\ub4dc=\uac12 \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc774 \uc870\uce58\ub294 " +
		 "Tivoli EIF(Event Integration Facility)\ub97c \uc0ac\uc6a9\ud558\uc5ec " +
		 "\uc774\ubca4\ud2b8\ub97c Tivoli Enterprise Console \uc774\ubca4\ud2b8 \uc11c\ubc84\ub85c \uc804\ub2ec\ud569\ub2c8\ub2e4. " +
		 "\uc790\uc138\ud55c \uc815\ubcf4\ub294 Tivoli Enterprise Console \uc5b4\ub311\ud130 \ubb38\uc11c\ub97c " +
		 "\ucc38\uc870\ud558\uc2ed\uc2dc\uc624."}, 
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS", 
		 "\uc120\ud0dd\uc801 <keyword>=<value> \uc30d. \ud589\ub2f9 \ud55c \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."}, 
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name", 
		 "\uc120\ud0dd\uc801 <keyword>=<value> \uc30d. \ud589\ub2f9 \ud55c \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description", 
		 "\uc774\ubca4\ud2b8 \ucc98\ub9ac\ub97c \uc81c\uc5b4\ud560 \ud0a4\uc6cc\ub4dc=\uac12 \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc774 \uc870\uce58\ub294 " +
		 "Tivoli EIF(Event Integration Facility)\ub97c \uc0ac\uc6a9\ud558\uc5ec " +
		 "\uc774\ubca4\ud2b8\ub97c Tivoli Enterprise Console \uc774\ubca4\ud2b8 \uc11c\ubc84\ub85c \uc804\ub2ec\ud569\ub2c8\ub2e4. " +
		 "\uc790\uc138\ud55c \uc815\ubcf4\ub294 Tivoli Enterprise Console \uc5b4\ub311\ud130 \ubb38\uc11c\ub97c " +
		 "\ucc38\uc870\ud558\uc2ed\uc2dc\uc624."}, 
		{"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM", "\uc11c\ubc84 \ud3ec\ud2b8"},
		{"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.name", 
		 "\uc11c\ubc84 \ud3ec\ud2b8"},
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM", "\ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc704\ud55c " +
		 "\uacf5\ubc31"},
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.name", 
		 "\ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc704\ud55c " +
		 "\uacf5\ubc31"},
		{"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.description", 
		 "Tivoli EIF(Event Integration Facility) \ud504\ub85c\ube0c\uc758 \ub300\uc0c1 \ud3ec\ud2b8\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uba85\uc2dc\uc801 \ud3ec\ud2b8 \ubc88\ud638\ub97c \uc785\ub825\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc774 \ud544\ub4dc\ub97c \uacf5\ubc31\uc73c\ub85c \ub450\uace0 \ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc9c0\uc815\ub41c \ud638\uc2a4\ud2b8\uc5d0\uc11c \uc11c\ube44\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.description", 
		 "Tivoli EIF(Event Integration Facility) \ud504\ub85c\ube0c\uc758 \ub300\uc0c1 \ud3ec\ud2b8\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uba85\uc2dc\uc801 \ud3ec\ud2b8 \ubc88\ud638\ub97c \uc785\ub825\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc774 \ud544\ub4dc\ub97c \uacf5\ubc31\uc73c\ub85c \ub450\uace0 \ud3ec\ud2b8 \ub9f5\ud37c\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc9c0\uc815\ub41c \ud638\uc2a4\ud2b8\uc5d0\uc11c \uc11c\ube44\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, 
		{"FORWARD_TO_EIF_ACTION_LABEL_CACHING", "\uc774\ubca4\ud2b8 \uce90\uc2f1"},
		{"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.name", 
		 "\uc774\ubca4\ud2b8 \uce90\uc2f1"},
		{"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.description", 
		 "\uc774\ubca4\ud2b8 \uce90\uc2f1 \uc0ac\uc6a9 \uc5ec\ubd80\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc9c0\uc815\ub41c \ubaa9\uc801\uc9c0\ub85c \uc774\ubca4\ud2b8\ub97c \uc804\ub2ec\ud560 \uc218 \uc5c6\ub294 \uacbd\uc6b0 \uc774\ubca4\ud2b8 \uce90\uc2f1\uc774 \uc0ac\uc6a9\ub429\ub2c8\ub2e4. \uc774\ubca4\ud2b8 \uce90\uc2f1\uc744 \uc0ac\uc6a9\ud558\uba74 \uc131\uacf5\uc801\uc73c\ub85c \uc804\ub2ec\ub420 \uc218 \uc788\uc744 \ub54c\uae4c\uc9c0 \uc774\ubca4\ud2b8\uac00 \ud30c\uc77c\uc5d0 \uc800\uc7a5\ub429\ub2c8\ub2e4. \uc774\ubca4\ud2b8 \uce90\uc2f1\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc9c0\uc815\ub41c \ubaa9\uc801\uc9c0\ub85c \uc804\ub2ec\ub420 \uc218 \uc5c6\ub294 \uc774\ubca4\ud2b8\ub294 \uc0ad\uc81c\ub429\ub2c8\ub2e4."}, 
		{"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.1", "\uc0ac\uc6a9 \ubd88\uac00\ub2a5"},
		{"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.2", "\uc0ac\uc6a9 \uac00\ub2a5"},
		{"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS", "\uad6c\uc131 \ub9e4\uac1c\ubcc0\uc218"},
		{"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.name", 
		 "\uad6c\uc131 \ub9e4\uac1c\ubcc0\uc218"},
		{"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.description", 
		 "\uc774\ubca4\ud2b8 \ucc98\ub9ac\ub97c \uc81c\uc5b4\ud560 \ud0a4\uc6cc\ub4dc=\uac12 \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc774 \uc870\uce58\ub294 " +
		 "Tivoli EIF(Event Integration Facility)\ub97c \uc0ac\uc6a9\ud558\uc5ec " +
		 "\uc774\ubca4\ud2b8\ub97c Tivoli Enterprise Console \uc774\ubca4\ud2b8 \uc11c\ubc84\ub85c \uc804\ub2ec\ud569\ub2c8\ub2e4. " +
		 "\uc790\uc138\ud55c \uc815\ubcf4\ub294 Tivoli Enterprise Console \uc5b4\ub311\ud130 \ubb38\uc11c\ub97c " +
		 "\ucc38\uc870\ud558\uc2ed\uc2dc\uc624."}, 
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS", 
		 "\uc120\ud0dd\uc801 <keyword>=<value> \uc30d. \ud589\ub2f9 \ud55c \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."}, 
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.name", 
		 "\uc120\ud0dd\uc801 <keyword>=<value> \uc30d. \ud589\ub2f9 \ud55c \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.description", 
		 "\uc774\ubca4\ud2b8 \ucc98\ub9ac\ub97c \uc81c\uc5b4\ud560 \ud0a4\uc6cc\ub4dc=\uac12 \uc30d\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc774 \uc870\uce58\ub294 " +
		 "Tivoli EIF(Event Integration Facility)\ub97c \uc0ac\uc6a9\ud558\uc5ec " +
		 "\uc774\ubca4\ud2b8\ub97c Tivoli Enterprise Console \uc774\ubca4\ud2b8 \uc11c\ubc84\ub85c \uc804\ub2ec\ud569\ub2c8\ub2e4. " +
		 "\uc790\uc138\ud55c \uc815\ubcf4\ub294 Tivoli Enterprise Console \uc5b4\ub311\ud130 \ubb38\uc11c\ub97c " +
		 "\ucc38\uc870\ud558\uc2ed\uc2dc\uc624."}, 
		{"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR", "\uc11c\ubc84 \uc704\uce58"},
		{"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.name", 
		 "\uc11c\ubc84 \uc704\uce58"},
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR", "IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.name", 
		 "IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984"},
		{"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.description", 
		 "Tivoli EIF(Event Integration Facility) " +
		 "\ud504\ub85c\ube0c\uc758 IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.description", 
		 "Tivoli EIF(Event Integration Facility) " +
		 "\ud504\ub85c\ube0c\uc758 IP \uc8fc\uc18c \ub610\ub294 \ud638\uc2a4\ud2b8 \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"POPUP_EVENT_ACTION_LABEL_DELIVERY", "\uc804\ub2ec \uae30\uc900"},
		{"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name", 
		 "\uc804\ub2ec \uae30\uc900"},
		{"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description", 
		 "\uc774 \uba54\uc2dc\uc9c0\uc5d0 \uc9c0\uc815\ub41c \ubc1b\ub294 \uc0ac\ub78c\uc774 \ub85c\uadf8\uc628\ub418\uc5b4\uc57c \ud558\ub294\uc9c0 \uc5ec\ubd80\ub97c " +
		 "\ud480\ub2e4\uc6b4 \uba54\ub274\uc5d0\uc11c \uc120\ud0dd\ud569\ub2c8\ub2e4."}, 
		{"POPUP_IMMED_ONLY", "\ud65c\ub3d9 \uc911\uc778 \uc0ac\uc6a9\uc790\ub9cc"},
		{"POPUP_NEXT_LOGON", "\ub2e4\uc74c \ub85c\uadf8\uc778\uc5d0\uc11c"},
		{"POPUP_EVENT_ACTION_LABEL_USER", "\uc0ac\uc6a9\uc790"},
		{"POPUP_EVENT_ACTION_LABEL_USER.accessible.name", 
		 "\uc0ac\uc6a9\uc790"},
		{"POPUP_EVENT_ACTION_LABEL_USER.accessible.description", 
		 "\uc774 \uba54\uc2dc\uc9c0\ub97c \uc218\uc2e0\ud558\ub294 Director \ucf58\uc194 \uc0ac\uc6a9\uc790\uc758 " +
		 "\uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"POPUP_EVENT_ACTION_SUBLABEL_USER", 
		 "(\uc608\uc81c: User1, Administrator)"},
		{"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name", 
		 "(\uc608\uc81c: User1, Administrator)"},
		{"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description", 
		 "\uc774 \uba54\uc2dc\uc9c0\ub97c \uc218\uc2e0\ud558\ub294 Director \ucf58\uc194 \uc0ac\uc6a9\uc790\uc758 " +
		 "\uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"POPUP_EVENT_ACTION_LABEL_MESSAGE", "\uba54\uc2dc\uc9c0"},
		{"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name", 
		 "\uba54\uc2dc\uc9c0"},
		{"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description", 
		 "\uba54\uc2dc\uc9c0 \ud14d\uc2a4\ud2b8\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4."}, 
		{"POPUP_EVENT_ACTION_LABEL_WINDOW", "\ucc3d \uc81c\ubaa9"},
		{"TICKER_TAPE_ACTION_LABEL_USER", "\uc0ac\uc6a9\uc790"},
		{"TICKER_TAPE_ACTION_LABEL_USER.accessible.name", 
		 "\uc0ac\uc6a9\uc790"},
		{"TICKER_TAPE_ACTION_LABEL_USER.accessible.description", 
		 "\ucf58\uc194 \ud2f1\ucee4 \ud14c\uc774\ud504\uc5d0\uc11c \uc774 \uba54\uc2dc\uc9c0\ub97c \ubcf4\ub294 " +
		 "Director \uc0ac\uc6a9\uc790\uc758 \uc774\ub984\uc744 \uc785\ub825\ud569\ub2c8\ub2e4. "}, 
		{"TICKER_TAPE_ACTION_SUBLABEL_USER", "(\uc608\uc81c: User1, Administrator)"},
		{"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name", 
		 "(\uc608\uc81c: User1, Administrator)"},
		{"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description", 
		 "\ucf58\uc194 \ud2f1\ucee4 \ud14c\uc774\ud504\uc5d0\uc11c \uc774 \uba54\uc2dc\uc9c0\ub97c \ubcf4\ub294 " +
		 "Director \uc0ac\uc6a9\uc790\uc758 \uc774\ub984\uc744 \uc785\ub825\ud569\ub2c8\ub2e4. "}, 
		{"TICKER_TAPE_ACTION_LABEL_MESSAGE", "\uba54\uc2dc\uc9c0"},
		{"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name", 
		 "\uba54\uc2dc\uc9c0"},
		{"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description", 
		 "Director \ucf58\uc194\uc758 \ud2f1\ucee4 \ud14c\uc774\ud504\uc5d0 \ud45c\uc2dc\ub41c " +
		 "\uba54\uc2dc\uc9c0\ub97c \uc785\ub825\ud569\ub2c8\ub2e4. "}, 
		{"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER", 
		 "\ud638\ucd9c\uae30 ID \ub610\ub294 PIN"},
		{"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name", 
		 "\ud638\ucd9c\uae30 ID \ub610\ub294 PIN"},
		{"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description", 
		 "\ud638\ucd9c\ud560 \uc0ac\ub78c\uc758 \ud638\ucd9c\uae30 ID \ub610\ub294 PIN\uc744 " +
		 "\uc785\ub825\ud569\ub2c8\ub2e4."}, 
		{"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS", 
		 "\ud398\uc774\uc9d5 \ub124\ud2b8\uc6cc\ud06c \uc561\uc138\uc2a4 \ubc88\ud638"},
		{"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", 
		 "\ud398\uc774\uc9d5 \ub124\ud2b8\uc6cc\ud06c \uc561\uc138\uc2a4 \ubc88\ud638"},
		{"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", 
		 "\ud398\uc774\uc9d5 \ub124\ud2b8\uc6cc\ud06c\uc758 \uc804\ud654\ubc88\ud638\ub97c " +
		 "\uc785\ub825\ud569\ub2c8\ub2e4."}, 
		{"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG", 
		 "\uc1a1\uc2e0\ud560 \ud14d\uc2a4\ud2b8 \uba54\uc2dc\uc9c0"},
		{"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name", 
		 "\uc1a1\uc2e0\ud560 \ud14d\uc2a4\ud2b8 \uba54\uc2dc\uc9c0"},
		{"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description", 
		 "\ud638\ucd9c\uae30\uc5d0 \ud45c\uc2dc\ud560 \uc815\ubcf4\ub97c \uc785\ub825\ud569\ub2c8\ub2e4."}, 
		{"ALPHA_PAGER_ACTION_LABEL_COM_PORT", 
		 "\uc9c1\ub82c \ud3ec\ud2b8 \uc7a5\uce58 \uc774\ub984"},
		{"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", 
		 "\uc9c1\ub82c \ud3ec\ud2b8 \uc7a5\uce58 \uc774\ub984"},
		{"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description", 
		 "4\uac1c\uc758 \uc9c1\ub82c \ud1b5\uc2e0 \ud3ec\ud2b8(COM1, COM2, COM3 \ub610\ub294 COM4) \uc911 \ud558\ub098\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ud3ec\ud2b8\ub97c \uc120\ud0dd\ud558\uba74 \ud398\uc774\uc9d5 \uba54\uc2dc\uc9c0\ub97c \uc1a1\uc2e0\ud558\ub294 \ubaa8\ub380\uc744 \ucc3e\uc744 \ub2e4\uc774\uc5bc\ub9c1 \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \uc54c\ub824\uc90d\ub2c8\ub2e4."}, 
		{"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT", "\ubaa8\ub380 \ucd08\uae30\ud654 \uc2a4\ud2b8\ub9c1"},
		{"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", 
		 "\ubaa8\ub380 \ucd08\uae30\ud654 \uc2a4\ud2b8\ub9c1"},
		{"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", 
		 "\uc774 \ud544\ub4dc\ub294 \uc120\ud0dd\uc0ac\ud56d\uc785\ub2c8\ub2e4. " +
		 "\ubaa8\ub380\uc744 \ucd08\uae30\ud654\ud558\ub294 \ub370 \ud544\uc694\ud55c \ubb38\uc790\ub97c \uc785\ub825\ud560 \ub54c \uc0ac\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[\uc120\ud0dd\uc801]"},
		{"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", 
		 "[\uc120\ud0dd\uc801]"},
		{"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", 
		 "\uc774 \ud544\ub4dc\ub294 \uc120\ud0dd\uc0ac\ud56d\uc785\ub2c8\ub2e4. " +
		 "\ubaa8\ub380\uc744 \ucd08\uae30\ud654\ud558\ub294 \ub370 \ud544\uc694\ud55c \ubb38\uc790\ub97c \uc785\ub825\ud560 \ub54c \uc0ac\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE", 
		 "\uc22b\uc790 \uba54\uc2dc\uc9c0"},
		{"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name", 
		 "\uc22b\uc790 \uba54\uc2dc\uc9c0"},
		{"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description", 
		 "\uc7a5\uce58 \uba54\ub274 \uc751\ub2f5\uc744 \uc870\uc791\ud558\ub294 \ub370 \ud544\uc694\ud55c \uc804\ud654\ubc88\ud638 " +
		 "\ucc44\uc6c0 \ubb38\uc790\uc640 \uc0ac\uc6a9\uc790 \uba54\uc2dc\uc9c0\uc758 \uc22b\uc790 \ubd80\ubd84(\uc0ac\uc6a9\uc790 " +
		 "\uc804\ud654\ubc88\ud638)\uc744 \uc785\ub825\ud569\ub2c8\ub2e4."}, 
		{"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS", 
		 "\ud398\uc774\uc800 \ubc88\ud638(\ub2e4\uc774\uc5bc \uc22b\uc790)"},
		{"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", 
		 "\ud398\uc774\uc800 \ubc88\ud638(\ub2e4\uc774\uc5bc \uc22b\uc790)"},
		{"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", 
		 "\ud398\uc774\uc9d5 \ub124\ud2b8\uc6cc\ud06c\uc758 \uc804\ud654\ubc88\ud638\ub97c " +
		 "\uc9c0\uc815\ud569\ub2c8\ub2e4."}, 
		{"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT", 
		 "\uc9c1\ub82c \ud3ec\ud2b8 \uc7a5\uce58 \uc774\ub984"},
		{"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name", 
		 "\uc9c1\ub82c \ud3ec\ud2b8 \uc7a5\uce58 \uc774\ub984"},
		{"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description", 
		 "4\uac1c\uc758 \uc9c1\ub82c \ud1b5\uc2e0 \ud3ec\ud2b8(COM1, COM2, COM3 \ub610\ub294 COM4) \uc911 \ud558\ub098\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ud3ec\ud2b8\ub97c \uc120\ud0dd\ud558\uba74 \ud398\uc774\uc9d5 \uba54\uc2dc\uc9c0\ub97c \uc1a1\uc2e0\ud558\ub294 \ubaa8\ub380\uc744 \ucc3e\uc744 \ub2e4\uc774\uc5bc\ub9c1 \uc18c\ud504\ud2b8\uc6e8\uc5b4\ub97c \uc54c\ub824\uc90d\ub2c8\ub2e4."}, 
		{"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT", 
		 "\ubaa8\ub380 \ucd08\uae30\ud654 \uc2a4\ud2b8\ub9c1"},
		{"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", 
		 "\ubaa8\ub380 \ucd08\uae30\ud654 \uc2a4\ud2b8\ub9c1"},
		{"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", 
		 "\uc774 \ud544\ub4dc\ub294 \uc120\ud0dd\uc0ac\ud56d\uc785\ub2c8\ub2e4. " +
		 "\ubaa8\ub380\uc744 \ucd08\uae30\ud654\ud558\ub294 \ub370 \ud544\uc694\ud55c \ubb38\uc790\ub97c \uc785\ub825\ud560 \ub54c \uc0ac\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[\uc120\ud0dd\uc801]"},
		{"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", 
		 "[\uc120\ud0dd\uc801]"},
		{"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", 
		 "\uc774 \ud544\ub4dc\ub294 \uc120\ud0dd\uc0ac\ud56d\uc785\ub2c8\ub2e4. " +
		 "\ubaa8\ub380\uc744 \ucd08\uae30\ud654\ud558\ub294 \ub370 \ud544\uc694\ud55c \ubb38\uc790\ub97c \uc785\ub825\ud560 \ub54c \uc0ac\uc6a9\ud569\ub2c8\ub2e4."}, 
		{"COM_PORT1", "COM1"},
		{"COM_PORT2", "COM2"},
		{"COM_PORT3", "COM3"},
		{"COM_PORT4", "COM4"},
		{"ClearStatusDefPersist", "\uc0c1\ud0dc \uc9c0\uc6b0\uae30(\uc601\uad6c)"},
		{"SetStatusDefPersist", "\uc0c1\ud0dc \uc124\uc815(\uc601\uad6c)"},
		{"ClearStatusDefTransient", "\uc0c1\ud0dc \uc9c0\uc6b0\uae30"},
		{"SetStatusDefTransient", "\uc0c1\ud0dc \uc124\uc815"},
		{"SetClearMOStatusHandlerName", "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc758 \uc0c1\ud0dc \uac31\uc2e0"},
		{"TWGSetSysVarHandlerName", "\uc774\ubca4\ud2b8 \uc2dc\uc2a4\ud15c \ubcc0\uc218 \uc124\uc815"},
		{"DIST_EVENT_ACTION_PLANS", "\ubd84\ubc30\ub41c \uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d"},
		{"EVENT_ACTION_PLANS", "\uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d"},
		{"EventmgrShowObjects", "\uad6c\ud604 \ud45c\uc2dc"},
		{"EventmgrSimpleEventFilterBuilder", "\ub2e8\uc21c \uc774\ubca4\ud2b8 \ud544\ud130 \ube4c\ub354:"},
		{"EventmgrSimpleEventFilter", "\ub2e8\uc21c \uc774\ubca4\ud2b8 \ud544\ud130"},
		{"EventmgrDuplicationEventFilterBuilder", "\uc911\ubcf5 \uc774\ubca4\ud2b8 \ud544\ud130 \ube4c\ub354:"},
		{"EventmgrDuplicationEventFilter", "\uc911\ubcf5 \uc774\ubca4\ud2b8 \ud544\ud130"},
		{"EventmgrThresholdEventFilterBuilder", "\uc784\uacc4\uac12 \uc774\ubca4\ud2b8 \ud544\ud130 \ube4c\ub354:"},
		{"EventmgrThresholdEventFilter", "\uc784\uacc4\uac12 \uc774\ubca4\ud2b8 \ud544\ud130"},
		{"EventmgrExclusionEventFilterBuilder", "\uc81c\uc678 \uc774\ubca4\ud2b8 \ud544\ud130 \ube4c\ub354:"},
		{"EventmgrExclusionEventFilter", "\uc81c\uc678 \uc774\ubca4\ud2b8 \ud544\ud130"},
		{"EAPWizardLauncher", "\ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\uc5ec \uacc4\ud68d\uc744 \ud3b8\uc9d1..."},
		{"DEF_PLAN_LOG_ALL_EVENTS", "\ubaa8\ub4e0 \uc774\ubca4\ud2b8 \ub85c\uadf8"},
		{"DEF_FILTER_ALL_EVENTS", "\ubaa8\ub4e0 \uc774\ubca4\ud2b8"},
		{"DEF_FILTER_ALL_EVENTS_DESC", "\ubaa8\ub4e0 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ubc1c\uc0dd\ud558\ub294 \ubaa8\ub4e0 \uc774\ubca4\ud2b8\ub97c \ucc98\ub9ac\ud569\ub2c8\ub2e4" +
		 "(Windows " +
		 "\ud2b9\uc815 \ubc0f IBM \ud2b9\uc815 \uc774\ubca4\ud2b8\ub294 \uc81c\uc678)."},
		{"DEF_FILTER_UNKNOWN_EVENTS", "\uc54c \uc218 \uc5c6\ub294 \uc774\ubca4\ud2b8"},
		{"DEF_FILTER_UNKNOWN_EVENTS_DESC", "\uc54c \uc218 \uc5c6\uc74c \uc2ec\uac01\ub3c4\uc758 \uc774\ubca4\ud2b8\ub9cc \ucc98\ub9ac\ud569\ub2c8\ub2e4."},
		{"DEF_FILTER_CRITICAL_EVENTS", "\uc704\ud5d8 \uc774\ubca4\ud2b8"},
		{"DEF_FILTER_CRITICAL_EVENTS_DESC", "\uc704\ud5d8 \uc2ec\uac01\ub3c4\uc758 \uc774\ubca4\ud2b8\ub9cc \ucc98\ub9ac\ud569\ub2c8\ub2e4."},
		{"DEF_FILTER_FATAL_EVENTS", "\uce58\uba85 \uc774\ubca4\ud2b8"},
		{"DEF_FILTER_FATAL_EVENTS_DESC", "\uce58\uba85 \uc2ec\uac01\ub3c4\uc758 \uc774\ubca4\ud2b8\ub9cc \ucc98\ub9ac\ud569\ub2c8\ub2e4."},
		{"DEF_FILTER_WARNING_EVENTS", "\uacbd\uace0 \uc774\ubca4\ud2b8"},
		{"DEF_FILTER_WARNING_EVENTS_DESC", "\uacbd\uace0 \uc2ec\uac01\ub3c4\uc758 \uc774\ubca4\ud2b8\ub9cc \ucc98\ub9ac\ud569\ub2c8\ub2e4."},
		{"DEF_FILTER_MINOR_EVENTS", "\uacbd\ubbf8 \uc774\ubca4\ud2b8"},
		{"DEF_FILTER_MINOR_EVENTS_DESC", "\uc911\uc694\ud558\uc9c0 \uc54a\uc74c \uc2ec\uac01\ub3c4\uc758 \uc774\ubca4\ud2b8\ub9cc \ucc98\ub9ac\ud569\ub2c8\ub2e4."},
		{"DEF_FILTER_HARMLESS_EVENTS", "\uc815\ubcf4 \uc774\ubca4\ud2b8"},
		{"DEF_FILTER_HARMLESS_EVENTS_DESC", "\uc815\ubcf4 \uc2ec\uac01\ub3c4\uc758 \uc774\ubca4\ud2b8\ub9cc \ucc98\ub9ac\ud569\ub2c8\ub2e4."},
		{"DEF_FILTER_TEC_EVENTS", "\ubaa8\ub4e0 " +
		 "Tivoli Enterprise Console \uc774\ubca4\ud2b8"},
		{"MPM_PATH_NOT_FOUND", "MPM \uc624\ub958 = {0}, " +
		 "\uacbd\ub85c \ub610\ub294 \ud504\ub85c\uadf8\ub7a8\uc774 \uc5c6\uc74c"},
		{"MPM_AGENT_NOT_AVAILABLE", "MPM " +
		 "\uc624\ub958 = {0}, " +
		 "\ub300\uc0c1 \uc5d0\uc774\uc804\ud2b8\uac00 \ub85c\ub4dc\ub418\uc9c0 \uc54a\uc74c"},
		{"MPM_PROVIDER_NOT_FOUND", "\ubca4\ub354 ID\uac00 " +
		 "{0}\uc778 " +
		 "MPM \uc81c\uacf5\uc790\uac00 {1}\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"MPM_ERROR_CODE", "MPM \uc624\ub958 = {0}"},
        
		// ***************************** Event Class UI Dependencies ********************
		
	 	{"EVENT_TYPE_QUALIFIER_TEST", "\ud14c\uc2a4\ud2b8"},   
		{"EVENT_TYPE_QUALIFIER_ACTION", "\uc870\uce58"},   
		{"BOSSMAN_TEST_ACTION_TEXT", 
		 "''{0}'' \uc870\uce58 \uad6c\uc131\uc744 \ud14c\uc2a4\ud2b8\ud558\uae30 \uc704\ud574 \ub0b4\ubd80\uc801\uc73c\ub85c \uc0dd\uc131\ub41c \uc774\ubca4\ud2b8\uc785\ub2c8\ub2e4."},
		{"NullReplacementString", "\uc801\uc6a9\ud560 \uc218 \uc5c6\uc74c"},

	 	// ***************************** Event Console Errors *****************************
		
		{"SOFTWARE_ERROR", "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc624\ub958"},
		{"SOFTWARE_COMMUNICATION_ERROR", "\uc18c\ud504\ud2b8\uc6e8\uc5b4 \ud1b5\uc2e0 \uc624\ub958 = {0}"},
		{"TIMEOUT_ERROR", "\uc2dc\uac04 \uc885\ub8cc"},
		{"RESPONSE_MISSING", "\uc751\ub2f5\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
		{"ADDRESS_NOT_FOUND", "\uc8fc\uc18c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"NULL_RESPONSE_ERROR", "\ub110(null) \uc751\ub2f5"},
		{"APPLICATION_RETURN_CODE", "\uc751\uc6a9\ud504\ub85c\uadf8\ub7a8 \ub9ac\ud134 \ucf54\ub4dc = {0}"},
		{"MAX_ACTION_LOG_ENTRIES", 
		 "\uc870\uce58 \ud788\uc2a4\ud1a0\ub9ac \ud56d\ubaa9"},
		{"MAX_ACTION_LOG_ENTRIES_PROMPT", 
		 "\uc870\uce58 " +
		 "\ud788\uc2a4\ud1a0\ub9ac \ud56d\ubaa9\uc758 \ucd5c\ub300 \uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
		{"MAX_EVENT_LOG_ENTRIES", "\uc774\ubca4\ud2b8 \ub85c\uadf8 " +
		 "\ud56d\ubaa9"},
		{"MAX_EVENT_LOG_ENTRIES_PROMPT", "\uc774\ubca4" +
		 "\ud2b8 \ub85c\uadf8\uc758 \ucd5c\ub300 \uc774\ubca4\ud2b8 \uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
		{"REMOTE_EXECUTION_NOT_SUPPORTED", "\uc6d0\uaca9 " +
		 "\uc2e4\ud589\uc740 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"POPUP_FAILED_CONN_DIED", "\uc2e4\ud328; " +
		 "\ud1b5\uc2e0 \uc624\ub958"},
		{"POPUP_FAILED_USER_LIST", "\uc2e4\ud328; " +
		 "\uc0ac\uc6a9\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"POPUP_FAILED_PARMS", "\uc2e4\ud328; " +
		 "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ub9e4\uac1c\ubcc0\uc218\uc785\ub2c8\ub2e4."},
		{"POPUP_FAILED_UNKNOWN", "\uc2e4\ud328; " +
		 "\uc54c \uc218 \uc5c6\ub294 \uc774\uc720"},
		{"POPUP_SUCCESSFUL", "\uc131\uacf5"},
		{"TICKER_TAPE_ACTION_FAILED_CONN_DIED", 
		 "\uc2e4\ud328; " +
		 "\ud1b5\uc2e0 \uc624\ub958"},
		{"TICKER_TAPE_ACTION_FAILED_USER_LIST", 
		 "\uc2e4\ud328; " +
		 "\uc0ac\uc6a9\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"TICKER_TAPE_ACTION_FAILED_PARMS", "\uc2e4\ud328" +
		 "; \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ub9e4\uac1c\ubcc0\uc218\uc785\ub2c8\ub2e4."},
		{"TICKER_TAPE_ACTION_FAILED_UNKNOWN", 
		 "\uc2e4\ud328" +
		 "; \uc54c \uc218 \uc5c6\ub294 \uc774\uc720"},
		{"TICKER_TAPE_ACTION_SUCCESSFUL", "\uc131\uacf5"},
		{"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL", "''{1}'' \ud3ec\ud2b8\ub97c" +
		 " \uc0ac\uc6a9\ud558\uc5ec ''{0}'' \uc11c\ubc84\ub85c \uc774\ubca4\ud2b8 \uc804\ub2ec\uc774 " +
		 "\uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
		{"FORWARD_TO_TEC_ACTION_HISTORY_FAILED", "''{1}'' \ud3ec\ud2b8\ub97c " +
		 "\uc0ac\uc6a9\ud558\uc5ec ''{0}'' \uc11c\ubc84\ub85c \uc774\ubca4\ud2b8 \uc804\ub2ec\uc5d0 " +
		 "\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
		{"FORWARD_TO_TEC_ACTION_EVENT_FILTERED", "\uc774\ubca4" +
		 "\ud2b8\uac00 \ud544\ud130\ub9c1\ub428"},
		{"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP", "\uc774\ubca4\ud2b8" +
		 "\ub97c Tivoli Enterprise Console \uc774\ubca4\ud2b8\uc5d0 \ub9f5\ud551\ud560 " +
		 "\uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT", "\uc0ac\uc6a9" +
		 " \uac00\ub2a5\ud55c Tivoli Enterprise Console \uc5d0\uc774\uc804\ud2b8 " +
		 "\uc624\ube0c\uc81d\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"FORWARD_TO_EIF_ACTION_EVENT_FILTERED", "\uc774\ubca4" +
		 "\ud2b8\uac00 \ud544\ud130\ub9c1\ub428"},
		{"FORWARD_TO_EIF_ACTION_EVENT_NO_MAP", "Tivoli " +
		 "EIF(Event Integration Facility) \ud504\ub85c\ube0c\uc5d0 " +
		 "\uc774\ubca4\ud2b8 \uc1a1\uc2e0 \uc774\ubca4\ud2b8\uc5d0 \uc774\ubca4\ud2b8\ub97c \ub9f5\ud551\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"FORWARD_TO_EIF_ACTION_EVENT_NO_TEC_AGENT", 
		 "Tivoli EIF(Event Integration Facility) " +
		 "\ud504\ub85c\ube0c\uc5d0 \uc774\ubca4\ud2b8 \uc1a1\uc2e0 \uc624\ube0c\uc81d\ud2b8\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"INPUT_ERROR", "\uc624\ub958"},
		{"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1", "\uc0ac" +
		 "\uc6a9 \ubd88\uac00\ub2a5"},
		{"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2", "\uc0ac" +
		 "\uc6a9 \uac00\ub2a5"},
		{"VALIDATE_INPUT_REQUIRED", "\uc785\ub825 \ud544\uc694"},
		{"VALIDATE_INVALID_FILENAME", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ud30c\uc77c \uc774\ub984"},
		{"VALIDATE_INVALID_ENCODING", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc778\ucf54\ub529"},
		{"VALIDATE_INVALID_LENGTH", "\ub108\ubb34 \uae34 \uc785\ub825"},
		{"VALIDATE_INVALID_CHAR", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ubb38\uc790"},
		{"VALIDATE_INVALID_CONN_NAME", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc5f0\uacb0 \uc774\ub984"},
		{"VALIDATE_UNKNOWN_HOST", "\uc54c \uc218 \uc5c6\ub294 \ud638\uc2a4\ud2b8"},
		{"VALIDATE_INVALID_PARM", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ub9e4\uac1c\ubcc0\uc218"},
		{"VALIDATE_INVALID_PROTOCOL", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ud504\ub85c\ud1a0\ucf5c"},
		{"VALIDATE_INVALID_PORT", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ud3ec\ud2b8 \ubc88\ud638"},
		{"VALIDATE_INVALID_ADDRESS", "\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc8fc\uc18c"},
		
		// ***************************** Preferences ************************************
		
		{"EVENT_SERVER_PREF_TAB", "\uc774\ubca4\ud2b8 \uad00\ub9ac"},
		{"actionPanelAccessibleDesc", 
		 "\uc774 \ucc3d\uc5d0\uc11c \uc870\uce58 \ud788\uc2a4\ud1a0\ub9ac \ud56d\ubaa9\uc744 \uc124\uc815\ud558\uc2ed\uc2dc\uc624."},
		{"eventPanelAccessibleDesc", 
		 "\uc774 \ucc3d\uc5d0\uc11c \uc774\ubca4\ud2b8 \ub85c\uadf8 \ud56d\ubaa9\uc744 \uc124\uc815\ud558\uc2ed\uc2dc\uc624."},
		{"failoverPanelAccessibleDesc", 
		 "\uc774 \ucc3d\uc5d0\uc11c \uc7a5\uc560 \uc870\uce58(Failover) \uc11c\ubc84 \uc8fc\uc18c\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
		{"failoverTextFieldAccessibleDesc", 
		 "\uc7a5\uc560 \uc870\uce58(Failover) \uc11c\ubc84 \uc8fc\uc18c\ub97c TCPIP::NTSERVER3 \ud615\uc2dd \ub4a4\uc5d0 \uc785\ub825\ud569\ub2c8\ub2e4."},
		{"FAILOVER_SERVER_ADDR", "\uc7a5\uc560 \uc870\uce58(Failover) \uc11c\ubc84 \uc8fc\uc18c"},
		{"FAILOVER_SERVER_ADDR_PROMPT", "(\uc608\uc81c: TCPIP::NTSERVER3)"},
		
		// ***************************** Extension Description **************************
		
		{"extension.name", "\uc774\ubca4\ud2b8 \uc9c0\uc6d0"},
		{"extension.vendor", "IBM"},
		{"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", 
		 "\uc774\ubca4\ud2b8 \ud544\ud130 \uc544\uc774\ucf58"},
		{"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", 
		 "\uc774\ubca4\ud2b8 \ud544\ud130 \uc544\uc774\ucf58"},
		{"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif", 
		 "\uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d \uc544\uc774\ucf58"},
		{"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif", 
		 "\uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d \uc544\uc774\ucf58"},
		{"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif", 
		 "\uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d \uc544\uc774\ucf58"},
		{"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif", 
		 "\ubb34\uc81c\ud55c \uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d \uc544\uc774\ucf58"},
		{"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif", 
		 "\ubb34\uc81c\ud55c \uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d \uc544\uc774\ucf58"},
		{"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif", 
		 "\ubb34\uc81c\ud55c \uc774\ubca4\ud2b8 \uc790\ub3d9\ud654 \uacc4\ud68d \uc544\uc774\ucf58"},
  };
}
