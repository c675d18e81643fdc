/*
 * Supplies the Simplified Chinese (China) text for the update command-line messages as a
 * java.util.ListResourceBundle, so that ResourceBundle.getBundle picks this class when the
 * requested locale is zh_CN. Most public String constants are lookup keys whose value is the
 * constant's own name, and the CONTENTS table pairs each key with its translated text.
 * ListResourceBundle calls getContents once per bundle instance to build its key map, then answers
 * getString from that map. Keys not found in the map are looked up in the parent bundles for the
 * zh and base names, if those exist, and a MissingResourceException is thrown if none of them has
 * the key. Placeholders such as {0} are left in the returned text for the caller to fill in.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * Resources for the UpdateCommand messages for zh_CN.
 */
public class UpdateCommandResources_zh_CN extends ListResourceBundle
{

    /*
     * <p>
     * Copyright
     * </p>
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM \u00A9 Copyright IBM Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Full class name of the resource bundle class.
     * 
     * WARNING:
     * If the class name changes the value of this field must be changed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_zh_CN"; 

    /** 
     * ATKUSC000E 找不到可管理性端点 {0}。确保已发现该端点并且解除了锁定。
     */
    public final static String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT";

    /** 
     * ATKUSC001E 向命令提供的操作数太少，需要 {0} 个操作数。请参阅命令帮助以了解正确的用法。
     */
    public final static String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";

    /** 
     * ATKUSC002E “{1}”不支持指定的语言环境“{0}”。请指定其他语言环境。
     */
    public final static String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";

    /** 
     * ATKUSC003E 用法错误：“{0}”选项不是此命令的有效选项。请参阅命令帮助以了解正确的用法。
     */
    public final static String CLI_INVALID_ARG = "CLI_INVALID_ARG";

    /** 
     * ATKUSC005E 用法错误：“{0}”选项需要值，请在指定值的情况下重试此命令。请参阅命令帮助以了解正确的用法。
     */
    public final static String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";

    /** 
     * ATKUSC007E 执行错误：命令由于错误而终止。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。
     */
    public final static String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";

    /** 
     * ATKUSC008E 找不到更新标识或对象标识 (OID) 为“{0}”的更新。请验证标识是否正确，然后重试该命令。
     */
    public final static String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF";

    /** 
     * ATKUSC009E 仅当同时指定了“{1}”选项时才能使用“{0}”。请添加选项，然后重试该命令。
     */
    public final static String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";

    /** 
     * ATKUSC010E 用法错误：不能将“{0}”选项与“{1}”选项组合使用。请参阅命令帮助以了解正确的用法。
     */
    public final static String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR";

    /** 
     * ATKUSC011E 找不到指定系统。请验证系统是否正确，然后重试该命令。
     */
    public final static String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT";

    /** 
     * ATKUSC012E 找不到指定更新。请验证更新是否正确，然后重试该命令。
     */
    public final static String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES";

    /** 
     * ATKUSC013I 找到 {0} 个目标更新。
     */
    public final static String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO";

    /** 
     * ATKUSC014I 命令 {0} 正在后台运行，请参阅作业历史记录日志以获取有关作业（标识：{1}）和实例（标识：{2}）的更多详细信息。
     */
    public final static String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING";

    /** 
     * ATKUSC015E 值“{0}”不是有效十六进制数字。请指定一个有效十六进制数字，然后重试该命令。
     */
    public final static String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR";
    
    /** 
     * ATKUSC016W 警告：找不到与目标选项匹配的系统。
     */
    public final static String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING";
    
    /** 
     * ATKUSC017E 组“{0}”不是系统组。可使用“smcli lsgp -m System”命令来获取有效系统组列表。请检查用法，然后重试该操作。
     */
    public final static String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP"; 
    
    /** 
     * ATKUSC018E 组“{0}”不是更新组。可使用“smcli lsgp -m SoftwarePatch“命令来获取有效更新组列表。请检查用法，然后重试该操作。
     */
    public final static String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP"; 
    
    /** 
     * ATKUSC307E 命令 {0} 已完成，但存在错误。有关更多信息，请参阅作业 {1} 的作业日志。
     */
    public final static String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR";    
    
    /** 
     * ATKUSC308E 在数据库中找不到表示本地机器的资源。确保在执行此命令之前本地机器已被发现且未处于锁定状态。
     */
    public final static String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND";
    
    /**
     * The value is a bare label ending in a full-width colon and has no placeholder, so the text
     * from getString can be printed unchanged without a formatting step. Like the other labels
     * grouped here, it has no ATKUSC message number in front of it, unlike the numbered messages
     * declared above.
     */
    public final static String CLI_OPTIONS = "CLI_OPTIONS";
    /**
     * The text opens with {0} and then says that the option displays this help dialog, so the
     * caller must pass the help option spelling as the only argument. For example, a
     * java.text.MessageFormat pass with the argument "-h" yields "-h 显示此帮助对话框。". If the text is
     * printed without formatting, the literal {0} stays at the start of the line.
     */
    public final static String CLI_CMD_HELP = "CLI_CMD_HELP";
    /**
     * The text takes a single argument in {0}: the file that could not be found. It has no ATKUSC
     * number prefix, so it reads as a plain sentence rather than a numbered error, even though it
     * reports a failure.
     */
    public final static String CLI_CMD_FNF = "CLI_CMD_FNF";

