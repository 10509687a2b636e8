/*
 * A grab bag of independent top-level helpers sharing only the fields declared here: two-way enum
 * mappings and output-prefix selection for Tink key metadata, reflective accessibility checks and
 * grants on Kotlin callable references, and FLAC frame-header validation with block-size decoding.
 * The rest covers packed-size unpacking, point-in-ellipse and point-on-path hit tests, octal byte
 * escaping, stream copying and a few shared constants. No function calls another except the FLAC
 * validator using readBlockSize, so none needs a particular call order. The accessibility checker
 * and granter mirror each other branch for branch and must be changed together.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.torrivo.android.R
import com.torrivo.android.core.update.AppUpdateTarget
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Reads SharedValues.DEFAULT on every call and caches nothing itself.
 */
fun getSharedInstance(): SharedValue =
    SharedValues.DEFAULT

var cachedState: StateRecord? = null
@Volatile var cachedInstance: InstanceHolder? = null

val EMPTY_STATE: StateRecord = StateRecord(null, null, null)

/**
 * Holds no data; only its identity matters, so it can serve as a monitor object.
 */
val LOCK: Any = Any()

/**
 * The when has no subject, so each branch is an equality test; any value outside the six listed
 * throws GeneralSecurityException instead of falling back to a default.
 */
@Throws(GeneralSecurityException::class)
fun convertPrefixType(prefixType: PrefixType): OutputPrefixKind =
    when {
        prefixType == PrefixType.UNKNOWN_PREFIX -> OutputPrefixKind.UNKNOWN_PREFIX
        prefixType == PrefixType.TINK -> OutputPrefixKind.TINK
        prefixType == PrefixType.LEGACY -> OutputPrefixKind.LEGACY
        prefixType == PrefixType.RAW -> OutputPrefixKind.RAW
        prefixType == PrefixType.CRUNCHY -> OutputPrefixKind.CRUNCHY
        prefixType == PrefixType.WITH_ID_REQUIREMENT -> OutputPrefixKind.WITH_ID_REQUIREMENT
        else -> throw GeneralSecurityException("Unknown OutputPrefixType: $prefixType")
    }

fun toOutputPrefixType(kind: OutputPrefixKind): PrefixType =
    when (kind) {
        OutputPrefixKind.UNKNOWN_PREFIX -> PrefixType.UNKNOWN_PREFIX
        OutputPrefixKind.TINK -> PrefixType.TINK
        OutputPrefixKind.LEGACY -> PrefixType.LEGACY
        OutputPrefixKind.RAW -> PrefixType.RAW
        OutputPrefixKind.CRUNCHY -> PrefixType.CRUNCHY
        OutputPrefixKind.WITH_ID_REQUIREMENT -> PrefixType.WITH_ID_REQUIREMENT
        else -> throw GeneralSecurityException("Unknown OutputPrefixType: $kind")
    }

/**
 * Maps five values one to one; LegacyKeyMaterial.UNKNOWN becomes
 * KeyMaterialKind.UNKNOWN_KEYMATERIAL, and any other value throws.
 */
@Throws(GeneralSecurityException::class)
fun convertKeyMaterialType(material: LegacyKeyMaterial): KeyMaterialKind =
    when (material) {
        LegacyKeyMaterial.UNKNOWN -> KeyMaterialKind.UNKNOWN_KEYMATERIAL
        LegacyKeyMaterial.SYMMETRIC -> KeyMaterialKind.SYMMETRIC
        LegacyKeyMaterial.ASYMMETRIC_PRIVATE -> KeyMaterialKind.ASYMMETRIC_PRIVATE
        LegacyKeyMaterial.ASYMMETRIC_PUBLIC -> KeyMaterialKind.ASYMMETRIC_PUBLIC
        LegacyKeyMaterial.REMOTE -> KeyMaterialKind.REMOTE
        else -> throw GeneralSecurityException("Unknown KeyMaterialType: $material")
    }

/**
 * Inverse of convertKeyMaterialType, with the same five pairs and the same throw for anything
 * else.
 */
