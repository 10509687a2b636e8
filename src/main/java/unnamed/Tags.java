package unnamed;

/**
 * Small helpers the compiled code calls under one name (string building first). Add members as
 * needed; keep each one's meaning.
 */
public final class Tags {
    private Tags() {
    }

    /** Stores the compound key hash and hands it to the node (ComposeUiNode.SetCompositeKeyHash), as updateCompositeKeyHash. */
    public static void createOrUpdate(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<?, Integer, kotlin.Unit> setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends first, second and third to builder (sized by the caller) and gives the text. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** Appends value and suffix to builder and gives the text (BillingCiphertext.toString). */
    public static String join(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The composite-key-hash update of the inlined Layout code (see ComposeNodeInserter.updateCompositeKeyHash). */
    public static void setGroupKey(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<?, Integer, kotlin.Unit> setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** The same as setGroupKey. */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<?, Integer, kotlin.Unit> setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** A new remembered MutableInteractionSource (see ComposeNodeInserter.createInteractionSource). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource createInteractionSource(androidx.compose.runtime.Composer composer) {
        return ComposeNodeInserter.createInteractionSource(composer);
    }

    /** The same as setGroupKey (the unlock dialog's name). */
    public static void setNodeHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** A new remembered MutableInteractionSource (the unlock dialog's name). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(androidx.compose.runtime.Composer composer) {
        return ComposeNodeInserter.createInteractionSource(composer);
    }

    /** The same as setGroupKey (the DNS filter rows' name for it). */
    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<?, Integer, kotlin.Unit> setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** The same as setGroupKey (the DNS filter rows' checkbox cell). */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<?, Integer, kotlin.Unit> setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** A string resource read inside its own replace group keyed by key (see ComposeNodeInserter.groupStringResource). */
    public static String stringResourceGroup(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer reader,
            boolean isNode) {
        return ComposeNodeInserter.groupStringResource(composer, key, id, reader, isNode);
    }

    /** The composite key hash set on the node, through the handle on the composer (oz4.x). */
    @SuppressWarnings("rawtypes")
    public static void x(int hash, gq0 composer, int value, kotlin.jvm.functions.Function2 setter) {
        oz4.x(hash, composer, value, setter);
    }
}
