package unnamed

import androidx.compose.ui.text.style.TextAlign

/** A TextAlign as the compiled code boxes it: by its number (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end). */
interface TextAlignCode {
    val code: Int
}

/** The TextAlign a Text call's boxed argument stands for: a TextAlign itself, or one by its number; null for none. */
internal fun textAlignFrom(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is TextAlignCode -> textAlignOf(value.code)
    else -> null
}
