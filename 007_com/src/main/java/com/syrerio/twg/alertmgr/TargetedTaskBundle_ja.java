/*
 * Supplies the Japanese wording for the alert manager's task-launcher labels, titles and status
 * messages, chosen by ResourceBundle.getBundle for a Japanese locale because of the _ja suffix on
 * the shared base name. Lookups go by key, and a key missing here falls back to the parent bundle
 * in the chain.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Public with an implicit public no-argument constructor so ResourceBundle.getBundle can
 * instantiate it by reflection.
 */
public class TargetedTaskBundle_ja extends ListResourceBundle {

    /**
     * Read once by ListResourceBundle, which builds its key-to-value map from these pairs on first
     * lookup.
     */
    public Object[][] getContents() {
    	return contents;
  	}

	/**
	 * The Japanese text is written directly in the source, so javac must read the file in the
	 * encoding it was saved in, or the values are garbled. The keys repeat those of the other
	 * locale bundles exactly, and {0} in TASK_LAUNCHER_TASK_NOT_FOUND is kept as a placeholder.
	 */
	private static final Object[][] contents = {
        {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "タスクがターゲットに適用されません"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "システム名"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "システム名 "},
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "指定したシステムでタスクを開始"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "タスク"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "アクティブ化が完了しました。"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "アクティブ化が失敗しました。"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "実行するためにリストから選択されたタスク"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "タスク"},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "タスク ID がヌルです"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "リストからシステムを選択してください"},
		{"TASK_LAUNCHER_NO_SELECTION", "タスクが選択されませんでした。"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "選択されたタスク ID"},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "タスク ID"},
		{"TASK_LAUNCHER_NO_TASK", "タスク・オブジェクトをタスク・サービスから取り出すことができません"},
		{"TASK_LAUNCHER_MOID_INVALID", "指定されたターゲット・システムは無効です。"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "システム"},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "タスク {0} が見つかりませんでした。"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "システム ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "システム ID"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "実行が完了しましたが、エラーがあります。"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "リストからシステムを選択してください"},
		{"TASK_LAUNCHER_TASK_RUNNING", "タスクが実行中です"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "システム"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "リストからタスクを選択してください"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Tivoli Enterprise Console イベントの送信"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "リストからシステムを選択してください"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "タスク "},
		{"TASK_LAUNCHER_ACTION_TITLE", "イベントを生成したシステム上でタスクを開始"},
		{"TASK_LAUNCHER_NO_ME", "指定された ID の管理可能エレメント・オブジェクトをサービスから取り出すことができません"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "実行が完了しました。"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "タスク"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "タスク ID"}
	};
}