    /**
     * The text takes the update's name in {0} and reports that the update has no requirements to
     * process. Its key is used the same way in every locale bundle, because ResourceBundle
     * fallback matches entries only by this key string.
     */
    public final static String REQUIREMENTS_NONE = "REQUIREMENTS_NONE";
    /**
     * The text takes the update's name in {0} and ends without a full stop, so it reads as a
     * heading for the requirement lines printed after it rather than as a finished sentence.
     */
    public final static String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN";   
    /**
     * The label "可安装：" is followed by {0}. The text supplies no yes or no wording of its own, so
     * whatever value the caller passes is shown exactly as given.
     */
    public final static String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE";
    /**
     * A label-plus-value pattern shared by the requirement detail keys that follow. With the
     * argument "x", a MessageFormat pass produces "必需项名称：x", because the placeholder comes
     * directly after the full-width colon with no space.
     */
    public final static String REQUIREMENTS_NAME = "REQUIREMENTS_NAME";
    /**
     * The same label-and-{0} pattern as the requirement name, with the requirement's description
     * as the argument. There is no space after the colon, so the description follows the label
     * directly.
     */
    public final static String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION";
    /**
     * The text is "类型：{0}", with the requirement type passed as the argument. The shorter
     * CLI_COLUMN_TYPE header maps to the same word without a colon or placeholder.
     */
    public final static String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE";
    /**
     * The text is a label followed by {0} for the property name that the requirement tests.
     * Property names are passed through as given and are not translated here.
     */
    public final static String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME";
    /**
     * The text is a label followed by {0} for the values. If the caller passes a list already
     * joined into one string, it appears in full after the colon. For example, an argument of "1,
     * 2" gives "值：1, 2".
     */
    public final static String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES";
    /**
     * The text is a label followed by {0} for the resource type the requirement applies to. The
     * argument is inserted as given and is not translated.
     */
    public final static String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE";
    /**
     * The text is a label followed by {0} for the unit in which the requirement's value is
     * expressed. Like the other detail labels, it uses the full-width colon with no trailing
     * space.
     */
    public final static String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT";
    /**
     * The values for ANY, ALL, NOT ANY and NOT ALL are the English words themselves, not
     * translations. Output under zh_CN therefore shows these four keywords unchanged, and these
     * entries take no arguments.
     */
    public final static String REQUIREMENTS_ANY = "REQUIREMENTS_ANY";
    /**
     * The value is the English keyword "ALL", kept the same as in the key rather than translated,
     * and it takes no placeholder.
     */
    public final static String REQUIREMENTS_ALL = "REQUIREMENTS_ALL";
    /**
     * The value is the two English words "NOT ANY", separated by a space, even though the key uses
     * an underscore. The key and the display text are separate strings, so changing one does not
     * change the other.
     */
    public final static String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY";
    /**
     * The value is "NOT ALL", with a space where the key has an underscore, and it takes no
     * arguments.
     */
    public final static String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL";
    /**
     * The value is a fixed Chinese phrase meaning "not applicable" and takes no placeholder. It
     * can be printed wherever a requirement field has no meaningful value.
     */
    public final static String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE";
    /**
     * The text keeps "SDD" in Latin letters in front of the Chinese word for category, and takes
     * the category in {0}. The same abbreviation appears unchanged in the SDD generation message.
     */
    public final static String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY";
    /**
     * The text is "必需更新：{0}", one line per requisite update. CLI_SECTION_REQUISITE_UPDATES uses
     * the same words with no placeholder as a section heading, so the two keys must not be
     * swapped.
     */
    public final static String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE";
    /**
     * The four requirement-set type names take no arguments. This one means that all sets must be
     * satisfied.
     */
    public final static String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND";
    /**
     * The text is the "satisfy all sets" wording from REQUIREMENTS_TYPE_SET_AND followed by a
     * parenthesised "preferred" in full-width brackets. The two keys stay distinct so that the
     * preferred form can be shown separately.
     */
    public final static String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED";
    /**
     * The text means that one set must be satisfied and takes no placeholder. It is the
     * counterpart of the all-sets wording above.
     */
    public final static String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR";
    /**
     * The text is a single Chinese word for an individual requirement as opposed to a set, and it
     * takes no arguments.
     */
    public final static String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL";
    /**
     * The text is a label followed by {0} for the comparison operator. The operator symbol or word
     * is passed in by the caller and shown untranslated after the full-width colon.
     */
    public final static String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR";
    /**
     * Command line yes
     */
    public final static String CLI_YES = "CLI_YES";

    /**
     * Command line no
     */
    public final static String CLI_NO = "CLI_NO";

    /** 
     * ATKUSC102I 已提交 OID 为 {1} 的作业“{0}”。请使用 lsjob 命令来监视作业状态。
     */
    public final static String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED";

    /** 
     * ATKUSC103E 用法错误：指定的目标选项太多，只能使用 -f、-w、-i、-N 或 -n 选项中的一个。请仅指定一个目标选项，然后重试该命令。
     */
    public final static String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";

    /** 
     * ATKUSC104E 用法错误：指定的更新选项太多，只能使用 -u 或 -U 选项中的一个。请仅指定一个更新选项，然后重试该命令。
     */
    public final static String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";

    /** 
     * ATKUSC105E 用法错误：必须指定一个目标选项，请指定以下某个选项：-f、-w、-i、-N 或 -n。
     */
    public final static String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";

    /** 
     * ATKUSC106E 用法错误：必须指定一个更新选项，请指定以下某个选项：-u 或 -U。
     */
    public final static String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";

    /** 
     * ATKUSC108W 指定的等待时间已到期，但任务未完成。命令正在退出。
     */
    public final static String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED";

    /** 
     * ATKUSC109E 处理命令参数时出错。请验证参数是否正确，然后重试该命令。
     */
    public final static String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES";
    
    /** 
     * ATKUSC110E 用法错误：指定的跳过选项无效。请指定值 discovery、requisites 或 restart，然后重试该命令。
     */
    public final static String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION";

    /** 
     * ATKUSC202E 找到一个以上更新标识为“{0}”的更新。请指定更新 OID，然后重试该命令。
     */
    public final static String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES";

    /** 
     * ATKUSC203E 必须指定文件或路径。请指定文件或路径，然后重试该命令。
     */
    public final static String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG";

    /** 
     * ATKUSC204E 未在命令中指定任何文件。请指定文件，然后重试该命令。
     */
    public final static String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG";

    /** 
     * 将一个或多个更新导入至持久存储器并将物理文件复制到本地系统中的文件库。
     */
    public final static String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC";

    /** 
     * ATKUSC205I 正将“{0}”解压至“{1}”。
     */
    public final static String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT";

    /** 
     * ATKUSC206I 正在生成路径“{0}”的 SDD。
     */
    public final static String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN";

    /** 
     * ATKUSC207E 不能在命令中同时指定 -g 和 -u 选项。请除去其中一个选项，然后重试该命令。
     */
    public final static String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG";

    /** 
     * ATKUSC208I 已将文件“{0}”添加至更新“{1}”的持久存储器。
     */
    public final static String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED";

    /** 
     * ATKUSC214E 更新管理器无法导入 JAR 文件。如果此 JAR 文件是代理程序包，请使用“发行版管理 > 代理程序”页面打开 Web 控制台并导入。
     */
    public final static String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED";

    /** 
     * ATKUSC215I 仍在导入更新。
     */
    public final static String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES";

    /** 
     * ATKUSC216I 正在解压缩文件“{0}”以进行导入。
     */
    public final static String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH";

    /** 
     * ATKUSC217E 无法解压缩文件“{0}”，原因如下：{1}。
     */
    public final static String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR";

    /** 
     * ATKUSC218E 此操作系统不支持导入 tar 文件。
     */
    public final static String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS";
    
    /** 
     * ATKUSC250E 用法错误：指定的目标选项太多，只能使用 -f、-u、-U 和 -P 选项中的一个。请指定一个目标选项，然后重试该命令。
     */
    public final static String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS";    

    /** 
     * ATKUSC251E 用法错误：使用 -f 选项时必须指定单个文件。请指定单个文件，然后重试该命令。
     */
    public final static String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES";
    
    /** 
     * ATKUSC252E 用法错误：只能使用 -A 和 -l 选项中的一个。请仅指定这两个选项中的一个，然后重试该命令。
     */
    public final static String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR";
    
    /** 
     * ATKUSC253E 用法错误：不能同时使用 -o 和 -p 选项。除去其中一个选项，然后重试该命令。
     */
    public final static String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR";
    
    /** 
     * ATKUSC254E OID“{0}”的格式无效，将被忽略。当提供 OID 作为命令的参数时，OID 必须是以“0x”开头的有效十六进制数字。请指定有效 OID，然后重试该命令。
     */
    public final static String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR";
    
    /** 
     * ATKUSC255E 找不到 OID 或名称为“{0}”的更新组，该组将被忽略。请指定有效更新组 OID，然后重试该命令。
     */
    public final static String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR";
    
