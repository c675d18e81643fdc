/*
 * Supplies the Japanese text for the compliance service's messages as a ListResourceBundle, which
 * maps each key constant to a message template. Lookup goes through the inherited getObject or
 * getString, which build a table from getContents on first use. Templates hold MessageFormat-style
 * placeholders such as {0}, which callers must fill in themselves, since the bundle returns only
 * the raw pattern. The "_ja" suffix on the class name is what lets ResourceBundle.getBundle pick
 * this class for a Japanese locale.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every lookup depends only on the static CONTENTS table.
 */
public class ComplianceServiceResources_ja extends ListResourceBundle {

    /**
     * Carries the notice as a constant and is not one of the lookup keys, so it never appears in
     * CONTENTS.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (xxxx-xxx) " +
            "(C) Copyright Example Corp. (2007). All Rights Reserved";

    /**
     * Repeats the fully qualified name of this class as a string, which stays correct only while
     * the package and class name are unchanged.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_ja";


    /**
     * Each key constant's value equals its own name, so code can pass the constant instead of the
     * literal and still match the key used in CONTENTS.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";

    /**
     * These error keys take arguments: UNABLE_TO_FIND_PROVIDER_ERROR uses {0} and {1}, and
     * DUPLICATE_PROVIDER_REGISTERED needs four arguments, {0} through {3}. A caller that passes
     * fewer arguments leaves the missing placeholders unfilled in the formatted text.
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
    public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
    public static final String NO_PROVIDER_FOR_UPDATE_ERROR = "NO_PROVIDER_FOR_UPDATE_ERROR";
    public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";

    /**
     * Request-level status keys have no placeholders, provider-level ones take the provider in
     * {0}, and update-level ones take the update in {0} and the system in {1}. For
     * STATUS_UPDATE_NEEDS the Japanese text places {1} before {0}, but formatting with ("U1",
     * "S1") still puts U1 where the update goes and S1 where the system goes, because placeholders
     * are matched by index, not by position.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
    public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";

    /**
     * Takes the unrecognised state in {0}, the update in {1} and the system in {2}, so its
     * argument order differs from the other update-level messages.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

    /**
     * Label keys map to short texts with no message-id prefix, unlike the status and exception
     * entries.
     */
    public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
    public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";

    /**
     * Takes the system in {0} and the error text in {1}.
     */
    public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";

    /**
     * Exception keys each take a single argument in {0} that names the exception, parameter,
     * system or element concerned.
     */
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    public static final String EXC_GENERIC = "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";


    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle calls this once when
     * it builds its lookup table.
     */
    @Override
    public Object [][] getContents() { return CONTENTS; }

