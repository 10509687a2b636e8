package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;

/**
 * The language row's pick (kind 1): stores the chosen language tag and recreates the activity, whose base
 * context then takes the new language (MainActivity.attachBaseContext, Colors.wrap).
 */
public final class ContextBoundAction implements kg2 {
    private final Context context;
    private final int kind;
    private final SessionViewModel settings;

    public ContextBoundAction(Context context, int kind, SessionViewModel settings) {
        this.context = context;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object h(Object language) {
        Activity activity = ConnectionHubComposables.findActivity(context);
        settings.setLanguage((String) language, activity);
        return Unit.INSTANCE;
    }
}