    /** 
     * ATKUSC257W 警告：多个更新具有更新标识“{0}”。将显示所有匹配的更新。
     */
    public final static String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING";
    
    /** 
     * ATKUSC258W 警告：-d 选项在与 -l 选项一起使用时会被忽略。
     */
    public final static String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING";
    
    /** 
     * ATKUSC260W 警告：目标更新太多，将仅使用 {0} 个更新。要减少作为目标的更新数，请使用 -u、-U、-f 或 -P 选项进一步限制所使用的更新。
     */
    public final static String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING";
    
    /** 
     * ATKUSC261W 警告：找不到与目标选项匹配的更新。
     */
    public final static String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING";
    
    /** 
     * ATKUSC262W 用法错误：不能将 -m 显示选项与 -l、-e 或 -a 显示选项组合使用。
     */
    public final static String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR";
    
    /**
     * The value is a fixed Chinese phrase meaning "unsupported", with no placeholder, for use
     * where an attribute value cannot be shown.
     */
    public final static String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE";
    /**
     * The value is the single Chinese word for "none", with no placeholder. It differs from
     * REQUIREMENTS_NOT_APPLICABLE, which means "not applicable" rather than empty.
     */
    public final static String CLI_NONE = "CLI_NONE";

    /**
     * Section headings end in the full-width colon U+FF1A, which is a different char from the
     * ASCII colon. A comparison or split on ':' would not match these values.
     */
    public final static String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES";
    /**
     * The heading for the requirements section carries a full-width colon and no placeholder. The
     * items under it are produced separately, from the REQUIREMENTS_* keys.
     */
    public final static String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS";
    /**
     * A heading with no arguments, meaning "files", followed by the full-width colon.
     */
    public final static String CLI_SECTION_FILES = "CLI_SECTION_FILES";
    /**
     * The heading text includes a parenthesised word for operations inside the colon-terminated
     * label. The parentheses are the ASCII ones, while the colon is full-width.
     */
    public final static String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS";
    /**
     * A heading meaning "collection members", with no placeholder and a full-width colon.
     */
    public final static String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS";
    /**
     * A heading meaning "requisite updates", with no placeholder. It shares its wording with
     * REQUIREMENTS_REQUISITE_UPDATE, which instead takes a {0} for each update.
     */
    public final static String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES";

    /**
     * Column headers take no arguments. The OID header stays as the Latin letters "OID", the same
     * in text as in the key. Java counts each Chinese character in the other headers as one char
     * in String.length(), whatever its display width.
     */
    public final static String CLI_COLUMN_OID = "CLI_COLUMN_OID";
    /**
     * A column header meaning "update identifier", with no placeholder.
     */
    public final static String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID";
    /**
     * A column header meaning "version", with no placeholder.
     */
    public final static String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION";
    /**
     * The key names an update name, but its value is just the word for "name". The column's
     * context supplies the rest of the meaning.
     */
    public final static String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME";
    /**
     * A column header meaning "size". It has no unit in the text, so any unit has to come from the
     * values printed beneath it.
     */
    public final static String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE";
    /**
     * A column header meaning "type". CLI_COLUMN_COMPLETION_TYPE maps to the identical text, and
     * because the keys differ, each can be given its own wording in another locale.
     */
    public final static String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE";
    /**
     * A column header meaning "status". Its cell values come from the CLI_STATUS_* keys below.
     */
    public final static String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS";
    public final static String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE";
    /**
     * A column header meaning "file name", with no placeholder.
     */
    public final static String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME";
    /**
     * A type value meaning "installable", one of two fixed type words with no arguments.
     */
    public final static String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE";
    /**
     * A type value meaning "metadata", the alternative to CLI_TYPE_INSTALLABLE, with no arguments.
     */
    public final static String CLI_TYPE_METADATA = "CLI_TYPE_METADATA";
    /**
     * A status value meaning "missing", with no placeholder.
     */
    public final static String CLI_STATUS_MISSING = "CLI_STATUS_MISSING";
    /**
     * A status value meaning "downloaded", with no placeholder. The same word appears in quotes
     * inside the CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR text.
     */
    public final static String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED";

    /**
     * Column headers for the completion items table, all without arguments. This one has the same
     * text as CLI_COLUMN_TYPE but is kept as a separate key.
     */
    public final static String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE";
    /**
     * A column header meaning "operations", with no placeholder.
     */
    public final static String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS";
    /**
     * A column header meaning "conditions", with no placeholder.
     */
    public final static String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS";
    /**
     * A column header meaning "resource", with no placeholder.
     */
    public final static String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE";

    /** 
     * ATKUSC300E 检查更新时发生错误。请参阅以下消息以获取说明：{0} \n
     */
    public final static String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR";
    /** 
     * ATKUSC301E 系统目标选项：使用 s|selection criteria 参数时必须指定 f|file、i|ipaddress、N|groups 或 n|names。 请指定目标选项，然后重试该命令。\n
     */
    public final static String CHECK_UPDATE_MISSING_TARGET = "CHECK_UPDATE_MISSING_TARGET";
    /** 
     * ATKUSC302E 指定 -a 或 -all 选项时，不能指定任何其他系统目标选项。其中包括 f|file、i|ipaddress、N|groups、n|names、w|where 或 c|criteria。请除去其他目标选项，然后重试该命令。\n
     */
    public final static String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM";
    /** 
     * ATKUSC303E 调用命令时，未指定任何选项。请指定目标选项，然后重试该命令。\n
     */
    public final static String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM";
    /** 
     * ATKUSC305I 命令 checkupd 已完成处理，成功完成了 {0} 个更新，{1} 个更新失败。\n
     */
    public final static String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION";    
    /** 
     * ATKUSC306E 指定的更新标识不正确：{0}。请指定有效更新标识，然后重试该命令。
     */
    public final static String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID";    

    
    /**
     * CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = 
     *    ATKUSC310E 现在，{0} 已使用 NIST_SP800_131 合规性配置。无法在此方式下使用对 updates 命令的检查。
     */
    public final static String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE";   
    
    /**
     * SET_STAGING_LOCATION_CMD_DESC=使用控制台中的“安装登台”向导或“分发更新”任务或服务时，setstagingloc 命令更改这些更新登台的目标路径。
     */
    public final static String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC";
    
    /**
     * SET_STAGING_LOCATION_CMD_USAGE=用法：\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP 是 OID、GUID、IP 地址或系统的名称。运行 lsmeps 命令以显示这些标识。\n \t- path 是系统上更新安装登台位置的绝对路径。\n\n
     */
    public final static String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE"; 
    
    /** 
     * ATKUSC401I 已从更新库中清除目标更新的所有可安装更新文件。
     */
    public final static String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1";

    /** 
     * ATKUSC402I 已从更新库中清除目标更新的所有更新文件和信息。
     */
    public final static String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2";

    /** 
     * ATKUSC403I 已对更新“{0}”执行了清除。
     */
    public final static String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED";

    /** 
     * ATKUSC421E 未能检索“{0}”的更新关系。请指定 -F|force 选项，然后重试该命令以删除该更新。
     */
    public final static String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND";

