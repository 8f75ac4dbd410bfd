/*
 * Style class names shared across the UI. As interface fields they are implicitly public static
 * final compile-time constants, and AbstractUI adds APP_BACKGROUND to its root. Every value is
 * distinct, so no two constants select the same elements.
 */
package net.dravevan.common.ui;

/**
 * Ui css classes, styles and data properties.
 */
@SuppressWarnings("ALL")
public interface Css {

    /**
     * Vaadin class
     */
    String APP_BACKGROUND = "v-app-bg";

    /**
     * Layout direction
     */
    String HORIZONTAL = "horizontal";

    /**
     * Help pop up window
     */
    String HELP_POPUP = "help-popup";
    String HELP_HINT = "help-hint";

    /**
     * Sizes
     */
    String LARGE = "l";
    /**
     * The size values are single letters, so stylesheet selectors must use l, m and s rather than
     * the constant names.
     */
    String MEDIUM = "m";
    String SMALL = "s";

    /**
     * Selected element
     */
    String SELECTED = "selected";

    /**
     * Main layout
     */
    String CUSTOM_LAYOUT = "custom-layout";
    String HEADER = "header";
    String BODY = "body";
    String FOOTER = "footer";
    String CONTROLS = "controls";
    String ANCHOR = "anchor";
    String TITLE = "title";
    String DESCRIPTION = "description";
    String CREATION = "creation";
    String DETAILED = "detailed";
    String SIMPLE = "simple";

    /**
     * Layout
     */
    String SLOT = "slot";
    String ROW = "row";
    /**
     * These are plain class names; unlike setWidth("100%"), they size nothing unless a stylesheet
     * rule targets them.
     */
    String FULL_WIDTH = "full-width";
    String FULL_HEIGHT = "full-height";
    String CONTEXT_MENU_TRIGGER = "context-menu-trigger";
    String INPUT = "input";
    String FORM = "form";
    String BACK = "back";
    String CONFIRMATION = "confirmation";
    String FLAG = "flag";
    String CONTAINER = "container";
    String CONTENT = "content";
    String BREAK = "break";
    /**
     * The value has a u- prefix that the constant name lacks.
     */
    String POSITION_RELATIVE = "u-position-relative";
    String NO_USER_SELECT = "no-user-select";

    /**
     * Separator
     */
    String SEPARATOR = "separator";
    /**
     * The orientation variants extend SEPARATOR's value, so an element can carry the base class
     * and one of these.
     */
    String SEPARATOR_VERTICAL = "separator-vertical";
    String SEPARATOR_HORIZONTAL = "separator-horizontal";

    /**
     * Dark theme
     */
    String DARK_THEME_SWITCH = "dark-theme-switch";

    /**
     * Status label styles
     */
    String INFO_STATUS = "info-status";
    String SUCCESS_STATUS = "success-status";
    String WARNING_STATUS = "warning-status";
    String ERROR_STATUS = "error-status";
    String INLINE_LABEL = "inline-label";

    /**
     * Valo menu badge style
     */
    String SINGLE = "single";
    String MULTIPLE = "multiple";
    String DISPLAY_BLOCK = "display-block";

    /**
     * Cursors
     */
    String CURSOR_POINTER = "cursor-pointer";
    String CURSOR_INITIAL = "cursor-initial";

    /**
     * Fonts
     */
    String FONT_SMALL = "font-small";
    String FONT_MEDIUM = "font-medium";
    String FONT_LARGE = "font-large";
    /**
     * The font names order the sizes by name only; the strings carry no size values themselves.
     */
    String FONT_XLARGE = "font-xlarge";
    String FONT_XXLARGE = "font-xxlarge";

    /**
     * View holder
     */
    String SINGLE_DISPLAY = "single-display";
    /**
     * MENU_DISPLAY and SINGLE_DISPLAY are whole class tokens distinct from SINGLE, so a selector
     * on single alone does not match them.
     */
    String MENU_DISPLAY = "menu-display";
    String VIEW = "view";
    String VIEW_CONTAINER = "view-container";
    String VIEW_SETTINGS_CONTAINER = "view-settings-container";

    /**
     * Layout messages
     */
    String MESSAGE_ERROR = "message-error";
    String MESSAGE_WARNING = "message-warning";
    String MESSAGE_SUCCESS = "message-success";
    String MESSAGE_INFO = "message-info";

    /**
     * Input widget
     */
    String INPUT_WIDGET = "input-widget";

    /**
     * Windows
     */
    String FWINDOW = "fwindow";

