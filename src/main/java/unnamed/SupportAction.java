package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.torrivo.android.R;

import kotlin.Unit;

/**
 * The help section's support rows (ComposeBlockLambda case 13): each writes to the support address by e-mail, its
 * subject the row's topic (0 contact, 1 a bug report, 2 rules that cannot be found, 3 rules that do not work) and
 * its body the app's version, the device and the app language the settings hold. With no mail app the tap does
 * nothing.
 */
public final class SupportAction implements Invokable {
    private static final int[] TOPICS = {R.string.settings_support_contact, R.string.settings_support_report_bug,
            R.string.settings_support_cannot_find_rules, R.string.settings_support_rules_not_working_title};

    private final Context context;
    private final MutableState settingsState;
    private final int topic;

    public SupportAction(Context context, MutableState settingsState, int topic) {
        this.context = context;
        this.settingsState = settingsState;
        this.topic = topic;
    }

    @Override
    public Object invoke() {
        String subject = context.getString(TOPICS[topic]);
        SettingsState state = (SettingsState) settingsState.getValue();
        String version = SettingsHelpersKt.appVersionName(context);
        String body = "App " + version + "\nAndroid " + Build.VERSION.RELEASE
                + " (" + Build.MANUFACTURER + " " + Build.MODEL + ")\nLanguage " + state.language + "\n\n";
        Uri uri = Uri.parse("mailto:support@vendor.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
