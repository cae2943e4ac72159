package com.ss.schoolapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import editor.rich.core.ActionType;

import com.blog.eduglobal.R;
import com.ss.schoolapp.communication_master.widget.ColorPaletteView;
import com.ss.schoolapp.events.ActionHandler;

/**
 * The e-mail editor's menu: font size, family and line height (chosen in FontSettingFragment),
 * text and highlight colours, and the formatting actions. Every choice goes to the ActionHandler
 * as an ActionType with its value; updateState shows the state the editor page reports.
 * Each action view's tag in fragment_editor_menu is the name of its ActionType.
 */
public class EditorMenuFragment extends Fragment {

    TextView tvFontSize;
    TextView tvFontName;
    TextView tvFontSpacing;
    ColorPaletteView cpvFontTextColor;
    ColorPaletteView cpvHighlightColor;
    private ActionHandler actionHandler;

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor_menu, container, false);
        ButterKnife.bind(this, view);
        cpvFontTextColor.setOnColorChangeListener(color -> sendAction(ActionType.FORE_COLOR, color));
        cpvHighlightColor.setOnColorChangeListener(color -> sendAction(ActionType.BACK_COLOR, color));
        return view;
    }

    private void sendAction(ActionType type, String value) {
        if (actionHandler != null) {
            actionHandler.onEvent(type, value);
        }
    }

    void onClickFontSize() {
        showFontSetting(R.array.editor_font_sizes, ActionType.SIZE, tvFontSize);
    }

    void onClickFontFamily() {
        showFontSetting(R.array.editor_font_families, ActionType.FAMILY, tvFontName);
    }

    void onClickLineHeight() {
        showFontSetting(R.array.editor_line_heights, ActionType.LINE_HEIGHT, tvFontSpacing);
    }

    private void showFontSetting(int choices, ActionType type, TextView label) {
        FontSettingFragment fragment = FontSettingFragment.newInstance(getResources().getStringArray(choices));
        fragment.setOnFontSettingListener(value -> {
            label.setText(value);
            sendAction(type, value);
        });
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_font_setting, fragment, FontSettingFragment.class.getName())
                .commit();
    }

    void onClickAction(View view) {
        Object tag = view.getTag();
        if (tag != null) {
            sendAction(ActionType.valueOf(tag.toString()), "");
        }
    }

    /** Shows a state reported by the editor page: a value in its view, an action marked active or not. */
    public void updateState(ActionType type, String value) {
        View view = getView();
        if (view == null) {
            return;
        }
        switch (type) {
            case SIZE:
                tvFontSize.setText(value);
                break;
            case FAMILY:
                tvFontName.setText(value.replace("\"", ""));
                break;
            case LINE_HEIGHT:
                tvFontSpacing.setText(value);
                break;
            case FORE_COLOR:
                cpvFontTextColor.setSelectedColor(value);
                break;
            case BACK_COLOR:
                cpvHighlightColor.setSelectedColor(value);
                break;
            default:
                View actionView = view.findViewWithTag(type.name());
                if (actionView != null) {
                    actionView.setActivated("true".equalsIgnoreCase(value));
                }
                break;
        }
    }
}
