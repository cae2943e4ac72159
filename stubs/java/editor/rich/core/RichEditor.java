/*
 * Stand-in for editor.rich.core.RichEditor of an unserved rich-text editor library (no artifact
 * found; only the members the app calls). It drives the editor page richEditor.html loaded in the
 * given WebView by calling the page's JavaScript object RE: RE.exec(command, value) for
 * document.execCommand, RE.formatBlock(tag), RE.toggleCodeView(), RE.setFontSize(px),
 * RE.setLineHeight(h), RE.setHtml(html), RE.insertLink(url, text), RE.insertTable(rows, cols) and
 * RE.getHtml(), whose result goes back through the page's MRichEditor.returnHtml.
 */
package editor.rich.core;

import android.webkit.WebView;

import org.json.JSONObject;

public class RichEditor {

    private final WebView webView;

    public RichEditor(WebView webView) {
        this.webView = webView;
    }

    private void js(String script) {
        webView.evaluateJavascript(script, null);
    }

    private static String quote(String value) {
        return JSONObject.quote(value == null ? "" : value);
    }

    private void exec(String command, String value) {
        js("RE.exec(" + quote(command) + "," + (value == null ? "null" : quote(value)) + ");");
    }

    private void formatBlock(String tag) {
        js("RE.formatBlock(" + quote(tag) + ");");
    }

    /** Runs the editor action of a toolbar button. */
    public void execute(ActionType type) {
        switch (type) {
            case BOLD: exec("bold", null); break;
            case ITALIC: exec("italic", null); break;
            case UNDERLINE: exec("underline", null); break;
            case STRIKETHROUGH: exec("strikeThrough", null); break;
            case SUBSCRIPT: exec("subscript", null); break;
            case SUPERSCRIPT: exec("superscript", null); break;
            case NORMAL: formatBlock("p"); break;
            case H1: formatBlock("h1"); break;
            case H2: formatBlock("h2"); break;
            case H3: formatBlock("h3"); break;
            case H4: formatBlock("h4"); break;
            case H5: formatBlock("h5"); break;
            case H6: formatBlock("h6"); break;
            case INDENT: exec("indent", null); break;
            case OUTDENT: exec("outdent", null); break;
            case JUSTIFY_LEFT: exec("justifyLeft", null); break;
            case JUSTIFY_CENTER: exec("justifyCenter", null); break;
            case JUSTIFY_RIGHT: exec("justifyRight", null); break;
            case JUSTIFY_FULL: exec("justifyFull", null); break;
            case ORDERED: exec("insertOrderedList", null); break;
            case UNORDERED: exec("insertUnorderedList", null); break;
            case LINE: exec("insertHorizontalRule", null); break;
            case BLOCK_CODE: formatBlock("pre"); break;
            case BLOCK_QUOTE: formatBlock("blockquote"); break;
            case CODE_VIEW: js("RE.toggleCodeView();"); break;
            default: break;
        }
    }

    public void setFontSize(double size) {
        js("RE.setFontSize(" + size + ");");
    }

    public void setTextColor(String color) {
        exec("foreColor", color);
    }

    public void setTextBackgroundColor(String color) {
        exec("hiliteColor", color);
    }

    public void setFontFamily(String family) {
        exec("fontName", family);
    }

    public void setLineHeight(double lineHeight) {
        js("RE.setLineHeight(" + lineHeight + ");");
    }

    public void loadHtml(String html) {
        js("RE.setHtml(" + quote(html) + ");");
    }

    public void undo() {
        exec("undo", null);
    }

    public void redo() {
        exec("redo", null);
    }

    public void insertLink(String url, String text) {
        js("RE.insertLink(" + quote(url) + "," + quote(text) + ");");
    }

    public void insertTable(int rows, int columns) {
        js("RE.insertTable(" + rows + "," + columns + ");");
    }

    /** Asks the page for its HTML; it arrives at the callback through the page's MRichEditor. */
    public void getHtml(EditorJsInterface jsInterface, EditorJsInterface.HtmlCallback callback) {
        jsInterface.setHtmlCallback(callback);
        js("MRichEditor.returnHtml(RE.getHtml());");
    }
}
