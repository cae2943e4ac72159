/*
 * Collects a link in two fields, reports it to whoever set the listener, then removes itself from
 * the fragment manager that holds it. The address is trimmed and required, while the display text
 * is passed exactly as typed, even when empty.
 */
package com.ss.schoolapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.blog.eduglobal.R;

/**
 * Asks for a link's address and display text over the e-mail editor; OK hands both to the
 * listener and closes, back closes.
 */
public class EditHyperlinkFragment extends Fragment {

    public interface OnLinkInsertedListener {
        void onLinkInserted(String description, String url);
    }

    EditText etAddress;
    EditText etDisplayText;
    private OnLinkInsertedListener onLinkInsertedListener;

    public void setOnLinkListener(OnLinkInsertedListener onLinkInsertedListener) {
        this.onLinkInsertedListener = onLinkInsertedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_hyperlink, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onClickBack() {
        // Closing is a plain removal commit, which takes effect asynchronously rather than at
        // once.
        requireFragmentManager().beginTransaction().remove(this).commit();
    }

    void onClickOK() {
        String url = etAddress.getText().toString().trim();
        // An empty or all-space address marks the field and keeps the form open.
        if (TextUtils.isEmpty(url)) {
            etAddress.setError(getString(R.string.editor_required));
            return;
        }
        // Without a listener the link is dropped, but the form still closes.
        if (onLinkInsertedListener != null) {
            onLinkInsertedListener.onLinkInserted(etDisplayText.getText().toString(), url);
        }
        onClickBack();
    }
}
