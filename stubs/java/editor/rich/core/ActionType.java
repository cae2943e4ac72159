/*
 * Stand-in for editor.rich.core.ActionType of an unserved rich-text editor library (no artifact
 * found): the editor actions, also the names the page richEditor.html reports states under.
 */
package editor.rich.core;

public enum ActionType {
    BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, SUBSCRIPT, SUPERSCRIPT,
    NORMAL, H1, H2, H3, H4, H5, H6,
    INDENT, OUTDENT,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    ORDERED, UNORDERED, LINE, BLOCK_CODE, BLOCK_QUOTE, CODE_VIEW,
    SIZE, FORE_COLOR, BACK_COLOR, FAMILY, LINE_HEIGHT, LINK, TABLE
}
