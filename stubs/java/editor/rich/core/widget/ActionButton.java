/*
 * Stand-in for editor.rich.core.widget.ActionButton of an unserved rich-text editor library (no
 * artifact found): an image button for one ActionType. executeAction() runs the action in the
 * RichEditor; updateState(type, value) shows the page's state for that action ("true" = active)
 * by tinting the icon with the activated or deactivated colour (colour resource ids).
 */
package editor.rich.core.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import editor.rich.core.ActionType;
import editor.rich.core.RichEditor;

public class ActionButton extends ImageView {

    private ActionType actionType;
    private RichEditor richEditor;
    private int activatedColor;
    private int deactivatedColor;

    public ActionButton(Context context) {
        super(context);
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setActivatedColor(int colorRes) {
        this.activatedColor = colorRes;
        applyTint();
    }

    public void setDeactivatedColor(int colorRes) {
        this.deactivatedColor = colorRes;
        applyTint();
    }

    public void setRichEditorAction(RichEditor richEditor) {
        this.richEditor = richEditor;
    }

    public void executeAction() {
        if (richEditor != null && actionType != null) {
            richEditor.execute(actionType);
        }
    }

    public void updateState(ActionType type, String value) {
        if (type != actionType) {
            return;
        }
        setActivated("true".equalsIgnoreCase(value));
        applyTint();
    }

    private void applyTint() {
        int colorRes = isActivated() ? activatedColor : deactivatedColor;
        if (colorRes != 0) {
            setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
        }
    }
}