    /**
     * Each row pairs a key with its Japanese template. When ListResourceBundle builds its table, a
     * null key or value causes a NullPointerException, and a repeated key keeps the later row. A
     * key that is missing here falls through to the parent bundle, and a MissingResourceException
     * is thrown if no bundle has it.
     */
    private static final Object[][] CONTENTS = {

            {STATUS_WARNING_NO_ENDPOINTS,
                "ATKUPD500W 更新関係サービス: 必要な、または適用可能な更新を検討する要求に対して、プロバイダー \"{0}\" でサポートされるシステムがありません。"},

            {STATUS_WARNING_NO_PROVIDERS,
                "ATKUPD501W 更新関係サービス: この要求のコンプライアンス・プロバイダーがありません。"},

            {STATUS_WARNING_NO_UPDATES,
                "ATKUPD502I 更新関係サービス: 必要な更新または適用可能な更新を検討する要求に、 プロバイダー \"{0}\" に対してサポートされる更新がありません。"},

            {UNABLE_TO_FIND_PROVIDER_ERROR,
                "ATKUPD503E 要求のプロバイダー \"{0}\" が見つかりませんでした。 オリジナル・エラー: {1} "},

            {REQUEST_ALREADY_IN_PROGRESS,
                "ATKUPD504E この要求は現在進行中です。"},

            {NO_PROVIDER_FOR_UPDATE_ERROR,
                "ATKUPD505E 更新 \"{0}\" をサポートするコンプライアンス関係プロバイダーが見つかりませんでした。"},

            {DUPLICATE_PROVIDER_REGISTERED,
                "ATKUPD506E プロバイダー・タイプ \"{1}\" および プロバイダー・サブタイプ \"{2}\" で、 重複するコンプライアンス関係拡張プロバイダー \"{0}\" が 登録されました。 この組み合わせは、プロバイダー \"{3}\" にすでに登録されています。"},

            {STATUS_REQUEST_UNKNOWN,
                "ATKUPD507I 更新関係サービス: 要求の状況が不明です。"},

            {STATUS_REQUEST_INITIALIZED,
                "ATKUPD508I 更新関係サービス: 要求は初期化済みです。"},

            {STATUS_REQUEST_ACTIVE,
                "ATKUPD509I 更新関係サービス: 新規要求はアクティブです。"},

            {STATUS_REQUEST_COMPLETE,
                "ATKUPD510I 更新関係サービス: 要求が完了しました。"},

            {STATUS_REQUEST_FAILED,
                "ATKUPD511E 更新関係サービス: 要求が失敗しました。"},

            {STATUS_REQUEST_FAILED_WITH_CONTINUE,
                "ATKUPD512E 更新関係サービス: エラーが発生しましたが、要求の処理は続行されます。"},

            {WARNING_NO_UPDATES_OR_ENDPOINTS,
                "ATKUPD520W プロバイダー \"{0}\" の更新またはシステムはありません。処置は不要です。"},

            {STATUS_PROVIDER_ACTIVE,
                "ATKUPD521I 更新関係サービス: プロバイダー \"{0}\" はアクティブです。"},

            {STATUS_PROVIDER_COMPLETE,
                "ATKUPD522I 更新関係サービス: プロバイダー \"{0}\" が完了しました。"},

            {STATUS_PROVIDER_NOT_STARTED,
                "ATKUPD523I 更新関係サービス: プロバイダー \"{0}\" はアクティブではありません。"},

            {STATUS_PROVIDER_FAILED,
                "ATKUPD524E 更新関係サービス: プロバイダー \"{0}\" のコンプライアンスが失敗しました。"},

            {STATUS_UPDATE_UNKNOWN,
                "ATKUPD525I コンプライアンス検査 \"{0}\" の状況が不明です。"},

            {STATUS_UPDATE_ALREADY_INSTALLED,
                "ATKUPD526I 更新 \"{0}\" はシステム \"{1}\" にすでにインストールされています。"},

            {STATUS_UPDATE_APPLIES_TO,
                "ATKUPD527I 更新 \"{0}\" がシステム \"{1}\" に適用されます。"},

            {STATUS_UPDATE_NEEDS,
                "ATKUPD528I システム \"{1}\" では更新 \"{0}\" が必要です。"},

            {STATUS_UPDATE_NOT_APPLICABLE,
                "ATKUPD529I 更新 \"{0}\" はシステム \"{1}\" に適用できません。"},

            {STATUS_UPDATE_ERROR,
                "ATKUPD530E 更新 \"{0}\" およびシステム \"{1}\" でのコンプライアンスの検査を行うときにエラーが発生しました。"},

            {WARNING_UNKNOWN_CHECK_STATE,
                "ATKUPD531W 状況 \"{0}\" は、更新 \"{1}\" およびシステム \"{2}\" に対して定義されていません。"},

            {LABEL_ISSUE_ALLOF,
                "更新 \"{0}\" はインストールされていません。"},

            {LABEL_ISSUE_ONEOF,
                "グループ \"{0}\" からの更新はインストールされていません。"},

            {LABEL_RECOMMENDATON_ALLOF,
                "更新 \"{0}\" とそれに必要な更新をインストールします。"},

            {LABEL_RECOMMENDATON_ONEOF,
                "更新グループから更新 \"{0}\" をインストールします。"},

            {SUMMARY_UPDATE_ERROR,
                "ATKUPD579W システム \"{0}\" のサマリー・テーブルを変更できませんでした。エラー: \"{1}\"。"},

            {EXC_RESOURCE_COLLECTION,
                "ATKUPD580W コンプライアンス処理でリソース収集例外 \"{0}\" が検出されました。"},

            {EXC_GENERIC,
                "ATKUPD581W コンプライアンス処理で例外 \"{0}\" が検出されました。"},

            {EXC_PARAMETER_MISSING,
                "ATKUPD582W コンプライアンス処理が呼び出されましたが、パラメーター \"{0}\" が足りなかったかヌルでした。"},

            {EXC_DUPLICATES_FOUND,
                "ATKUPD583W コンプライアンス処理で、単一のシステムまたはシステム・グループ \"{0}\" に対して複数の ComplianceCheckData オブジェクトが見つかりました。"},

            {EXC_MULTIPLE_GROUPS_DSE,
                "ATKUPD584W コンプライアンス処理で、DesiredStateElement \"{0}\" がいずれの更新グループにも関連付けられていないか、または複数の更新グループに関連付けられています。"},

            {EXC_RESOURCE_CACHING,
                "ATKUPD585W コンプライアンス処理でリソース・キャッシング例外 \"{0}\" が発生しました。"},
    };
}