@Throws(GeneralSecurityException::class)
fun toLegacyKeyMaterialType(kind: KeyMaterialKind): LegacyKeyMaterial =
    when (kind) {
        KeyMaterialKind.UNKNOWN_KEYMATERIAL -> LegacyKeyMaterial.UNKNOWN
        KeyMaterialKind.SYMMETRIC -> LegacyKeyMaterial.SYMMETRIC
        KeyMaterialKind.ASYMMETRIC_PRIVATE -> LegacyKeyMaterial.ASYMMETRIC_PRIVATE
        KeyMaterialKind.ASYMMETRIC_PUBLIC -> LegacyKeyMaterial.ASYMMETRIC_PUBLIC
        KeyMaterialKind.REMOTE -> LegacyKeyMaterial.REMOTE
        else -> throw GeneralSecurityException("Unknown KeyMaterialType: $kind")
    }

/**
 * RAW must come without an id and yields OutputPrefixes.EMPTY. Every other type needs one: (TINK,
 * 5) gives OutputPrefixes.tink(5), and LEGACY and CRUNCHY share OutputPrefixes.legacy. (LEGACY,
 * null) throws, and so do WITH_ID_REQUIREMENT and UNKNOWN_PREFIX even with an id.
 */
@Throws(GeneralSecurityException::class)
fun buildPrefixParameters(prefixType: PrefixType, idRequirement: Int?): PrefixBytes? =
    if (prefixType === PrefixType.RAW) {
        if (idRequirement == null) {
            OutputPrefixes.EMPTY
        } else {
            // If SecurityErrors.fail returns, the caller gets null rather than a prefix.
            SecurityErrors.fail("RAW output prefix type cannot have an id requirement")
            null
        }
    } else if (idRequirement == null) {
        throw GeneralSecurityException(
            MiscSupport.concat3("idRequirement must be non-null for ", prefixType.toString(), " type")
        )
    } else {
        when {
            prefixType === PrefixType.TINK -> OutputPrefixes.tink(idRequirement)
            prefixType === PrefixType.LEGACY || prefixType === PrefixType.CRUNCHY -> OutputPrefixes.legacy(idRequirement)
            else -> throw GeneralSecurityException("Unknown OutputPrefixType: $prefixType")
        }
    }

/**
 * Built once when the file's statics load and shared by every reader.
 */
val COMPOSABLE_LAMBDA: ComposableBlock =
    ComposableBlock(2120062961, ComposableBody(1), false)

/**
 * java.util.concurrent.CancellationException has no (message, cause) constructor, so the cause is
 * attached afterwards; initCause succeeds here because the exception is new.
 */
fun createCancellation(
    message: String,
    cause: Throwable
): CancellationException =
    CancellationException(message).apply {
        initCause(cause)
    }

// Picks the largest (or, with pickLarger false, the smallest) measured value; falls back when none is found.
fun pickExtremeValue(source: ValueSource, pickLarger: Boolean, keys: Array<ValueKey>, fallback: Float): Float {
    // NaN marks "nothing chosen yet", so the first measured value is always taken.
    var extreme: Float = Float.NaN
    for (key in keys) {
        val value: Float = source.measure(key)
        // Replaces the current pick when (value > extreme) equals pickLarger. Measuring 3, 7, 5
        // gives 7 with pickLarger true and 3 with false. A NaN measurement replaces the pick only
        // when pickLarger is false, and the next value then starts over.
        if (extreme.isNaN() || pickLarger == (value > extreme)) {
            extreme = value
        }
    }
    // Reached with NaN when keys is empty or the final pick was NaN.
    if (extreme.isNaN()) {
        return fallback
    }
    return extreme
}

/**
 * Returns the same builder for chaining; a code point above U+FFFF is appended as a surrogate
 * pair.
 */
fun appendCodePoint(
    codePoint: Int,
    builder: StringBuilder
): StringBuilder =
    builder.appendCodePoint(codePoint)

/**
 * Renders each byte as printable ASCII, a backslash escape, or a three-digit octal escape, so the
 * output can be read back as a quoted literal.
 */
fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.c): String {
    // Capacity equals the byte count; escapes make the builder grow past it.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val value = bytes.f(i)
        // Control and quote characters get their short letter escapes before the printable range
        // test, so backslash and both quotes are escaped even though they are printable.
        when (value.toInt()) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            12 -> builder.append("\\f")
            10 -> builder.append("\\n")
            13 -> builder.append("\\r")
            9 -> builder.append("\\t")
            11 -> builder.append("\\v")
            92 -> builder.append("\\\\")
            39 -> builder.append("\\\'")
            34 -> builder.append("\\\"")
            else ->
                if (value >= 32 && value <= 126) {
                    builder.append(value.toInt().toChar())
                } else {
                    // Anything else becomes a backslash plus three octal digits taken from bits
                    // 7-6, 5-3 and 2-0, each offset by 48 to form an ASCII digit. For 200 (binary
                    // 11001000) that is 3, 1, 0, giving \310; 0 gives \000.
                    builder.append('\\')
                    builder.append(((value.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((value.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((value.toInt() and 7) + 48).toChar())
                }
        }
    }
    return builder.toString()
}

/**
 * Gathers every Java reflective object behind the reference and returns false at the first one
 * that is not accessible. Missing (null) objects are skipped, so a reference with none counts as
 * accessible. Kinds outside the five branches throw UnsupportedOperationException.
 */
fun isCallableAccessible(callable: CallableRef): Boolean {
    when (callable) {
        is MutablePropertyRef -> {
            // MutablePropertyRef is matched before PropertyRef, so a reference matching both also
            // has its setter checked.
            val property = callable as PropertyRef
            val field: AccessibleObject? = RuntimeBridge.backingField(property)
            if (field != null && !field.isAccessible) {
                return false
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(property.getter())
            if (getter != null && !getter.isAccessible) {
                return false
            }
            val setter: AccessibleObject? = RuntimeBridge.javaMember(callable.setter())
            if (setter != null && !setter.isAccessible) {
                return false
            }
        }

        is PropertyRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable)
            if (field != null && !field.isAccessible) {
                return false
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(callable.getter())
            if (getter != null && !getter.isAccessible) {
                return false
            }
        }

        is GetterRef -> {
            // Accessor references check both the owning property's field and their own method,
            // which is reached through the FunctionRef cast.
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null && !field.isAccessible) {
                return false
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null && !method.isAccessible) {
                return false
            }
        }

        is SetterRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null && !field.isAccessible) {
                return false
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null && !method.isAccessible) {
                return false
            }
        }

        is FunctionRef -> {
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable)
            if (method != null && !method.isAccessible) {
                return false
            }
            // The default caller's member is checked only if it is an AccessibleObject.
            val impl = CallableImpls.asImpl(callable)
            val defaultMember: Member? = impl?.defaultCaller()?.member()
            val defaultAccessible = defaultMember as? AccessibleObject
            if (defaultAccessible != null && !defaultAccessible.isAccessible) {
                return false
            }
            val constructorImpl = CallableImpls.asImpl(callable)
            // The main caller's member is checked only when it is a Constructor; a plain method
            // was already covered through javaMember above.
            val member: Member? = constructorImpl?.caller()?.member()
            val constructor = member as? Constructor<*>
            if (constructor != null && !constructor.isAccessible) {
                return false
            }
        }

        else -> throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass + ')')
    }
    return true
}

/**
 * Mirror of isCallableAccessible: it calls setAccessible(true) on exactly the objects the checker
 * inspects. Adding an object to one function without the other lets the check and the grant
 * disagree.
 */
