/*
 * Central constants shared across the app. Preference file name and keys, intent and bundle keys,
 * stored-value keys for URLs, paging links and pages, and fragment tags are all strings. Integer
 * codes name intent methods and repeat modes. Boolean aliases give readable names to both states
 * of fade, visibility, image and placeholder flags.
 */
package com.ralbevel.gameq;

public final class App {

    /**
     * The build flavor is appended, so each flavor reads and writes its own preference file; with
     * the shown BuildConfig this evaluates to "preferences.flavorHYPERLIGHT".
     */
    public static final String PREFS_NAME = "preferences." + BuildConfig.FLAVOR;
    public static final String PREFS_NOT_FIRST_LAUNCH = "first_launch";
    public static final String PREFS_NOTIFICATIONS_ENABLED = "enable_notifications";
    public static final String PREFS_LISTVIEW_IMAGES = "web_images";
    public static final String PREFS_WEBVIEW_IMAGES = "web_images";


    public static final String INTENT_ACTION = "launch_method_action";

    public static final String KEY_LANG = "key_lang";
    public static final String KEY_VISIBLE = "visible";
    public static final String KEY_FRAG_TAG = "key_tag";
    public static final String KEY_PLACEHOLDER_TYPE = "place_type";
    public static final String KEY_PLACEHOLDER_ACTION = "place_action";
    public static final String KEY_ADS_COUNTDOWN = "key_ads_countdown";
    public static final String KEY_INTENT_METHOD = "method";



    public static final String SI_URL = "url";
    public static final String SI_LINK_NEXT = "linknext";
    public static final String SI_LINK_PREV = "linkprev";
    public static final String SI_PAGING_INFO = "paginginfo";
    public static final String SI_CURRENT_PAGE = "currentpage";
    public static final String SI_FILTERS_QUERY = "filtersquery";
    public static final String SI_GUIDEITEMS_LIST = "guideitemslist";
    public static final String SI_CURRENT_ITEM = "currentguideitem";
    public static final String SI_LAYOUT_ID = "layoutId";

    /**
     * Tags used for the fragments of the MainActivity;
     */
    public static final String FRAG_TAG_LIST = "tag_list";
    public static final String FRAG_TAG_GUIDE = "tag_guide";
    public static final String FRAG_TAG_STATIC = "tag_static";

    /**
     * Methods used for intents;
     */
    public static final int METHOD_FADE_PROGRESS = 0;
    /**
     * The codes are not contiguous: they jump from 0 to 2 and from 4 to 6. A code is matched by
     * value, so each new code must stay distinct from every one listed here, including 666.
     */
    public static final int METHOD_SHOW_FS_ADS = 2;
    public static final int METHOD_FILTERS_DIALOG = 3;
    public static final int METHOD_FILTERS_MENU = 4;
    public static final int METHOD_EMPTYLIST_FAV_PLACEHOLDER = 6;
    public static final int METHOD_EMPTYLIST_FILTER_PLACEHOLDER = 7;
    public static final int METHOD_NO_CONNECTION_PLACEHOLDER = 8;

    public static final int METHOD_DO_NOTHING = 666;

    /**
     * These are declared out of value order: WEB is 0, LIST is 1 and NONE is 2.
     */
    public static final int REPEAT_WEB = 0;
    public static final int REPEAT_NONE = 2;
    public static final int REPEAT_LIST = 1;

    /**
     * Each pair below names the true and false states of a single boolean parameter, so callers
     * pass a word instead of a bare literal.
     */
    public static final boolean FADE_IN = true;
    public static final boolean FADE_OUT = false;

    public static final boolean VISIBLE = true;
    public static final boolean GONE = false;

    public static final boolean IMAGES_SHOW = true;
    public static final boolean IMAGES_HIDE = false;

    /**
     * True selects the no-connection case and false the empty-list case.
     */
    public static final boolean DISCONNECTED = true;
    public static final boolean NO_ITEMS = false;

}
