package com.priterex.essentialkit.androidlib;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static int app_icon_custom_coloured = 2131165263;

        public static int app_icon_custom_white = 2131165264;

        private drawable() {
        }
    }

    public static final class raw {

        public static int continue_game = 2131558400;

        public static int daily_reward = 2131558401;

        public static int support = 2131558403;

        private raw() {
        }
    }

    public static final class string {

        public static int ACCESS_DENIED = 2131623936;

        public static int ADDRESS_BOOK_PERMISSON_REASON = 2131623937;

        public static int GAME_SERVICES_NEEDS_EMAIL_SCOPE = 2131623943;

        public static int GAME_SERVICES_NEEDS_POPUPS_AT_TOP = 2131623944;

        public static int GAME_SERVICES_NEEDS_PROFILE_SCOPE = 2131623945;

        public static int GAME_SERVICES_SHOW_ERROR_DIALOGS = 2131623946;

        public static int GAME_SERVICES_SIGN_IN_FAILED = 2131623947;

        public static int NOTIFICATION_SERVICES_ACCENT_COLOR = 2131623948;

        public static int NOTIFICATION_SERVICES_ALLOW_EXACT_TIME_SCHEDULING = 2131623949;

        public static int NOTIFICATION_SERVICES_ALLOW_EXACT_WITH_IGNORING_DOZE_MODE = 2131623950;

        public static int NOTIFICATION_SERVICES_ALLOW_NOTIFICATION_DISPLAY_WHEN_APP_IS_FOREGROUND = 2131623951;

        public static int NOTIFICATION_SERVICES_BADGE_KEY = 2131623952;

        public static int NOTIFICATION_SERVICES_BIG_PICTURE_KEY = 2131623953;

        public static int NOTIFICATION_SERVICES_CHANNEL_ID_KEY = 2131623954;

        public static int NOTIFICATION_SERVICES_CONTENT_TEXT_KEY = 2131623955;

        public static int NOTIFICATION_SERVICES_CONTENT_TITLE_KEY = 2131623956;

        public static int NOTIFICATION_SERVICES_LARGE_ICON_KEY = 2131623957;

        public static int NOTIFICATION_SERVICES_NEEDS_CUSTOM_ICON = 2131623958;

        public static int NOTIFICATION_SERVICES_NEEDS_VIBRATION = 2131623959;

        public static int NOTIFICATION_SERVICES_NOTIFICATION_IDENTIFIER_KEY = 2131623960;

        public static int NOTIFICATION_SERVICES_PERSISTENCE_ID_KEY = 2131623961;

        public static int NOTIFICATION_SERVICES_PRIORITY_KEY = 2131623962;

        public static int NOTIFICATION_SERVICES_SOUND_FILE_NAME_KEY = 2131623963;

        public static int NOTIFICATION_SERVICES_TAG_KEY = 2131623964;

        public static int NOTIFICATION_SERVICES_TICKER_TEXT_KEY = 2131623965;

        public static int NOTIFICATION_SERVICES_USER_INFO_KEY = 2131623966;

        public static int NOTIFICATION_SERVICES_USES_EXTERNAL_SERVICE = 2131623967;

        public static int NOTIFICATION_SERVICES_USES_PUSH_NOTIFICATION_SERVICE = 2131623968;

        public static int USES_CLOUD_SERVICES = 2131623969;

        public static int WEBVIEW_TOOLBAR_BACK = 2131623970;

        public static int WEBVIEW_TOOLBAR_DONE = 2131623971;

        public static int WEBVIEW_TOOLBAR_FORWARD = 2131623972;

        public static int WEBVIEW_TOOLBAR_RELOAD = 2131623973;

        public static int WEB_VIEW_ALLOW_BACK_NAVIGATION_KEY = 2131623974;

        public static int game_services_project_id = 2131624023;

        private string() {
        }
    }
}