fun makeCallableAccessible(callable: CallableRef) {
    when (callable) {
        is MutablePropertyRef -> {
            val property = callable as PropertyRef
            val field: AccessibleObject? = RuntimeBridge.backingField(property)
            if (field != null) {
                field.setAccessible(true)
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(property.getter())
            if (getter != null) {
                getter.setAccessible(true)
            }
            val setter: AccessibleObject? = RuntimeBridge.javaMember(callable.setter())
            if (setter != null) {
                setter.setAccessible(true)
            }
        }
        is PropertyRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable)
            if (field != null) {
                field.setAccessible(true)
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(callable.getter())
            if (getter != null) {
                getter.setAccessible(true)
            }
        }
        is GetterRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null) {
                field.setAccessible(true)
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null) {
                method.setAccessible(true)
            }
        }
        is SetterRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null) {
                field.setAccessible(true)
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null) {
                method.setAccessible(true)
            }
        }
        is FunctionRef -> {
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable)
            if (method != null) {
                method.setAccessible(true)
            }
            val impl = CallableImpls.asImpl(callable)
            val defaultMember: Member? = impl?.defaultCaller()?.member()
            val defaultAccessible = defaultMember as? AccessibleObject
            if (defaultAccessible != null) {
                defaultAccessible.setAccessible(true)
            }
            val constructorImpl = CallableImpls.asImpl(callable)
            val member: Member? = constructorImpl?.caller()?.member()
            val constructor = member as? Constructor<*>
            if (constructor != null) {
                constructor.setAccessible(true)
            }
        }
        else -> throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass + ')')
    }
}

/**
 * The packed Long holds two Ints. Vertical returns the low 32 bits and anything else the high 32,
 * so 0x0000000A_00000014 gives 20 when vertical and 10 otherwise.
 */
fun unpackIntSize(layout: AxisLayout): Int {
    return if (layout.orientation == Axis.Vertical) {
        (layout.packedSize() and 0xFFFFFFFFL).toInt()
    } else {
        (layout.packedSize() shr 32).toInt()
    }
}

/**
 * Same unpacking as unpackIntSize, applied to AxisMeasure; the two must stay aligned.
 */
fun unpackIntSizeWith(measure: AxisMeasure): Int {
    return if (measure.orientation == Axis.Vertical) {
        (measure.packedSize() and 0xFFFFFFFFL).toInt()
    } else {
        (measure.packedSize() shr 32).toInt()
    }
}