    /**
     * Direction offsets
     */
    String OFFSET = "offset";

    /**
     * Centering
     */
    String CENTER = "center";
    String MIDDLE_CENTER = "middle-center";
    String ALIGN_ME = "align-me";
    /**
     * LEFT and RIGHT are separate classes from TO_LEFT, TO_RIGHT, TEXT_LEFT and TEXT_RIGHT, so
     * rules written for one family do not reach the others.
     */
    String LEFT = "left";
    String RIGHT = "right";

    /**
     * Margins
     */
    String MARGIN = "margin";
    String MARGIN_TOP = "margin-top";
    String MARGIN_BOTTOM = "margin-bottom";
    String MARGIN_LEFT = "margin-left";
    String MARGIN_RIGHT = "margin-right";
    /**
     * The NO_ variants are separate classes from MARGIN and its sides; adding one does not remove
     * the other from a component.
     */
    String NO_MARGIN = "no-margin";
    String NO_MARGIN_BOTTOM = "no-margin-bottom";
    String NO_MARGIN_TOP = "no-margin-top";
    String NO_MARGIN_LEFT = "no-margin-left";
    String NO_MARGIN_RIGHT = "no-margin-right";

    /**
     * Paddings
     */
    String PADDING = "padding";
    String PADDING_TOP = "padding-top";
    String PADDING_BOTTOM = "padding-bottom";
    String PADDING_LEFT = "padding-left";
    String PADDING_RIGHT = "padding-right";
    String NO_PADDING = "no-padding";
    String NO_PADDING_BOTTOM = "no-padding-bottom";
    String NO_PADDING_TOP = "no-padding-top";
    String NO_PADDING_LEFT = "no-padding-left";
    String NO_PADDING_RIGHT = "no-padding-right";

    /**
     * Text alignment
     */
    String TO_LEFT = "to-left";
    String TO_RIGHT = "to-right";

    /**
     * White spaces
     */
    String WHITE_SPACE_BREAK = "white-space-break";
    String WORD_BREAK_ALL = "word-break-all";

    /**
     * Text align
     */
    String TEXT_CENTER = "text-center";
    String TEXT_RIGHT = "text-right";
    String TEXT_LEFT = "text-left";

    /**
     * Tabs
     */
    String TAB_FRAMED_STYLE = "framed";

    /**
     * Grid/Cards view
     */
    String GRID_CONTROLS = "grid-controls";
    String GRID_CONTROL = "grid-control";
    String GRID_SELECTION_HIDE = "grid-selection-hide";
    /**
     * The value spells the position as 2nd rather than SECOND.
     */
    String GRID_ROW_SECOND_CHILD_RADIUS = "grid-row-2nd-child-radius";
    /**
     * The value includes a row segment that the constant name lacks.
     */
    String GRID_CONTROLS_SEARCH_ALIGN_BOTTOM_RIGHT = "grid-row-controls-search-align-bottom-right";
    String GRID_LOADING_INDICATOR = "grid-loading-indicator";
    String GRID_WRAPPER = "grid-wrapper";
    /**
     * The value adds action-bar, which the constant name omits.
     */
    String GRID_DEFAULT_GROUP = "grid-default-action-bar-group";

    /**
     * Confirm dialog
     */
    String CONFIRM_DIALOG = "confirm-dialog";

    /**
     * Upload
     */
    String UPLOAD_CONTAINER = "upload-container";
    String PROGRESS_BAR_CONTAINER = "progress-bar-container";

    /**
     * Menu
     */
    String USER_MENU = "user-menu";
    /**
     * These values use the Valo theme's valo- menu class names rather than an application prefix;
     * AbstractUI adds the related valo-menu-responsive as a literal.
     */
    String VALO_MENUITEMS = "valo-menuitems";
    String VALO_MENU_TOGGLE = "valo-menu-toggle";
    String VALO_MENU_VISIBLE = "valo-menu-visible";
    String LOGOUT_BTN_CONTAINER = "logout-btn-container";

    /**
     * Login
     */
    String LOGIN_CONTENT = "login-content";
    String LOGO = "logo";
    String CUSTOM_PASSWORD_FIELD = "custom-password-field";

    /**
     * Help hint
     */
    String QUESTION_MARK_BUTTON = "question-mark-button";
    String QUESTION_MARK_WINDOW = "question-mark-window";

    /**
     * Menu item comment
     */
    String COMMENTS_WINDOW = "comments-window";
    String COMMENT_TEXT = "comment-text";

}
