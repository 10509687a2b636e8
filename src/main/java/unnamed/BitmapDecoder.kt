/*
 * Decodes an image source into a BitmapDrawable using three reads of one stream. A bounds-only
 * pass and an EXIF header read work on peeked copies, and a final full decode consumes the stream.
 * The bounds and EXIF results choose the bitmap config, a sample size and a density ratio that
 * BitmapFactory applies during decoding. Any flip or rotation is then drawn onto a new bitmap.
 * Read errors are held by ErrorCapturingStream and rethrown after each pass, and load holds a
 * PermitPool permit for the whole decode.
 */
package unnamed

import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource

import coil.request.Options as ImageOptions
import coil.size.Size as ScaleResolver

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlin.math.max
import kotlin.math.min

/**
 * A [Decoder] that uses [BitmapFactory] to decode the [source] into
 * a [Bitmap].
 */
class BitmapDecoder(
    val source: ImageSource,
    val request: ImageOptions,
    val mutex: PermitPool,
    val mode: DecodeMode,
) : Decoder {

    /**
     * The permit is released in finally, so it is returned even when decoding throws or the
     * coroutine is cancelled; the work itself runs on ImageDispatchers.decode inside
     * InterruptibleCall.
     */
    override suspend fun load(): DecodeResult? {
        mutex.acquire()
        try {
            return CoroutineCalls.withContext(
                ImageDispatchers.decode,
                InterruptibleCall({ decode(options = BitmapFactory.Options()) }, null),
            ) as DecodeResult?
        } finally {
            mutex.release()
        }
    }

    /**
     * The same options object is carried through every step: the bounds pass fills outWidth,
     * outHeight, outMimeType and outConfig, and the later steps read those fields before the full
     * decode.
     */
    private fun decode(
        options: BitmapFactory.Options,
    ): DecodeResult? {
        val request = request
        val source = source
        val baseStream = source.openStream()
        val errorStream = ErrorCapturingStream(baseStream)
        val captureStream = CloseableSource(errorStream)

        // Read only the bounds, from a peeked copy of the source.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(SourceInputStream(CloseableSource(PeekSource(captureStream))), null, options)

        // A failure while reading the stream is taken from errorStream and rethrown here, so it
        // surfaces instead of leaving the outputs of the bounds pass unset.
        val decodeBoundsException = errorStream.error
        if (decodeBoundsException != null) {
            throw decodeBoundsException
        }

        options.inJustDecodeBounds = false

        val paint = DecoderDefaults.paint
        val outMimeType = options.outMimeType
        // NONE never reads EXIF, MINIMUM reads it only for MIME types in
        // MimeTypes.SUPPORTED_TYPES, and FULL always reads it.
        val exifInfo: ExifInfo = when (mode) {
            DecodeMode.NONE -> ExifInfo.NONE
            // We only need to parse the EXIF header when 'outMimeType' is one of `MimeTypes.SUPPORTED_TYPES`.
            DecodeMode.MINIMUM -> if (outMimeType == null || !MimeTypes.SUPPORTED_TYPES.contains(outMimeType)) {
                ExifInfo.NONE
            } else {
                readExifInfo(captureStream)
            }
            DecodeMode.FULL -> readExifInfo(captureStream)
        }
        val rotationDegrees = exifInfo.rotation
        val exifIsFlipVertical = exifInfo.flipped

        // This check covers errors raised while the EXIF header was read.
        val closeStreamException = errorStream.error
        if (closeStreamException != null) {
            throw closeStreamException
        }

        options.inMutable = false

        if (Build.VERSION.SDK_INT >= 26) {
            request.colorSpace?.let { options.inPreferredColorSpace = it }
        }
        val inPremultiplied = request.premultiplied
        val context = request.context
        val scale = request.scale

        options.inPremultiplied = inPremultiplied
        // A flipped or rotated bitmap is redrawn later, so it needs a software configuration.
        var decodeConfig = request.config
        // For example, a rotated image requested as HARDWARE or with no config is decoded as
        // ARGB_8888 instead.
        if ((exifIsFlipVertical || rotationDegrees > 0) && (decodeConfig == null || ConfigUtils.isHardware(decodeConfig))) {
            decodeConfig = Bitmap.Config.ARGB_8888
        }
        // If allowRgb565 is set and the input is a JPEG, use RGB_565 to halve the memory usage.
        if (request.allowRgb565 && decodeConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            decodeConfig = Bitmap.Config.RGB_565
        }
        // Keep Bitmap.Config.RGBA_F16 input unless HARDWARE was requested.
        if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && decodeConfig != Bitmap.Config.HARDWARE) {
            decodeConfig = Bitmap.Config.RGBA_F16
        }
        options.inPreferredConfig = decodeConfig

        val metadata = source.metadata()
        if (metadata is ResourceSource && scale == ScaleResolver.ORIGINAL) {
            // Let BitmapFactory scale the resource from its own density to the display density.
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
            // Calculate the dst size.
            val srcWidth = options.outWidth
            val srcHeight = options.outHeight
            // The bounds pass found no usable size, so the image is decoded without sampling or
            // density scaling.
            if (srcWidth <= 0 || srcHeight <= 0) {
                options.inSampleSize = 1
                options.inScaled = false
            } else {
                // For 90 or 270 degrees the width and height are swapped, so the target is
                // compared with the upright image; a 4000x3000 source becomes 3000x4000.
                val imageWidth = if (rotationDegrees == 90 || rotationDegrees == 270) srcHeight else srcWidth
                val imageHeight = if (rotationDegrees == 90 || rotationDegrees == 270) srcWidth else srcHeight

                val dstWidth = if (scale == ScaleResolver.ORIGINAL) {
                    imageWidth
                } else {
                    ConfigDefaults.resolveDimension(scale.width, request.precision)
                }
                val dstHeight = if (scale == ScaleResolver.ORIGINAL) {
                    imageHeight
                } else {
                    ConfigDefaults.resolveDimension(scale.height, request.precision)
                }
                // Calculate the sample size.
                val widthRatio = Integer.highestOneBit(imageWidth / dstWidth)
                val heightRatio = Integer.highestOneBit(imageHeight / dstHeight)

                val inSampleSize = when (request.precision) {
                    ScaleMode.EXACT -> min(widthRatio, heightRatio)
                    ScaleMode.INEXACT -> max(widthRatio, heightRatio)
                }.coerceAtLeast(1)
                options.inSampleSize = inSampleSize

                // Calculate the image's density scale multiplier: A multiplier of 1 means bitmap is unchanged, a multiplier between 0 and 1 means
                // bitmap is smaller, a multiplier greater than 1 means that bitmap is larger
                val multiplierWidth = dstWidth / (imageWidth / inSampleSize.toDouble())
                val multiplierHeight = dstHeight / (imageHeight / inSampleSize.toDouble())
                val multiplier = when (request.precision) {
                    ScaleMode.EXACT -> max(multiplierWidth, multiplierHeight)
                    ScaleMode.INEXACT -> min(multiplierWidth, multiplierHeight)
                }

                // Here the bitmap keeps its sampled size and no density scaling is applied.
                if (request.allowUpscale && multiplier > 1) {
                    options.inScaled = false
                } else {
                    // inScaled ends up true for any multiplier other than exactly 1.0.
                    val scaleTowardsOnePercent = if (multiplier == 1.0) 1.0 else 0.0
                    options.inScaled = scaleTowardsOnePercent != 1.0

                    if (scaleTowardsOnePercent != 1.0) {
                        if (multiplier > 1) {
                            // BitmapFactory scales by inTargetDensity/inDensity. Putting
                            // Int.MAX_VALUE on one side and dividing or multiplying the other
                            // keeps both within Int range; for a multiplier of 0.667 the target
                            // becomes about 0.667 times the density.
                            options.inDensity = AnimationSpecFactory.roundToInt(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = AnimationSpecFactory.roundToInt(Int.MAX_VALUE * multiplier)
                        }
                    }
                }
            }
        }

        // Decode the bitmap.
        var bitmap = captureStream.use { BitmapFactory.decodeStream(SourceInputStream(it), null, options) }

        // This check covers errors raised during the full decode.
        val decodeException = errorStream.error
        if (decodeException != null) {
            throw decodeException
        }
        // If ErrorUtils.fail returns instead of throwing, load yields null.
        if (bitmap == null) {
            ErrorUtils.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            return null
        }
        // Matching the display density lets BitmapDrawable draw the bitmap at its pixel size.
        bitmap.density = context.resources.displayMetrics.densityDpi

        if (exifIsFlipVertical || rotationDegrees > 0) {
            // Manually scale and flip the bitmap if BitmapFactory couldn't do it for us.
            val matrix = Matrix()
            val width = bitmap.width
            val height = bitmap.height
            val px = width / 2f
            val py = height / 2f
            if (exifIsFlipVertical) {
                // This mirrors x about the centre.
                matrix.postScale(-1f, 1f, px, py)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), px, py)
            }
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // The bounds are mapped and then shifted back to the origin. A 200x100 bitmap rotated
            // 90 degrees maps to left 50 and top -50, so it is translated by (-50, 50).
            matrix.mapRect(rect)
            val dx = rect.left
            val dy = rect.top
            if (dx != 0f || dy != 0f) matrix.postTranslate(-dx, -dy)

            // The width and height are swapped for quarter turns, and a bitmap with no config is
            // drawn into ARGB_8888.
            val rotated = if (rotationDegrees == 90 || rotationDegrees == 270) {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }

            Canvas(rotated).drawBitmap(bitmap, matrix, paint)
            // After this line the original is recycled, so only rotated may be used.
            bitmap.recycle()
            bitmap = rotated
        }
        return DecodeResult(
            drawable = BitmapDrawable(context.resources, bitmap),
            isSampled = options.inSampleSize > 1 || options.inScaled,
        )
    }

    /**
     * Reads from a peeked copy so captureStream still starts at the beginning for the full decode;
     * the flip and rotation become an ExifInfo.
     */
    private fun readExifInfo(captureStream: CloseableSource): ExifInfo =
        JpegHeaderReader(ExifStream(SourceInputStream(CloseableSource(PeekSource(captureStream))))).run {
            readFlip() to readRotation()
        }.let { (isFlipped, rotationDegrees) ->
            ExifInfo(
                rotation = rotationDegrees,
                flipped = isFlipped,
            )
        }
}
