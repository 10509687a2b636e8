/*
 * Builds a zf2 action that, by kind, sends the collected native logs to support. Kind 0 sends an
 * email whose subject comes from the support summary. Kind 2 sends an email with a fixed
 * verification subject. Kind 1 and every other kind open a WhatsApp send link with the logs as
 * text. Each path starts an activity, drops any Throwable it raises, and returns d37.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ShareOrContactAction implements zf2 {
    public final int kind;
    public final Context context;
    public final YearlyPurchaseViewModel state;

    /**
     * kind picks the action when invoke runs and is never changed afterwards.
     */
    public ShareOrContactAction(Context context, YearlyPurchaseViewModel state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                YearlyPurchaseViewModel vm = this.state;
                // The formatted subject goes both into the mailto query and into EXTRA_SUBJECT,
                // and the logs go into the body and EXTRA_TEXT.
                String subject = SubjectFormatter.format(vm.supportInfo.summary());
                String logsText = vm.nativeLogs.collectLogsText();
                // Uri.encode percent-escapes the subject and logs, so characters such as &, = or
                // spaces cannot break the query. For example, "a&b" becomes "a%26b".
                String mailtoUri = "mailto:support@vendor.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(logsText);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailtoUri));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, logsText);
                // When no app can handle the intent, startActivity throws. The catch drops that
                // and any other Throwable, so the action simply does nothing visible.
                try {
                    context.startActivity(emailIntent);
                } catch (Throwable ignored) {
                }
                return d37.a;
            }
            case 1: {
                Context context = this.context;
                // The logs become the text query parameter. appendQueryParameter encodes them when
                // the URI is built.
                String logsText = this.state.nativeLogs.collectLogsText();
                // WhatsApp Web API URL with phone number
                Uri whatsappUri = new Uri.Builder()
                        .scheme("https")
                        .authority("api.whatsapp.com")
                        .path("send")
                        .appendQueryParameter("phone", "15550000000")
                        .appendQueryParameter("text", logsText)
                        .build();
                // A failure to open the link is dropped in the same way as in the email paths.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, whatsappUri));
                } catch (Throwable ignored) {
                }
                return d37.a;
            }
            case 2: {
                Context context = this.context;
                String logsText = this.state.nativeLogs.collectLogsText();
                // Unlike kind 0, the subject is a fixed string, encoded for the URI and also set
                // unencoded as EXTRA_SUBJECT.
                String mailtoUri = "mailto:support@vendor.example?subject=" + Uri.encode("Subscription Verification Issue") + "&body=" + Uri.encode(logsText);
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailtoUri));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subscription Verification Issue");
                emailIntent.putExtra(Intent.EXTRA_TEXT, logsText);
                try {
                    context.startActivity(emailIntent);
                } catch (Throwable ignored) {
                }
                return d37.a;
            }
            // Any kind other than 0, 1 or 2 repeats the kind 1 WhatsApp path.
            default: {
                Context context = this.context;
                String logsText = this.state.nativeLogs.collectLogsText();
                // WhatsApp Web API URL with phone number
                Uri whatsappUri = new Uri.Builder()
                        .scheme("https")
                        .authority("api.whatsapp.com")
                        .path("send")
                        .appendQueryParameter("phone", "15550000000")
                        .appendQueryParameter("text", logsText)
                        .build();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, whatsappUri));
                } catch (Throwable ignored) {
                }
                return d37.a;
            }
        }
    }
}
