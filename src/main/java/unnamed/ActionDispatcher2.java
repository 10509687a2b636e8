/*
 * Runs a tagged action on its state, and only tag 11 is handled here: it turns a byte array of
 * filter-list text into a FilterResult of normalized hosts. The bytes are decoded strictly, then
 * read line by line, skipping blanks, comments and Adblock Plus headers. Lines of the form ||host^
 * feed one sorted set, and bare hosts and hosts-file lines feed the other. Parse problems surface
 * as a FilterException carrying a FilterError, and every throwable leaves invoke through rethrow.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.IndicationKt;
import androidx.work.impl.WorkDatabase;

import com.torrivo.android.MainActivity;
import com.torrivo.android.core.subscription.GoogleBillingRecoveryDatabase_Impl;

import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionDispatcher2 implements Invokable {
    /**
     * Read once per invoke; state must match what the tag expects, a byte[] for 11, or the cast
     * throws ClassCastException.
     */
    public final int tag;
    public final Object state;
    
    public ActionDispatcher2(int tag, Object state) {
        this.tag = tag;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        try {
            switch (this.tag) {
                case 11: {
                    final byte[] array = (byte[])this.state;
                    // The size limit comes first: 33554432 bytes is 32 MiB, and anything longer
                    // fails with TOO_LARGE before decoding starts.
                    Checks.checkState(array.length <= 33554432, FilterError.TOO_LARGE);
                    final String input;
                    try {
                        final CharsetDecoder decoder = TextCodec.charset.newDecoder();
                        // REPORT makes malformed or unmappable bytes throw instead of being
                        // replaced, so a wrongly encoded or binary file is rejected as
                        // UNSUPPORTED_FORMAT rather than parsed as garbage.
                        final CodingErrorAction report = CodingErrorAction.REPORT;
                        final String string = decoder.onMalformedInput(report).onUnmappableCharacter(report).decode(ByteBuffer.wrap(array)).toString();
                        // removeBom is given the U+FEFF byte-order-mark character to strip from
                        // the decoded text.
                        input = StringFunctions.removeBom(string, "\uFEFF");
                    }
                    catch (final Exception ex) {
                        throw new FilterException(FilterError.UNSUPPORTED_FORMAT);
                    }
                    final String[] initial = new String[0];
                    // set gathers bare and hosts-file entries, and set2 gathers ||host^ rules; as
                    // TreeSets they drop duplicates and keep entries sorted, and the toCollection
                    // calls copy empty arrays, adding nothing.
                    final TreeSet set = new TreeSet<>();
                    ArrayFactory.toCollection(initial, set);
                    final String[] initial2 = new String[0];
                    final TreeSet set2 = new TreeSet<>();
                    ArrayFactory.toCollection(initial2, set2);
                    final LineIterator iterator = new LineIterator(input);
                    while (iterator.hasNext()) {
                        final String s = (String)iterator.next();
                        // Checked on each line so a cancelled thread stops promptly on a large
                        // list; the InterruptedException leaves through rethrow unwrapped.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedException();
                        }
                        final String s2 = StringFunctions.trim(s).toString();
                        if (s2.length() != 0) {
                            // Skips lines starting with '#' or '!', and the exact header lines
                            // "[Adblock Plus]" and "[Adblock Plus 2.0]".
                            if (!StringFunctions.startsWithChar(s2, '#')) {
                                if (!StringFunctions.startsWithChar(s2, '!')) {
                                    if (!ArrayFactory.asSet(new String[] { "[Adblock Plus]", "[Adblock Plus 2.0]" }).contains(s2)) {
                                        try {
                                            // Both tests use the trimmed line, so "||ads.example^"
                                            // qualifies but "||ads.example^$third-party" falls to
                                            // the else branch.
                                            if (StringPredicates.startsWith(s2, "||", false) && StringFunctions.endsWithChar(s2, '^')) {
                                                String s3 = StringFunctions.substringFrom(2, s2);
                                                final int length = s3.length();
                                                // Drops the trailing '^': for "||ads.example^",
                                                // substringFrom(2) leaves "ads.example^" of length
                                                // 12, so g is 11 and the cut gives "ads.example";
                                                // the clamp only guards an empty s3.
                                                int g = length - 1;
                                                if (g < 0) {
                                                    g = 0;
                                                }
                                                s3 = StringFunctions.substringUpTo(g, s3);
                                                final String normalize = FilterRules.normalize(s3);
                                                set2.add(normalize);
                                            }
                                            else {
                                                final int indexOfChar = StringFunctions.indexOfChar(s2, '#', 0, 6);
                                                boolean b = true;
                                                boolean b2 = true;
                                                // A '#' inside a rule is only accepted as a comment when whitespace precedes it
                                                if (indexOfChar >= 0) {
                                                    if (indexOfChar > 0) {
                                                        b = CommonFunctions.isWhitespace(s2.charAt(indexOfChar - 1));
                                                    }
                                                    else {
                                                        b = false;
                                                    }
                                                    b2 = b;
                                                }
                                                Checks.checkState(b2, FilterError.UNSUPPORTED_FORMAT);
                                                final String trim = StringFunctions.trim(StringFunctions.substringBeforeChar(s2, '#')).toString();
                                                // Text before the '#' is split on whitespace runs
                                                // and rejoined with single spaces, so the
                                                // blockedPairs lookup ignores spacing differences
                                                // such as tabs.
                                                final List<String> split = new TextPattern("\\s+").split(trim);
                                                final String joined = ListUtils.joinToString(split, " ", null, null, null, 62);
                                                // Lines whose joined form is in blockedPairs add
                                                // nothing and raise no error.
                                                if (!FilterRules.blockedPairs.contains(joined)) {
                                                    // Hosts-file form: a first token found in domainSet
                                                    // followed by one or more names, and each name
                                                    // outside exceptions is normalized into set.
                                                    if (split.size() >= 2 && FilterRules.domainSet.contains(split.get(0))) {
                                                        final Iterator<String> iterator3 = ((List<String>)ListUtils.dropFirst(split)).iterator();
                                                        while (iterator3.hasNext()) {
                                                            final String next = iterator3.next();
                                                            if (!FilterRules.exceptions.contains(next)) {
                                                                set.add(FilterRules.normalize(next));
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        // Otherwise only a single bare token is accepted; "a
                                                        // b" with a first token outside domainSet is
                                                        // rejected.
                                                        if (split.size() != 1) {
                                                            throw new FilterException(FilterError.UNSUPPORTED_FORMAT);
                                                        }
                                                        set.add(FilterRules.normalize(split.get(0)));
                                                    }
                                                }
                                            }
                                        }
                                        catch (final FilterException ex2) {
                                            throw new FilterException(FilterError.UNSUPPORTED_FORMAT);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The XOR with true negates, so the list fails with EMPTY_LIST when both sets
                    // are empty, as for a file holding only comments.
                    Checks.checkState((set.isEmpty() && set2.isEmpty()) ^ true, FilterError.EMPTY_LIST);
                    // Both lists come out sorted because they are built from the TreeSets.
                    return new FilterResult(ListUtils.toImmutableList(set), ListUtils.toImmutableList(set2));
                }
                default: {
                    // The other tags stand in ActionDispatcher3 (excluded): nothing here builds them.
                    throw new IllegalStateException("ActionDispatcher2 tag " + this.tag);
                }
            }
        }
        catch (final Throwable thrown) {
            // Catches everything, the FilterExceptions above included, and rethrows the same
            // object rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
