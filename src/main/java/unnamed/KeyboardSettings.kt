package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * KeyboardOptions(capitalization, imeAction) in the condensed default-argument form: both as their
 * values (capitalization 0 none, 1 characters, 2 words, 3 sentences; imeAction 0 none, 1 default,
 * 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done); a set bit in mask leaves the argument at
 * its default (bit 0 capitalization, bit 3 imeAction). The real options are [options].
 */
class KeyboardSettings(capitalization: Int, imeAction: Int, mask: Int) {
    @JvmField
    val options: KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizationOf(capitalization),
        imeAction = if (mask and (1 shl 3) != 0) ImeAction.Unspecified else imeActionOf(imeAction),
    )

    private fun capitalizationOf(value: Int): KeyboardCapitalization = when (value) {
        0 -> KeyboardCapitalization.None
        1 -> KeyboardCapitalization.Characters
        2 -> KeyboardCapitalization.Words
        3 -> KeyboardCapitalization.Sentences
        else -> KeyboardCapitalization.Unspecified
    }

    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}
