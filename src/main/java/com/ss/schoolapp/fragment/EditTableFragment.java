package com.ss.schoolapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.blog.eduglobal.R;

/**
 * Asks for the rows and columns of a table over the e-mail editor; OK hands them to the listener
 * and closes, back closes.
 */
public class EditTableFragment extends Fragment {

    public interface OnTableInsertedListener {
        void onTableInserted(int row, int column);
    }

    EditText etRows;
    EditText etCols;
    private OnTableInsertedListener onTableInsertedListener;

    public void setOnTableListener(OnTableInsertedListener onTableInsertedListener) {
        this.onTableInsertedListener = onTableInsertedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onClickBack() {
        requireFragmentManager().beginTransaction().remove(this).commit();
    }

    void onClickOK() {
        int rows = readCount(etRows);
        int cols = readCount(etCols);
        if (rows <= 0 || cols <= 0) {
            return;
        }
        if (onTableInsertedListener != null) {
            onTableInsertedListener.onTableInserted(rows, cols);
        }
        onClickBack();
    }

    /** The positive number in the field, else 0 with the field marked. */
    private int readCount(EditText field) {
        try {
            int count = Integer.parseInt(field.getText().toString().trim());
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException e) {
            // marked below
        }
        field.setError(getString(R.string.editor_required));
        return 0;
    }
}