    /** 
     * ATKUSC422E 更新“{0}”依赖于另一个更新。请指定 -F|force 选项，然后重试该命令以删除该更新。
     */
    public final static String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION";

    /** 
     * ATKUSC423E 清除一个或多个更新失败。在重试该命令之前，请先检查返回码和以上消息。
     */
    public final static String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES";

    /** 
     * ATKUSC424E 用法错误：至少指定 -a、-u、-f、-P 选项中的一个或提供更新作为操作数，然后重试该命令。不能将 -a 选项与其他选项一起指定。
     */
    public final static String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1";

    /** 
     * ATKUSC425E 用法错误：不能将 -F 选项与 -a 选项一起指定。 除去其中一个选项，然后重试该命令。
     */
    public final static String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2";

    /** 
     * ATKUSC450E -P|patchfilter 选项要求指定一个查询。请指定查询，然后重试该命令。
     */
    public final static String CLI_MISSING_QUERY = "CLI_MISSING_QUERY";

    /** 
     * ATKUSC452E 用法错误：在查询中需要属性名或“(”，但找到“{0}”。请更正查询的语法，然后重试该命令。
     */
    public final static String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR";

    /** 
     * ATKUSC453E 用法错误：在查询中需要“{0}”，但找到“{1}”。请更正查询的语法，然后重试该命令。
     */
    public final static String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR";

    /** 
     * ATKUSC454E 用法错误：查询包含无法识别的运算符“{0}”。P|patchfilter 选项支持 =、>=、<=、!=、AND 和 OR。请更正查询的语法，然后重试该命令。
     */
    public final static String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR";

    /** 
     * ATKUSC455E 用法错误：在查询中需要数字值，但却找到“{0}”。请更正查询的语法，然后重试该命令。
     */
    public final static String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR";

    /** 
     * ATKUSC456E 用法错误：无法识别查询中的类别“{0}”。请更正查询中的类别，然后重试该命令。
     */
    public final static String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR";

    /** 
     * ATKUSC457E 用法错误：无法识别查询中的严重性“{0}”。请更正查询中的严重性，然后重试该命令。
     */
    public final static String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR";

    /** 
     * ATKUSC458E 用法错误：无法识别查询中的重新启动类型“{0}”。请更正查询中的重新启动类型，然后重试该命令。
     */
    public final static String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR";

    /** 
     * ATKUSC459E 用法错误：无法识别查询中的“已下载”属性值“{0}”。请更正查询中的属性值，然后重试该命令。
     */
    public final static String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR";

    /** 
     * ATKUSC460E 用法错误：无法识别查询中的属性“{0}”。使用 lsupd -l 来查看可用的属性名。请更正查询中的属性，然后重试该命令。
     */
    public final static String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR";

    /** 
     * ATKUSC461E 用法错误：已到达查询末尾，但尚未找到期望的“{0}”。请更正查询的语法，然后重试该命令。
     */
    public final static String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR";
    
    /** 
     * ATKUSC462E 用法错误：查询中的 FixType 属性值“{0}”不可识别。请更正查询中的属性值，然后重试该命令。
     */
    public final static String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR";

    /** 
     * ATKUSC209I 安装所需任务找到需要对系统“{0}”安装的更新：
     */
    public final static String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED";

    /** 
     * ATKUSC210I 此操作将安装以上列示的更新。请输入“1”（表示“是”）以继续，或输入“0”（表示“否”）以取消。
     */
    public final static String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT";

    /** 
     * ATKUSC211E 响应无效。将不对系统“{0}”安装所需的更新。请重试该命令，并通过 Y（表示“是”）或 N（表示“否”）指定响应。
     */
    public final static String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR";

    /** 
     * ATKUSC212E 用法错误：无法正确使用“{0}”选项。请参阅命令帮助以了解正确的用法。
     */
    public final static String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR";

    /** 
     * ATKUSC213E 用法错误：未正确指定导入路径或路径不存在。请参阅命令帮助以了解正确的用法。
     */
    public final static String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR";

    /** 
     * ATKUSC550I 已提交 {0} 激活。要监视该作业的进度，请转至目标系统的属性页并查看“应用的活动”选项卡。如果该任务是更新的目标，请转至表示本地系统的系统资源的属性页并查看“应用的活动”选项卡。
     */
    public final static String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND";

    /** 
     * ATKUSC600E 用法错误：未指定“{0}”选项。请参阅命令帮助以了解正确的用法。
     */
    public final static String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";

    /** 
     * ATKUSC601I FSM 升级验证已开始。
     */
    public final static String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START";

    /** 
     * ATKUSC602I FSM 升级验证已完成。
     */
    public final static String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED";

    /** 
     * ATKUSC603I FSM 升级验证由于以下错误而失败：“{0}”。请更正错误，然后重试该命令。
     */
    public final static String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED";

    /** 
     * ATKUSC604E 执行错误：命令由于意外错误而终止。请检查错误日志以获取详细信息。
     */
    public final static String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR";

    /** 
     * ATKUSC605I 正在开始对管理服务器收集清单...这可能需要几分钟。
     */
    public final static String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START";

    /** 
     * ATKUSC606I 清单收集已成功完成。
     */
    public final static String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";

    /** 
     * ATKUSC607I 找到了 {0} 个已注册的更新验证程序。
     */
    public final static String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER";

    /** 
     * ATKUSC608I 更新验证程序“{0}”处于活动状态。
     */
    public final static String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START";

    /** 
     * ATKUSC609I 更新验证程序“{0}”已完成。
     */
    public final static String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";

    /** 
     * ATKUSC610E 更新验证程序“{0}”由于以下错误而失败：“{1}”。 请更正错误，然后重试该命令。
     */
    public final static String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED";

    /** 
     * ATKUSC611I 已选中 {0} 个更新，并且所有更新都已正确安装。
     */
    public final static String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";

    /** 
     * ATKUSC612W 已选中 {0} 个更新，并且其中 {1} 个未正确安装。 建议使用“smcli installneeded -v -F -I”重新更新 FSM。 如果问题仍然存在，请检查已生成的更新配置文件“{2}”，然后使用“smcli installupdforce -f {2}”来重新安装这些更新。
     */
    public final static String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";

    /** 
     * ATKUSC613E 未能检索更新实例。所指定的更新的提供程序类型不是 DirectorAppliance，或者所指定的更新尚未导入。
     */
    public final static String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";

    /** 
     * ATKUSC614E 所指定的更新不是 FSM 更新。
     */
    public final static String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";

    /** 
     * ATKUSC615E 清单收集失败。请重新启动服务器，然后重试该命令。可使用 --skipinventory 来跳过收集清单。
     */
    public final static String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED";

    /** 
     * ATKUSC616E 清单收集超时。请重新启动服务器，然后重试该命令。可使用 --skipinventory 来跳过收集清单。
     */
    public final static String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";

    /** 
     * ATKUSC617E 验证期间发生了 {0} 个错误，因此结果可能不正确。请检查错误日志以获取详细信息。
     */
    public final static String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR";

    /** 
     * ATKUSC618I 更新“{0}”已安装在系统“{1}”上。
     */
    public final static String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED";
        