// Validates a FLAC frame header including its CRC-8 and stores the frame's first sample number.
fun isValidFlacFrameHeader(
    reader: ByteReader,
    streamInfo: FlacStreamInfo,
    frameStartMarker: Int,
    sampleNumberHolder: SampleNumberBox
): Boolean {
    // Kept so the CRC-8 can later be computed from the first header byte.
    var position = reader.position
    val header = reader.readUnsignedInt()
    // The top 16 bits must equal the frame start marker; bit 0 of that word then selects variable
    // block size.
    val syncBits = header ushr 16
    if (syncBits == frameStartMarker.toLong()) {
        val isBlockSizeVariable = (syncBits and 1L) == 1L
        // Raw shifts only; each field is masked where it is used: block size in bits 15-12, sample
        // rate 11-8, channels 7-4, bits per sample 3-1, reserved bit 0.
        val blockSizeBits = header shr 12
        val sampleRateBits = header shr 8
        val bitsPerSampleBits = header shr 1
        val reservedBit = header and 1L
        val channelKey = (header shr 4 and 0xFL).toInt()
        // Channel keys 0-7 must equal channels-1, keys 8-10 are accepted only for 2-channel
        // streams, and 11-15 are rejected. A stereo stream accepts 1 or 8-10.
        if (if (channelKey <= 7) channelKey == streamInfo.channels - 1 else channelKey <= 10 && streamInfo.channels == 2) {
            val bitsPerSampleKey = (bitsPerSampleBits and 7L).toInt()
            // Bits-per-sample key 0 defers to the stream info; otherwise it must match. The
            // reserved bit must be 0.
            if ((bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleKey) && reservedBit != 1L) {
                var sampleNumber: Long
                try {
                    // A malformed coded number raises NumberFormatException, which counts as an
                    // invalid header.
                    sampleNumber = reader.readUtf8Long()
                } catch (e: NumberFormatException) {
                    return false
                }
                // With fixed block size the coded number is a frame index: frame 10 with
                // maxBlockSize 4096 gives sample 40960.
                if (!isBlockSizeVariable) {
                    sampleNumber *= streamInfo.maxBlockSize.toLong()
                }
                val totalSamples = streamInfo.totalSamples
                // totalSamples 0 means the stream length is unknown, so there is no upper bound.
                // The holder is written before the remaining checks and may keep a value even when
                // the result is false.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    sampleNumberHolder.sampleNumber = sampleNumber
                    // Keys 6 and 7 consume extra bytes, so this must run before the sample-rate
                    // bytes are read.
                    val blockSize = readBlockSize((blockSizeBits and 0xFL).toInt(), reader)
                    val total = streamInfo.totalSamples
                    // Accepts a known block size up to maxBlockSize. minBlockSize is enforced only
                    // when the total is known and this frame ends before it, so a short last frame
                    // passes.
                    if (blockSize != -1 &&
                        (!(total != 0L && sampleNumber + blockSize < total) || blockSize >= streamInfo.minBlockSize) &&
                        blockSize <= streamInfo.maxBlockSize
                    ) {
                        val sampleRate = streamInfo.sampleRate
                        val sampleRateKey = (sampleRateBits and 0xFL).toInt()
                        // Key 0 defers to the stream info; 1-11 must equal its key; 12 reads kHz
                        // from one byte; 13 reads Hz and 14 tens of Hz from two bytes, so 4410
                        // under 14 means 44100; 15 fails.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != streamInfo.sampleRateKey) {
                                    return false
                                }
                            } else if (sampleRateKey == 12) {
                                if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false
                                }
                                val rateValue = reader.readUnsignedShort()
                                if ((if (sampleRateKey == 14) rateValue * 10 else rateValue) != sampleRate) {
                                    return false
                                }
                            }
                        }
                        // The CRC byte comes last, so the sum runs from the saved start to
                        // endPosition - 1 and excludes the CRC byte itself.
                        val expectedCrc = reader.readUnsignedByte()
                        val endPosition = reader.position
                        val bytes = reader.data
                        val crcEnd = endPosition - 1
                        var crc = 0
                        while (position < crcEnd) {
                            crc = MediaUtil.CRC8_TABLE[crc xor (bytes[position].toInt() and 0xff)]
                            position++
                        }
                        val deviceInfo = MediaUtil.DEVICE_INFO
                        if (expectedCrc == crc) {
                            // When data remains, the first subframe header is peeked: its top
                            // padding bit must be 0 and its 6-bit type must not be reserved (2-7
                            // or 13-31).
                            if (reader.bytesLeft() != 0) {
                                val subframeHeader = reader.peekUnsignedByte()
                                if ((subframeHeader and 0x80) != 0) {
                                    return false
                                }
                                val subframeType = (subframeHeader and 0x7e) shr 1
                                if (subframeType in 2..7 || subframeType in 13..31) {
                                    val length = subframeType.toString().length
                                    MediaLog.warn(
                                        "FlacFrameReader",
                                        StringBuilder(length + 57)
                                            .append("Ignoring frame where first subframe has a reserved type: ")
                                            .append(subframeType).toString()
                                    )
                                    return false
                                }
                            }
                            return true
                        }
                    }
                }
            }
        }
    }
    // Any check that fails along the nested path ends here.
    return false
}

/**
 * Key 0 and anything outside 1-15 give -1. 1 gives 192; 2-5 give 576 shifted left by key-2 (576 up
 * to 4608); 6 and 7 read 8 or 16 more bits and add 1; 8-15 give 256 shifted left by key-8 (256 up
 * to 32768).
 */
fun readBlockSize(key: Int, reader: ByteReader): Int =
    when (key) {
        1 -> 192
        2, 3, 4, 5 -> {
            val shift = key - 2
            576 shl shift
        }
        6 -> reader.readUnsignedByte() + 1
        7 -> reader.readUnsignedShort() + 1
        8, 9, 10, 11, 12, 13, 14, 15 -> {
            val shift = key - 8
            256 shl shift
        }
        else -> -1
    }

/**
 * Always throws IllegalArgumentException. The index picks both the parameter name and the method
 * name: 5 reports "subtype" of assertSubtype, 3 reports "a" of assertEqualTypeConstructors, and 0
 * reports "a" of assertEqualTypes.
 */
