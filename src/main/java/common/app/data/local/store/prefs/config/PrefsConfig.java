package common.app.data.local.store.prefs.config;

/**
 * Names the app's shared preferences file.
 */
public final class PrefsConfig {
    public static final String PREFS_NAME = "text_repeater_prefs";

    private PrefsConfig() {
    }
}