    /**
     *  VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED=ATKUSC619I 
     *      更新“{0}”已跳过，因为其正在取代的更新“{1}”已安装在系统“{2}”上。
     */
    public final static String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";

    /** 
     * ATKUSC620W 更新“{0}”未安装在系统“{1}”上。
     */
    public final static String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED";
    
    /** 
     * ATKUSC621W 更新“{0}”未安装在系统“{1}”上。 当前已安装的版本为“{2}”。
     */
    public final static String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";

    /**
     * INSTALLUPDFORCE_START {0} update-config file path
     */
    public final static String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START";

    /**
     * INSTALLUPDFORCE_ERROR 
     */
    public final static String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR";

    /**
     * INSTALLUPDFORCE_NO_HOST 
     */
    public final static String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST";

    /**
     * INSTALLUPDFORCE_NO_OS {0} hostname
     */
    public final static String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS";

    /**
     * INSTALLUPDFORCE_NO_UPDATES 
     */
    public final static String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES";

    /** 
     * ATKUSC655E 更新“{0}”尚未下载。
     */
    public final static String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";

    /**
     * INSTALLUPDFORCE_NOT_DOWNLOADED 
     */
    public final static String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED";

    /**
     * INSTALLUPDFORCE_INSTALL_START {0} number of updates {1} hostname
     */
    public final static String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START";

    /**
     * INSTALLUPDFORCE_INSTALL_UPDATE_START {0} update id {1} hostname
     */
    public final static String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START";

    /**
     * INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED {0} update id {1} hostname
     */
    public final static String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";

    /**
     * INSTALLUPDFORCE_INSTALL_UPDATE_FAILED {0} update id {1} hostname {2} error message
     */
    public final static String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";

    /**
     * INSTALLUPDFORCE_INSTALL_COMPLETED 
     */
    public final static String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED";

    /**
     * INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST {0} path to config file
     */
    public final static String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";

    /** 
     * ATKUSC663E 所指定的配置文件“{0}”具有以下意外行：“{1}”。
     */
    public final static String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";

    /** 
     * ATKUSC664E 读取所指定的配置文件“{0}”时发生了意外错误。请检查错误日志以获取详细信息。
     */
    public final static String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";

    /**
     * INSTALLUPDFORCE_UPDATE_NOT_FOUND {0} update id
     */
    public final static String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND";

    /**
     * INSTALLUPDFORCE_NOT_FOUND 
     */
    public final static String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND";