fun throwNotNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    args[0] = when (index) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    args[2] = when (index) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

/**
 * Returns 0 when |delta| is below MIN_DISTANCE converted to pixels, 1 for a larger positive delta,
 * and 2 otherwise, including NaN. With a 8px threshold, -10 gives 2 and 5 gives 0.
 */
fun signOfThreshold(delta: Float, density: PixelDensity): Int {
    return if (Math.abs(delta) < density.toPx(Thresholds.MIN_DISTANCE)) {
        0
    } else if (delta > 0.0f) {
        1
    } else {
        2
    }
}

// True when a tiny square around (x, y) overlaps the given path.
fun rectIntersectsPath(
    x: Float,
    y: Float,
    path: PathHolder
): Boolean {
    // A square 0.01 wide centered on the point turns the hit test into a path overlap test.
    val leftValue = x - 0.005f
    val topValue = y - 0.005f
    val rightValue = x + 0.005f
    val bottomValue = y + 0.005f

    val rectPath = Paths.obtain()
    if (leftValue.isNaN() || topValue.isNaN() || rightValue.isNaN() || bottomValue.isNaN()) {
        Paths.fail("Invalid rectangle, make sure no value is NaN")
    }
    // Both holders come from Paths.obtain, and the RectF is created only when the holder has none
    // yet.
    if (rectPath.rect == null) {
        rectPath.rect = RectF()
    }
    val rect = rectPath.rect
    rect.set(leftValue, topValue, rightValue, bottomValue)
    rectPath.path.addRect(rectPath.rect, Path.Direction.CCW)

    val intersection = Paths.obtain()
    // Combines the caller's path with the square using operation code 1; a non-empty result counts
    // as a hit.
    intersection.op(path, rectPath, 1)
    val isEmpty = intersection.path.isEmpty
    // isEmpty is captured first because both holders are reset before returning.
    intersection.reset()
    rectPath.reset()

    return !isEmpty
}

/**
 * Copies in 8 KiB chunks until read returns -1. Neither stream is closed or flushed, so the caller
 * must do both.
 */
@Throws(IOException::class)
fun copyStream(
    input: InputStream,
    output: BufferedOutputStream
) {
    val buffer = ByteArray(8 * 1024)
    while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        output.write(buffer, 0, read)
    }
}

fun isOne(value: Int): Boolean =
    1 == value

val TOKEN_SENTINEL: MarkerSymbol =
    MarkerSymbol(27)

val NULL_SENTINEL: MarkerSymbol =
    MarkerSymbol(0)

/**
 * radii packs the two semi-axes as Float bits, horizontal in the high 32 bits and vertical in the
 * low. The test is (dx/w)^2 + (dy/h)^2 <= 1, and points on the boundary count as inside. With
 * radii 10 and 5, the offset (6, 4) gives 0.36 + 0.64 = 1 and returns true. A zero radius with a
 * zero offset yields NaN, which returns false.
 */
fun isInsideEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    radii: Long
): Boolean {
    val dx = x - centerX
    val dy = y - centerY

    val width =
        Float.fromBits(
            (radii shr 32).toInt()
        )

    val height =
        Float.fromBits(
            radii.and(4294967295L).toInt()
        )

    return dx * dx / (width * width) +
        dy * dy / (height * height) <= 1.0f
}

val ID_KEY: JsonKey =
    JsonKey("id")

val TYPE_KEY: JsonKey =
    JsonKey("type")

/**
 * The view itself is excluded: the sequence is seeded with its direct parent, and each further
 * element comes from ParentLinks.NEXT.
 */
fun viewAncestors(view: View): LazySequence {
    val parent: ViewParent? = view.parent
    return SequenceBuilders.generate(ParentLinks.NEXT, parent)
}

/**
 * Subclasses supply view lookup by id and a presence check; this class adds nothing else.
 */
abstract class MiscHelpers {
    abstract fun findView(id: Int): View?

    abstract fun hasView(): Boolean
}
