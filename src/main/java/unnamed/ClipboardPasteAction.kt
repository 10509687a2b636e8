/*
 * Pastes the first clipboard item over the current selection and keeps any styling stored in the
 * clip as Annotation spans. pasteFromClipboard rebuilds the field's text as the part before the
 * selection, then the pasted text, then the part after it. It then moves the cursor and updates
 * the field's selection, handles and edit flag. toSpanStyle decodes each styled span from a Base64
 * Parcel, read as one-byte codes that are each followed by a payload. resolve turns the packed
 * color longs in that data into Color values.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import androidx.compose.ui.geometry.Offset

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

internal suspend fun TextFieldState.pasteFromClipboard() {
    // Only item 0 is read. With no clipboard, entry, clip data or text, the function returns
    // without changing the field.
    val items = clipboard?.getClipEntry()?.clipData?.getItemAt(0)?.text ?: return
    val pasted = if (items is Spanned) {
        // Only Annotation spans whose key equals SPAN_STYLE_KEY become style ranges. Other spans
        // are dropped, and non-Spanned text gets no styling.
        val range = items
            .getSpans(0, items.length, Annotation::class.java)
            .filter { it.key == SPAN_STYLE_KEY }
            .map {
                StyleRange(
                    start = items.getSpanStart(it),
                    end = items.getSpanEnd(it),
                    spanStyle = it.value.toSpanStyle()
                )
            }
        AnnotatedString(items.toString(), range)
    } else AnnotatedString(items.toString())
    val before = value.getTextBeforeSelection(value.annotatedString.text.length)
    val headBuilder = AnnotatedString.Builder(before)
    headBuilder.append(pasted)
    val head = headBuilder.toAnnotatedString()
    val after = value.getTextAfterSelection(value.annotatedString.text.length)
    val fullBuilder = AnnotatedString.Builder(head)
    fullBuilder.append(after)
    val newText = fullBuilder.toAnnotatedString()
    // selection.min is the left edge even when the selection is reversed. In the example above, 2
    // + 2 puts the collapsed cursor at 4.
    val selectionStart = value.selection.min
    // Cursor goes right behind the pasted text
    val cursor = pasted.text.length + selectionStart
    val newValue = createTextFieldValue(newText, TextRange(cursor, cursor))
    onValueChange(newValue)
    // previousSelection is kept in step with the new value, and the handles are hidden because the
    // selection is now collapsed.
    previousSelection = newValue.selection
    setHandleState(HandleState.None)
    editState.hasChanges = true
}
/**
 * An Annotation must carry this key for its value to be decoded as a SpanStyle.
 */