    /* The resource representing the command strings in this bundle */
    private static final Object[][] CONTENTS =
    { 
        {CLI_UNABLE_TO_FIND_ENDPOINT,
               "ATKUSC000E 找不到可管理性端点 {0}。确保已发现该端点并且解除了锁定。\n"
            },
        {CLI_INVALID_NUMBER_OF_OPERANDS, "ATKUSC001E 向命令提供的操作数太少，需要 {0} 个操作数。请参阅命令帮助以了解正确的用法。"},
        {CLI_INVALID_LOCALE, "ATKUSC002E “{1}”不支持指定的语言环境“{0}”。请指定其他语言环境。"},
        {CLI_INVALID_ARG, "ATKUSC003E 用法错误：“{0}”选项不是此命令的有效选项。请参阅命令帮助以了解正确的用法。"},
        {CLI_MISSING_ARG_VALUE, "ATKUSC005E 用法错误：“{0}”选项需要值，请在指定值的情况下重试此命令。请参阅命令帮助以了解正确的用法。"},
        {CLI_INTERNAL_ERROR, "ATKUSC007E 执行错误：命令由于错误而终止。搜索上文以查找先前是否有相关错误，修正每个错误，然后重试该操作。"},
        {CLI_CMD_UPDATEID_NF, "ATKUSC008E 找不到更新标识或对象标识 (OID) 为“{0}”的更新。请验证标识是否正确，然后重试该命令。"},
        {CLI_REQUIRED_OPTION_ERROR, "ATKUSC009E 仅当同时指定了“{1}”选项时才能使用“{0}”。请添加选项，然后重试该命令。"},
        {CLI_EXCLUSIVE_OPTIONS_ERROR, "ATKUSC010E 用法错误：不能将“{0}”选项与“{1}”选项组合使用。请参阅命令帮助以了解正确的用法。"},
        {CLI_UNABLE_TO_FIND_ANY_ENDPOINT, "ATKUSC011E 找不到指定系统。请验证系统是否正确，然后重试该命令。"},
        {CLI_UNABLE_TO_FIND_ANY_UPDATES, "ATKUSC012E 找不到指定更新。请验证更新是否正确，然后重试该命令。"},
        {CLI_UPDATE_COUNT_INFO, "ATKUSC013I 找到 {0} 个目标更新。"},
        {CLI_CMD_TASK_RUNNING, "ATKUSC014I 命令 {0} 正在后台运行，请参阅作业历史记录日志以获取有关作业（标识：{1}）和实例（标识：{2}）的更多详细信息。"},
        {CLI_BAD_HEX_VALUE_ERROR, "ATKUSC015E 值“{0}”不是有效十六进制数字。请指定一个有效十六进制数字，然后重试该命令。"},
        {CLI_NO_SYSTEMS_WARNING, "ATKUSC016W 警告：找不到与目标选项匹配的系统。"},
        {CLI_NOT_SYSTEM_GROUP, "ATKUSC017E 组“{0}”不是系统组。可使用“smcli lsgp -m System”命令来获取有效系统组列表。请检查用法，然后重试该操作。"},
        {CLI_NOT_UPDATE_GROUP, "ATKUSC018E 组“{0}”不是更新组。可使用“smcli lsgp -m SoftwarePatch“命令来获取有效更新组列表。请检查用法，然后重试该操作。"},
        {CLI_CMD_COMPLETE_WITH_ERROR, "ATKUSC307E 命令 {0} 已完成，但存在错误。有关更多信息，请参阅作业 {1} 的作业日志。"},
        {CLI_NO_MGT_SYSTEM_FOUND, "ATKUSC308E 在数据库中找不到表示本地机器的资源。确保在执行此命令之前本地机器已被发现且未处于锁定状态。"},
        {CLI_OPTIONS, "参数："},
        {CLI_CMD_HELP,  "{0} 显示此帮助对话框。"},
        {CLI_CMD_FNF, "找不到指定的文件 {0}。"},
        {REQUIREMENTS_NONE, "更新“{0}”没有要处理的必需项。"},
        {REQUIREMENTS_BEGIN, "浏览更新“{0}”的必需项树"},
        {REQUIREMENTS_INSTALLABLE, "可安装：{0}"},
        {REQUIREMENTS_NAME, "必需项名称：{0}"},
        {REQUIREMENTS_DESCRIPTION, "必需项描述：{0}"},
        {REQUIREMENTS_TYPE, "类型：{0}"},
        {REQUIREMENTS_PROPERTY_NAME, "属性名：{0}"},
        {REQUIREMENTS_VALUES, "值：{0}"},
        {REQUIREMENTS_RESOURCE_TYPE, "资源类型：{0}"},
        {REQUIREMENTS_UNIT, "单元：{0}"},
        {REQUIREMENTS_ANY, "ANY"},
        {REQUIREMENTS_ALL, "ALL"},
        {REQUIREMENTS_NOT_ANY, "NOT ANY"},
        {REQUIREMENTS_NOT_ALL, "NOT ALL"},
        {REQUIREMENTS_NOT_APPLICABLE, "不适用"},
        {REQUIREMENTS_SDDCATEGORY, "SDD 类别：{0}"},
        {REQUIREMENTS_REQUISITE_UPDATE, "必需更新：{0}"},
        {REQUIREMENTS_TYPE_SET_AND, "满足所有集合"},
        {REQUIREMENTS_TYPE_SET_AND_PREFERRED, "满足所有集合（首选）"},
        {REQUIREMENTS_TYPE_SET_OR, "满足一个集合"},
        {REQUIREMENTS_TYPE_INDIVIDUAL, "单个"},
        {REQUIREMENTS_OPERATOR, "运算符：{0}"},
        {CLI_YES, "是"},
        {CLI_NO, "否"},
        {CONTINUE_HA_UPDATE_JOB_SUBMITTED, "ATKUSC102I 已提交 OID 为 {1} 的作业“{0}”。请使用 lsjob 命令来监视作业状态。"},
        {CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, "ATKUSC103E 用法错误：指定的目标选项太多，只能使用 -f、-w、-i、-N 或 -n 选项中的一个。请仅指定一个目标选项，然后重试该命令。"},
        {CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS, "ATKUSC104E 用法错误：指定的更新选项太多，只能使用 -u 或 -U 选项中的一个。请仅指定一个更新选项，然后重试该命令。"},
        {CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, "ATKUSC105E 用法错误：必须指定一个目标选项，请指定以下某个选项：-f、-w、-i、-N 或 -n。"},
        {CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING, "ATKUSC106E 用法错误：必须指定一个更新选项，请指定以下某个选项：-u 或 -U。"},
        {WAIT_TIME_EXPIRED, "ATKUSC108W 指定的等待时间已到期，但任务未完成。命令正在退出。"},
        {CLI_ERROR_LOADING_PROPERTIES, "ATKUSC109E 处理命令参数时出错。请验证参数是否正确，然后重试该命令。"},
        {UN_INSTALL_INVALID_SKIP_0PTION, "ATKUSC110E 用法错误：指定的跳过选项无效。请指定值 discovery、requisites 或 restart，然后重试该命令。"},
        {CLI_TOO_MANY_UPDATES, "ATKUSC202E 找到一个以上更新标识为“{0}”的更新。请指定更新 OID，然后重试该命令。"},
        {CLI_MISSING_FILE_OR_PATH_ARG, "ATKUSC203E 必须指定文件或路径。请指定文件或路径，然后重试该命令。"},
        {CLI_MISSING_FILE_ARG, "ATKUSC204E 未在命令中指定任何文件。请指定文件，然后重试该命令。"},
        {IMPORT_UPDATE_DESC, "将一个或多个更新导入至持久存储器并将物理文件复制到本地系统中的文件库。"},
        {IMPORT_UPDATE_EXTRACT, "ATKUSC205I 正将“{0}”解压至“{1}”。"},
        {IMPORT_UPDATE_SDD_GEN, "ATKUSC206I 正在生成路径“{0}”的 SDD。"},
        {IMPORT_UPDATE_INVALID_GEN_ARG, "ATKUSC207E 不能在命令中同时指定 -g 和 -u 选项。请除去其中一个选项，然后重试该命令。"},
        {IMPORT_FILES_FILE_ADDED, "ATKUSC208I 已将文件“{0}”添加至更新“{1}”的持久存储器。"},
        {IMPORT_ERROR_JAR_NOT_SUPPORTED, "ATKUSC214E 更新管理器无法导入 JAR 文件。如果此 JAR 文件是代理程序包，请使用“发行版管理 > 代理程序”页面打开 Web 控制台并导入。"},
        {STILL_IMPORTING_UPDATES, "ATKUSC215I 仍在导入更新。"},
        {EXTRACTING_FILE_PATH, "ATKUSC216I 正在解压缩文件“{0}”以进行导入。"},
        {EXTRACTING_FILE_PATH_ERROR, "ATKUSC217E 无法解压缩文件“{0}”，原因如下：{1}。"},
        {EXTRACTING_TAR_WINDOWS, "ATKUSC218E 此操作系统不支持导入 tar 文件。"},
        {CLI_MULTIPLE_TARGET_OPTIONS, "ATKUSC250E 用法错误：指定的目标选项太多，只能使用 -f、-u、-U 和 -P 选项中的一个。请指定一个目标选项，然后重试该命令。"},
        {CLI_MULTIPLE_FILES, "ATKUSC251E 用法错误：使用 -f 选项时必须指定单个文件。请指定单个文件，然后重试该命令。"},
        {CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR, "ATKUSC252E 用法错误：只能使用 -A 和 -l 选项中的一个。请仅指定这两个选项中的一个，然后重试该命令。"},
        {CLI_OID_PIPE_OPTIONS_ERROR, "ATKUSC253E 用法错误：不能同时使用 -o 和 -p 选项。除去其中一个选项，然后重试该命令。"},
        {CLI_NOT_A_VALID_OID_ERROR, "ATKUSC254E OID“{0}”的格式无效，将被忽略。当提供 OID 作为命令的参数时，OID 必须是以“0x”开头的有效十六进制数字。请指定有效 OID，然后重试该命令。"},
        {CLI_UPDATE_GROUP_NOT_FOUND_ERROR, "ATKUSC255E 找不到 OID 或名称为“{0}”的更新组，该组将被忽略。请指定有效更新组 OID，然后重试该命令。"},
        {CLI_MULTIPLE_UPDATE_MATCHES_WARNING, "ATKUSC257W 警告：多个更新具有更新标识“{0}”。将显示所有匹配的更新。"},
        {CLI_DELIMITER_IGNORED_WARNING, "ATKUSC258W 警告：-d 选项在与 -l 选项一起使用时会被忽略。"},
        {CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING, "ATKUSC260W 警告：目标更新太多，将仅使用 {0} 个更新。要减少作为目标的更新数，请使用 -u、-U、-f 或 -P 选项进一步限制所使用的更新。"},
        {CLI_NO_UPDATES_WARNING, "ATKUSC261W 警告：找不到与目标选项匹配的更新。"},
        {CLI_MEMBERS_USAGE_ERROR, "ATKUSC262W 用法错误：不能将 -m 显示选项与 -l、-e 或 -a 显示选项组合使用。"},
        {CLI_UNSUPPORTED_ATTRIBUTE, "不受支持"},
        {CLI_NONE, "无"},
        {CLI_SECTION_SUPERSEDES, "正在取代的更新："},
        {CLI_SECTION_REQUIREMENTS, "必需项："},
        {CLI_SECTION_FILES, "文件："},
        {CLI_SECTION_COMPLETION_ITEMS, "完成项（操作）："},
        {CLI_SECTION_COLLECTION_MEMBERS, "集合成员："},
        {CLI_SECTION_REQUISITE_UPDATES, "必需更新："},
        {CLI_COLUMN_OID, "OID"},
        {CLI_COLUMN_UPDATE_ID, "更新标识"},
        {CLI_COLUMN_VERSION, "版本"},
        {CLI_COLUMN_UPDATE_NAME, "名称"},
        {CLI_COLUMN_SIZE, "大小"},
        {CLI_COLUMN_TYPE, "类型"},
        {CLI_COLUMN_STATUS, "状态"},
        {CLI_COLUMN_PURPOSE, "用途："},
        {CLI_COLUMN_FILENAME, "文件名"},
        {CLI_TYPE_INSTALLABLE, "可安装"},
        {CLI_TYPE_METADATA, "元数据"},
        {CLI_STATUS_MISSING, "缺少"},
        {CLI_STATUS_DOWNLOADED, "已下载"},
        {CLI_COLUMN_COMPLETION_TYPE, "类型"},
        {CLI_COLUMN_OPERATIONS, "操作"},
        {CLI_COLUMN_CONDITIONS, "条件"},
        {CLI_COLUMN_RESOURCE, "资源"},
        {CHECK_UPDATE_ERROR, "ATKUSC300E 检查更新时发生错误。请参阅以下消息以获取说明：{0} \n"},
        {CHECK_UPDATE_MISSING_TARGET, "ATKUSC301E 系统目标选项：使用 s|selection criteria 参数时必须指定 f|file、i|ipaddress、N|groups 或 n|names。 请指定目标选项，然后重试该命令。\n"},
        {CHECK_UPDATE_ALL_PARM, "ATKUSC302E 指定 -a 或 -all 选项时，不能指定任何其他系统目标选项。其中包括 f|file、i|ipaddress、N|groups、n|names、w|where 或 c|criteria。请除去其他目标选项，然后重试该命令。\n"},
        {CHECK_UPDATE_NO_PARM, "ATKUSC303E 调用命令时，未指定任何选项。请指定目标选项，然后重试该命令。\n"},
        {CHECK_UPDATE_COMPLETION, "ATKUSC305I 命令 checkupd 已完成处理，成功完成了 {0} 个更新，{1} 个更新失败。\n"},
        {CHECK_UPDATE_INVALID_UPDATE_ID, "ATKUSC306E 指定的更新标识不正确：{0}。请指定有效更新标识，然后重试该命令。"},
        {CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE, "ATKUSC310E 现在，{0} 已使用 NIST_SP800_131 合规性配置。无法在此方式下使用对 updates 命令的检查。"},
        {SET_STAGING_LOCATION_CMD_DESC, "使用控制台中的“安装登台”向导或“分发更新”任务或服务时，setstagingloc 命令更改这些更新登台的目标路径。"},
        {SET_STAGING_LOCATION_CMD_USAGE, "用法：\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP 是 OID、GUID、IP 地址或系统的名称。运行 lsmeps 命令以显示这些标识。\n \t- path 是系统上更新安装登台位置的绝对路径。\n\n"},
        {RMV_TARGET_SUCCESS1, "ATKUSC401I 已从更新库中清除目标更新的所有可安装更新文件。"},
        {RMV_TARGET_SUCCESS2, "ATKUSC402I 已从更新库中清除目标更新的所有更新文件和信息。"},
        {RMV_UPDATE_DELETED, "ATKUSC403I 已对更新“{0}”执行了清除。"},
        {RMV_RELATIONSHIPS_NOT_FOUND, "ATKUSC421E 未能检索“{0}”的更新关系。请指定 -F|force 选项，然后重试该命令以删除该更新。"},
        {RMV_DEPENDENCY_VIOLATION, "ATKUSC422E 更新“{0}”依赖于另一个更新。请指定 -F|force 选项，然后重试该命令以删除该更新。"},
        {RMV_ONE_OR_MORE_FAILURES, "ATKUSC423E 清除一个或多个更新失败。在重试该命令之前，请先检查返回码和以上消息。"},
        {RMV_INVALID_USAGE1, "ATKUSC424E 用法错误：至少指定 -a、-u、-f、-P 选项中的一个或提供更新作为操作数，然后重试该命令。不能将 -a 选项与其他选项一起指定。"},
        {RMV_INVALID_USAGE2, "ATKUSC425E 用法错误：不能将 -F 选项与 -a 选项一起指定。 除去其中一个选项，然后重试该命令。"},
        {CLI_MISSING_QUERY, "ATKUSC450E -P|patchfilter 选项要求指定一个查询。请指定查询，然后重试该命令。"},
        {CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR, "ATKUSC452E 用法错误：在查询中需要属性名或“(”，但找到“{0}”。请更正查询的语法，然后重试该命令。"},
        {CLI_UNEXPECTED_TOKEN_TYPE_ERROR, "ATKUSC453E 用法错误：在查询中需要“{0}”，但找到“{1}”。请更正查询的语法，然后重试该命令。"},
        {CLI_UNKOWN_OPERATOR_ERROR, "ATKUSC454E 用法错误：查询包含无法识别的运算符“{0}”。P|patchfilter 选项支持 =、>=、<=、!=、AND 和 OR。请更正查询的语法，然后重试该命令。"},
        {CLI_NUMERIC_VALUE_EXPECTED_ERROR, "ATKUSC455E 用法错误：在查询中需要数字值，但却找到“{0}”。请更正查询的语法，然后重试该命令。"},
        {CLI_UNKNOWN_CATEGORY_VALUE_ERROR, "ATKUSC456E 用法错误：无法识别查询中的类别“{0}”。请更正查询中的类别，然后重试该命令。"},
        {CLI_UNKNOWN_SEVERITY_ERROR, "ATKUSC457E 用法错误：无法识别查询中的严重性“{0}”。请更正查询中的严重性，然后重试该命令。"},
        {CLI_UNKNOWN_RESTART_TYPE_ERROR, "ATKUSC458E 用法错误：无法识别查询中的重新启动类型“{0}”。请更正查询中的重新启动类型，然后重试该命令。"},
        {CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR, "ATKUSC459E 用法错误：无法识别查询中的“已下载”属性值“{0}”。请更正查询中的属性值，然后重试该命令。"},
        {CLI_INVALID_PROPERTY_NAME_ERROR, "ATKUSC460E 用法错误：无法识别查询中的属性“{0}”。使用 lsupd -l 来查看可用的属性名。请更正查询中的属性，然后重试该命令。"},
        {CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR, "ATKUSC461E 用法错误：已到达查询末尾，但尚未找到期望的“{0}”。请更正查询的语法，然后重试该命令。"},
        {CLI_UNKNOWN_FIXTYPE_VALUE_ERROR, "ATKUSC462E 用法错误：查询中的 FixType 属性值“{0}”不可识别。请更正查询中的属性值，然后重试该命令。"},
        {INSTALLNEEDED_PROMPT_LIST_NEEDED, "ATKUSC209I 安装所需任务找到需要对系统“{0}”安装的更新："},
        {INSTALLNEEDED_PROMPT, "ATKUSC210I 此操作将安装以上列示的更新。请输入“1”（表示“是”）以继续，或输入“0”（表示“否”）以取消。"},
        {INSTALLNEEDED_PROMPT_ERROR, "ATKUSC211E 响应无效。将不对系统“{0}”安装所需的更新。请重试该命令，并通过 Y（表示“是”）或 N（表示“否”）指定响应。"},
        {CMD_OPTION_USAGE_ERROR, "ATKUSC212E 用法错误：无法正确使用“{0}”选项。请参阅命令帮助以了解正确的用法。"},
        {CMD_IMPORT_PATH_ERROR, "ATKUSC213E 用法错误：未正确指定导入路径或路径不存在。请参阅命令帮助以了解正确的用法。"},
        {CMD_RUNCOMP_BACKGROUND, "ATKUSC550I 已提交 {0} 激活。要监视该作业的进度，请转至目标系统的属性页并查看“应用的活动”选项卡。如果该任务是更新的目标，请转至表示本地系统的系统资源的属性页并查看“应用的活动”选项卡。"},
        {VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR, "ATKUSC600E 用法错误：未指定“{0}”选项。请参阅命令帮助以了解正确的用法。"},
        {VALIDATEFSMUPGRADE_START, "ATKUSC601I FSM 升级验证已开始。"},
        {VALIDATEFSMUPGRADE_COMPLETED, "ATKUSC602I FSM 升级验证已完成。"},
        {VALIDATEFSMUPGRADE_FAILED, "ATKUSC603I FSM 升级验证由于以下错误而失败：“{0}”。请更正错误，然后重试该命令。"},
        {VALIDATEFSMUPGRADE_ERROR, "ATKUSC604E 执行错误：命令由于意外错误而终止。请检查错误日志以获取详细信息。"},
        {VALIDATEFSMUPGRADE_INVENTORY_START, "ATKUSC605I 正在开始对管理服务器收集清单...这可能需要几分钟。"},
        {VALIDATEFSMUPGRADE_INVENTORY_COMPLETED, "ATKUSC606I 清单收集已成功完成。"},
        {VALIDATEFSMUPGRADE_EXTENSION_NUMBER, "ATKUSC607I 找到了 {0} 个已注册的更新验证程序。"},
        {VALIDATEFSMUPGRADE_EXTENSION_START, "ATKUSC608I 更新验证程序“{0}”处于活动状态。"},
        {VALIDATEFSMUPGRADE_EXTENSION_COMPLETED, "ATKUSC609I 更新验证程序“{0}”已完成。"},
        {VALIDATEFSMUPGRADE_EXTENSION_FAILED, "ATKUSC610E 更新验证程序“{0}”由于以下错误而失败：“{1}”。 请更正错误，然后重试该命令。"},
        {VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED, "ATKUSC611I 已选中 {0} 个更新，并且所有更新都已正确安装。"},
        {VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED, "ATKUSC612W 已选中 {0} 个更新，并且其中 {1} 个未正确安装。 建议使用“smcli installneeded -v -F -I”重新更新 FSM。 如果问题仍然存在，请检查已生成的更新配置文件“{2}”，然后使用“smcli installupdforce -f {2}”来重新安装这些更新。"},
        {VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED, "ATKUSC613E 未能检索更新实例。所指定的更新的提供程序类型不是 DirectorAppliance，或者所指定的更新尚未导入。"},
        {VALIDATEFSMUPGRADE_NOT_FSM_UPDATE, "ATKUSC614E 所指定的更新不是 FSM 更新。"},
        {VALIDATEFSMUPGRADE_INVENTORY_FAILED, "ATKUSC615E 清单收集失败。请重新启动服务器，然后重试该命令。可使用 --skipinventory 来跳过收集清单。"},
        {VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT, "ATKUSC616E 清单收集超时。请重新启动服务器，然后重试该命令。可使用 --skipinventory 来跳过收集清单。"},
        {VALIDATEFSMUPGRADE_VALIDATION_ERROR, "ATKUSC617E 验证期间发生了 {0} 个错误，因此结果可能不正确。请检查错误日志以获取详细信息。"},
        {VALIDATE_UPDATE_INSTALLED, "ATKUSC618I 更新“{0}”已安装在系统“{1}”上。"},
        {VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, "ATKUSC619I 更新“{0}”已跳过，因为其正在取代的更新“{1}”已安装在系统“{2}”上。"},
        {VALIDATE_UPDATE_NOT_INSTALLED, "ATKUSC620W 更新“{0}”未安装在系统“{1}”上。"},
        {VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, "ATKUSC621W 更新“{0}”未安装在系统“{1}”上。 当前已安装的版本为“{2}”。"},
        {INSTALLUPDFORCE_START, "ATKUSC650I 更新强制安装已基于配置文件“{0}”开始。"},
        {INSTALLUPDFORCE_ERROR, "ATKUSC651E 执行错误：命令由于意外错误而终止。请检查错误日志以获取详细信息。"},
        {INSTALLUPDFORCE_NO_HOST, "ATKUSC652E 对于设备系统，找不到主机服务器。"},
        {INSTALLUPDFORCE_NO_OS, "ATKUSC653E 对于服务器“{0}”，找不到操作系统。"},
        {INSTALLUPDFORCE_NO_UPDATES, "ATKUSC654I 在配置文件中找不到要安装的更新。"},
        {INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED, "ATKUSC655E 更新“{0}”尚未下载。"},
        {INSTALLUPDFORCE_NOT_DOWNLOADED, "ATKUSC656E 一个或多个更新未下载。请下载并导入这些更新，然后重试该命令。"},
        {INSTALLUPDFORCE_INSTALL_START, "ATKUSC657I {0} 个更新将安装在受管系统“{1}”上。"},
        {INSTALLUPDFORCE_INSTALL_UPDATE_START, "ATKUSC658I 开始在受管系统“{1}”上安装更新“{0}”。"},
        {INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED, "ATKUSC659I 更新“{0}”已成功安装在受管系统“{1}”上。"},
        {INSTALLUPDFORCE_INSTALL_UPDATE_FAILED, "ATKUSC660W 将更新“{0}”安装在受管系统“{1}”上由于以下异常而失败：“{2}”。这可能不是错误。"},
        {INSTALLUPDFORCE_INSTALL_COMPLETED, "ATKUSC661I 更新安装已完成。请重新启动 FSM 以完成升级。"},
        {INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST, "ATKUSC662E 所指定的配置文件“{0}”不存在。请指定有效配置文件，然后重试该命令。"},
        {INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE, "ATKUSC663E 所指定的配置文件“{0}”具有以下意外行：“{1}”。"},
        {INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR, "ATKUSC664E 读取所指定的配置文件“{0}”时发生了意外错误。请检查错误日志以获取详细信息。"},
        {INSTALLUPDFORCE_UPDATE_NOT_FOUND, "ATKUSC665E 更新存储库中找不到更新“{0}”。"},
        {INSTALLUPDFORCE_NOT_FOUND, "ATKUSC666E 找不到更新配置文件中所指定的一个或多个更新。请下载并导入这些更新，然后重试该命令。"},
    };   
  
    /**
     * Retrieve contents of resource.
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static CONTENTS array on every call rather than building a new one.
        // ListResourceBundle reads it when it first needs its lookup map and copies each key-value
        // pair into a HashMap. A null key or value in the table would make that load throw
        // NullPointerException, and a repeated key would let the later entry replace the earlier
        // one. The order of entries in the array has no effect on lookups.
        return CONTENTS;
    }
}
