/*
 * Takes one training record through add, edit and delete along the same chain of screens a user
 * goes through, each built from the Intent the screen before it recorded. Forms finish with
 * RESULT_OK. The test delivers that result to the records screen by hand, and the screen then
 * reloads from the server. Waits poll until the expected text appears or disappears. The seeded
 * record 年度安全教育培训 must survive the whole cycle, and after the delete the records screen holds
 * RESULT_OK as its own result.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import static com.quavifen.testing.Views.clickRowWithText;
import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static com.quavifen.testing.Views.requireText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 履历档案 → a resume → 培训记录: add a training record, edit it, delete it. Each screen is started
 * with the Intent the screen before it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ResumeTrainingRecordTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The shared seeded account and password, so the seeded resumes and the existing training
        // record are present.
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void addEditAndDeleteATrainingRecord() {
        // 履历档案, as MineFragment starts it: no extras.
        ResumeFileActivity files = Robolectric.buildActivity(ResumeFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResumeFileActivity.class)).setup().get();
        View filesRoot = files.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(filesRoot, "驾驶员安全履历档案") != null);
        // Both resumes must be listed, not only the one this test opens.
        requireText(filesRoot, "管理人员安全履历档案");
        clickRowWithText(filesRoot, "驾驶员安全履历档案");

        // The resume's sections.
        ResumeFileDetailActivity sections = Robolectric.buildActivity(ResumeFileDetailActivity.class,
                next(files)).setup().get();
        View sectionsRoot = sections.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(sectionsRoot, "培训记录") != null);
        requireText(sectionsRoot, "驾驶员安全履历档案");
        requireText(sectionsRoot, "人员履历表");
        // All six sections of this resume are listed.
        assertEquals(6, ((RecyclerView) sections.findViewById(R.id.rec_curr2)).getAdapter().getItemCount());
        // Opening 培训记录 starts the records screen with this resume's section in its Intent.
        clickRowWithText(sectionsRoot, "培训记录");

        // The training records of the resume: one is already there.
        ResumeRecordsActivity records = Robolectric.buildActivity(ResumeRecordsActivity.class,
                next(sections)).setup().get();
        View recordsRoot = records.getWindow().getDecorView();
        // The seeded record appearing shows the list has loaded before 添加 is tapped.
        TestServer.waitFor(() -> findText(recordsRoot, "年度安全教育培训") != null);
        requireText(recordsRoot, "添加").performClick();

        // Add one.
        EditAntecedentActivity add = Robolectric.buildActivity(EditAntecedentActivity.class, next(records)).setup().get();
        View addRoot = add.getWindow().getDecorView();
        // The title shows the form opened in add mode for a training record.
        requireText(addRoot, "添加培训记录");
        type(add, R.id.et_work_experience, "消防安全培训");
        type(add, R.id.et_train_address, "公司二楼会议室");
        pickDate(add, R.id.tv_train_start_time);
        // Both pickers confirm the date they start on, so start and end are both today.
        pickDate(add, R.id.tv_train_end_time);
        type(add, R.id.et_train_hours, "4");
        type(add, R.id.et_train_score, "88.5");
        // Opens the result wheel; confirming without turning it keeps the first entry shown, which
        // the next check expects to be 合格.
        add.findViewById(R.id.tv_train_result).performClick();
        addRoot.findViewById(R.id.tv_wheel_confirm).performClick();
        requireText(addRoot, "合格");
        // ButterKnife takes one click per main-loop turn.
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.sbt_submit).performClick();
        TestServer.waitFor(add::isFinishing);
        // RESULT_OK is what the records screen needs in order to reload when the result is
        // delivered.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The records screen reloads and shows it.
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> findText(recordsRoot, "消防安全培训") != null);
        // Built in yyyy-MM-dd to match how the row shows the training dates.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals("培训地点：公司二楼会议室", text(inRowWithText(recordsRoot, "消防安全培训", R.id.tv_train_address)));
        assertEquals("培训学时：4", text(inRowWithText(recordsRoot, "消防安全培训", R.id.tv_train_study)));
        assertEquals("培训得分：88.5", text(inRowWithText(recordsRoot, "消防安全培训", R.id.tv_train_score)));
        assertEquals("培训结果：合格", text(inRowWithText(recordsRoot, "消防安全培训", R.id.tv_train_result)));
        // Only containment is checked, since both dates are today and the layout of the range is
        // not fixed here.
        assertTrue(text(inRowWithText(recordsRoot, "消防安全培训", R.id.tv_train_time)).contains(today));

        // Edit it: the form opens filled in.
        inRowWithText(recordsRoot, "消防安全培训", R.id.tv_edit).performClick();
        // The edit form is built from the Intent the row's edit link recorded.
        EditAntecedentActivity edit = Robolectric.buildActivity(EditAntecedentActivity.class, next(records)).setup().get();
        View editRoot = edit.getWindow().getDecorView();
        // The form loads the record from the server, so the wait lasts until the saved address is
        // shown.
        TestServer.waitFor(() -> findText(editRoot, "公司二楼会议室") != null);
        // The title without 添加 marks edit mode.
        requireText(editRoot, "培训记录");
        assertEquals("消防安全培训", ((EditText) edit.findViewById(R.id.et_work_experience)).getText().toString());
        assertEquals("88.5", ((EditText) edit.findViewById(R.id.et_train_score)).getText().toString());
        // Only the address changes, so the later checks isolate it.
        type(edit, R.id.et_train_address, "公司三楼会议室");
        edit.findViewById(R.id.sbt_submit).performClick();
        TestServer.waitFor(edit::isFinishing);
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> findText(recordsRoot, "培训地点：公司三楼会议室") != null);
        // The old address is gone, which shows the edit updated the record rather than adding a
        // second one.
        assertNull(findText(recordsRoot, "培训地点：公司二楼会议室"));

        // Delete it after confirming: it is gone, the other record stays.
        inRowWithText(recordsRoot, "消防安全培训", R.id.tv_delete).performClick();
        // The delete asks for confirmation first. Nothing is removed until 确认 is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        requireText(confirm.getWindow().getDecorView(), "确认").performClick();
        // Waits until the record's name is gone from the reloaded list.
        TestServer.waitFor(() -> findText(recordsRoot, "消防安全培训") == null);
        // Remaining main-thread work runs so the list has settled before it is checked.
        ShadowLooper.idleMainLooper();
        requireText(recordsRoot, "年度安全教育培训");
        // The records screen now holds RESULT_OK as its own result for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(records).getResultCode());
    }

    /** The next Intent the screen started (for a result or not). */
    private static Intent next(Activity activity) {
        // Each call consumes the Intent it returns, so the next call gives the Intent started
        // after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * The text is set directly, with no key events; the cast fails for a view that is not an
     * EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the date picker of the field and confirms the date it starts on (today). */
    private static void pickDate(Activity activity, int id) {
        // The tap adds the date wheel to the activity's decor view, where its confirm button is
        // found.
        activity.findViewById(id).performClick();
        View confirm = activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm);
        assertNotNull(confirm);
        confirm.performClick();
        // Runs the confirm's main-thread work so the chosen date is shown before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View view) {
        // The cast fails if the found view is not a TextView.
        return ((android.widget.TextView) view).getText().toString();
    }
}
