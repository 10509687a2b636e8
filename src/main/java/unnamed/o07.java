package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** listOf(*elements) under the short name the screens call it by. */
public final class o07 {

    private o07() {
    }

    /** listOf(*elements): a fixed-size list view of the array. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List S(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOfNotNull(element): the element in a list of one, or the empty list for null. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List T(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** The sign-in's help sheet (how to get a token), shown while visible; onDismiss puts it away. */
    public static void c(boolean visible, zf2 onDismiss, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SignInPartsKt.SignInHelpSheet(visible, onDismiss, composer, 0);
    }
}