private const val SPAN_STYLE_KEY = "androidx.compose.text.SpanStyle"
private fun String.toSpanStyle(): SpanStyle {
    // The Base64 value is decoded and unmarshalled into a pooled Parcel, which is rewound to
    // position 0 before any read.
    val bytes = Base64.decode(this, Base64.DEFAULT)
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    // Every attribute starts unspecified or null, so an attribute absent from the data stays unset
    // in the result.
    var color = Color.Unspecified
    var fontSize = TextUnit.Unspecified
    var letterSpacing = TextUnit.Unspecified
    var shadow: Shadow? = null
    var fontSynthesis: FontSynthesis? = null
    var fontStyle: FontStyle? = null
    var fontWeight: FontWeight? = null
    var fontFeatureSettings: String? = null
    var baselineShift: BaselineShift? = null
    var textDecoration: TextDecoration? = null
    var textGeometricTransform: TextGeometricTransform? = null
    var background = Color.Unspecified
    // The loop runs only while at least two bytes remain. Each case checks its payload size first,
    // and a short buffer ends parsing with the attributes read so far kept. A code with no case
    // consumes only its own byte.
    loop@ while (parcel.dataAvail() > 1) {
        val code = parcel.readByte()
        when (code) {
            // color
            1.toByte() -> {
                // Eight bytes hold one packed color long.
                if (parcel.dataAvail() < 8) break@loop
                color = parcel.readLong().resolve()
            }
            // fontSize
            2.toByte() -> {
                if (parcel.dataAvail() < 5) break@loop
                // Type byte 1 or 2 selects one of two TextUnitTypes, and a float is then read. Any
                // other type leaves fontSize unspecified without reading a float.
                val type = parcel.readByte().toInt()
                val sp = when (type) {
                    1 -> 0x100000000L
                    2 -> 0x200000000L
                    else -> 0L
                }
                fontSize = if (sp == 0L) {
                    TextUnit.Unspecified
                } else {
                    TextUnit(parcel.readFloat(), TextUnitType(sp))
                }
            }
            // fontWeight
            3.toByte() -> {
                if (parcel.dataAvail() < 4) break@loop
                fontWeight = FontWeight(parcel.readInt())
            }
            // fontStyle
            4.toByte() -> {
                if (parcel.dataAvail() >= 1) {
                    // Byte 1 means italic, and any other value means normal.
                    fontStyle = if (parcel.readByte().toInt() == 1) FontStyle.Italic else FontStyle.Normal
                } else break@loop
            }
            // fontSynthesis
            5.toByte() -> {
                if (parcel.dataAvail() < 1) break@loop
                // Codes 1, 2 and 3 map to All, Weight and Style, and any other value turns
                // synthesis off.
                fontSynthesis = when (parcel.readByte().toInt()) {
                    1 -> FontSynthesis.All
                    3 -> FontSynthesis.Style
                    2 -> FontSynthesis.Weight
                    else -> FontSynthesis.None
                }
            }
            // fontFeatureSettings
            6.toByte() -> {
                // This case has no size check before reading and relies on readString alone.
                fontFeatureSettings = parcel.readString()
            }
            // letterSpacing
            7.toByte() -> {
                if (parcel.dataAvail() < 5) {
                    break@loop
                }
                // Letter spacing uses the same unit encoding as fontSize.
                val type = parcel.readByte().toInt()
                val sp = when (type) {
                    1 -> 0x100000000L
                    2 -> 0x200000000L
                    else -> 0L
                }
                letterSpacing = if (sp == 0L) {
                    TextUnit.Unspecified
                } else {
                    TextUnit(parcel.readFloat(), TextUnitType(sp))
                }
            }
            // baselineShift
            8.toByte() -> {
                if (parcel.dataAvail() < 4) {
                    break@loop
                }
                baselineShift = BaselineShift(parcel.readFloat())
            }
            // textGeometricTransform
            9.toByte() -> {
                if (parcel.dataAvail() < 8) {
                    break@loop
                }
                // Two floats (eight bytes) are passed in the constructor's parameter order.
                textGeometricTransform = TextGeometricTransform(
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }
            // background
            10.toByte() -> {
                if (parcel.dataAvail() < 8) {
                    break@loop
                }
                background = parcel.readLong().resolve()
            }
            // textDecoration
            11.toByte() -> {
                if (parcel.dataAvail() < 4) {
                    break@loop
                }
                // Bit 1 means underline and bit 2 means line-through. When both are set, the
                // library masks are OR-ed into one combined decoration, so mask 3 gives both lines
                // and mask 0 gives None.
                val decorationMask = parcel.readInt()
                val lineThrough = (decorationMask and 2) != 0
                val underline = (decorationMask and 1) != 0
                textDecoration = if (lineThrough && underline) {
                    val decorations = listOf(TextDecoration.LineThrough, TextDecoration.Underline)
                    var combinedMask = 0
                    for (decoration in decorations) {
                        combinedMask = combinedMask or decoration.mask
                    }
                    TextDecoration(combinedMask)
                } else if (lineThrough) {
                    TextDecoration.LineThrough
                } else if (underline) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                }
            }
            // shadow
            12.toByte() -> {
                // The payload is 20 bytes: an 8-byte color long, then three floats for offset x,
                // offset y and blur radius.
                if (parcel.dataAvail() < 20) {
                    break@loop
                }
                shadow = Shadow(
                    color = parcel.readLong().resolve(),
                    offset = Offset(
                        parcel.readFloat(),
                        parcel.readFloat()
                    ),
                    blurRadius = parcel.readFloat()
                )
            }
        }
    }
    // The parcel goes back to the pool once the records are read.
    parcel.recycle()
    // fontFamily and localeList never appear in the data and stay null.
    return SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = null,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = null,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow
    )
}
private fun Long.resolve(): Color {
    var bits = this
    // For example, a value whose low six bits are 16 ends up with 17 there, while 15 stays 15. All
    // higher bits are kept.
    val lowBits = bits and 0x3fL
    // Low six bits from 16 upward are shifted up by one
    if (lowBits >= 16L) {
        bits = bits and 0x3fL.inv() or (lowBits + 1L)
    }
    // The adjusted bits are passed as a raw packed color value.
    return Color(bits.toULong())
}
