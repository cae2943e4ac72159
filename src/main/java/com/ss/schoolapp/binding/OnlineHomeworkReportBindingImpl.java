/*
 * Binds an online homework report row to an OnlineHomeworkReportData value. setReport stores the
 * value and flags bit 0, and executeBindings copies six strings from it into six private text
 * views. The date text and three status layouts are found by id and passed to the
 * OnlineHomeworkReportBinding base. The six data-bound views stay here because only this class
 * writes them. The flags are copied and cleared under the object lock before any view is touched,
 * so an update arriving mid-pass schedules a fresh pass.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkReportData;

public class OnlineHomeworkReportBindingImpl extends OnlineHomeworkReportBinding {

    /**
     * No includes; the eleven slots are the root at 0, the six bound text views at 1 to 6 found by
     * binding tag, and 7 to 10 from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_hw_report_date_text_view, 7);
        sViewsWithIds.put(R.id.online_hw_report_pending_layout, 8);
        sViewsWithIds.put(R.id.online_hw_report_submit_layout, 9);
        sViewsWithIds.put(R.id.online_hw_report_verify_layout, 10);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * These are private because only executeBindings writes them; each one shows a single field of
     * the report.
     */
    private final AppCompatTextView subjectText;
    private final AppCompatTextView standardText;
    private final AppCompatTextView totalStudentText;
    private final AppCompatTextView pendingText;
    private final AppCompatTextView submittedText;
    private final AppCompatTextView verifiedText;
    // bit 0 (0x1): report changed, bit 1 (0x2): full rebind requested
    private long dirtyFlags = -1;

    public OnlineHomeworkReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds ));
    }
    private OnlineHomeworkReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the id-mapped views, in its own parameter order: date text first,
        // then the pending, submit and verify layouts.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each bound view's tag is cleared right after the cast, because the tag only served to
        // locate the view during mapBindings.
        this.subjectText = (AppCompatTextView) bindings[1];
        this.subjectText.setTag(null);
        this.standardText = (AppCompatTextView) bindings[2];
        this.standardText.setTag(null);
        this.totalStudentText = (AppCompatTextView) bindings[3];
        this.totalStudentText.setTag(null);
        this.pendingText = (AppCompatTextView) bindings[4];
        this.pendingText.setTag(null);
        this.submittedText = (AppCompatTextView) bindings[5];
        this.submittedText.setTag(null);
        this.verifiedText = (AppCompatTextView) bindings[6];
        this.verifiedText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings masks with 0x3, so this causes the
            // same six writes as a new report.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setReport(OnlineHomeworkReportData report) {
        // The report is stored before the flag is set, so the pass scheduled below reads this
        // value; several setReport calls before that pass leave only the last value to be shown.
        this.report = report;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Callbacks on this binding are told about property id 3 now; the views update later, in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags keeps the lock short: the views are written outside it,
        // and a setReport during the writes sets bit 0 again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnlineHomeworkReportData report = this.report;
        String reportSubjectNameString = null;
        String reportVerifiedString = null;
        String reportPendingString = null;
        String reportSubmittedString = null;
        String reportStandardNameString = null;
        String reportTotalStudentString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null report all six strings stay null, and the setText calls below empty
                // the views.
                if (report != null) {
                    // read report.subjectName
                    reportSubjectNameString = report.getSubjectName();
                    // read report.verified
                    reportVerifiedString = report.getVerified();
                    // read report.pending
                    reportPendingString = report.getPending();
                    // read report.submitted
                    reportSubmittedString = report.getSubmitted();
                    // read report.standardName
                    reportStandardNameString = report.getStandardName();
                    // read report.totalStudent
                    reportTotalStudentString = report.getTotalStudent();
                }

        }
        // Example: a report whose getPending returns "4" and getSubmitted returns "2" leaves
        // pendingText showing 4 and submittedText showing 2; all six getters have already run
        // before the first view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, reportSubjectNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardText, reportStandardNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStudentText, reportTotalStudentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingText, reportPendingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedText, reportSubmittedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifiedText, reportVerifiedString);
        }
    }
}
